/*
 * Callbacks for four independent loads: adverts, banners, classify data and recommended goods.
 * Each load passes its own entity or a failure message. checkRefreshComplete takes no arguments
 * and stands apart from these success and failure pairs.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.AdvertingEntity;
import com.tl.ggb.entity.remoteEntity.BannerEntity;
import com.tl.ggb.entity.remoteEntity.ClassfiyEntity;
import com.tl.ggb.entity.remoteEntity.RecommendEntity;

public interface MainFraView extends BaseView {

    void loadAdverSuccess(AdvertingEntity advertingEntity);
    void loadAdverFail(String msg);

    void loadBannerSuccess(BannerEntity bannerEntity);
    void loadBannerFail(String msg);

    void loadClassifySuccess(ClassfiyEntity classfiyEntity);
    void loadClassifyFail(String msg);

    void loadGoodsSuccess(RecommendEntity recommendEntity);
    void loadGoodsFail(String msg);

    void checkRefreshComplete();



}
