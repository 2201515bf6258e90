/*
 * Binds the shipment list. Each row shows a status text and icon from isReceive, the company name
 * and tracking number, and a horizontal nested list of the shipment's goods. Taps on the selection
 * icon and on the info block go through one optional listener, set by
 * setOnRecyclerViewItemClickListener, together with the row's layout position.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ExpressListEntity;

import java.util.List;

public class ExpressLitAdapter extends BaseQuickAdapter<ExpressListEntity.BodyBean, ExpressLitAdapter.ExpressItemViewHolder> {
    /**
     * Stays null until set. Taps are ignored while no listener is set.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public ExpressLitAdapter(@Nullable List<ExpressListEntity.BodyBean> data) {
        super(R.layout.item_express_list, data);
    }

    @Override
    protected void convert(@NonNull ExpressItemViewHolder helper, ExpressListEntity.BodyBean item) {
        // 0 shows the in-transit label and any other value shows the signed-for label.
        helper.setText(R.id.tv_express_dynamic, item.getIsReceive() == 0 ? "运输中" : "已签收");
        // Only 0 and 1 load an icon. Any other value leaves whatever icon the recycled view
        // already had.
        if (item.getIsReceive() == 0) {
            Glide.with(mContext).load(R.drawable.icon_transit).apply(new RequestOptions().transform(new CenterCrop())).into((ImageView) helper.getView(R.id.iv_item_express_status));
        } else if (item.getIsReceive() == 1) {
            Glide.with(mContext).load(R.drawable.icon_signin).apply(new RequestOptions().transform(new CenterCrop())).into((ImageView) helper.getView(R.id.iv_item_express_status));
        }
        helper.setText(R.id.tv_express_company, item.getExpName());
        helper.setText(R.id.tv_express_no, "" + item.getTrackNo());
        // Both tap targets report to the same callback, so the receiver tells them apart by the
        // view's id. The position is read at tap time, so it reflects later moves.
        helper.getView(R.id.iv_item_sel_status).setOnClickListener(view -> {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onItemClick(view, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_express_info).setOnClickListener((View view) -> {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onItemClick(view, helper.getLayoutPosition());
            }
        });
        // The holder keeps the nested list, so no lookup is needed per bind. A new adapter is
        // still set each time so the row shows only this shipment's goods.
        RecyclerView mRecyclerView = helper.mRecyclerView;
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The goods come from the entry at the holder's adapter position in mData, not from the
        // item parameter.
        mRecyclerView.setAdapter(new ExpressOrderGoodsAdapter(mData.get(helper.getAdapterPosition()).getVoList()));
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Row holder that looks up the nested goods list once. The field initializer runs after
     * super(itemView) has assigned itemView.
     */
    public class ExpressItemViewHolder extends BaseViewHolder {
        RecyclerView mRecyclerView = itemView.findViewById(R.id.rv_order_goods);

        public ExpressItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for taps inside a shipment row, with the tapped view and the row's layout position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
