/*
 * Lays out the rider bottom navigation as equal-width cells spanning the screen. Each cell shows
 * its name with the selected or unselected icon and color from its MenusEntity.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.MenusEntity;

import java.util.List;

/**
 * 骑士首页底部导航
 */
public class RiderMenusAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder> {

    public RiderMenusAdapter(@Nullable List<MenusEntity> data) {
        super(R.layout.item_view_main_menus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenusEntity item) {
        // The width is recomputed on each bind from the current list size, and integer division
        // drops the remainder. For example, 1080 pixels across 4 menus gives 270 each, while 7
        // menus give 154 each and leave 2 pixels unused.
        int width = ScreenUtils.getScreenWidth()/mData.size();
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.width = width;
        helper.itemView.setLayoutParams(params);
        helper.setText(R.id.iv_menus_name,item.getMenusName());
        if(item.isSelet()){
            helper.setTextColor(R.id.iv_menus_name, ContextCompat.getColor(mContext,R.color.app_theme_color));
            helper.setImageResource(R.id.iv_menus_img,item.getMenusSelecter());
        }else{
            helper.setTextColor(R.id.iv_menus_name, ContextCompat.getColor(mContext,R.color.app_text_color));
            helper.setImageResource(R.id.iv_menus_img,item.getMenusUnSelecter());
        }
    }
}
