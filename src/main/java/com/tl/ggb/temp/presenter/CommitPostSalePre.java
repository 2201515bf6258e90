/*
 * Presenter for an after-sale claim on an order. commitFile uploads image files in one multipart
 * OkGo POST and returns the parsed result together with the caller's position. commitPostSale
 * sends the claim through ReqUtils with request code 1, the only code its callbacks handle.
 * Optional fields (goodsId for uploads, imgs and remark for the claim) are sent only when
 * non-empty, so a claim can go without images.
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
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.view.CommitPostSaleView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CommitPostSalePre implements BasePresenter<CommitPostSaleView>,ReqUtils.RequestCallBack {

    private CommitPostSaleView mView;

    @Override
    public void onBind(CommitPostSaleView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    public void commitFile(List<File> files, String goodsId ,final int position) {

        HashMap map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // goodsId is optional here; when it is null or empty, the map holds only the token when it
        // is signed.
        if(goodsId!=null&&!"".equals(goodsId))
        {map.put("goodsId",goodsId);}
        // The signature is computed from the map's entries at this point and then stored in the
        // map.
        map.put("sign", SignUtils.sign(map));
        final PostRequest<String> request = OkGo.<String>post("https://api.mall.example/app/upload/files").params(map);
        for (int i = 0; i < files.size(); i++) {
            request.params("files", files.get(i));
        }
        request.params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure or a null entity is caught below and reported with a fixed
                // message.
                try {
                    UploadImgEntity entity = JSON.parseObject(response.body(), UploadImgEntity.class);
                    if(entity.isSuccess()){
                        mView.commitFileSuccess(entity,position);
                    }else {
                        mView.commitFileFail(entity.getMsg());
                    }
                } catch (Exception e) {
                    mView.commitFileFail("提交失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport errors are logged and reported to the view with a fixed message.
                super.onError(response);
                LogUtils.eTag("图片地址", response.body());
                mView.commitFileFail("提交失败");
            }
        });

    }

    public void commitPostSale(String id,String reason,String imgs,String type,String guige,String remark,int isReceive ){

        HashMap<String,String> map =new HashMap<>();
        map.put("id",id);
        map.put("reason",reason);
        // imgs and remark are dropped when null or empty; the remaining fields are always put.
        if(imgs!=null&&!"".equals(imgs)){
            map.put("imgs",imgs);
        }
        if(remark!=null&&!"".equals(remark)){
            map.put("remark",remark);
        }
        map.put("type",type);
        map.put("guige",guige);
        // isReceive maps 0 to "false" and every other value to "true"; for example, 2 is sent as
        // "true".
        map.put("isReceive",isReceive==0?"false":"true");
        map.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map,"https://api.mall.example/app/order/apply/after",HttpMethod.POST,1,CodeEntity.class,this);
    }
    @Override
    public void onSuccess(Object object, int type) {

        if(type==1){
            mView.commitPostSaleSuccess(((CodeEntity)object).getMsg());
        }

    }

    @Override
    public void onError(String msg, int type) {
        if(type==1){

            mView.commitPostSaleFail(msg);
        }
    }
}
