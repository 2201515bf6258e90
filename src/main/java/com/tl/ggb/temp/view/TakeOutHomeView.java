/*
 * Callbacks for paged home stores, banners and classifies. Each success is paired with a failure
 * that takes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToBannerEntity;
import com.tl.ggb.entity.remoteEntity.ToClassifyEntity;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;

public interface TakeOutHomeView extends BaseView{
    void loadHomeStore(ToHomeStoreEntity toHomeStoreEntity, boolean isLoadMore);

    void loadHomeStoreFail(String msg);

    void loadBanner(ToBannerEntity toBannerEntity);

    void loadBannerFail(String msg);

    void loadClassify(ToClassifyEntity toClassifyEntity);

    void loadClassifyFail(String msg);

    /**
     * saveFail stands alone, with no matching success callback in this interface.
     */
    void saveFail(String msg);
}
