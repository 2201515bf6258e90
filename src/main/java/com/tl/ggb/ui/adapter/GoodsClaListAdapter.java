/*
 * Shows goods in two layouts picked by item type: 0 for the grid card and 1 for the horizontal
 * row. Each bind fills the struck-through old price, a two-size price span, the sales count,
 * points, up to three coloured labels, a flag badge and the city name. Type-specific steps then
 * set the card margins, the title and the second rounded image corner. Glide then loads the photo,
 * center-cropped and rounded on two corners.
 */
package com.tl.ggb.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.GoodsEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsClaListAdapter extends BaseMultiItemQuickAdapter<GoodsEntity.BodyBean.ListBean, BaseViewHolder> {


    public GoodsClaListAdapter(List<GoodsEntity.BodyBean.ListBean> data) {
        super(data);
        // Each goods entry's item type selects the layout: 0 for the grid card, 1 for the
        // horizontal row.
        addItemType(0, R.layout.item_classfiy_goods);
        addItemType(1, R.layout.item_classfiy_goods_horizonal);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity.BodyBean.ListBean goods) {
        TextView tvItemGoodsOldPrice = helper.getView(R.id.tv_item_goods_old_price);
        tvItemGoodsOldPrice.setText(goods.getOldPrice() + "");
        // Setting the flags replaces any paint flags already set, and the anti-alias flag is set
        // again alongside strike-through.
        tvItemGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰

        TextView tvItemGoodsPrice = helper.getView(R.id.tv_item_goods_price);
        // The currency sign is drawn at 12dp and the number at 18dp; false means the sizes are in
        // pixels, which is why dp2px converts them first.
        SpanUtils
                .with(tvItemGoodsPrice)
                .append("￥")
                .setFontSize(ConvertUtils.dp2px(12), false)
                .append(goods.getPrice() + "")
                .setFontSize(ConvertUtils.dp2px(18), false)
                .create();

        helper.setText(R.id.tv_sales, goods.getSales() + "人付款");

        String jifen = goods.getIntegral() + "";
        if (StringUtils.isEmpty(jifen)) {
            goods.setIntegral(0);
        } else {
            helper.setText(R.id.tv_integral, "可获取积分" + goods.getIntegral() + "分");

        }
        setItemTag(helper, goods);

        helper.setText(R.id.tv_comments_is_good, goods.getCityName());


        RoundedCornersTransformation secondCornerTransform = null;
        switch (getItemViewType(helper.getLayoutPosition())) {
            case 0:
                // Grid cards set their margins on every bind because a recycled view keeps the
                // margins from its last position.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
                // Odd positions get a 3dp left margin and even positions a 3dp right margin, both
                // with a 10dp top margin; position 1 gets (3dp, 10dp, 0, 0), so two neighbouring
                // cards end up 6dp apart.
                if (helper.getAdapterPosition() % 2 == 1) {
                    params.setMargins(ConvertUtils.dp2px(3), ConvertUtils.dp2px(10), 0, 0);
                } else {
                    params.setMargins(0, ConvertUtils.dp2px(10), ConvertUtils.dp2px(3), 0);
                }
                helper.itemView.setLayoutParams(params);

                // The grid card has its image on top, so the second rounded corner is top-right.
                secondCornerTransform = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);

                helper.setText(R.id.tv_item_goods_name, goods.getTitle());
                break;

            case 1:
                // The horizontal row has its image on the left, so the second rounded corner is
                // bottom-left.
                secondCornerTransform = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);

                helper.setText(R.id.tv_item_hor_goods_name, goods.getTitle());
                helper.setText(R.id.tv_sales, goods.getSales() + "人付款");

                String _jifen = goods.getIntegral() + "";
                if (StringUtils.isEmpty(_jifen)) {
                    goods.setIntegral(0);
                } else {
                    helper.setText(R.id.tv_integral, "可获取积分" + goods.getIntegral() + "分");
                }
                break;
            default:
                break;
        }
        // The top-left corner is always rounded. Together with secondCornerTransform, each image gets
        // two rounded corners of 5dp radius with no margin.
        RoundedCornersTransformation leftTransForm = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        // CenterCrop comes first, so both corners are cut from the cropped bitmap.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), leftTransForm, secondCornerTransform);

        // Any exception from starting the load is logged instead of ending the bind.
        try {
            Glide.with(mContext).load(goods.getPhoto())
                    .apply(RequestOptions.bitmapTransform(multi)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((ImageView) helper.getView(R.id.iv_item_goods_img));
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    /**
     * Fills the three label views from the entry's labels and sets the badge visibility.
     */
    private void setItemTag(BaseViewHolder helper, GoodsEntity.BodyBean.ListBean goods) {

        TextView[] tvs = {(TextView) helper.getView(R.id.tv_tag1), (TextView) helper.getView(R.id.tv_tag2), (TextView) helper.getView(R.id.tv_tag3)};

        List<GoodsEntity.BodyBean.ListBean.Lable> labels = goods.getLabels();
        // Up to three labels are shown, and a null list counts as zero; five labels give 3 and two
        // labels give 2.
        int length = labels == null ? 0 : labels.size() > 3 ? 3 : labels.size();
        for (int i = 0; i < length; i++) {
            tvs[i].setVisibility(View.VISIBLE);
            // The cast requires the tag views to use a shape drawable as their background.
            GradientDrawable background = (GradientDrawable) tvs[i].getBackground();
            // Colours are stored without the leading "#", so it is added before parsing; a
            // malformed value makes Color.parseColor throw.
            background.setColor(Color.parseColor("#" + labels.get(i).getBgColor()));
            background.setStroke(1, Color.parseColor("#" + labels.get(i).getFrontColor()));
            tvs[i].setTextColor(Color.parseColor("#" + labels.get(i).getFrontColor()));
            tvs[i].setText(labels.get(i).getName());
        }
        // Unused label views are hidden so that a recycled row does not show labels from an
        // earlier entry; two labels leave tv_tag3 GONE.
        for (int i = length; i < tvs.length; i++) {
            tvs[i].setVisibility(View.GONE);
        }
        if (goods.isReight()) {
            helper.setVisible(R.id.bt_tag_reight,true);
        }else {
           // setVisible with false makes the badge INVISIBLE, so it keeps its space in the layout.
           helper.setVisible(R.id.bt_tag_reight,false);

        }
    }


}
