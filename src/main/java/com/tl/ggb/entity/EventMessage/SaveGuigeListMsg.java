/*
 * Serializable event payload holding one of three lists, chosen by which constructor runs: the
 * first fills mEntityList, the second mEntityList2, the third mEntityList3, and the other two stay
 * null. A receiver must read the getter that matches the constructor used, or it gets null.
 */
package com.tl.ggb.entity.EventMessage;

import com.tl.ggb.entity.localEntity.FoodsEntity;
import com.tl.ggb.entity.remoteEntity.FoodsDetailEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SaveGuigeListMsg implements  Serializable {
    private List<FoodsEntity.NormsCateBean> mEntityList;
    private List<Map<String, Object>>  mEntityList2;
    private List<FoodsDetailEntity.BodyBean.FnCatesBean> mEntityList3;

    public SaveGuigeListMsg(List<FoodsEntity.NormsCateBean> mEntityList) {
        this.mEntityList = mEntityList;
    }

    /**
     * The tag argument is never stored; it only gives this constructor a signature distinct from
     * the first, because both List parameter types erase to the same List at runtime and would
     * otherwise clash.
     */
    public SaveGuigeListMsg(List<Map<String, Object>> mapList, String tag) {
        this.mEntityList2 = mapList;
    }

    /**
     * Likewise count is ignored and serves only to separate this overload from the other list
     * constructors.
     */
    public SaveGuigeListMsg(List<FoodsDetailEntity.BodyBean.FnCatesBean> guigeList, int count) {
        this.mEntityList3 = guigeList;
    }

    public List<FoodsEntity.NormsCateBean> getEntityList() {
        return mEntityList;
    }

    public   List<Map<String, Object>> getEntityList2() {
        return mEntityList2;
    }

    public void setEntityList(List<FoodsEntity.NormsCateBean> mEntityList) {
        this.mEntityList = mEntityList;
    }

    public void setEntityList2( List<Map<String, Object>>  mEntityList2) {
        this.mEntityList2 = mEntityList2;
    }


    public List<FoodsDetailEntity.BodyBean.FnCatesBean> getmEntityList3() {
        return mEntityList3;
    }

    public void setmEntityList3(List<FoodsDetailEntity.BodyBean.FnCatesBean> mEntityList3) {
        this.mEntityList3 = mEntityList3;
    }



}
