/*
 * Callbacks for take-out shop car operations: loading the list, adding, reducing, clearing,
 * accounting, loading specs and settling. Each operation has a success carrying its own entity and
 * a failure carrying a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScAccountEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;

public interface TakeOutShopCarView extends BaseView{
    void loadShopCarList(TakeOutShopCarListEntity takeOutShopCarListEntity);

    void loadShopCarListFail(String msg);

    /**
     * Add and reduce both deliver TOAddOrReduceShopCarEntity, so the callback invoked, not the
     * entity type, tells which change happened.
     */
    void addSuccess(TOAddOrReduceShopCarEntity toAddOrReduceShopCarEntity);

    void addFail(String msg);

    void reduceSuccess(TOAddOrReduceShopCarEntity toAddOrReduceShopCarEntity);

    void reduceFail(String msg);

    /**
     * Clearing returns a generic code entity rather than the updated list.
     */
    void clearSuccess(CodeEntity codeEntity);

    void clearFail(String msg);

    void accountShopCarSuccess(TakeOutScAccountEntity takeOutScAccountEntity);

    void accountShopCarFail(String msg);

    void loadSpeci(TakeOutSpeciEntity takeOutSpeciEntity);

    void loadSpeciFail(String msg);

    void shopCarSettle(TakeOutScSettelEntity scSettelEntity);

    void shopCarSettleFail(String msg);
}
