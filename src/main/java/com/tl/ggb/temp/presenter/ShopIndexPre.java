/*
 * Loads a shop's goods page by page and checks, sets and clears whether the signed-in user follows
 * that shop. Goods pages are fetched by GET with the shop uuid in the path and carry no token,
 * while the three follow requests are POSTs with the stored user key as "token". The page counter
 * is shared by loadShopGoods, loadMore and the callbacks, so a new shop or a refresh has to start
 * with loadShopGoods, which resets it. Each reply goes to the view by request code, and replies
 * after onDestory are dropped.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.GoodsEntity;
import com.tl.ggb.temp.view.ShopIndexView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Mall shop home page. Codes: 1 goods page (10 per page), 2 is-followed check (body
 * "true"/"false"), 3 follow, 4 unfollow.
 */
public class ShopIndexPre implements BasePresenter<ShopIndexView>, ReqUtils.RequestCallBack {

    private ShopIndexView mView;
    /**
     * The goods page last requested, starting at 1. loadShopGoods resets it, loadMore steps it up,
     * and a failed page steps it back.
     */
    private int pageNo = 1;

    @Override
    public void onBind(ShopIndexView view) {
        mView = view;
    }

    public void loadShopGoods(String uuid) {
        pageNo = 1;
        loadGoodsPage(uuid);
    }

    public void loadMore(String uuid) {
        pageNo++;
        loadGoodsPage(uuid);
    }

    private void loadGoodsPage(String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/shop/goods/" + uuid,
                HttpMethod.GET, 1, GoodsEntity.class, this);
    }

    //是否已关注
    public void isAttention(String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shopId", shopId);
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/shop/isAttention",
                HttpMethod.POST, 2, CodeEntity.class, this);
    }

    //关注店铺
    public void attention(String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shopId", shopId);
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/shop/attention",
                HttpMethod.POST, 3, CodeEntity.class, this);
    }

    //取消关注
    public void unAttention(String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", shopId);
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/shop/unattention",
                HttpMethod.POST, 4, CodeEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 1:
                // Passes true for any page after the first, so the view can tell a reload from a
                // further page.
                mView.loadShopGoodsList((GoodsEntity) data, pageNo > 1);
                break;
            case 2:
                // The body goes to the view as the raw reply string, without parsing, and the view
                // decides how to read it.
                mView.isAttentionSuccess(((CodeEntity) data).getBody());
                break;
            case 3:
                mView.attentionSuccess(((CodeEntity) data).getMsg());
                break;
            case 4:
                mView.unAttentionSuccess(((CodeEntity) data).getMsg());
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 1:
                // Rolls back loadMore's increment so the next loadMore retries the failed page. A
                // failed first page leaves the counter at 1.
                if (pageNo > 1)
                    pageNo--;
                mView.loadShopGoodsListFail(msg);
                break;
            case 2:
                mView.isnAttentionFail(msg);
                break;
            case 3:
                mView.attentionFail(msg);
                break;
            case 4:
                mView.unAttentionFail(msg);
                break;
        }
    }
}
