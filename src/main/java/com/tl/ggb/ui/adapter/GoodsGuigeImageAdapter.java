/*
 * Shows a list of image URLs as thumbnails, each center-cropped and then given rounded corners.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;

import java.util.List;

public class GoodsGuigeImageAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {


    public GoodsGuigeImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_goods_guige_img, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, String goodsImg) {
        Glide.with(mContext).load(goodsImg).apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4)))
        ).into((ImageView) helper.getView(R.id.iv_item_goods_guige_img));
    }

}
