/*
 * Callbacks for choosing a food spec: loading an item by norms, the default norms, the shop car
 * list, and the add and reduce results.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.GetByFoodNormsEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TODefaultNormsEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;

public interface TOSpeciView extends BaseView {
    void loadItemId(GetByFoodNormsEntity getByFoodNormsEntity);

    void loadItemIdFail(String msg);

    /**
     * Only the shop car list load has no matching failure callback here, so implementers handle
     * just its success.
     */
    void loadShopCarList(TakeOutShopCarListEntity takeOutShopCarListEntity);

    /**
     * Add and reduce both deliver TOAddOrReduceShopCarEntity, so the callback invoked, not the
     * entity type, tells which change happened.
     */
    void addShopCarSuccess(TOAddOrReduceShopCarEntity toAddOrReduceShopCarEntity);

    void addShopCarFail(String msg);

    void reduceShopCarFail(String msg);

    void reduceShopCar(TOAddOrReduceShopCarEntity toAddOrReduceShopCarEntity);

    void getDefaultNorms(TODefaultNormsEntity todefaultNormsbody);

    void getDefaultNormsFail(String msg);
}
