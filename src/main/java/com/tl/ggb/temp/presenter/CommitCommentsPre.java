/*
 * Presenter for posting a goods review. commitFile uploads image files in a multipart OkGo POST
 * and parses the reply itself, returning the caller's position on success. commitComments sends
 * the review fields through ReqUtils with request code 1, the only code that onSuccess and onError
 * react to. The urls argument of commitComments is sent only when non-empty, so a review can go
 * out without any uploads.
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
import com.tl.ggb.temp.view.CommitCommentsView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CommitCommentsPre implements BasePresenter<CommitCommentsView>,ReqUtils.RequestCallBack {

    private CommitCommentsView mView;

    @Override
    public void onBind(CommitCommentsView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
        mView=null;
    }

    public void commitFile(List<File> files, String goodsId ,final int position) {

			HashMap map = new HashMap<>();
			map.put("token", UserData.getInstance().getUserKey());
			map.put("goodsId",goodsId);
			// The sign value is computed from the map while it holds only token and goodsId, and
			// is then added to the same map.
			map.put("sign", SignUtils.sign(map));
			final PostRequest<String> request = OkGo.<String>post("https://api.mall.example/app/upload/files").params(map);
			// Every file is added under the same key "files", so all of them travel in one
			// request.
			for (int i = 0; i < files.size(); i++) {
				request.params("files", files.get(i));
			}
            request.params(map).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
					// A reply that fails to parse, or a null entity, ends in the catch below,
					// which reports a fixed failure message.
					try {
						UploadImgEntity entity = JSON.parseObject(response.body(), UploadImgEntity.class);
						if(entity.isSuccess()){
							// position is returned unchanged along with the parsed entity.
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
                    if (mView != null) {
                        mView.commitFileFail("提交失败");
                    }
                }
            });

    }

    public void commitComments(String goodsId,String orderGoodsId,String content,String grade,
                               String logisticsGrade,String serviceGrade,String descGrade,String shopId,String urls){
        HashMap<String,String> map=new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("orderGoodsId",orderGoodsId);
        map.put("content",content);
        map.put("grade",grade);
        map.put("logisticsGrade",logisticsGrade);
        map.put("serviceGrade",serviceGrade);
        map.put("descGrade",descGrade);
        // urls is left out of the request when it is null or empty; the other review fields are
        // always put.
        if (urls!=null&&!"".equals(urls)){
			map.put("urls",urls);
		}
        map.put("token",UserData.getInstance().getUserKey());
        map.put("shopId",shopId);
        ReqUtils.getInstance().sendReq(map,"https://api.mall.example/app/goods/comment",HttpMethod.POST,1,CodeEntity.class,this);
    }

    @Override
    public void onSuccess(Object object, int type) {
        if(type==1){

            // On success, the view shows the message from the server's CodeEntity.
            mView.commitCommnetsSuccess(((CodeEntity)object).getMsg());
        }
    }

    @Override
    public void onError(String msg, int type) {
        if(type==1){
            mView.commitCommnetsFail(msg);
        }
    }
}
