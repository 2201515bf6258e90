/*
 * Binds settings rows with a name and a right-hand tip, and restyles rows by adapter position:
 * positions 6 and 9 get a 10dp top margin with zero side and bottom margins, and position 9 also
 * centres its text and hides the arrow. All other rows are restored to their layout defaults.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.SetEntity;

import java.util.List;

/**
 * 类描述：设置页面列表
 */
public class SetAdapter extends BaseQuickAdapter<SetEntity, BaseViewHolder> {
    public SetAdapter(@Nullable List<SetEntity> data) {
        super(R.layout.item_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetEntity item) {
        helper.setText(R.id.tv_classify_name3, item.getName());
        helper.setText(R.id.tv_rz_status, item.getRightTip());
        TextView nameView = (TextView) helper.getView(R.id.tv_classify_name3);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // The defaults are captured once per view, before any restyling, and kept in the name
        // view's tag; later binds of a recycled view read them to undo a previous row's changes.
        // Array order: left, top, right and bottom margins, then gravity, then arrow visibility.
        if (nameView.getTag() == null) {
            // 记录布局中的原始间距、对齐方式与箭头可见性，供复用时还原
            nameView.setTag(new int[]{layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                    layoutParams.bottomMargin, nameView.getGravity(), helper.getView(R.id.iv_r).getVisibility()});
        }
        int[] defaults = (int[]) nameView.getTag();
        if (helper.getAdapterPosition() == 9 || helper.getAdapterPosition() == 6) {
            layoutParams.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
            helper.itemView.setLayoutParams(layoutParams);
            if (helper.getAdapterPosition() == 9) {
                //文字居中，隐藏右侧箭头
                ((TextView) helper.getView(R.id.tv_classify_name3)).setGravity(Gravity.CENTER);
                helper.getView(R.id.iv_r).setVisibility(View.GONE);
            }
        } else {
            layoutParams.setMargins(defaults[0], defaults[1], defaults[2], defaults[3]);
            helper.itemView.setLayoutParams(layoutParams);
        }
        // Position 6 shares the margin change but not the centring, so it falls into this restore
        // together with every row except 9.
        if (helper.getAdapterPosition() != 9) {
            nameView.setGravity(defaults[4]);
            helper.getView(R.id.iv_r).setVisibility(defaults[5]);
        }
    }
}
