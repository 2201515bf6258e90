/*
 * Loads a paged goods list, ten items per page, either by search or as recommendations for a
 * category. refresh resets pageNo to 1 and loadmore raises it by one; both then pick one of three
 * loaders from which of cateId and q are empty. Every loader sends request code 1, and onSuccess
 * tells the view whether the page is the first. A failed request lowers pageNo again, so the next
 * loadmore asks for the same page.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.GoodsEntity;
import com.tl.ggb.temp.view.GoodsView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class GoodFraPre implements BasePresenter<GoodsView>, ReqUtils.RequestCallBack<GoodsEntity> {

    private GoodsView mGoodsView;
    /**
     * The page number sent with every loader; it starts at 1, and the setter lets a caller replace
     * it before the next request.
     */
    private int pageNo = 1;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onBind(GoodsView view) {
        this.mGoodsView = view;
    }

    /**
     * loadmore picks the same query as refresh for the given cateId and q.
     */
    public void loadmore(String q, String order, boolean up, String cateId) {
        // The page is raised before loading, so the request carries the new number; onError lowers
        // it again if the request fails.
        pageNo = pageNo + 1;
        if (StringUtils.isEmpty(cateId))
            loadSearch(q, order, up, cateId);
        else if (StringUtils.isEmpty(q))
            loadRecommendMore(cateId);
        else
            loadSearchOne(q, order, up, cateId);
    }

    /**
     * With no cateId refresh runs a search, with cateId and no q it loads recommendations, and
     * with both it calls loadSearchOne.
     */
    public void refresh(String q, String order, boolean up, String cateId) {
        pageNo = 1;
        if (StringUtils.isEmpty(cateId))
            loadSearch(q, order, up, cateId);
        else {
            if (StringUtils.isEmpty(q))
                loadRecommendMore(cateId);
            else
                loadSearchOne(q, order, up, cateId);
        }
    }

    @Override
    public void onDestory() {
    }

    @Override
    public void onSuccess(GoodsEntity data, int requestCode) {
        // Codes 0 and 1 are handled alike, though every loader here sends code 1.
        switch (requestCode) {
            case 0:
            case 1:
                // The flag is false on page 1 and true on later pages.
                if (pageNo == 1)
                    mGoodsView.loadClassifyDataSuccess(data, false);
                else
                    mGoodsView.loadClassifyDataSuccess(data, true);
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Every error, whatever its code, steps the page back, but never below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        mGoodsView.loadClassifyDataFail(error);
    }

    /**
     * When reached from refresh or loadmore, cateId is always empty, so q is sent if it is
     * present; the cateId branch applies only to direct calls.
     */
    public void loadSearch(String q, String order, boolean up, String cateId) {
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtils.isEmpty(cateId))
            map.put("cateId", cateId);
        else {
            if (!StringUtils.isEmpty(q))
                map.put("q", q);
        }
        // order is always put, even when null, and up is sent as "true" or "false".
        map.put("order", order);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "10");
        map.put("up", "" + up);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/search",
                HttpMethod.GET, 1, GoodsEntity.class, this);
    }

    public void loadSearchOne(String q, String order, boolean up, String cateId) {
        HashMap<String, String> map = new HashMap<>();
        // cateId is sent whenever it differs from "-1"; a call from refresh("shoes", order, up,
        // "12") sends cateId=12 with no q.
        if (!"-1".equals(cateId))
            map.put("cateId", cateId);
        else {
            if (StringUtils.isEmpty(cateId) && !StringUtils.isEmpty(q))
                map.put("q", q);
        }
        map.put("order", order);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "10");
        map.put("up", "" + up);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/search",
                HttpMethod.GET, 1, GoodsEntity.class, this);
    }

    /**
     * The category id is sent under "id" with the page only; order and up are not used on this
     * endpoint.
     */
    public void loadRecommendMore(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goods/recommend/more",
                HttpMethod.GET, 1, GoodsEntity.class, this);
    }
}
