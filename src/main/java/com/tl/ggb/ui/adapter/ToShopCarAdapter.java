/*
 * Renders a shopping cart grouped by shop. Each outer row shows one shop's totals and discounts
 * and holds a nested list of that shop's food items. Selection is kept on the entity objects
 * themselves, as one flag per shop and one flag per food item. A shop tap pushes its flag down to
 * every item, while an item tap calls checkIsAllSelect to recompute the shop flag from its items;
 * both paths then rebind the whole list so the icons stay in step. The nested adapter reads the
 * outer edit flag at bind time, and the account button hands the shop row to a registered
 * callback.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.tl.ggb.entity.remoteEntity.TakeOutAllShopCarEntity;
import com.tl.ggb.utils.BigDecimalUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ToShopCarAdapter extends BaseQuickAdapter<TakeOutAllShopCarEntity.BodyBean, BaseViewHolder> {
    /**
     * Receives the shop row when its account button is tapped; it stays null until setOnTvAccount
     * is called, and until then taps do nothing.
     */
    private OnAccount mAccount;

    /**
     * When true, nested item rows show their selection icon; when false, the icon is GONE.
     */
    private boolean isEditer = false;

    /**
     * Only stores the flag and does not refresh anything, so visible rows change only after the
     * caller triggers a rebind.
     */
    public void setEditer(boolean editer) {
        isEditer = editer;
    }

    public ToShopCarAdapter(@Nullable List<TakeOutAllShopCarEntity.BodyBean> data) {
        super(R.layout.item_act_shop_car, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TakeOutAllShopCarEntity.BodyBean item) {
        helper.setText(R.id.tv_shop_total, "￥" + BigDecimalUtils.format(stringDisposeUtil.NullDispose(item.getOldTotal() + ""), 2));
        helper.setText(R.id.tv_discounts_count, "优惠后付: ￥" + BigDecimalUtils.format(stringDisposeUtil.NullDispose(item.getTotal()) + "", 2));
        String areaDiscounts = stringDisposeUtil.NullDispose(item.getAreaDiscounts());
        String discountsAmount = stringDisposeUtil.NullDispose(item.getDiscountsAmount());
        String freedistribution = stringDisposeUtil.NullDispose(item.getFreedistribution());
        helper.setText(R.id.tv_ggb_discounts, "￥" + areaDiscounts);
        helper.setText(R.id.tv_merchant_discounts, "￥" + discountsAmount);
        helper.setText(R.id.tv_send_discounts, "￥" + freedistribution);
        // The total discount is built from the same three strings shown above: area and merchant
        // discounts are added first, then the free-delivery amount, so all four labels come from
        // one set of values.
        helper.setText(R.id.tv_total_discounts, "￥" + BigDecimalUtils.add(BigDecimalUtils.add(areaDiscounts, discountsAmount).toString(), freedistribution));

        // Toggling a shop copies its new flag to every food item, then notifyDataSetChanged
        // rebinds all shops so the nested item icons redraw from the updated flags.
        helper.getView(R.id.ll_edit_layout).setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
            } else {
                item.setSelect(true);
            }
            for (TakeOutAllShopCarEntity.BodyBean.ListBean listBean : item.getList()) {
                listBean.setSelect(item.isSelect());
            }
            notifyDataSetChanged();
        });
        helper.setText(R.id.tv_to_order_store_name, item.getShopName());
        // Center crop runs before the 5dp corner rounding, so the corners are cut from the already
        // cropped image.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), transformation);
        Glide.with(mContext)
                .load(item.getShopLogo())
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into((ImageView) helper.getView(R.id.iv_to_store_icon));
        RecyclerView rv_food = helper.getView(R.id.rv_to_order_goods);
        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps another shop's items. The parent holder is passed in so that item taps can find
        // their shop.
        rv_food.setLayoutManager(new LinearLayoutManager(mContext));
        ShopCarFoodAdapter carFoodAdapter = new ShopCarFoodAdapter(item.getList(), helper);
        rv_food.setAdapter(carFoodAdapter);

        helper.getView(R.id.tv_account).setOnClickListener(v -> {
            if (mAccount!=null) {
                mAccount.account(item);
            }
        });
    }

    public void setOnTvAccount(OnAccount mAccount){
        this.mAccount = mAccount;
    }

    public interface OnAccount {
        void account(TakeOutAllShopCarEntity.BodyBean item);
    }

    /**
     * Nested adapter for one shop's food items; as an inner class it reads the outer isEditer flag
     * and calls the outer checkIsAllSelect.
     */
    class ShopCarFoodAdapter extends BaseQuickAdapter<TakeOutAllShopCarEntity.BodyBean.ListBean, BaseViewHolder> {
        /**
         * Holder of the shop row this list sits in, used to look up the shop by adapter position
         * when an item is toggled.
         */
        private final BaseViewHolder mParentHelper;

        public ShopCarFoodAdapter(@Nullable List<TakeOutAllShopCarEntity.BodyBean.ListBean> datas, BaseViewHolder parentHelper) {
            super(R.layout.item_to_order_food, datas);
            mParentHelper = parentHelper;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TakeOutAllShopCarEntity.BodyBean.ListBean item) {
            if (isEditer) {
                helper.getView(R.id.iv_item_isSelect).setVisibility(View.VISIBLE);

            } else {
                helper.getView(R.id.iv_item_isSelect).setVisibility(View.GONE);
            }
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_item_isSelect, R.drawable.icon_to_shop_car_sel);
            } else {
                helper.setImageResource(R.id.iv_item_isSelect, R.drawable.icon_to_shop_car_nor);
            }
            // An item tap flips only its own flag; checkIsAllSelect then updates the shop flag and
            // redraws, which rebinds this icon.
            helper.getView(R.id.iv_item_isSelect).setOnClickListener(v -> {
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                checkIsAllSelect(mParentHelper);
            });
            helper.setText(R.id.tv_col_item_rider_name, item.getTitle() + " x" + stringDisposeUtil.NullDispose(item.getNum()));
            helper.setText(R.id.tv_ord_goods_price, "￥" + stringDisposeUtil.NullDispose(item.getPrice()));
            helper.setText(R.id.tv_guige_title, stringDisposeUtil.NullDispose(item.getNorms()));
            helper.setText(R.id.tv_col_item_deco_price, "￥" + stringDisposeUtil.NullDispose(item.getPackExp()));
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), transformation);
            Glide.with(mContext).load(item.getImg())
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        }
    }

    /**
     * Recomputes a shop's flag from its items. isAll turns false at the first unselected item and
     * stays false, so it is true only when every item is selected, and also when the list is
     * empty. Example: flags [true, false, true] give false. The shop is fetched by the parent
     * holder's current adapter position for both the read and the write.
     */
    private void checkIsAllSelect(BaseViewHolder parentHelper) {
        List<TakeOutAllShopCarEntity.BodyBean.ListBean> list = mData.get(parentHelper.getAdapterPosition()).getList();
        boolean isAll = true;
        for (TakeOutAllShopCarEntity.BodyBean.ListBean listBean : list) {
            if (listBean.isSelect() && isAll) {
                continue;
            } else {
                isAll = false;
            }
        }
        mData.get(parentHelper.getAdapterPosition()).setSelect(isAll);
        notifyDataSetChanged();
    }
}
