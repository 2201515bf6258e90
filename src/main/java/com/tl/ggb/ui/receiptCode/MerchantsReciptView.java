/*
 * Callbacks through which MerchantsReciptPre reports a created code, a page of codes or a failure.
 * isAppend is true when the page involved is beyond the first.
 */
package com.tl.ggb.ui.receiptCode;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.MerchantsReciptCodeListBean;
import com.tl.ggb.entity.remoteEntity.MerchantsRecptBean;

public interface MerchantsReciptView extends BaseView {
    void PaymentCreateSuccess(MerchantsRecptBean merchantsRecptBean);

    void MerchantsReciptCodeListSuccess(MerchantsReciptCodeListBean merchantsReciptCodeListBean, boolean isAppend);

    void loadFail(String s, boolean isAppend);
}
