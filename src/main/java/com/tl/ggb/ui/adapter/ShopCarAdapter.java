/*
 * Shows a shopping cart grouped by shop, where each shop row holds a nested list of its goods. The
 * nested list is drawn by the inner child adapter, built again from the shop's goods each time the
 * shop row is bound. Selection lives on the entity beans. Toggling a shop copies its state to all
 * of its goods. Toggling one item rebuilds the shop's state through checkShopStatus, so the shop
 * is selected only when every item is. Selection changes and quantity changes (with child and shop
 * positions) go out through the two optional listeners.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ShopCarEntity;

import java.util.List;

/**
 * 购物车adapter
 */

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarEntity.BodyBean.ListBean,BaseViewHolder> {
    /**
     * Starts at -1 and is only read or written through the getter and setter below.
     */
    private int shopCarStatus=-1;
    public ShopCarAdapter(@Nullable List<ShopCarEntity.BodyBean.ListBean> data) {
        super(R.layout.item_shop_car,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarEntity.BodyBean.ListBean item) {
        if (item.isSelect()){
            helper.setImageResource(R.id.iv_shop_car_select,R.drawable.btn_sel);
        }else {
            helper.setImageResource(R.id.iv_shop_car_select,R.drawable.btn_unsel);
        }
        helper.setText(R.id.tv_shop_name,item.getShopName());
        RecyclerView goodRecycler = helper.getView(R.id.rv_item_shop_car);
        // A new layout manager and child adapter are made on every bind, so the nested list always
        // reflects the current item.getItems().
        goodRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The parent holder is passed so the child can later find its shop's adapter position and
        // rebuild the shop's selection.
        ShopChildAdapter shopChildAdapter = new ShopChildAdapter(item.getItems(),helper);
        goodRecycler.setAdapter(shopChildAdapter);
        helper.getView(R.id.iv_shop_car_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isSelect()){
                    item.setSelect(false);
                }else {
                    item.setSelect(true);
                }
                // Copies the shop's new state onto every goods item: tapping an unselected shop
                // with three goods selects all three.
                for (ShopCarEntity.BodyBean.ListBean.ItemsBean itemsBean : item.getItems()
                ) {
                    itemsBean.setSelect(item.isSelect());
                }
                if (ShopCarAdapter.this.mOnSelectLisener!=null){
                    // Only the new boolean is reported, not which shop changed.
                    ShopCarAdapter.this.mOnSelectLisener.onSelectLisener(item.isSelect());
                }
                // A full refresh rebinds every shop row, which rebuilds its child adapter, so the
                // goods icons update too.
                notifyDataSetChanged();
            }
        });
    }

    public int getShopCarStatus() {
        return shopCarStatus;
    }

    public void setShopCarStatus(int shopCarStatus) {
        this.shopCarStatus = shopCarStatus;
    }

    class ShopChildAdapter extends BaseQuickAdapter<ShopCarEntity.BodyBean.ListBean.ItemsBean,BaseViewHolder>{
        private final BaseViewHolder mParentHelper;

        public ShopChildAdapter(@Nullable List<ShopCarEntity.BodyBean.ListBean.ItemsBean> data, BaseViewHolder helper) {
            super(R.layout.item_shop_car_goods, data);
            this.mParentHelper = helper;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopCarEntity.BodyBean.ListBean.ItemsBean item) {
            if (item.isSelect()){
                helper.setImageResource(R.id.iv_item_select,R.drawable.btn_sel);
            }else {
                helper.setImageResource(R.id.iv_item_select,R.drawable.btn_unsel);
            }
            Glide.with(mContext).load(item.getPhoto()).centerCrop().into((ImageView) helper.getView(R.id.iv_goods_img));
            helper.setText(R.id.tv_busi_name,item.getTitle());
            helper.setText(R.id.tv_busi_distance,"￥"+item.getNewPriceStr());
            helper.setText(R.id.tv_goods_guide,item.getGuige());
            helper.setText(R.id.tv_goods_num,item.getNum()+"");
            helper.getView(R.id.iv_item_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isSelect()){
                        item.setSelect(false);
                    }else {
                        item.setSelect(true);
                    }
                    if (ShopCarAdapter.this.mOnSelectLisener!=null){
                        ShopCarAdapter.this.mOnSelectLisener.onSelectLisener(item.isSelect());
                    }
                    // checkShopStatus always refreshes the whole parent list; the child list is
                    // refreshed again here only when not all goods are selected.
                    if (!ShopCarAdapter.this.checkShopStatus(mParentHelper)){
                        ShopChildAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            // The count changes only while a NumListener is set; the listener gets the item's
            // layout position in the shop and the shop's adapter position.
            helper.getView(R.id.iv_plus).setOnClickListener(v -> {
                if (ShopCarAdapter.this.mNumListener!=null){
                    item.setNum(item.getNum()+1);
                    ShopChildAdapter.this.notifyDataSetChanged();
                    ShopCarAdapter.this.mNumListener.onPlus(helper.getLayoutPosition(),mParentHelper.getAdapterPosition());
                }
            });
            helper.getView(R.id.iv_reduce).setOnClickListener(v -> {
                // The count never drops below 1: at 1 a tap on reduce does nothing.
                if (ShopCarAdapter.this.mNumListener!=null&&item.getNum()>1){
                    item.setNum(item.getNum()-1);
                    ShopChildAdapter.this.notifyDataSetChanged();
                    ShopCarAdapter.this.mNumListener.onReduce(helper.getLayoutPosition(),mParentHelper.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Walks the goods of the shop at the holder's adapter position, which must be a valid index
     * into mData. It returns true only when every item is selected, so an empty goods list gives
     * true. The result is written back to the shop bean before the refresh.
     */
    private boolean checkShopStatus(BaseViewHolder helper) {
        boolean parentSelect=true;
        for (ShopCarEntity.BodyBean.ListBean.ItemsBean itemBean:mData.get(helper.getAdapterPosition()).getItems()
             ) {
            if (itemBean.isSelect()){
                if (parentSelect)
                parentSelect = true;
            }else {
                parentSelect = false;
            }
        }
        mData.get(helper.getAdapterPosition()).setSelect(parentSelect);
        notifyDataSetChanged();
        return parentSelect;
    }

    /**
     * Told after any shop-level or item-level selection toggle.
     */
    private OnSelectLisener  mOnSelectLisener;
    /**店铺下商品的选中状态监听*/
    public interface OnSelectLisener{
        void onSelectLisener(boolean isSelect);
    }

    public void setOnSelectLisener(OnSelectLisener onSelectLisener) {
        mOnSelectLisener = onSelectLisener;
    }

    private NumListener mNumListener;

    /**商品数量增加监听*/
    public interface NumListener{
        /**
         * childPo is the item's position within its shop; shopPo is the shop's position in this
         * adapter.
         */
        void onPlus(int childPo,int shopPo);
        /**商品数量减少监听*/
        void onReduce(int childPo,int shopPo);
    }

    public void setOnChildNumListener(NumListener onNumListener){
        mNumListener = onNumListener;
    }
}
