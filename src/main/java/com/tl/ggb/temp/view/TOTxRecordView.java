/*
 * Callbacks for a Tx total and for three paged record lists (Hb, Hk and rider), each with its own
 * success and failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.HkTxEntity;
import com.tl.ggb.entity.remoteEntity.TxTotalEntity;

public interface TOTxRecordView extends BaseView {
    void loadTxTotal(TxTotalEntity txTotalEntity);

    void loadTxTotalFail(String msg);

    /**
     * All three record successes share the HkTxEntity type, so the method called identifies which
     * list the page belongs to.
     */
    void loadHbRecordSucess(HkTxEntity hkTxEntity, boolean isLoadMore);

    void loadHbRecordFail(String msg);

    void loadHkRecordSuccess(HkTxEntity hkTxEntity, boolean isLoadMore);

    void loadHkRecordFail(String msg);

    void loadRiderRecordSuccess(HkTxEntity hkTxEntity, boolean isLoadMore);

    void loadRiderRecordFail(String msg);
}
