/*
 * Callbacks for the credit total, which arrives as a string rather than a number, and for paged
 * credit records with a load-more flag.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TakeOutCreditListEntity;

public interface TakeOutCreditsView extends BaseView {
    void loadCreditTotal(String credits);

    void loadCreditTotalFail(String msg);

    void loadCreditRecordSuccess(TakeOutCreditListEntity creditListEntity, boolean isLoadMore);

    void loadCreditRecordFail(String msg);
}
