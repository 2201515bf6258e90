/*
 * Binds rider complaint menu entries into the rider function row layout, showing the function name
 * and an optional status text.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.RiderHomeFuncEntity;

import java.util.List;

/**
 * 骑士投诉列表适配器
 */
public class RiderComplaintsAdapter extends BaseQuickAdapter<RiderHomeFuncEntity, BaseViewHolder> {

    public RiderComplaintsAdapter(@Nullable List<RiderHomeFuncEntity> data) {
        super(R.layout.item_rider_home_func, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiderHomeFuncEntity item) {
        helper.setText(R.id.tv_func_name,item.getFuncName());
        // Null or empty other text is written as an empty string, so a recycled row never keeps an
        // earlier status.
        if(item.getOther() == null || "".equals(item.getOther())){
            helper.setText(R.id.tv_rz_status,"");
        }else{
            helper.setText(R.id.tv_rz_status,item.getOther());
        }
    }
}
