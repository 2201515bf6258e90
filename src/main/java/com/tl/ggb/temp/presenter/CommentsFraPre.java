/*
 * Presenter that fetches a goods item's comments by uuid with a GET request. A single pageNo
 * counter is raised by loadMore, which then calls loadComments again. Only request code 0 is used,
 * and on success the view is told whether the page follows earlier ones.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CommentsListEntity;
import com.tl.ggb.temp.view.CommentsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Loads comments 20 per page. pageNo starts at 1; loadMore increases it and a failed later page
 * steps it back.
 */
public class CommentsFraPre implements BasePresenter<CommentsView>,ReqUtils.RequestCallBack {

    private int pageNo = 1;

    private CommentsView mView;

    @Override
    public void onBind(CommentsView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
        mView = null;
    }


    public void loadComments(String uuid) {
        HashMap map = new HashMap<>();
        map.put("uuid",uuid);
        map.put("token", UserData.getInstance().getUserKey());
        // pageNo is read at this point, so loadMore must raise it before this call.
        map.put("pageNo", ""+pageNo);
        map.put("pageSize", "20");
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/goods/list/comments", HttpMethod.GET,0,CommentsListEntity.class,this);
    }

   public void loadMore(String uuid){
       pageNo++;
       loadComments(uuid);
   }

    @Override
    public void onSuccess(Object object, int type) {

        if(type==0){
            // Comments that arrive after onDestory has cleared the view are dropped.
            if(mView==null){
                return;
            }
            // The flag is false for page 1 and true for later pages; after one loadMore, pageNo is
            // 2 and true is passed.
            if(pageNo==1){
                mView.loadAllComments((CommentsListEntity) object,false);
            }else {
                mView.loadAllComments((CommentsListEntity) object,true);
            }
        }

    }

    @Override
    public void onError(String msg, int type) {

        if(type==0){

            if (pageNo > 1) {
                pageNo--;
            }
            mView.loadAllCommentsFail(msg);
        }

    }
}
