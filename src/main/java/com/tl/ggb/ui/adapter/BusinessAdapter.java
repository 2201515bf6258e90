/*
 * Fills each business row with name, category name, address and distance, then loads the logo
 * through Glide. The logo is centre-cropped and gets 5 dp rounded corners on its left side only.
 * Any partial-update payload is handled as a full rebind.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.BusinessEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BusinessAdapter extends BaseQuickAdapter<BusinessEntity.BodyBean.ListBean, BaseViewHolder> {
    public BusinessAdapter(@Nullable List<BusinessEntity.BodyBean.ListBean> data) {
        super(R.layout.item_bussiness, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessEntity.BodyBean.ListBean item) {
        helper.setText(R.id.tv_busi_name, item.getName());
        helper.setText(R.id.tv_busi_descr, item.getCateName());
        helper.setText(R.id.tv_busi_address, item.getAddr());
        // The distance string is shown exactly as received, so any unit or formatting must already
        // be in it.
        helper.setText(R.id.tv_busi_distance, item.getDist());
        setImg(helper,item.getLogo());
    }
    /**
     * CenterCrop runs first, then two single-corner roundings, top-left and bottom-left, each with
     * zero margin, so the right edge of the logo stays square.
     */
    private void setImg(BaseViewHolder holder,String uri){

        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);//圆角
        RoundedCornersTransformation roundedCornersTransformation1 = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);//圆角
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(),roundedCornersTransformation,roundedCornersTransformation1);
        Glide.with(mContext).load(uri)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into((ImageView) holder.getView(R.id.iv_item_busi_img));
    }

    /**
     * Calling the two-argument overload ends in convert, so every bind resets all four texts and
     * issues a new image request.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // payloads are ignored; always rebind the whole item
        onBindViewHolder(holder,position);
    }
}
