/*
 * Result callbacks for shop car operations: loading, collecting, deleting, updating and
 * accounting. Each success is paired with a failure that receives only a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.AccountShopCarEntity;
import com.tl.ggb.entity.remoteEntity.ShopCarEntity;

public interface ShopCarView extends BaseView {
    void loadScSuccess(ShopCarEntity shopCarEntity);

    void loadScFail(String msg);

    void collectSuccess(String msg);

    void collectFail(String msg);

    void deleteScSuccess(String msg);

    void deleteScFail(String msg);

    /**
     * Unlike the other successes here, this one carries no payload, so any updated data has to
     * come from elsewhere.
     */
    void updataShopCarSuccess();

    void updataShopCarFail(String msg);

    void accountSuccess(AccountShopCarEntity accountShopCarEntity);

    void accountFail(String msg);

}
