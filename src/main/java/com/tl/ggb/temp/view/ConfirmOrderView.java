/*
 * Callbacks for confirming an order: loading an address, confirming a buy-now or a shopping-cart
 * selection, both delivered as ConfirmGoodsEntity, and committing the order, whose success passes
 * a QrPayEntity. Each failure passes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.entity.remoteEntity.ConfirmGoodsEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;

public interface ConfirmOrderView extends BaseView {

    void loadAddressSuccess(AddressListEntity entity);
    void loadAddressFail(String msg);

    void buyNowConfirm(ConfirmGoodsEntity entity);
    void buyNowConfirmFail(String msg);

    void shopCarConfirm(ConfirmGoodsEntity entity);
    void shopCarConfirmFail(String msg);

    void commitOrderSuccess(QrPayEntity entity);
    void commitOrderFail(String msg);


}
