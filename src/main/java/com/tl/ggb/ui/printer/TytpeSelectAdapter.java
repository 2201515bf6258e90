/*
 * Shows each TypeSelectBean.ListDataBean as an item_type_select row, writing its name into
 * tv_type_name. The list given to the constructor is used directly as the adapter's data, so the
 * caller's list order is the row order.
 */
package com.tl.ggb.ui.printer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TypeSelectBean;

import java.util.List;

public class TytpeSelectAdapter extends BaseQuickAdapter<TypeSelectBean.ListDataBean,BaseViewHolder> {


    public TytpeSelectAdapter(@Nullable List<TypeSelectBean.ListDataBean> data) {
        super(R.layout.item_type_select,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TypeSelectBean.ListDataBean item) {
        helper.setText(R.id.tv_type_name,item.getStrName());
    }
}
