/*
 * Receives the outcome of an address list request: either the parsed AddressListEntity or a
 * failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;

public interface AddressView extends BaseView {

    void getAddressListSuccess(AddressListEntity entity);
    void getAddressListFail(String msg);

}
