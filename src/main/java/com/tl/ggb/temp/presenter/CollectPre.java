/*
 * Presenter for a user's favourites: it collects and uncollects goods, unfollows shops, and pages
 * through the collected-goods list and the followed-shops list. Each request carries the session
 * token and a request code (0 collect, 1 uncollect, 2 goods list, 3 shop list, 4 unfollow) that
 * selects the matching case in onSuccess and onError. The two lists keep separate page counters.
 * onRefresh resets one counter to 1 and loadMore raises it, and both then call
 * loadCollsGoodOrShopList, which reads the counter for the list asked for. onDestory clears the
 * view, so later successes are dropped.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.AttentionShopEntity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.ColGoodsEntity;
import com.tl.ggb.temp.view.CollectView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class CollectPre implements BasePresenter<CollectView>, ReqUtils.RequestCallBack {

    /**
     * Page counters start at 1 and are only read when a list request is built, so they must
     * already hold the wanted page when loadCollsGoodOrShopList runs.
     */
    private int GoodsPageNo = 1;
    private int ShopsPageNo = 1;
    /**
     * One page size serves both lists and is sent as the string "10".
     */
    private int pageSize = 10;
    private CollectView mView;

    @Override
    public void onBind(CollectView view) {
        mView = view;
    }

    public void collect(String goodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("goodsId", goodsId);
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/goods/collect", HttpMethod.POST, 0, CodeEntity.class, this);
    }

    public void unCollect(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", ids);
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/goods/uncollect", HttpMethod.POST, 1, CodeEntity.class, this);
    }

    public void unAttention(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", ids);
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/shop/unattention", HttpMethod.POST, 4, CodeEntity.class, this);
    }

    /**
     * type 0 loads goods using GoodsPageNo; any other value loads shops using ShopsPageNo, so type
     * 1 and type 5 behave the same.
     */
    public void loadCollsGoodOrShopList(int type) {
        HashMap map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("pageSize", "" + pageSize);
        if (type == 0) {
            map.put("pageNo", "" + GoodsPageNo);
            ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/goods/collect/list", HttpMethod.POST, 2, ColGoodsEntity.class, this);
        } else {
            map.put("pageNo", "" + ShopsPageNo);
            ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/shop/attention/list", HttpMethod.POST, 3, AttentionShopEntity.class, this);
        }
    }


    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object object, int type) {
        LogUtils.e(JSON.toJSONString(object));
        // Results that arrive after onDestory has cleared the view are dropped; the log line above
        // still runs.
        if (mView == null) {
            return;
        }
        switch (type) {
            case 0:
                mView.collectSuccess(((CodeEntity) object).isSuccess());
                break;
            case 1:
                mView.unCollectSuccess(((CodeEntity) object).isSuccess());
                break;
            case 2:
                // The boolean tells the view whether this is the first page. After onRefresh,
                // GoodsPageNo is 1 and true is passed; after one loadMore it is 2 and false is
                // passed.
                if (GoodsPageNo == 1) {
                    mView.loadColGoodsList((ColGoodsEntity) object, true);
                } else {
                    mView.loadColGoodsList((ColGoodsEntity) object, false);
                }
                break;
            case 3:
                if (ShopsPageNo == 1) {
                    mView.loadAttentionShopList((AttentionShopEntity) object, true);
                } else {
                    mView.loadAttentionShopList((AttentionShopEntity) object, false);
                }
                break;
            case 4:
                mView.unAttentionSuccess(((CodeEntity) object).isSuccess());
                break;
        }
    }

    @Override
    public void onError(String msg, int type) {

        // Each case hands msg to the view's failure method paired with that request code.
        switch (type) {
            case 0:
                mView.collectFail(msg);
                break;
            case 1:
                mView.unCollectFail(msg);
                break;
            case 2:
                // A failed later page undoes the increment from loadMore, so the next loadMore
                // asks for the same page again. If page 3 fails, the counter goes back to 2 and
                // the retry requests 3. Page 1 is never lowered.
                if (GoodsPageNo > 1) {
                    GoodsPageNo--;
                }
                mView.loadColGoodsListFail(msg);
                break;
            case 3:
                if (ShopsPageNo > 1) {
                    ShopsPageNo--;
                }
                mView.loadAttentionShopListFail(msg);
                break;
            case 4:
                mView.unAttentionFail(msg);
                break;

        }
    }

    /**
     * The counter is raised before the request is sent, and onError lowers it again for a failed
     * later page.
     */
    public void loadMore(int type) {
        if (type == 0) {
            GoodsPageNo++;
        } else {
            ShopsPageNo++;
        }
        loadCollsGoodOrShopList(type);
    }

    /**
     * Resets only the counter for the chosen list: type 0 is goods and anything else is shops,
     * matching loadCollsGoodOrShopList.
     */
    public void onRefresh(int type) {
        if (type == 0) {
            GoodsPageNo = 1;
        } else {
            ShopsPageNo = 1;
        }
        loadCollsGoodOrShopList(type);
    }
}
