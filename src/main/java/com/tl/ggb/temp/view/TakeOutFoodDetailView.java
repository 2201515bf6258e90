/*
 * Callbacks for a food detail screen: loading specs and details, and adding or reducing the food.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodDetailsEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;

public interface TakeOutFoodDetailView extends BaseView {
    void loadSpeciSuccess(TakeOutSpeciEntity takeOutSpeciEntity);

    void loadSpeciFail(String msg);

    void loadDetailsSuccess(TakeOutFoodDetailsEntity takeOutFoodDetailsEntity);

    void loadDetailsFail(String msg);

    /**
     * Add and reduce deliver the same TOAddOrReduceShopCarEntity type, and each has a failure that
     * takes a message string.
     */
    void addFood(TOAddOrReduceShopCarEntity toAddOrReduceShopCarEntity);

    void addFoodFail(String msg);

    void reduceFood(TOAddOrReduceShopCarEntity toAddOrReduceShopCarEntity);

    void reduceFoodFail(String msg);
}
