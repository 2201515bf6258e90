/*
 * Pages through comments for either a shop or a single food item, keeping a separate page counter
 * for each. loadShopComments sends shopId and pageNo by GET with code 0, and loadFoodComments puts
 * the food id in the path and sends foodPageNo with code 1. loadMore picks the kind from the type
 * string ("0" means shop, anything else means food), raises that counter and reloads. onSuccess
 * and onError switch on the code to choose the counter and the view method. Nothing here resets
 * either counter except a failed request stepping it back.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOFoodCommListEntity;
import com.tl.ggb.temp.view.TOCommentView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOCommentFraPre implements BasePresenter<TOCommentView>, ReqUtils.RequestCallBack {
    private TOCommentView mView;
    /**
     * Page number for shop comments. foodPageNo is the separate counter for food comments.
     */
    private int pageNo=1;
    private int foodPageNo=1;

    @Override
    public void onBind(TOCommentView view) {
        this.mView=view;
    }

    //加载商家评论
    public void loadShopComments(String shopId){
        HashMap<String,String>parmas=new HashMap<>();
        parmas.put("shopId",shopId);
        parmas.put("pageNo",pageNo+"");
        parmas.put("pageSize","20");
        ReqUtils.getInstance().sendReq(parmas, "https://prod.backend.example/foods/comment/shop/list", HttpMethod.GET,0, TOFoodCommListEntity.class,this);
    }

    //加载商品评论
    public void loadFoodComments(String foodId){
        HashMap<String,String>parmas=new HashMap<>();
        parmas.put("pageNo",foodPageNo+"");
        parmas.put("pageSize","20");
        // Neither comment request sends the user token.
        ReqUtils.getInstance().sendReq(parmas,"https://prod.backend.example/foods/comment/all/"+foodId, HttpMethod.GET,1, TOFoodCommListEntity.class,this);
    }


    /**
     * type must not be null, since equals is called on it.
     */
    public void loadMore(String id,String type) {
        if (type.equals("0")){
            //加载商家评论
            this.pageNo++;
            loadShopComments(id);
        }else{
            //加载商品评论
            foodPageNo++;
            loadFoodComments(id);
        }
    }

    @Override
    public void onDestory() {
        this.mView=null;
    }

    @Override
    public void onSuccess(Object result, int code) {
        switch (code){
            //加载商家评论
            case 0:
                if (pageNo==1)
                    mView.loadShopComments((TOFoodCommListEntity)result,false);
                else
                    mView.loadShopComments((TOFoodCommListEntity)result,true);
                break;
            //加载商品评论
            case 1:
                // The append flag comes from foodPageNo here, so the shop counter has no effect on
                // food replies.
                if (foodPageNo==1)
                    mView.loadShopComments((TOFoodCommListEntity)result,false);
                else
                    mView.loadShopComments((TOFoodCommListEntity)result,true);
                break;
        }
    }

    @Override
    public void onError(String msg, int code) {
        switch (code){
            //加载商家评论
            case 0:
                if (pageNo > 1) {
                    pageNo--;
                }
                mView.loadShopCommentsFail(msg);
                break;
            //加载商品评论
            case 1:
                if (foodPageNo > 1) {
                    foodPageNo--;
                }
                mView.loadFoodCommentsFail(msg);
                break;
        }
    }
}
