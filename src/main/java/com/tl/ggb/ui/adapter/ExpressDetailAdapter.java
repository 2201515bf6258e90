/*
 * Lists the tracking steps of one shipment, one text line per trace entry.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ExpressEntity;

import java.util.List;

public class ExpressDetailAdapter extends BaseQuickAdapter<ExpressEntity.BodyBean.AnalysisExpressVOBean.TracesMapListBean, BaseViewHolder> {

    public ExpressDetailAdapter(@Nullable List<ExpressEntity.BodyBean.AnalysisExpressVOBean.TracesMapListBean> data) {
        super(R.layout.item_express_detail, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExpressEntity.BodyBean.AnalysisExpressVOBean.TracesMapListBean item) {
        // A null entry shows an empty line. A non-null entry's station text is trimmed, so it must
        // itself be non-null.
        helper.setText(R.id.tv_detail_text, item != null ? item.getAcceptStation().trim() : "");
    }
}
