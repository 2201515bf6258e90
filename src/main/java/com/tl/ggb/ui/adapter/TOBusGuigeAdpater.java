/*
 * Binds editable spec rows (name, image, price and packing fee) to FoodsEntity.ItemsBean objects.
 * Edits are written straight back into the bound item, so the list handed to the constructor
 * always holds the current values. Because views are recycled, each bind first removes the
 * watchers stored in the price views' tags, keyed by each view's own id, before setting text.
 * Otherwise setText would fire an old watcher and write into the item the view showed before. A
 * delete tap drops the row from the data, and an image tap opens the album picker to set a new
 * image path.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.FoodsEntity;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

//单个商品规格
public class TOBusGuigeAdpater extends BaseQuickAdapter<FoodsEntity.ItemsBean, BaseViewHolder> {
    public TOBusGuigeAdpater(@Nullable List<FoodsEntity.ItemsBean> data) {
        super(R.layout.item_tobus_guige, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodsEntity.ItemsBean item) {
        helper.setText(R.id.tv_guige_name, item.getName());
        // With no image, the add icon stands in and invites a tap to pick one.
        if (!ObjectUtils.isEmpty(item.getImg()))
            Glide.with(mContext).load(item.getImg()).apply(new RequestOptions()
                    .transform(new CenterCrop(),new RoundedCorners(ConvertUtils.dp2px(2))))
                    .into((ImageView) helper.getView(R.id.iv_guige_img));
        else ((ImageView) helper.getView(R.id.iv_guige_img)).setImageResource(R.drawable.icon_tobus_guige_add);
        // Must run before setText below, or the old item's watchers would receive the new text.
        clearWatcher((TextView) helper.getView(R.id.tv_guige_price));
        clearWatcher((TextView) helper.getView(R.id.tv_canhe_price));
        // A value of zero or less shows as "0.0"; for example 0 gives "0.0" and 12.5 gives "12.5".
        helper.setText(R.id.tv_canhe_price, item.getPackExp() > 0 ? "" + item.getPackExp() : "0.0");
        helper.setText(R.id.tv_guige_price, item.getPrice() > 0 ? "" + item.getPrice() : "0.0");
        helper.getView(R.id.tv_guige_del).setOnClickListener(v -> {
            // The position is read at click time, not bind time, so deleting an earlier row cannot
            // shift which item is removed.
            int adapterPosition = helper.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            // The item is removed from the backing list before the notify call, so the item count
            // already matches.
            getData().remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
        });
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the stored price as it was, so clearing the field does not
                // reset it to zero.
                if (!StringUtils.isEmpty(s.toString())) {
                    try {
                        item.setPrice(Float.parseFloat(s.toString()));
                    } catch (NumberFormatException ignored) {
                        // unfinished input such as "."
                    }
                }
            }
        };
        TextView priceView = (TextView) helper.getView(R.id.tv_guige_price);
        priceView.addTextChangedListener(priceWatcher);
        // Stored under the view's id, which is the key clearWatcher reads back.
        priceView.setTag(R.id.tv_guige_price, priceWatcher);

        TextWatcher canheWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString())) {
                    try {
                        item.setPackExp(Float.parseFloat(s.toString()));
                    } catch (NumberFormatException ignored) {
                        // unfinished input such as "."
                    }
                }
            }
        };
        TextView canheView = (TextView) helper.getView(R.id.tv_canhe_price);
        canheView.addTextChangedListener(canheWatcher);
        canheView.setTag(R.id.tv_canhe_price, canheWatcher);

        View.OnClickListener clickListener = view -> {
            Album.image(mContext) // Image selection.
                    .singleChoice()
                    .camera(true)
                    .columnCount(3)
                    .onResult(result -> {
                        // singleChoice means at most one file arrives; had there been more, the
                        // last path would win.
                        for (AlbumFile key : result) {
                            item.setImg(key.getPath());
                            item.setUpdateImg(true);
                        }
                        // Redraws every row so the new image shows.
                        notifyDataSetChanged();
                    })
                    .start();
        };
        helper.getView(R.id.iv_guige_img).setOnClickListener(clickListener);
    }

    private static void clearWatcher(TextView view) {
        Object old = view.getTag(view.getId());
        if (old instanceof TextWatcher) view.removeTextChangedListener((TextWatcher) old);
    }
}
