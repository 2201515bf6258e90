/*
 * Binds after-sale list rows and routes taps on each row's action button to a host-supplied
 * listener. convert fills the title, spec, quantity, a time line and a status line built by
 * getStatusStr from the StaticMethod lookups. It also sets the button label from noRas and loads a
 * rounded thumbnail through Glide. The button carries its adapter position as a tag, and onClick
 * picks a callback by the button's current text.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.List;

/**
 * 售后列表
 */
public class PostSaleAdapter extends BaseQuickAdapter<PostSaleListEntity.BodyBean.ListBean,BaseViewHolder>
        implements View.OnClickListener {

      /**
       * Stays null until setPostSaleHandlerListerer runs, and onClick returns at once while it is
       * null, so taps do nothing before then.
       */
      private PostSaleHandlerListerer mPostSaleHandlerListerer;

    public PostSaleAdapter(@Nullable List<PostSaleListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_postsale_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostSaleListEntity.BodyBean.ListBean item) {
        helper.setText(R.id.tv_col_item_goods_title,item.getTitle());
        helper.setText(R.id.tv_col_item_goods_guige,item.getGuige());
        helper.setText(R.id.tv_goods_num,"x "+item.getNum());
        // With no apply time, the row shows the order creation time under the order-time label
        // instead.
        if(ObjectUtils.isEmpty(item.getApplyTime())){
            helper.setText(R.id.tv_ord_time_title,"下单时间：");
            helper.setText(R.id.tv_ord_time,item.getCreateTime());
        }else{
            helper.setText(R.id.tv_ord_time_title,"申请时间：");
            helper.setText(R.id.tv_ord_time,item.getApplyTime());
        }

        // A null type shows the after-sale window in gray. An empty type maps to -1, so
        // getStatusStr returns an empty string while the theme color is still applied.
        if(item.getType() != null){
            int type;
            if(StringUtils.isEmpty(item.getType())){
                type = -1;
            }else{
                type = Integer.parseInt(item.getType());
            }
            helper.setText(R.id.tv_ord_status,getStatusStr(type,item.getStatus(),
                    item.getItemStatus(),item.getAllegeStatus()));
            helper.setTextColor(R.id.tv_ord_status, ContextCompat.getColor(mContext,R.color.app_theme_color));
        }else{
            // A positive afSaleTime is shown as days left, so 3 gives a message ending after 3
            // days. Zero or less shows the expired text.
            if(item.getAfSaleTime() > 0){
                helper.setText(R.id.tv_ord_status,"该商品将在"+item.getAfSaleTime()+"天后结束【申请售后】服务");
                helper.setTextColor(R.id.tv_ord_status,ContextCompat.getColor(mContext,R.color.app_gray));
            }else{
                helper.setText(R.id.tv_ord_status,"该商品已过售后期");
                helper.setTextColor(R.id.tv_ord_status, ContextCompat.getColor(mContext,R.color.app_gray));
            }
        }
        int noRas = item.getNoRas();
        // onClick dispatches on this label, so only labels equal to the two strings matched there
        // lead to a callback.
        helper.setText(R.id.tv_ord_btn,""+ StaticMethod.getPostSaleStatus(noRas));

        // Rows are recycled, so the tag and listener are reset on every bind to keep the stored
        // position in step with the row now shown.
        helper.getView(R.id.tv_ord_btn).setTag(helper.getAdapterPosition());
        helper.getView(R.id.tv_ord_btn).setOnClickListener(this);

        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(20)))
                .into((ImageView)helper.getView(R.id.iv_col_item_goods_img));

    }

    /**
     * The first matching branch wins. Type 1 or 2 with status 1 gives three parts ending in the
     * goods label. Otherwise, status 2 with allegeStatus 0 or more ends in the appeal label, and
     * anything else gives two parts. A negative type returns empty before any lookup.
     */
    private String getStatusStr(int type,int status,int itemStatus,int allegeStatus){
        if(type < 0) return "";
        String statuStr = StaticMethod.getPostSaleOrdStatus(type);
        String statuStr2 = StaticMethod.getPostSaleSrvStatus(status);
        String statuStr3 = StaticMethod.getPostSaleGoodsStatus(itemStatus);
        String statuStr4 = StaticMethod.getPostSaleExplainStatus(allegeStatus);
        if((type == 1 || type == 2) && status == 1){
            return statuStr+" / "+statuStr2+" / "+statuStr3;
        }else if(status == 2 && allegeStatus >= 0){
            return statuStr+" / "+statuStr2+" / "+statuStr4;
        }else{
            return statuStr+" / "+statuStr2;
        }
    }

    @Override
    public void onClick(View v) {
        if(mPostSaleHandlerListerer == null) return;
        int pos = (int)v.getTag();
        TextView btn = (TextView)v;
        PostSaleListEntity.BodyBean.ListBean data = mData.get(pos);
        // Dispatch depends on the exact strings returned by StaticMethod.getPostSaleStatus, and
        // any other label falls to default and does nothing.
        switch (btn.getText().toString()){
            case "申请售后":
                mPostSaleHandlerListerer.applyRefund(pos);
                break;
            case "查看详情":
                mPostSaleHandlerListerer.lookDetail(pos);
                break;
            default:

                break;
        }
    }

    public void setPostSaleHandlerListerer(PostSaleHandlerListerer postSaleHandlerListerer) {
        mPostSaleHandlerListerer = postSaleHandlerListerer;
    }

    public interface PostSaleHandlerListerer{

        void applyRefund(int pos);

        void lookDetail(int pos);

    }

}
