/*
 * Handles the user's cart across all shops: loading every entry (type 0), batch-deleting entries
 * (type 1) and settling (type 2). Each type has its own success and failure method on the view.
 * The delete response is not read; success only calls deleteSuccess. onDestory nulls the view
 * reference.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TakeOutAllShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.temp.view.ToAllShopCarView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToAllShopCarPre implements BasePresenter<ToAllShopCarView>, ReqUtils.RequestCallBack {

    private ToAllShopCarView mView;


    @Override
    public void onBind(ToAllShopCarView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    public void loadList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/foods/shopCar/all", HttpMethod.POST, 0, TakeOutAllShopCarEntity.class, this);
    }

    public void delete(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", ids);
        // ids is passed on as one string in whatever format the caller built; the String response
        // is not read.
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/foods/shopCar/batch/delete", HttpMethod.POST, 1, String.class, this);
    }

    public void shopCarSettle(String shopIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // The value passed in as shopIds is sent under the single key shopId.
        map.put("shopId", shopIds);
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/foods/shopCar/settle", HttpMethod.POST, 2, TakeOutScSettelEntity.class, this);
    }

    @Override
    public void onSuccess(Object response, int type) {
        switch (type) {
            case 0:
                mView.loadListSuccess((TakeOutAllShopCarEntity) response);
                break;
            case 1:
                mView.deleteSuccess();
                break;
            case 2:
                mView.settleSuccess((TakeOutScSettelEntity) response);
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        switch (type) {
            case 0:
                mView.loadListFail(error);
                break;
            case 1:
                mView.deleteFail(error);
                break;
            case 2:
                // This is the last case, so leaving out a break changes nothing.
                mView.settleFail(error);
        }
    }
}
