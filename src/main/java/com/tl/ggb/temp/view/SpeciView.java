/*
 * Callbacks for loading an item by norms, a second-level entity, and the add-to-shop-car result.
 * Each success has a failure that takes a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.GetByNormsEntity;
import com.tl.ggb.entity.remoteEntity.OtherEntity;

public interface SpeciView extends BaseView {
    void loadItemId(GetByNormsEntity getByNormsEntity);

    void loadItemIdFail(String msg);

    void loadSecondLevelSuccess(OtherEntity otherEntity);

    void loadSecondLeverFail(String msg);

    void addShopCarSuccess(String str);

    void addShopCarFail(String msg);
}
