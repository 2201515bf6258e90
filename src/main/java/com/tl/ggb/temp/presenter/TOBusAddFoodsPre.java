/*
 * Uploads images and saves, loads or updates a shop's food item for a TOBusDealFoodsView.
 * commitFile posts the files straight through OkGo with its own callback and parses the reply with
 * fastjson into UploadImgEntity. It echoes the caller's position back so the view can tell which
 * slot the upload belongs to. The other three methods go through ReqUtils with a request code and
 * this presenter as the callback. onSuccess and onError switch on that code, cast the reply to the
 * expected entity and call the matching view method; mView is set by onBind and cleared by
 * onDestory.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.FoodsDetailEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.view.TOBusDealFoodsView;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class TOBusAddFoodsPre implements BasePresenter<TOBusDealFoodsView>,
        ReqUtils.RequestCallBack {
    private TOBusDealFoodsView mView;

    private static final String ADDFOODS = "http://api.shop.example/app/shop/tk/foods/save";
    private static final String SUBMIT_FILE = "http://api.shop.example/app/upload/files";

    private static final String GET_FOOD_INFO = "http://api.shop.example/app/shop/tk/foods/get";
    private static final String ALTER_FOODS = "http://api.shop.example/app/shop/tk/foods/update";

    private static final int ADDFOODS_REQ = 0x00;
    private static final int LOAD_FOOD_INFO = 0x01;
    private static final int ALTER_FOODS_REQ = 0x02;

    @Override
    public void onBind(TOBusDealFoodsView view) {
        this.mView = view;
    }


    /**
     * position is never sent to the server; it is only handed back in commitFileSuccess.
     */
    public void commitFile(List<File> list, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // The sign is computed over the map as it stands here, when it holds only the token and
        // before the "sign" key itself is added.
        map.put("sign", SignUtils.sign(map));

        PostRequest request = (PostRequest) OkGo.post(SUBMIT_FILE).params(map);
        // Every file is added under the same key "files". An empty list sends only the token and
        // the sign.
        for (int i = 0; i < list.size(); i++) {
            request.params("files", list.get(i));
            AppLogMessageUtil.w("filie======" + String.valueOf(list.get(i)));
        }
        request.params(map).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // A body that fastjson cannot parse, or that parses to null, throws inside this
                // try. It is then reported with the same fixed failure text that onError uses.
                try {
                    UploadImgEntity entity = JSON.parseObject(response.body(), UploadImgEntity.class);
                    if (entity.isSuccess()) {
                        mView.commitFileSuccess(entity, position);
                    } else {
                        // A reply that parses but is not successful forwards the server's msg
                        // instead of the fixed text.
                        mView.commitFileFail(entity.getMsg());
                    }
                } catch (Exception e) {
                    mView.commitFileFail("提交失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.eTag("图片地址", response.body());
                mView.commitFileFail("提交失败");
            }
        });
    }

    public void saveFood(String shopid, String foodstr, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopid);
        map.put("body", foodstr);
        // Concatenating with "" sends the flag as the text "true" or "false".
        map.put("onsale", "" + status);
        ReqUtils.getInstance().sendReq(map, ADDFOODS, HttpMethod.POST, ADDFOODS_REQ, CodeEntity.class, this);
    }

    public void getFoodsInfo(String shopid, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopid);
        map.put("id", id);
        ReqUtils.getInstance().sendReq(map, GET_FOOD_INFO, HttpMethod.POST, LOAD_FOOD_INFO, FoodsDetailEntity.class, this);
    }

    public void updateFood(String shopid, String goodsStr, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopid);
        map.put("body", goodsStr);
        map.put("onsale", "" + status);
        ReqUtils.getInstance().sendReq(map, ALTER_FOODS, HttpMethod.POST, ALTER_FOODS_REQ, CodeEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        switch (requestType) {
            case ADDFOODS_REQ:
                // Only the add reply's msg is forwarded. The update reply is also parsed as
                // CodeEntity, but editFoodsSuccess takes no argument.
                mView.addFoodsSuccess(((CodeEntity) response).getMsg());
                break;
            case LOAD_FOOD_INFO:
                mView.loadFoodInfo((FoodsDetailEntity) response);
                break;
            case ALTER_FOODS_REQ:
                mView.editFoodsSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg, int requestType) {
        switch (requestType) {
            case ADDFOODS_REQ:
                mView.addFoodsFail(errorMsg);
                break;
            case LOAD_FOOD_INFO:
                mView.loadFoodInfoFail(errorMsg);
                break;
            case ALTER_FOODS_REQ:
                mView.editFoodsFail(errorMsg);
                break;
            default:
                break;

        }
    }
}
