/*
 * Tells the adapter's diff step how to compare old and new offline shop entries. Identity is the
 * uuid, and content equality also needs the same srcId. A changed uuid is offered as a
 * partial-refresh payload.
 */
package com.tl.ggb.ui.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.tl.ggb.entity.remoteEntity.BusinessEntity;

import java.util.List;

public class OfflineShopDiffCallBack extends BaseQuickDiffCallback<BusinessEntity.BodyBean.ListBean> {

    public OfflineShopDiffCallBack(List<BusinessEntity.BodyBean.ListBean> mData) {
        super(mData);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull BusinessEntity.BodyBean.ListBean oldItem, @NonNull BusinessEntity.BodyBean.ListBean newItem) {
        // getUuid must not return null here, since equals is called on the old item's uuid.
        return oldItem.getUuid().equals(newItem.getUuid());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull BusinessEntity.BodyBean.ListBean oldItem, @NonNull BusinessEntity.BodyBean.ListBean newItem) {
        if (!oldItem.getUuid().equals(newItem.getUuid())) {
            return false;
        }

        // Items with the same uuid but a different srcId count as changed, so the row is rebound.
        return oldItem.getSrcId() == newItem.getSrcId();
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull BusinessEntity.BodyBean.ListBean oldItem, @NonNull BusinessEntity.BodyBean.ListBean newItem) {
        Bundle payload = new Bundle();
        //如果需要刷新的局部UI太多，还是建议直接返回null，这样就不会进行局部刷新了。

        if (!oldItem.getUuid().equals(newItem.getUuid())) {
            payload.putString("UUID", newItem.getUuid());
        }


        // An empty bundle becomes null, which makes the adapter fall back to a full rebind of the
        // row.
        if (payload.size() == 0) {
            return null;
        }

        return payload;
    }
}
