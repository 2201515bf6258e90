/*
 * Sends the signed-in user's cart requests, each a POST with the stored user key as "token", and
 * routes each reply by request code to the bound view's matching success or failure method.
 * Listing, totalling, changing a quantity, deleting and moving to the collection are independent
 * calls that the view may make in any order; nothing here keeps cart state between them. Replies
 * that arrive after onDestory are ignored because the view reference is then null. Delete and
 * move-to-collection show the server's message, with a fixed text when it has none.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.AccountShopCarEntity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.ShopCarEntity;
import com.tl.ggb.temp.view.ShopCarView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Mall cart. Request codes: 0 list, 1 total of the selected items, 2 quantity update, 3 delete,
 * 4 move to the collection. Item ids are sent comma-joined, e.g. "12,15".
 */
public class ShopCarPre implements BasePresenter<ShopCarView>, ReqUtils.RequestCallBack {

    /**
     * Null before onBind and after onDestory; both callbacks check it before they touch the view.
     */
    private ShopCarView mView;

    @Override
    public void onBind(ShopCarView view) {
        mView = view;
    }

    //查询购物车
    public void queryShopCar() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shopCar/list",
                HttpMethod.POST, 0, ShopCarEntity.class, this);
    }

    //计算选中商品的金额
    public void accountShopCar(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", ids);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shopCar/count",
                HttpMethod.POST, 1, AccountShopCarEntity.class, this);
    }

    //修改数量
    public void updateShopCar(String id, int num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id", id);
        // The quantity is sent as a string, so num 3 becomes "3"; this method does not check its
        // range.
        map.put("num", "" + num);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shopCar/update",
                HttpMethod.POST, 2, CodeEntity.class, this);
    }

    //删除
    public void deleteGood(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", ids);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shopCar/delete",
                HttpMethod.POST, 3, CodeEntity.class, this);
    }

    //移入收藏夹
    public void collectGoods(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", ids);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shopCar/collect",
                HttpMethod.POST, 4, CodeEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                mView.loadScSuccess((ShopCarEntity) data);
                break;
            case 1:
                mView.accountSuccess((AccountShopCarEntity) data);
                break;
            case 2:
                // Nothing from the quantity reply is passed on; the view only learns that the
                // update succeeded.
                mView.updataShopCarSuccess();
                break;
            case 3:
                mView.deleteScSuccess(msgOr((CodeEntity) data, "删除成功"));
                break;
            case 4:
                mView.collectSuccess(msgOr((CodeEntity) data, "已移入收藏夹"));
                break;
        }
    }

    /**
     * Returns the server's message, or def when the entity, its message or the message text is
     * missing. For example, a delete reply with msg "" shows "删除成功".
     */
    private static String msgOr(CodeEntity entity, String def) {
        return entity == null || entity.getMsg() == null || entity.getMsg().isEmpty() ? def : entity.getMsg();
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                mView.loadScFail(msg);
                break;
            case 1:
                mView.accountFail(msg);
                break;
            case 2:
                mView.updataShopCarFail(msg);
                break;
            case 3:
                mView.deleteScFail(msg);
                break;
            case 4:
                mView.collectFail(msg);
                break;
        }
    }
}
