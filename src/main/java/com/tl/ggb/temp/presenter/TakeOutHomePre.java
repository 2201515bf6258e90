/*
 * Drives the take-out home screen: banner, hot categories, the user's location and a paged store
 * list, with replies forwarded to a TakeOutHomeView. saveLocation stores the area id in a static
 * field and sends the location. When that reply succeeds, onSuccess chains straight into loadStore
 * for the same area. refresh and loadMore read the static area id, so they depend on saveLocation
 * having run, and both callbacks return early after onDestory clears the view.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ToBannerEntity;
import com.tl.ggb.entity.remoteEntity.ToClassifyEntity;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;
import com.tl.ggb.temp.view.TakeOutHomeView;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.Map;

public class TakeOutHomePre implements BasePresenter<TakeOutHomeView>, ReqUtils.RequestCallBack {
    private TakeOutHomeView mView;
    private int pageNo = 1;
    /**
     * Because this is static, the area id is shared by every instance of this presenter and
     * survives onDestory. It stays null until saveLocation sets it.
     */
    public static String mAreaId;

    public String getAreaId() {
        return mAreaId;
    }

    @Override
    public void onBind(TakeOutHomeView homeView) {
        this.mView = homeView;
    }

    public void loadBanner() {
        AppLogMessageUtil.w("loadBannerloadBannerloadBannerloadBannerloadBanner");
        ReqUtils.getInstance().
                sendReq(null, "https://api.shop.example/foods/slide", HttpMethod.GET, 0, ToBannerEntity.class, this);

    }

    public void loadClassfiy() {
        ReqUtils.getInstance().sendReq(null, "https://api.shop.example/foods/cate/hot", HttpMethod.GET, 1, ToClassifyEntity.class, this);
    }

    public void saveLocation(String lng, String lat, String areaId) {
        // The id is stored before sending, so it is kept even if the location request fails.
        TakeOutHomePre.mAreaId = areaId;
        Map<String, String> param = new HashMap<>();
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("areaId", mAreaId);
        // The reply is requested as a plain String and its content is not used. Only success or
        // failure decides what happens next.
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/foods/location", HttpMethod.GET, 2, String.class, this);
    }

    public void loadStore(String areaId) {
        Map<String, String> param = new HashMap<>();
        param.put("orderBy", "0");
        param.put("pageNo", pageNo + "");
        // Up to 100 stores are requested per page, with orderBy fixed at "0".
        param.put("pageSize", "100");
        param.put("areaId", areaId);
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/foods/recommend", HttpMethod.GET, 3, ToHomeStoreEntity.class, this);

    }

    public void refresh() {
        // This resets to the first page, so the reply reaches loadHomeStore with false.
        pageNo = 1;
        loadStore(mAreaId);
    }

    public void loadMore() {
        pageNo++;
        loadStore(mAreaId);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requstCode) {
        if (mView == null) {
            return;
        }
        switch (requstCode) {
            case 0:
                mView.loadBanner((ToBannerEntity) data);
                break;
            case 1:
                mView.loadClassify((ToClassifyEntity) data);
                break;
            case 2:
                // Loading stores after a saved location uses the current pageNo, which is not
                // reset here.
                loadStore(mAreaId);
                break;
            case 3:
                if (pageNo == 1) {
                    mView.loadHomeStore((ToHomeStoreEntity) data, false);
                } else {
                    mView.loadHomeStore((ToHomeStoreEntity) data, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String err, int requstCode) {
        if (mView == null) {
            return;
        }
        switch (requstCode) {
            case 0:
                mView.loadBannerFail(err);
                break;
            case 1:
                mView.loadClassifyFail(err);
                break;
            case 2:
                mView.saveFail(err);
                break;
            case 3:
                // A failed later page steps pageNo back, for example from 2 to 1, so the next
                // loadMore retries it.
                if (pageNo > 1) {
                    pageNo--;
                }
                mView.loadHomeStoreFail(err);
                break;
            default:
                break;
        }
    }
}
