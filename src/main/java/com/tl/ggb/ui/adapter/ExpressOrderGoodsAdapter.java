/*
 * Binds each goods entry of an express order to a row that shows only its image. Glide loads the
 * entry's image URL and center-crops it before rounding the corners, so the rounding follows the
 * cropped bounds rather than the source bitmap's.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ExpressListEntity;

import java.util.List;

public class ExpressOrderGoodsAdapter extends BaseQuickAdapter<ExpressListEntity.BodyBean.VoListBean,BaseViewHolder>{
    public ExpressOrderGoodsAdapter(@Nullable List<ExpressListEntity.BodyBean.VoListBean> data) {
        // Each row inflates item_express_order_good; the list may be null, which BaseQuickAdapter
        // treats as empty.
        super(R.layout.item_express_order_good, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExpressListEntity.BodyBean.VoListBean expressListEntity) {
        // RoundedCorners receives 8 as raw pixels, not dp, so the visible radius varies with
        // screen density.
        Glide.with(mContext)
                .load(expressListEntity.getImg())
                .apply(new RequestOptions()
                .transform(new CenterCrop(),new RoundedCorners(8))
                ).into((ImageView) helper.getView(R.id.iv_item_goods_img));

    }
}
