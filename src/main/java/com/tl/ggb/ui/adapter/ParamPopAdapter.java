/*
 * Lists product parameters in a popup as name and value pairs, one item_param_pop row per entry,
 * filling the title view from getName and the name view from getValue.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ParamEntity;

import java.util.List;

public class ParamPopAdapter extends BaseQuickAdapter<ParamEntity.BodyBean, BaseViewHolder> {

    public ParamPopAdapter(@Nullable List<ParamEntity.BodyBean> data) {
        super(R.layout.item_param_pop, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ParamEntity.BodyBean item) {
        helper.setText(R.id.tv_param_title, item.getName());
        helper.setText(R.id.tv_param_name, item.getValue());
    }
}
