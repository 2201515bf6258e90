/*
 * Shows a grid or list of foods with a 5 dp rounded, center-cropped thumbnail and a title. A tap
 * on the thumbnail reports the food's id through EditFoodsInterface, if a listener has been set.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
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
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOBusMenuFoodAdapter extends BaseQuickAdapter<TakeOutFoodClassifyEntity.BodyBean.ListBean, BaseViewHolder> {
    /**
     * Optional; while it is null, a tap on a thumbnail does nothing.
     */
    private EditFoodsInterface listener;

    public TOBusMenuFoodAdapter(@Nullable List<TakeOutFoodClassifyEntity.BodyBean.ListBean> data) {
        super(R.layout.item_tobus_menu_food, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TakeOutFoodClassifyEntity.BodyBean.ListBean item) {
        // Rounds all four corners by 5 dp with no margin; CenterCrop is applied first, so the
        // corners are cut from the cropped image.
        RoundedCornersTransformation t1 = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation mt1 = new MultiTransformation<>(new CenterCrop(),t1);
        Glide.with(mContext).load(item.getThumb()).apply(RequestOptions.bitmapTransform(mt1)).into((ImageView) helper.getView(R.id.iv_item_food_img));
        ((ImageView) helper.getView(R.id.iv_item_food_img)).setOnClickListener(v -> {
            if (listener != null)
                listener.editFood(item.getId());
        });
        helper.setText(R.id.tv_item_food_name, item.getTitle());
    }

    public void setListener(EditFoodsInterface listener) {
        this.listener = listener;
    }
    /**
     * Receives the id of the food whose thumbnail was tapped.
     */
    public interface EditFoodsInterface{
        void editFood(int foodId);
    }
}
