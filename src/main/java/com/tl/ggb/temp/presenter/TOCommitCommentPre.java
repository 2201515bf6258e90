/*
 * Submits a product review in two steps that the view coordinates. commitFile uploads images as
 * multipart form data directly through OkGo and returns the parsed upload result together with the
 * caller's position. commitComments posts the review fields through ReqUtils with code 1. Only
 * commitComments replies pass through onSuccess and onError, which react to code 1, while the
 * upload reports to the view from its own StringCallback.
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
import com.tl.ggb.temp.view.TOCommitCommentView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class TOCommitCommentPre implements BasePresenter<TOCommitCommentView>, ReqUtils.RequestCallBack {
    private TOCommitCommentView mView;


    @Override
    public void onBind(TOCommitCommentView view) {
        this.mView=view;
    }


    public void commitFile(List<File>files, String goodsId, int position){
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("goodsId",goodsId);
        // The sign is computed from the token and goodsId alone, before any file is attached.
        params.put("sign", SignUtils.sign(params));
        PostRequest request = (PostRequest) OkGo.post("https://prod.backend.example/app/upload/files").params(params);
        for (int i = 0; i < files.size(); i ++) {
            // Every file is added under the same key "files", which makes one multi-value field.
            // An empty list sends no files.
            request.params("files", files.get(i));
        }
        request.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try{
                    // If the body cannot be parsed, or parses to null so that isSuccess throws,
                    // the catch below reports the generic failure text.
                    UploadImgEntity entity= JSON.parseObject(response.body(),UploadImgEntity.class);
                    if (entity.isSuccess())
                        mView.commitFileSuccess(entity,position);
                    else
                        mView.commitFileFail(entity.getMsg());
                }catch (Exception e){
                    mView.commitFileFail("提交失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A network or HTTP failure logs the raw body under the tag and gives the view the
                // same generic text as a parse failure.
                super.onError(response);
                LogUtils.eTag("图片地址",response.body());
                mView.commitFileFail("提交失败");
            }
        });
    }

    public void commitComments(String foodId,String title,String spec,String ordersFoodsId,String score,String content,String imgUrls,boolean isHide,int favorable){
        HashMap<String, String> params = new HashMap<>();
        params.put("foodsId",foodId);
        params.put("title",title);
        params.put("norms",spec);
        params.put("ordersFoodsId",ordersFoodsId);
        params.put("score",score);
        // isHide is sent as "true" or "false" under isAnon.
        params.put("isAnon",String.valueOf(isHide));
        // A null content is sent as an empty comment. urls, by contrast, is left out entirely when
        // it is null or empty.
        params.put("comment",content==null?"":content);
        if (imgUrls!=null&&!"".equals(imgUrls))
            params.put("urls", imgUrls);
        params.put("token", UserData.getInstance().getUserKey());
        // favorable is sent as its decimal text under "zan".
        params.put("zan", favorable + "");
        ReqUtils.getInstance().sendReq(params, "https://prod.backend.example/app/foods/comment", HttpMethod.POST,1, CodeEntity.class,this);
    }

    @Override
    public void onDestory() {
        this.mView=null;
    }

    @Override
    public void onSuccess(Object result, int code) {
        if (code==1){
            mView.commitCommnetsSuccess(((CodeEntity)result).getMsg());
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (code==1){
            mView.commitCommnetsFail(msg);
        }
    }
}
