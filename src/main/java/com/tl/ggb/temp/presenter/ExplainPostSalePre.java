/*
 * Uploads image files for an after-sale dispute on a refund, then submits, fetches or cancels that
 * dispute, and passes each result to the bound view. commitFile posts the files itself through
 * OkGo, with a signed parameter map and its own callback. The other three requests go through
 * ReqUtils with request codes 1 to 3, and onSuccess and onError use those codes to pick the
 * matching view method. onBind must run before any request, because every callback reaches the
 * view through mView, and onDestory clears that reference.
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
import com.tl.ggb.entity.remoteEntity.ExplainPostSaleDetailEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.view.ExplainPostSaleView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ExplainPostSalePre implements BasePresenter<ExplainPostSaleView>,ReqUtils.RequestCallBack {

    private ExplainPostSaleView mView;
    @Override
    public void onBind(ExplainPostSaleView view) {
        this.mView = view;
    }

    public void commitFile(List<File> files,String goodId,int position){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // goodsId is added only when it is non-null and non-empty, so the map holds just token or
        // token plus goodsId.
        if (goodId!=null&&!"".equals(goodId))
            map.put("goodsId",goodId);
        // The signature covers only the string entries present at this point; the files are
        // attached afterwards and are not part of it.
        map.put("sign", SignUtils.sign(map));
        PostRequest request = OkGo.<String>post("https://api.shop.example/app/upload/files").params(map);
        // Every file is attached under the same "files" key, so the server gets one repeated field
        // with as many parts as the list has entries; an empty list sends none.
        for(int i=0;i<files.size();i++){
            request.params("files",files.get(i));
        }
        request.params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Any exception while parsing or dispatching, including a null entity from an
                // empty body, ends in the catch and reports a fixed failure text.
                try {
                    UploadImgEntity entity = JSON.parseObject(response.body(),UploadImgEntity.class);
                    if (entity.isSuccess()){
                        // position is passed back to the view unchanged next to the parsed entity.
                        mView.commitFileSuccess(entity,position);
                    }else {
                        // A response the server marks as unsuccessful reports the server's own
                        // message, not the fixed text.
                        mView.commitFileFail(entity.getMsg());
                    }

                } catch (Exception e) {
                    mView.commitFileFail("提交失败");
                }
            }

            // Transport errors are logged here and reported to the view through
            // commitFileFail.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.eTag("图片地址",response.body());
                if (mView != null)
                    mView.commitFileFail("提交失败");
            }
        });
    }

    /**
     * refundId, cause and tel are always put, even when null, while imgStr and name are sent only
     * when non-empty; request code 1 routes the reply to the commit callbacks.
     */
    public void commitExplainPostSale(String refundId,String cause,
                                      String imgStr,String tel,String name){
        HashMap<String,String> map = new HashMap<>();
        map.put("refundId",refundId);
        map.put("cause",cause);
        if (imgStr!=null&&!"".equals(imgStr))
            map.put("imgStr",imgStr);
        map.put("tel",tel);
        if (name!=null&&!"".equals(name))
            map.put("name",name);
        map.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/refund/allege",
                HttpMethod.POST,1, CodeEntity.class,this);
    }

    public void getExplainPostSaleDetail(String allegeId){
        HashMap<String,String> map = new HashMap<>();
        // The dispute id is sent under the "refundId" key, and request code 2 routes the reply to
        // the detail callbacks.
        map.put("refundId",allegeId);
        map.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/refund/allege/get",
                HttpMethod.POST,2, ExplainPostSaleDetailEntity.class,this);
    }

    public void cancelExplainPostSale(String allegeId){
        HashMap<String,String> map = new HashMap<>();
        // Here the same kind of id goes under "id"; request code 3 routes the reply to the cancel
        // callbacks.
        map.put("id",allegeId);
        map.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/refund/allege/cancel",
                HttpMethod.POST,3, CodeEntity.class,this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data,int requestCode) {
        switch (requestCode){
            case 1:
                // Only the message of the CodeEntity reaches the view; the rest of the entity is
                // dropped.
                mView.commitExplainPostSale(((CodeEntity)data).getMsg());
                break;
            case 2:
                mView.getExplainPostSaleDetail((ExplainPostSaleDetailEntity)data);
                break;
            case 3:
                // Cancel success passes no data, so the view only learns that the call succeeded.
                mView.cancelExplainPostSale();
                break;
        }
    }

    @Override
    public void onError(String error,int requestCode) {
        // The error codes map to the same three operations as in onSuccess; any other code is
        // ignored.
        switch (requestCode){
            case 1:
                mView.commitExplainPostSaleFail(error);
                break;
            case 2:
                mView.getExplainPostSaleDetailFail(error);
                break;
            case 3:
                mView.cancelExplainPostSaleFail(error);
                break;
        }
    }
}
