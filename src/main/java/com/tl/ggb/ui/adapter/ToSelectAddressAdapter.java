/*
 * Shows each entry of the address list as a row of item_to_select_address. Only its specific
 * address text is bound, and no other field of the entry is displayed.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;

import java.util.List;

public class ToSelectAddressAdapter extends BaseQuickAdapter<TOAddrListEntity.BodyBean, BaseViewHolder> {
    public ToSelectAddressAdapter(@Nullable List<TOAddrListEntity.BodyBean> data) {
        super(R.layout.item_to_select_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TOAddrListEntity.BodyBean item) {
        helper.setText(R.id.tv_item_select_address_details, item.getSpecificAddr());

    }
}
