package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.HkTxEntity;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;
import com.tl.ggb.entity.remoteEntity.TxTotalEntity;

/**
 * Hk, Hb and Sk records arrive with an isLoadMore flag (false for the first page, true for later
 * pages), and the two totals load through separate callbacks. Each has its own failure callback.
 */
public interface TxRecordView extends BaseView {
    void loadHkRecordSuccess(HkTxEntity entity, boolean isLoadMore);

    void loadHkRecordFail(String s);

    /**
     * Hb records reuse HkTxEntity, the same type as Hk records.
     */
    void loadHbRecordSucess(HkTxEntity entity, boolean isLoadMore);

    void loadHbRecordFail(String s);

    void loadSkRecordSuccess(SkRecordEntity entity, boolean isLoadMore);

    void loadSkRecordFail(String s);

    void loadTxTotal(TxTotalEntity e);

    void loadTxTotalFail(String s);

    void loadSkTotal(SkTotalEntity s);

    void loadSkTotalFail(String s);
}
