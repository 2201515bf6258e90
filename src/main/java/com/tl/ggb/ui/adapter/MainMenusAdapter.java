/*
 * Lays out a row of menu entries at equal widths, each with a name and an icon that switch to the
 * theme color and the selected image when the entry is selected. Two flags, changed through
 * updataVisible and updataMarki, show or hide the badge icon on the entries named 订单 and 任务, and
 * each setter rebinds every row.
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

public class MainMenusAdapter extends BaseQuickAdapter<MenusEntity, BaseViewHolder> {

    private boolean bMerchantsVisible = false;
    private boolean bMarkiVisible = false;
    public MainMenusAdapter(@Nullable List<MenusEntity> data) {
        super(R.layout.item_view_main_menus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenusEntity item) {
        // Integer division of screen width by entry count: 1080 pixels over 5 entries gives 216
        // each, and any remainder is left unused.
        int width = (ScreenUtils.getScreenWidth()/mData.size());
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width=width;
        helper.itemView.setLayoutParams(layoutParams);

        helper.setText(R.id.iv_menus_name,item.getMenusName());

        if("订单".equals(item.getMenusName())){
            helper.setVisible(R.id.im_cion,bMerchantsVisible);
        }

        if("任务".equals(item.getMenusName())){
            helper.setVisible(R.id.im_cion,bMarkiVisible);
        }




        // Both the color and the icon are set in each branch, so a recycled row never keeps the
        // other state.
        if (item.isSelet()) {
            helper.setTextColor(R.id.iv_menus_name, ContextCompat.getColor(mContext, R.color.app_theme_color));
            helper.setImageResource(R.id.iv_menus_img, item.getMenusSelecter());
        } else {
            helper.setTextColor(R.id.iv_menus_name, ContextCompat.getColor(mContext, R.color.app_text_color));
            helper.setImageResource(R.id.iv_menus_img, item.getMenusUnSelecter());
        }
    }


    public void updataVisible(boolean b){
        bMerchantsVisible = b;
        notifyDataSetChanged();
    }

    public void updataMarki(boolean b){
        bMarkiVisible = b;
        notifyDataSetChanged();
    }
}
