/*
 * Declares an order-detail adapter over MenusEntity with item_take_out_order_details rows, and an
 * inner mGoodsAdapter with item_take_out_order_details_goods rows. Neither convert method writes
 * anything, so each row shows its layout exactly as inflated.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.MenusEntity;

import java.util.List;

public class TakeOutOrderDetailAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder> {
    public TakeOutOrderDetailAdapter(@Nullable List<MenusEntity> data) {
        super(R.layout.item_take_out_order_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenusEntity item) {

    }

    class mGoodsAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder>{
        public mGoodsAdapter(@Nullable List<MenusEntity> data) {
            super(R.layout.item_take_out_order_details_goods, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MenusEntity item) {

        }
    }
}
