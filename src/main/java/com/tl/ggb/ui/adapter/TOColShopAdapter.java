/*
 * Binds saved shops to rows, showing name, sales, fee, estimated time, distance and a circular
 * logo, plus a nested horizontal strip of the shop's foods. An unsave icon reports the row's
 * current adapter position to an optional listener. The nested TOShopFoodAdapter renders the foods
 * and forwards taps on them to the outer row.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOCollectListEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOColShopAdapter extends BaseQuickAdapter<TOCollectListEntity.BodyBean.ListBean, BaseViewHolder> {
    /**
     * Stays null until setOnUnCollShopListener is called, and while it is null the unsave taps are
     * ignored.
     */
    private OnUnCollShopListener mOnUnCollShopListener;

    public TOColShopAdapter(@Nullable List<TOCollectListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_col_bus, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TOCollectListEntity.BodyBean.ListBean item) {
        //设置门店名称
        holder.setText(R.id.iv_col_item_bus_name, item.getShopName());
        // Sales are prefixed with "销量".
        holder.setText(R.id.iv_col_item_bus_gz, "销量" + item.getShopSales());

        holder.setText(R.id.tv_col_item_bus_ps, "起送费¥" + item.getDistFee());
        // A null or empty time falls back to 30. For example, "20" gives "预计20分钟送达".
        holder.setText(R.id.tv_col_item_bus_time, item.getTime() != null && !"".equals(item.getTime()) ?
                "预计" + item.getTime() + "分钟送达" : "预计30分钟送达");
        holder.setText(R.id.tv_busi_distance, "" + item.getDistance());
        //门店logo
        Glide.with(mContext).applyDefaultRequestOptions(RequestOptions.circleCropTransform())
                .load(item.getShopLogo())
                .into((ImageView) holder.getView(R.id.iv_col_item_shop_img));
        //取消收藏
        holder.getView(R.id.iv_to_uncoll).setOnClickListener(v -> {
            if (mOnUnCollShopListener != null) {
                // The position is read at click time rather than at bind, so it matches the row
                // after items are inserted or removed. RecyclerView reports NO_POSITION while the
                // row is being removed.
                mOnUnCollShopListener.UnCollShop(holder.getAdapterPosition());
            }
        });

        //内部循环处理
        RecyclerView rvItemOrderList = holder.getView(R.id.rv_to_shop_food_list);
        // Each bind builds a new horizontal layout manager and a new food adapter for this shop.
        rvItemOrderList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        //添打商品列表
        TOShopFoodAdapter toShopFoodAdapter = new TOShopFoodAdapter(item.getFoods());
        //对滚动的子item设置监听
        toShopFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a food triggers the outer row's click.
            holder.itemView.performClick();
        });
        rvItemOrderList.setAdapter(toShopFoodAdapter);


    }

    /**
     * Renders one food in a saved shop's strip: a thumbnail rounded at 8dp and its title.
     */
    public static class TOShopFoodAdapter extends BaseQuickAdapter<TOCollectListEntity.BodyBean.ListBean.FoodsBean, BaseViewHolder> {

        public TOShopFoodAdapter(@Nullable List<TOCollectListEntity.BodyBean.ListBean.FoodsBean> data) {
            super(R.layout.item_to_col_shop_food, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TOCollectListEntity.BodyBean.ListBean.FoodsBean item) {
            // The 8dp radius is converted to pixels, which gives these thumbnails larger corners
            // than the 5dp order images.
            RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(ConvertUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.ALL);
            MultiTransformation multi = new MultiTransformation(new CenterCrop(), roundedCorners);
            Glide.with(mContext)
                    .load(item.getThumb())
                    .apply(RequestOptions.bitmapTransform(multi))
                    .into((ImageView) helper.getView(R.id.iv_item_ord_food_img));
            helper.setText(R.id.iv_col_item_food_title, item.getTitle());
        }
    }

    /**
     * 取消门店收藏
     */
    public interface OnUnCollShopListener {
        /**
         * Receives the adapter position of the row whose unsave icon was tapped.
         */
        void UnCollShop(int position);
    }

    /**
     * Replaces any earlier listener, and rows already bound use the new one on their next tap.
     */
    public void setOnUnCollShopListener(OnUnCollShopListener mOnUnCollShopListener) {
        this.mOnUnCollShopListener = mOnUnCollShopListener;
    }

}
