/*
 * Callbacks for loading all shop cars, settling them into a settle entity, and deleting, whose
 * success carries no data. Each success has a failure that takes a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TakeOutAllShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;

public interface ToAllShopCarView extends BaseView{
    void loadListSuccess(TakeOutAllShopCarEntity takeOutAllShopCarEntity);

    void loadListFail(String msg);

    void settleSuccess(TakeOutScSettelEntity takeOutScSettelEntity);

    void settleFail(String msg);

    void deleteSuccess();

    void deleteFail(String msg);
}
