/*
 * Binds take-out cart entries, held as MenusEntity, into item_to_shop_car rows and attaches one
 * shared click listener to each row's plus and minus buttons. A TakeOutShopCarEvent can be stored
 * through setAddOrReduceListener, following the same pattern as the other take-out adapters.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.MenusEntity;
import com.tl.ggb.utils.TakeOutShopCarEvent;

import java.util.List;

/**
 * 外卖购物车列表适配器
 */
public class TakeOutShopCarAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder>{
    private TakeOutShopCarEvent mTakeOutShopCarEvent;
    public TakeOutShopCarAdapter(@Nullable List<MenusEntity> data) {
        super(R.layout.item_to_shop_car, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenusEntity item) {
        // Setting the listener on every bind replaces any listener a recycled view kept from its
        // previous row.
        View.OnClickListener click = v -> {
        };
        helper.getView(R.id.iv_add).setOnClickListener(click);
        helper.getView(R.id.iv_reduce).setOnClickListener(click);
    }


    public void setAddOrReduceListener(TakeOutShopCarEvent mTakeOutShopCarEvent) {
        this.mTakeOutShopCarEvent = mTakeOutShopCarEvent;
    }

}
