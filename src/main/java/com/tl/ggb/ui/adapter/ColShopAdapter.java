/*
 * Lists followed shops with name, follower count followed by 人关注, category, address and a
 * circle-cropped logo, plus a selection toggle for edit mode. The is_eht flag shows or hides the
 * toggle on every row when rows are next bound. Each row's selection is stored in its ListBean, so
 * the host can read the selected shops from the data.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.AttentionShopEntity;

import java.util.List;

public class ColShopAdapter extends BaseQuickAdapter<AttentionShopEntity.ListBean, BaseViewHolder> {
    private boolean is_eht = false;

    public ColShopAdapter(@Nullable List<AttentionShopEntity.ListBean> data) {
        super(R.layout.item_col_business, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionShopEntity.ListBean item) {
        if (isIs_eht()) {
            helper.getView(R.id.iv_item_sel_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_item_sel_status).setVisibility(View.GONE);
        }
        helper.setText(R.id.iv_col_item_bus_name, item.getShopName());
        helper.setText(R.id.iv_col_item_bus_gz, item.getAttentionNum()+"人关注");
        helper.setText(R.id.iv_col_item_bus_zl, item.getCate());
        helper.setText(R.id.iv_col_item_bus_address, item.getAddr());
        // The circle crop is set as a default option on the RequestManager for mContext, not on
        // this single request alone.
        Glide.with(mContext)
                .applyDefaultRequestOptions(RequestOptions.circleCropTransform())
                .load(item.getShopLogo())
                .into((ImageView) helper.getView(R.id.iv_col_item_goods_img));
        // The selected state is reset from the bean on every bind, so a recycled row shows its
        // current item's selection.
        ImageView imageView = helper.getView(R.id.iv_item_sel_status);
        if (item.isSelected()) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
        // A tap flips the view and the bean together, so the checked image and the stored
        // selection stay the same.
        helper.setOnClickListener(R.id.iv_item_sel_status, (View v) -> {
            if (v.getId() == R.id.iv_item_sel_status) {
                if (v.isSelected()) {
                    v.setSelected(false);
                    item.setSelected(false);
                } else {
                    v.setSelected(true);
                    item.setSelected(true);
                }
            }
        });
    }


    public boolean isIs_eht() {
        return is_eht;
    }

    public void setIs_eht(boolean is_eht) {
        this.is_eht = is_eht;
    }
}
