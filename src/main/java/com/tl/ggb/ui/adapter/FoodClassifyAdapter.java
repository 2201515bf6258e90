/*
 * Binds each food category to a menu row with its name and a marker line. The marker line is
 * visible only for the entry whose select flag is set.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;

import java.util.List;

public class FoodClassifyAdapter extends BaseQuickAdapter<TakeOutFoodClassifyEntity.BodyBean, BaseViewHolder> {
    public FoodClassifyAdapter(@Nullable List<TakeOutFoodClassifyEntity.BodyBean> data) {
        super(R.layout.item_to_menus_classify, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TakeOutFoodClassifyEntity.BodyBean currentBean) {
        if (currentBean.isSelect()) {
            // setGone with true makes the line VISIBLE.
            helper.setGone(R.id.line_hidden,true);
        } else {
            // setVisible with false makes the line INVISIBLE, so it keeps its space and the row
            // height matches the selected row.
            helper.setVisible(R.id.line_hidden,false);
        }

        helper.setText(R.id.tv_menus_classify, currentBean.getName());
    }
}
