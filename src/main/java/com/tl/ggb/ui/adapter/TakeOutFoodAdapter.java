/*
 * Lists the foods of a shop category in item_to_food rows: a rounded, center-cropped thumbnail,
 * price, name, sales and likes, and the count already in the cart. Tapping the thumbnail opens
 * TakeOutFoodDetailActivity with the stored shopTel, shopId and distFee plus the item's uuid.
 * Items whose itemCount is 1 show a plus/minus stepper. The stepper reports the row's adapter
 * position to TakeOutShopCarEvent and passes the button's window coordinates to playAnimation. All
 * other items show an add-to-cart button that hands the whole item to SelectSpeciListener.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.activity.TakeOutFoodDetailActivity;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;
import com.tl.ggb.utils.TakeOutShopCarEvent;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 美食商品
 */
public class TakeOutFoodAdapter extends BaseQuickAdapter<TakeOutFoodClassifyEntity.BodyBean.ListBean, BaseViewHolder> {
    /**
     * Both listeners are read when a click happens, not when the row is bound; while
     * mTakeOutShopCarEvent is null every button in the row does nothing, including the spec
     * button.
     */
    private TakeOutShopCarEvent mTakeOutShopCarEvent;
    private SelectSpeciListener mSelectSpeciListener;
    /**
     * These are only forwarded as extras when the thumbnail is tapped and are read at tap time, so
     * they must be set before the user can tap.
     */
    private String shopTel,shopId;
    private float distFee;

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public float getDistFee() {
        return distFee;
    }

    public void setDistFee(float distFee) {
        this.distFee = distFee;
    }

    public TakeOutFoodAdapter(@Nullable List<TakeOutFoodClassifyEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_food, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TakeOutFoodClassifyEntity.BodyBean.ListBean item) {

        // The corner radius is 5 dp converted to pixels, with a margin of 0 and all four corners
        // rounded.
        RoundedCornersTransformation transformation =
                new RoundedCornersTransformation(
                        ConvertUtils.dp2px(5),0,
                        RoundedCornersTransformation.CornerType.ALL);
        // MultiTransformation applies its parts in the order given, so the corners are rounded on
        // the already center-cropped bitmap.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), transformation);
        Glide
                .with(mContext).load(item.getThumb())
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into((ImageView) helper.getView(R.id.iv_item_food_img));
        helper.getView(R.id.iv_item_food_img).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, TakeOutFoodDetailActivity.class)
                    .putExtra("shopTel",shopTel)
                    .putExtra("uuid",item.getUuid())
                    .putExtra("shopId",shopId)
                    .putExtra("distFee", distFee)
            );
        });
        helper.setText(R.id.tv_item_food_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_item_food_name, item.getTitle());
        helper.setText(R.id.tv_item_other_number, "销量" + item.getSales() + " 赞" + item.getUps());
        // The count shows as text and also drives the cart badge: iv_shopcar_tips is visible only
        // when num is above 0, e.g. 2 shows it and 0 hides it.
        helper.setText(R.id.tv_buy_num, item.getNum() + "");
        if (item.getNum() > 0) {
            helper.setGone(R.id.iv_shopcar_tips, true);
        } else {
            helper.setGone(R.id.iv_shopcar_tips, false);
        }
        View.OnClickListener click = v -> {
            if (mTakeOutShopCarEvent != null) {
                if (v.getId() == R.id.iv_add) {
                    // The cart is told the row's adapter position at click time, not an item ID,
                    // so the host has to look the item up in its own list at that index.
                    mTakeOutShopCarEvent.add(helper.getAdapterPosition());
                    // getLocationInWindow fills [x, y] with the button's top-left corner in window
                    // coordinates, and that point goes to playAnimation after the cart update.
                    int[] startLocation = new int[2];
                    v.getLocationInWindow(startLocation);
                    mTakeOutShopCarEvent.playAnimation(startLocation);
                } else if (v.getId() == R.id.iv_reduce) {
                    // A count of 0 neither reduces nor animates.
                    if (item.getNum() >= 1) {
                        mTakeOutShopCarEvent.reduce(helper.getAdapterPosition());
                        int[] startLocation = new int[2];
                        v.getLocationInWindow(startLocation);
                        mTakeOutShopCarEvent.playAnimation(startLocation);
                    }
                } else {
                    // The only other view given this listener is tv_add_shop_car, so this branch
                    // sends the whole item on to spec selection.
                    if (mSelectSpeciListener != null) {
                        mSelectSpeciListener.onSelect(item);
                    }
                }
            }
        };
        // Exactly one of ll_food_number and tv_add_shop_car is visible in each row, and the shared
        // listener is attached only to the views made visible in that branch.
        if (item.getItemCount() == 1) {
            helper.getView(R.id.ll_food_number).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_add).setOnClickListener(click);
            helper.getView(R.id.iv_reduce).setOnClickListener(click);
            helper.getView(R.id.tv_add_shop_car).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_add_shop_car).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_food_number).setVisibility(View.GONE);
            helper.getView(R.id.tv_add_shop_car).setOnClickListener(click);
        }
    }


    public void setSelectSpeciListener(SelectSpeciListener mSelectSpeciListener) {
        this.mSelectSpeciListener = mSelectSpeciListener;
    }


    public static interface SelectSpeciListener {
        void onSelect(TakeOutFoodClassifyEntity.BodyBean.ListBean item);
    }

    public void setAddOrReduceListener(TakeOutShopCarEvent mTakeOutShopCarEvent) {
        this.mTakeOutShopCarEvent = mTakeOutShopCarEvent;
    }
}
