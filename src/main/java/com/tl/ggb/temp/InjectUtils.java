/*
 * Fills each field marked with BindPresenter on the given object with a new instance of that
 * field's declared type, using reflection.
 */
package com.tl.ggb.temp;

import java.lang.reflect.Field;

public class InjectUtils {

    /**
     * 注入方法
     */
    public static void inject(Object injectClass){
        // Only fields declared directly on the object's own class are scanned, so inherited fields
        // are not filled.
        Field[] fields = injectClass.getClass().getDeclaredFields();
        for (Field field:fields){
            if (field.isAnnotationPresent(BindPresenter.class)){
                try {
                    String className=field.getType().getCanonicalName();
                    //获取类
                    Class<?> cls=null;
                    try{
                        //获取Presenter类
                        cls=Class.forName(className);
                        field.setAccessible(true);
                        field.set(injectClass,cls.newInstance());
                    }catch (Exception e){

                        e.printStackTrace();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

}
