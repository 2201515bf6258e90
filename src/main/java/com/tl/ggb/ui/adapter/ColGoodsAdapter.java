/*
 * Lists collected goods with a title, a price prefixed by ￥ and a rounded photo, plus a selection
 * toggle for edit mode. The is_eht flag shows or hides the toggle on every row, and the change
 * shows only when rows are bound again. Each row's selection is stored in its ListBean, so the
 * host can read the selected items back from the data.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ColGoodsEntity;

import java.util.List;

public class ColGoodsAdapter extends BaseQuickAdapter<ColGoodsEntity.ListBean, BaseViewHolder> {
    /**
     * Edit-mode flag read in convert; while it is false, every selection toggle is gone.
     */
    private boolean is_eht = false;

    public ColGoodsAdapter(@Nullable List<ColGoodsEntity.ListBean> data) {
        super(R.layout.item_collect_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColGoodsEntity.ListBean item) {

        if (isIs_eht()) {
            helper.getView(R.id.iv_item_sel_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_item_sel_status).setVisibility(View.GONE);
        }
        helper.setText(R.id.iv_col_item_goods_title, item.getGoodsName());
        helper.setText(R.id.iv_col_item_goods_price, "￥" + item.getCollectPrice());
        Glide.with(mContext).load(item.getPhoto()).apply(new RequestOptions()
                .transform(new CenterCrop(),new RoundedCorners(20)))
                .into((ImageView) helper.getView(R.id.iv_col_item_goods_img));
        ImageView imageView = helper.getView(R.id.iv_item_sel_status);
        // The view's selected state is reset from the bean on each bind, so a recycled row does
        // not keep another item's selection.
        if (item.isSelected()) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
        // A tap flips the view and the bean together, so the toggle image and the stored selection
        // match for this row.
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
