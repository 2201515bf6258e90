/*
 * Lists a store's goods categories as MenusEntity rows inflated from item_to_menus_classify;
 * convert sets no fields, so each row shows its layout content as inflated.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.MenusEntity;

import java.util.List;

/**
 * 商店 商品分类列表
 */
public class TakeOutStoreMenusAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder>{

    public TakeOutStoreMenusAdapter(@Nullable List<MenusEntity> data) {
        super(R.layout.item_to_menus_classify, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenusEntity item) {

    }

}
