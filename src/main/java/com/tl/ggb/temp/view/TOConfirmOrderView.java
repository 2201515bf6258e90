/*
 * Callback pair that delivers an address list entity on success or a failure message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;

public interface TOConfirmOrderView extends BaseView {
    void loadAddressSuccess(TOAddrListEntity addrListEntity);

    void loadAddressFail(String msg);
}
