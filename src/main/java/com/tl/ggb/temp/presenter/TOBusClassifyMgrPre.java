/*
 * Manages a shop's food categories for a TOBusClassifyMgrView: it loads the category list from the
 * cate/count endpoint, saves a new category order and deletes a category. Requests go through
 * ReqUtils with a request code and this presenter as the callback. onSuccess and onError hide the
 * loading dialog, return early if onDestory has cleared the view, and then switch on the code. A
 * successful delete triggers a new loadClassifyList with the shop id saved by deleteCate, so the
 * list reloads without the view asking.
 */
package com.tl.ggb.temp.presenter;

import android.content.Context;

import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;
import com.tl.ggb.temp.view.TOBusClassifyMgrView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.HashMap;

public class TOBusClassifyMgrPre implements BasePresenter<TOBusClassifyMgrView>,
        ReqUtils.RequestCallBack {
    private TOBusClassifyMgrView mView;
    /**
     * The dialog is first created by loadClassifyList or deleteCate and is null until then, which
     * the null checks in the callbacks allow for.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private Context context;

    /**
     * Holds the shop id from the last deleteCate call. It is read only when the delete reply
     * arrives, to reload that shop's list.
     */
    private String shopid;

    private static final String GEETFOODLIST="http://api.shop.example/app/shop/tk/foods/cate/count";
    private static final String SAVESORT = "http://api.shop.example/app/shop/tk/foods/cate/sort";
    private static final String DELETE_FOODS="http://api.shop.example/app/shop/tk/foods/cate/delete";


    private static final int FOODS_LIST=0x00;
    private static final int SAVESORT_REQ = 0x01;
    private static final int DELETE_FOODS_LIST=0x02;




    @Override
    public void onBind(TOBusClassifyMgrView view) {
        this.mView = view;
    }

    public TOBusClassifyMgrPre(TOBusClassifyMgrView mView, Context context) {
        this.mView = mView;
        this.context = context;
    }

    public void loadClassifyList(String shopId) {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopId);
        ReqUtils.getInstance().sendReq(map, GEETFOODLIST, HttpMethod.POST, FOODS_LIST, TOBusClassifyListEntity.class, this);
    }

    /**
     * Unlike load and delete, saveSort shows no dialog, although its callback still hides any
     * dialog that is showing.
     */
    public void saveSort(String shopid,String idStr,String sortStr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param",""+shopid);
        map.put("idStr",idStr);
        map.put("sortStr", sortStr);
        ReqUtils.getInstance().sendReq(map, SAVESORT, HttpMethod.POST, SAVESORT_REQ, CodeEntity.class, this);

    }

    public void deleteCate(String id,String shopid) {

        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("删除中...")
                .build();
        shapeLoadingDialog.showDialog();

        // The id is stored because onSuccess receives no shop id with the reply and needs one for
        // the reload.
        this.shopid=shopid;

        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        // The request itself takes the shop id from UserData, passed through
        // stringDisposeUtil.NullDispose, and not from the shopid argument.
        map.put("shop_id_param", stringDisposeUtil.NullDispose(UserData.getInstance().getShopId()));
        map.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, DELETE_FOODS, HttpMethod.POST, DELETE_FOODS_LIST, String.class, this);

    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        // This check comes after hiding the dialog, so the dialog closes even when the view is
        // gone.
        if (mView == null) {
            return;
        }
        switch (requestType) {
            case FOODS_LIST:
                mView.loadFoodsList((TOBusClassifyListEntity) response);
                break;
            case SAVESORT_REQ:
                mView.saveSort();
                break;
            case DELETE_FOODS_LIST:
                // The reload shows its own dialog and sends a FOODS_LIST request, so a delete ends
                // with loadFoodsList being called on the view.
                loadClassifyList(shopid);
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg, int requestType) {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        if (mView == null) {
            return;
        }
        // Only FOODS_LIST failures reach the view; a failed sort or delete only closes the dialog.
        switch (requestType){
            case FOODS_LIST:
                mView.loadFoodsListFail(errorMsg);
        }
    }

    public void onRefresh(String shopId){
        loadClassifyList(shopId);
    }
}
