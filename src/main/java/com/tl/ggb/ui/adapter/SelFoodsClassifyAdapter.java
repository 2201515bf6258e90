/*
 * Lists store category entries, writing each entry's category name into the single text view of
 * the selection row layout; the adapter attaches no click handling of its own.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;

import java.util.List;

public class SelFoodsClassifyAdapter extends BaseQuickAdapter<TOBusClassifyListEntity.BodyBean, BaseViewHolder> {
    public SelFoodsClassifyAdapter(@Nullable List<TOBusClassifyListEntity.BodyBean> data) {
        super(R.layout.item_tobus_sel_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOBusClassifyListEntity.BodyBean item) {
        helper.setText(R.id.tv_classify_name3, item.getCateName());
    }
}
