/*
 * Loads the home screen's four data blocks with GET requests through ReqUtils: banner, recommended
 * goods, hot categories and advertisements. Each block uses its own request code: 0 for banner, 1
 * for goods, 2 for categories and 3 for adverts. Both callbacks drop the reply once onDestory has
 * cleared the view. Otherwise they call checkRefreshComplete before routing by code, so the view
 * gets that call once for every finished request, success or failure. The loads share no state and
 * can be issued in any order.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.AdvertingEntity;
import com.tl.ggb.entity.remoteEntity.BannerEntity;
import com.tl.ggb.entity.remoteEntity.ClassfiyEntity;
import com.tl.ggb.entity.remoteEntity.RecommendEntity;
import com.tl.ggb.temp.view.MainFraView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class MainFraPre implements BasePresenter<MainFraView>, ReqUtils.RequestCallBack {

    private MainFraView mView;

    @Override
    public void onBind(MainFraView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    /**
     * 加载轮播图
     */
    public void loadBanner() {
        HashMap<String, String> params = new HashMap<>();
        // The banner request sends an empty parameter map.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/get/rotary", HttpMethod.GET,
                0, BannerEntity.class, this);
    }

    /**
     * 加载首页推荐商品
     */
    public void loadRecomment() {
        HashMap<String, String> params = new HashMap<>();
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/goods/recommend", HttpMethod.GET,
                1, RecommendEntity.class, this);
    }

    /**
     * 加载广告
     */
    public void loadCard() {
        HashMap<String, String> params = new HashMap<>();
        // Adverts use code 3 and categories use code 2. onSuccess casts code 3 to AdvertingEntity,
        // so the code and the entity class must change together.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/advertisings", HttpMethod.GET,
                3, AdvertingEntity.class, this);
    }

    public void loadMore() {

    }

    /**
     * 加载分类
     */
    public void loadClassfiy() {
        HashMap<String, String> params = new HashMap<>();
        params.put("hot", "1");
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/goodsCate/getHot", HttpMethod.GET,
                2, ClassfiyEntity.class, this);
    }

    @Override
    public void onSuccess(Object body, int requestCode) {
        // Guards against a reply arriving after onDestory has set mView to null.
        if (mView == null) {
            return;
        }
        // This runs before the switch, so even an unknown request code still signals that a
        // refresh step has finished.
        mView.checkRefreshComplete();
        switch (requestCode) {
            case 0:
                mView.loadBannerSuccess((BannerEntity) body);
                break;
            case 1:
                mView.loadGoodsSuccess((RecommendEntity) body);
                break;
            case 2:
                mView.loadClassifySuccess((ClassfiyEntity) body);
                break;
            case 3:
                mView.loadAdverSuccess((AdvertingEntity) body);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null) {
            return;
        }
        mView.checkRefreshComplete();
        switch (requestCode) {
            case 0:
                mView.loadBannerFail(msg);
                break;
            case 1:
                mView.loadGoodsFail(msg);
                break;
            case 2:
                mView.loadClassifyFail(msg);
                break;
            case 3:
                mView.loadAdverFail(msg);
                break;
        }
    }
}
