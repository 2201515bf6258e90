/*
 * Fills each hot-search tag with the name of its menu entry.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.MenusEntity;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder> {

    public HotSearchAdapter(@Nullable List<MenusEntity> data) {
        super(R.layout.item_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenusEntity item) {
        // The tag is a SuperTextView found by id, and only its text changes per item.
        SuperTextView stv_tag = helper.getView(R.id.bt_tag_search_content);
        stv_tag.setText(item.getMenusName());
    }
}
