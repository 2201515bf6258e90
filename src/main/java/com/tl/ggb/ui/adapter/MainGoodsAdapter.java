/*
 * Binds one goods card in a two-column grid: city name, struck-through old price, a price with a
 * smaller currency sign, sales count, points, title, up to three colored tags and a top-rounded
 * image. convert sets the fields, then calls setItemTag, which reorders labels through
 * convertLabels so a free-shipping label lands in the last shown slot, and setImg, which loads the
 * photo. Views are recycled, so each step resets what an earlier item may have changed.
 */
package com.tl.ggb.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.RecommendEntity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MainGoodsAdapter extends BaseQuickAdapter<RecommendEntity.BodyBean.ListBean, BaseViewHolder> {
    public MainGoodsAdapter(@Nullable List<RecommendEntity.BodyBean.ListBean> data) {
        super(R.layout.item_classfiy_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendEntity.BodyBean.ListBean item) {

        //设置item之间的间距
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // Odd positions get a 3dp left margin and even positions a 3dp right margin, so adjacent
        // cards end up 6dp apart; every card gets a 10dp top margin.
        if ((helper.getAdapterPosition() % 2) == 1) {
            layoutParams.setMargins(ConvertUtils.dp2px(3), ConvertUtils.dp2px(10), 0, 0);
        } else {
            layoutParams.setMargins(0, ConvertUtils.dp2px(10), ConvertUtils.dp2px(3), 0);
        }
        helper.itemView.setLayoutParams(layoutParams);


        helper.setText(R.id.tv_comments_is_good, item.getCityName());
        TextView tv_old_price = helper.getView(R.id.tv_item_goods_old_price);
        tv_old_price.setText(item.getOldPrice() + "");
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Sizes are given as pixels converted from 12dp and 18dp, so the currency sign is drawn
        // smaller than the amount.
        SpanUtils.with((TextView) helper.getView(R.id.tv_item_goods_price))
                .append("￥")
                .setFontSize(ConvertUtils.dp2px(12), false)
                .append(item.getPrice() + "")
                .setFontSize(ConvertUtils.dp2px(18), false)
                .create();

        helper.setText(R.id.tv_sales, item.getSales() + "人付款");
        // An empty points value is written back into the item as "0", so the text shows zero
        // rather than a blank.
        if (StringUtils.isEmpty(item.getIntegral())) {
            item.setIntegral("0");
        }
        helper.setText(R.id.tv_integral, "可获取积分" + item.getIntegral() + "分");

        helper.setText(R.id.tv_item_goods_name, item.getTitle());
        setItemTag(helper, item);
        setImg(helper, item);
    }


    private void setItemTag(BaseViewHolder helper, RecommendEntity.BodyBean.ListBean item) {
        int max = 3;
        TextView[] bts = new TextView[max];
        bts[0] = helper.getView(R.id.tv_tag1);
        bts[1] = helper.getView(R.id.tv_tag2);
        bts[2] = helper.getView(R.id.tv_tag3);

        // convertLabels returns null when the item has no label list; the empty list used instead
        // hides every tag.
        List<RecommendEntity.BodyBean.ListBean.Lable> lable = convertLabels(item.getLabels());
        if (lable == null) {
            lable = new ArrayList<>();
        }
        // All three tags are hidden first, so a recycled row keeps none from its previous item.
        for (TextView bt : bts) {
            bt.setVisibility(View.GONE);
        }

        if (lable.size() <= max) {
            max = lable.size();
        }

        for (int i = 0; i < max; i++) {
            bts[i].setVisibility(View.VISIBLE);
            GradientDrawable drawable = (GradientDrawable) bts[i].getBackground();
            // Colors arrive as hex without the leading hash, which is prefixed here before
            // parsing.
            drawable.setColor(Color.parseColor("#" + (lable.get(i).getBgColor())));
            drawable.setStroke(1, Color.parseColor("#" + (lable.get(i).getFrontColor())));
            bts[i].setTextColor(Color.parseColor("#" + (lable.get(i).getFrontColor())));
            bts[i].setText(lable.get(i).getName());

            if (lable.get(i).getName().equals("包邮")) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bts[i].getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = ConvertUtils.dp2px(10);
                bts[i].setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bts[i].getLayoutParams();
                // Passing 0 removes the right-align rule; a recycled tag may still carry it from
                // showing the free-shipping label.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                bts[i].setLayoutParams(layoutParams);
            }


        }
        if(item.isReight()){
            // setGone with true shows the view and with false removes it from layout, so this tag
            // appears only when isReight is true.
            helper.setGone(R.id.bt_tag_reight,true);
        }else{
            helper.setGone(R.id.bt_tag_reight, false);

        }
    }

    /**
     * Moves the free-shipping label after the other labels. If it appears more than once, only its
     * last occurrence is kept.
     */
    private List<RecommendEntity.BodyBean.ListBean.Lable> convertLabels(List<RecommendEntity.BodyBean.ListBean.Lable> labels) {
        if (labels == null || labels.size() < 1) {
            return labels;
        }

        int p = -1;
        int max = labels.size();
        List<RecommendEntity.BodyBean.ListBean.Lable> lables = new ArrayList<>(max);
        for (int i = 0; i < max; i++) {
            if (labels.get(i).getName().equals("包邮")) {
                p = i;
            } else {
                lables.add(labels.get(i));
            }
        }
        // With 1 or 2 original labels it is appended once, so [free, A] becomes [A, free]. With 3
        // or more it is appended three times, which guarantees index 2 exists even when every
        // label was free shipping, and is then set at index 2. So [A, B, C, free] becomes [A, B,
        // free, free, free, free]: C is not shown, and free shipping fills the third slot.
        if (p >= 0) {
            if (max <= 2 && max > 0) {
                lables.add(labels.get(p));
            } else if (max >= 3) {
                lables.add(labels.get(p));
                lables.add(labels.get(p));
                lables.add(labels.get(p));
                lables.set(2, labels.get(p));
            }
        }
        return lables;
    }

    private void setImg(BaseViewHolder helper, RecommendEntity.BodyBean.ListBean item) {
        RoundedCornersTransformation transformationTopLeft = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformationTopRight = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        // Center-crop first, then round only the two top corners by 5dp, leaving the bottom
        // corners square.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), transformationTopLeft, transformationTopRight);
        Glide.with(mContext)
                .load(item.getPhoto())
                .apply(RequestOptions.bitmapTransform(multi))
                .into((ImageView) helper.getView(R.id.iv_item_goods_img));
    }
}
