/*
 * Callback pair that delivers a food classify entity or a failure message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;

public interface TakeOutStoreMenusView extends BaseView {
    void loadFoodClassifySuccess(TakeOutFoodClassifyEntity takeOutFoodClassifyEntity);

    void loadFoodClassifyFail(String msg);
}
