/*
 * Callback pair that returns an address list entity on success or a message string on failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;

public interface TOAddressView extends BaseView {
    void getAddressListSuccess(TOAddrListEntity toAddrListEntity);

    void getAddressListFail(String msg);
}
