/*
 * Shows MenusEntity items as order rows inflated from item_take_out_order; convert sets no fields,
 * so each row shows its layout as inflated.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.MenusEntity;

import java.util.List;

public class TakeOutOrderListAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder> {
    public TakeOutOrderListAdapter(int layoutResId, @Nullable List<MenusEntity> data) {
        super(R.layout.item_take_out_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenusEntity item) {

    }
}
