/*
 * Draws a row of menu tabs whose widths split the screen evenly among all items, each tab showing
 * its name and one of two icons. Items whose isSelet is true get the theme text color and their
 * selected icon. All other items get the normal text color and their unselected icon.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.TakeOutMenus;

import java.util.List;

public class TakeOutMenusAdapter extends BaseQuickAdapter<TakeOutMenus, BaseViewHolder> {
    public TakeOutMenusAdapter(@Nullable List<TakeOutMenus> data) {
        super(R.layout.item_view_main_menus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOutMenus item) {
        // Integer division: on a 1080-px screen with 4 tabs each is 270 px; with 7 tabs each is
        // 154 px and the 2 leftover pixels stay unused.
        int meanVal = ScreenUtils.getScreenWidth() / mData.size();
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = meanVal;
        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.iv_menus_name, item.getMenusName());
        if (item.isSelet()) {
            helper.setTextColor(R.id.iv_menus_name, ContextCompat.getColor(mContext, R.color.app_theme_color));
            helper.setImageResource(R.id.iv_menus_img, item.getMenusSelecter());
        } else {
            helper.setTextColor(R.id.iv_menus_name, ContextCompat.getColor(mContext, R.color.app_text_color));
            helper.setImageResource(R.id.iv_menus_img, item.getMenusUnSelecter());
        }
    }
}
