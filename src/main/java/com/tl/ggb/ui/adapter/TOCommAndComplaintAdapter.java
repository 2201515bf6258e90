/*
 * Binds one order row per item in a comment-and-complaint list, showing shop, status, delivery
 * fee, item count, total, rider name and a horizontal list of the ordered foods. The status string
 * decides which views show: "3"/"4" add a track icon that opens TOTrackMapActivity with the order
 * id, "6"–"8" show a finished icon, "-2"/"-1" a canceled icon, and any other code shows status
 * text. The three function buttons carry the row's layout position as a tag and share this
 * adapter's onClick. onClick reads the clicked button's label and passes that row's item to the
 * listener from setOnOrderHandlerListener.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOTrackMapActivity;
import com.tl.ggb.entity.remoteEntity.TOCommAndComplaintListEntity;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.List;

public class TOCommAndComplaintAdapter extends BaseQuickAdapter<TOCommAndComplaintListEntity.BodyBean.ListBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Null until setOnOrderHandlerListener is called; while null, onClick returns at once and
     * function-button taps do nothing.
     */
    private TOOrderHandlerListener mOrderHandlerListener;

    public TOCommAndComplaintAdapter(@Nullable List<TOCommAndComplaintListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_comm_complaint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOCommAndComplaintListEntity.BodyBean.ListBean item) {
        //店铺
        Glide.with(mContext).load(item.getShopImg()).apply(new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(ConvertUtils.dp2px(4)))).into((ImageView) helper.getView(R.id.iv_item_shop_img));
        helper.setText(R.id.tv_col_item_rider_name, item.getShopName());
        helper.getView(R.id.iv_item_shop_enter).setOnClickListener(v -> {
        });


        // Status must be non-null here. In this library setGone(id, true) makes the view visible.
        // Tapping the status text forwards to the track icon's click, so both open the track map
        // for this order.
        if (item.getStatus().equals("3") || item.getStatus().equals("4")) {
            helper.setGone(R.id.iv_item_order_track_enter, true);

            helper.getView(R.id.tv_item_order_status).setOnClickListener(v -> {
                helper.getView(R.id.iv_item_order_track_enter).performClick();
            });

            helper.getView(R.id.iv_item_order_track_enter).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TOTrackMapActivity.class);
                intent.putExtra("orderId", item.getOrderId());
                mContext.startActivity(intent);
            });
        } else {
            helper.setVisible(R.id.iv_item_order_track_enter, false);
            helper.getView(R.id.tv_item_order_status).setOnClickListener(null);
            helper.getView(R.id.tv_item_order_status).setClickable(false);
        }
