/*
 * Posts a review of the rider for an order under request code 1. The review carries a score,
 * comment text, four labels, a work-clothing value and an anonymity flag. The callbacks act only
 * for code 1 and only while mView is set. onDestory clears mView, so a reply after teardown is
 * ignored. On success the view gets the response message, not its body.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.TORiderCommitCommView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 对骑手的评论的 Pre
 */

public class TORiderCommitCommPre implements BasePresenter<TORiderCommitCommView> , ReqUtils.RequestCallBack {
    private TORiderCommitCommView mView;


    @Override
    public void onBind(TORiderCommitCommView view) {
        mView = view;
    }





    /**  提交对骑手的评论  */
    public void commitComments(String orderId, String workClothing, String ordersFoodsId, String score
            , String comment, String label1, String label2, String label3, String label4, boolean anon){

        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("workClothing",workClothing);
        // ordersFoodsId is the only optional field: null or empty leaves the key out. Every other
        // value is put even when null.
        if (!StringUtils.isEmpty(ordersFoodsId)){
            map.put("ordersFoodsId",ordersFoodsId);
        }
        map.put("score",score);
        // The boolean is sent as the text "true" or "false".
        map.put("anon",String.valueOf(anon));
        map.put("comment",comment);
        map.put("label1",label1);
        map.put("label2",label2);
        map.put("label3",label3);
        map.put("label4",label4);
        // The token is put last, but map order plays no part in how HashMap sends the fields.
        map.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/foods/tkMan/comment", HttpMethod.POST,1,CodeEntity.class,this);
    }


    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode ==1 && mView != null){
            // The view receives getMsg() of the CodeEntity, not getBody().
            mView.commitCommnetsSuccess(((CodeEntity) result).getMsg());
        }

    }

    @Override
    public void onError(String error, int requestCode) {
        if (requestCode ==1 && mView != null){
            mView.commitCommnetsFail(error);
        }
    }
}
