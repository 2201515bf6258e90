/*
 * Loads the foods of one category for a TOBusClassifyEditView and sends sort, on-sale, off-sale,
 * enable and disable changes for single foods. A ShapeLoadingDialog is shown while each request
 * runs. Every request method first closes any dialog still showing and then shows a dialog. It
 * then posts the token and shop id through ReqUtils with its own request code and this presenter
 * as the callback. onSuccess and onError hide the dialog first and then switch on the code; all
 * four status changes report through editStatusSuccess and editStatusFail, so the view cannot tell
 * them apart.
 */
package com.tl.ggb.temp.presenter;

import android.content.Context;

import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOBusCateFoodsListEntity;
import com.tl.ggb.temp.view.TOBusClassifyEditView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOBusClassifyEditPre implements BasePresenter<TOBusClassifyEditView>,
        ReqUtils.RequestCallBack {
    private TOBusClassifyEditView mView;
    /**
     * Only the most recent dialog is referenced, so whichever reply arrives first hides that
     * dialog.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private Context context;

    private static final String FOOD_LIST = "http://api.shop.example/app/shop/tk/foods/listByCate";
    private static final String SAVESORT = "http://api.shop.example/app/shop/tk/foods/sort";
    private static final String OFF_SALE = "http://api.shop.example/app/shop/tk/foods/unonsale";
    private static final String ON_SALE = "http://api.shop.example/app/shop/tk/foods/onsale";
    private static final String UNABLE_FOOD = "http://api.shop.example/app/shop/tk/foods/disable";
    private static final String ENABLE_FOOD = "http://api.shop.example/app/shop/tk/foods/enable";


    /**
     * The codes must stay distinct because the callbacks match requestType against them. The list
     * and sort codes are public and the rest are private.
     */
    public static final int FOODS_LIST = 0x00;
    public static final int SAVESORT_REQ = 0x01;
    private static final int OFF_SALE_REQ = 0x02;
    private static final int ON_SALE_REQ = 0x06;
    private static final int UNABLE_FOOD_REQ = 0X05;
    private static final int ENABLE_FOOD_REQ = 0x03;

    @Override
    public void onBind(TOBusClassifyEditView view) {
        this.mView = view;
    }

    /**
     * The constructor binds the view directly, so calling onBind is optional here. It also builds
     * an initial dialog that hf can reuse, while the other request methods replace it before
     * showing.
     */
    public TOBusClassifyEditPre(TOBusClassifyEditView mView, Context context) {
        this.mView = mView;
        this.context = context;
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
    }

    public void loadFoodsList(String shopId, String cateId) {
        // The old dialog is hidden before its reference is overwritten; otherwise it could no
        // longer be closed and would stay on screen.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // Prepending "" makes a String even from a null shopId, which is then sent as the text
        // "null".
        map.put("shop_id_param", "" + shopId);
        map.put("cateId", cateId);
        ReqUtils.getInstance().sendReq(map, FOOD_LIST, HttpMethod.POST, FOODS_LIST, TOBusCateFoodsListEntity.class, this);
    }

    public void saveSort(String shopid, String idStr, String sortStr) {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", "" + shopid);
        // idStr and sortStr are sent exactly as the caller built them, and the presenter does not
        // check that the two match.
        map.put("idStr", idStr);
        map.put("sortStr", sortStr);
        ReqUtils.getInstance().sendReq(map, SAVESORT, HttpMethod.POST, SAVESORT_REQ, CodeEntity.class, this);

    }

    /**
     * Takes the food off sale.
     */
    public void xj(String shopid, String id) {
        // Off-sale posts to the unonsale endpoint under OFF_SALE_REQ (2), and its reply goes to
        // the shared editStatus callbacks.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", "" + shopid);
        map.put("id", id);
        ReqUtils.getInstance().sendReq(map, OFF_SALE, HttpMethod.POST, OFF_SALE_REQ, CodeEntity.class, this);

    }

    /**
     * Enables the food again.
     */
    public void hf(String shopid, String id) {

        // Unlike the other request methods, this one reuses the existing dialog after hiding it
        // and builds a new one only when the field is null.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing())
            shapeLoadingDialog.hideDialog();

        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.showDialog();
        }
        else {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                    .loadText("加载中...")
                    .build();
            shapeLoadingDialog.showDialog();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", "" + shopid);
        map.put("id", id);
        // Enable and disable (ENABLE_FOOD_REQ and UNABLE_FOOD_REQ) use their own endpoints,
        // separate from the onsale and unonsale pair used by sj and xj.
        ReqUtils.getInstance().sendReq(map, ENABLE_FOOD, HttpMethod.POST, ENABLE_FOOD_REQ, CodeEntity.class, this);

    }

    /**
     * Disables the food.
     */
    public void sq(String shopid, String id) {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();

        // Disable posts the food id to the disable endpoint under UNABLE_FOOD_REQ (5).
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", "" + shopid);
        map.put("id", id);
        ReqUtils.getInstance().sendReq(map, UNABLE_FOOD, HttpMethod.POST, UNABLE_FOOD_REQ, CodeEntity.class, this);

    }

    /**
     * Puts the food on sale.
     */
    public void sj(String shopid, String id) {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();

        // On-sale posts the food id to the onsale endpoint under ON_SALE_REQ (6).
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", "" + shopid);
        map.put("id", id);
        ReqUtils.getInstance().sendReq(map, ON_SALE, HttpMethod.POST, ON_SALE_REQ, CodeEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        // The dialog is hidden before the switch, so it closes even for a code that no case
        // handles.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        switch (requestType) {
            case FOODS_LIST:
                // Only the list reply carries data to the view. The CodeEntity replies of the
                // other requests are not read.
                mView.loadFoodsList((TOBusCateFoodsListEntity) response);
                break;
            case SAVESORT_REQ:
                mView.saveSort();
                break;
            case OFF_SALE_REQ:
                mView.editStatusSuccess();
                break;
            case ON_SALE_REQ:
                mView.editStatusSuccess();
                break;
            case UNABLE_FOOD_REQ:
                mView.editStatusSuccess();
                break;
            case ENABLE_FOOD_REQ:
                mView.editStatusSuccess();
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg, int requestType) {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        // Failures follow the same routing. For example, a failed sj call comes back with code 6
        // and reaches editStatusFail with the message.
        switch (requestType) {
            case FOODS_LIST:
                mView.loadFoodsListFail(errorMsg);
                break;
            case SAVESORT_REQ:
                mView.saveSortFail(errorMsg);
                break;
            case OFF_SALE_REQ:
                mView.editStatusFail(errorMsg);
                break;
            case ON_SALE_REQ:
                mView.editStatusFail(errorMsg);
                break;
            case UNABLE_FOOD_REQ:
                mView.editStatusFail(errorMsg);
                break;
            case ENABLE_FOOD_REQ:
                mView.editStatusFail(errorMsg);
            default:
                break;
        }
    }

    public void onRefresh(String shopId, String cateid) {
        // A refresh is simply a full reload of the list, with a new loading dialog.
        loadFoodsList(shopId, cateid);
    }
}