//优惠信息
        setYouhuiText(helper);

        // For finished (6, 7, 8) and canceled (-2, -1) orders, the status text is replaced by an
        // icon and the delete icon is shown; any other code shows text from
        // StaticMethod.getTOStatus and hides both icons.
        if (item.getStatus().equals("6") || item.getStatus().equals("7") || item.getStatus().equals("8")) {
            helper.setGone(R.id.iv_item_order_status, true);
            Glide.with(mContext).load(R.drawable.icon_to_order_finished).into((ImageView) helper.getView(R.id.iv_item_order_status));
            helper.setGone(R.id.iv_item_order_del, true);
            helper.setGone(R.id.tv_item_order_status, false);
        } else if (item.getStatus().equals("-2") || item.getStatus().equals("-1")) {
            helper.setGone(R.id.iv_item_order_status, true);
            Glide.with(mContext).load(R.drawable.icon_to_order_canceled).into((ImageView) helper.getView(R.id.iv_item_order_status));
            helper.setGone(R.id.iv_item_order_del, true);
            helper.setGone(R.id.tv_item_order_status, false);
        } else {
            helper.setGone(R.id.iv_item_order_status, false);
            helper.setGone(R.id.iv_item_order_del, false);
            helper.setGone(R.id.tv_item_order_status, true);

            helper.setText(R.id.tv_item_order_status, StaticMethod.getTOStatus(item.getStatus() + ""));
        }

        helper.getView(R.id.iv_item_order_del).setOnClickListener(v -> {

        });

        TextView tvFuncOne = helper.getView(R.id.tv_item_func_one);
        TextView tvFuncTwo = helper.getView(R.id.tv_item_func_two);
        TextView tvFuncThree = helper.getView(R.id.tv_item_func_three);
        tvFuncOne.setOnClickListener(this);
        // Each tag holds the row's layout position at bind time; onClick uses it as the index into
        // mData.
        tvFuncOne.setTag(helper.getLayoutPosition());
        tvFuncTwo.setOnClickListener(this);
        tvFuncTwo.setTag(helper.getLayoutPosition());
        tvFuncThree.setOnClickListener(this);
        tvFuncThree.setTag(helper.getLayoutPosition());
        //配送费用
        helper.setText(R.id.tv_order_peisong_money, item.getDistFee() + "");
        //item内容
        SpanUtils.with(helper.getView(R.id.tv_order_num))
                .append("共" + item.getAllNum() + "件" + "  " + "合计：" + "  ¥ ").create();
        //合计价格
        helper.setText(R.id.tv_order_total, item.getTotal() + "");
        //按钮功能
        StaticMethod.setTOFunc(Integer.parseInt(item.getStatus()), tvFuncOne, tvFuncTwo, tvFuncThree);
        //配送员名称
        helper.setText(R.id.tv_order_peisong_biker, item.getTkmanName() + "");
        if (item.getComplain())
            helper.setText(R.id.tv_to_ord_tousu, "已投诉");
        else helper.setText(R.id.tv_to_ord_tousu, "投诉他");

        // Only status "8" counts as already evaluated here; "6" and "7" still show the prompt to
        // evaluate.
        if (item.getStatus().equals("8"))
            helper.setText(R.id.tv_to_ord_pingjia, "已评价");
        else helper.setText(R.id.tv_to_ord_pingjia, "去评价");

        helper.getView(R.id.tv_to_ord_tousu).setOnClickListener(v -> {

        });
        helper.getView(R.id.tv_to_ord_pingjia).setOnClickListener(v -> {

        });

        RecyclerView rv_item_order_list = helper.getView(R.id.rv_item_order_list);

        // A new layout manager and child adapter are built on every bind, so the inner list always
        // shows this item's getOrderDetailVOList.
        rv_item_order_list.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));

        TOCommAllFoodAdapter TOCommAllFoodAdapter = new TOCommAllFoodAdapter(item.getOrderDetailVOList());
        // A tap on a food cell is forwarded to the whole row's itemView, so it behaves like
        // tapping the row itself.
        TOCommAllFoodAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
            helper.itemView.performClick();
        });
        rv_item_order_list.setAdapter(TOCommAllFoodAdapter);


    }

    /**
     * 设置不同的优惠信息文本
     *
     * @param helper
     */
    private void setYouhuiText(BaseViewHolder helper) {

        SuperTextView bt_tag_youhui1 = helper.getView(R.id.bt_tag_youhui1);

        SuperTextView bt_tag_youhui2 = helper.getView(R.id.bt_tag_youhui2);
    }


    @Override
    public void onClick(View v) {

        if (mOrderHandlerListener == null) return;

        // The tag is the Integer set at bind time. If the list has changed since that bind, it may
        // point at a different row.
        Integer tag = (Integer) v.getTag();
        TextView view = (TextView) v;
        TOCommAndComplaintListEntity.BodyBean.ListBean listBean = mData.get(tag);
        String funName = view.getText().toString();

        // The action is chosen by the button's visible label, which StaticMethod.setTOFunc sets
        // per status; only "去评价" reaches the listener and any other label is ignored.
        switch (funName) {
            case "去评价":

                mOrderHandlerListener.comments(listBean);
                break;
        }
    }

    public void setOnOrderHandlerListener(TOOrderHandlerListener mOrderHandlerListener) {
        this.mOrderHandlerListener = mOrderHandlerListener;
    }

    /**
     * Callback through which the hosting screen receives the row's item when its evaluate button
     * is tapped.
     */
    public interface TOOrderHandlerListener {

        void comments(TOCommAndComplaintListEntity.BodyBean.ListBean item);

    }

}
