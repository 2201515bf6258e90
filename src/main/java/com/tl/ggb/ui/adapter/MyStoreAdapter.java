/*
 * Binds a list of store records into item_my_store rows. Each row loads the store logo into the
 * icon view with Glide, center-cropped, and fills the name, type, join time and business scope
 * text from the same record.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.MyStoreEntity;

import java.util.List;

public class MyStoreAdapter extends BaseQuickAdapter<MyStoreEntity.BodyBean, BaseViewHolder> {

    public MyStoreAdapter(@Nullable List<MyStoreEntity.BodyBean> data) {
        super(R.layout.item_my_store, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyStoreEntity.BodyBean item) {
        ((RequestBuilder) Glide.with(mContext).load(item.getShopLog()).centerCrop()).into((ImageView) helper.getView(R.id.iv_store_icon));
        helper.setText(R.id.tv_store_name, item.getShopName());
        helper.setText(R.id.tv_store_type, item.getShopType());
        // The creation time is shown after a fixed label, so the row reads as that label followed
        // by the raw time text.
        helper.setText(R.id.tv_store_time, "入驻时间 " + item.getCreateTime());
        helper.setText(R.id.tv_store_fw, item.getBusinessScope());
    }
}
