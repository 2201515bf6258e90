/*
 * Fetches the shop details tied to the logged-in user's token and passes the resulting
 * BusinessDetailsEntity to the bound view.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.BusinessDetailsEntity;
import com.tl.ggb.temp.view.BusinessFuncView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class BusinessFuncPre implements BasePresenter<BusinessFuncView>, ReqUtils.RequestCallBack<BusinessDetailsEntity> {


    private BusinessFuncView mView;

    @Override
    public void onBind(BusinessFuncView view) {
        mView = view;

    }


    public void loadStore(){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // Request code 0 is the only code this presenter sends, and onSuccess acts on that code
        // alone.
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/shop/get", HttpMethod.POST,0, BusinessDetailsEntity.class, this);
    }


    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(BusinessDetailsEntity data,int requestCode) {
        switch (requestCode){
            case 0:
                mView.loadBusinessIdSuccess(data);
                break;
        }

    }

    /**
     * Request failures are not reported to the view.
     */
    @Override
    public void onError(String message, int requestCode) {

    }
}
