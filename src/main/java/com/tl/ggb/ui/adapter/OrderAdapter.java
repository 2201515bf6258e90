/*
 * Renders orders, each row showing shop name, item count, postage, total, status text, a nested
 * list of the order's goods and three action buttons labelled from the order status. The adapter
 * listens to all three buttons. onClick reads the row position from the view tag and the button's
 * current text to choose an action. Dialing and logistics are handled here, while cancel, remind,
 * confirm receipt, pay and review go to the listener set by setonOrderHandlerListener.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.ExpressListActivity;
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity.BodyBean.ListBeanX, BaseViewHolder> implements View.OnClickListener {

    private final int mStatus;

    public OrderAdapter(@Nullable List<OrderEntity.BodyBean.ListBeanX> data, int status) {
        super(R.layout.item_order, data);
        mStatus = status;
    }

    /**
     * While this is null, every button click is ignored, including dialing and logistics.
     */
    private OrderHandlerListener mOrderHandlerListener;


    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.BodyBean.ListBeanX item) {

        TextView mOne = helper.getView(R.id.tv_item_func_one);
        TextView mTwo = helper.getView(R.id.tv_item_func_two);
        TextView mThree = helper.getView(R.id.tv_item_func_three);

        mOne.setOnClickListener(this);
        // The position is stored as a tag so onClick can find the order in mData. It is rewritten
        // on each bind because rows are recycled.
        mOne.setTag(helper.getLayoutPosition());

        mTwo.setOnClickListener(this);
        mTwo.setTag(helper.getLayoutPosition());

        mThree.setOnClickListener(this);
        mThree.setTag(helper.getLayoutPosition());


        helper.setText(R.id.tv_item_order_store_name, item.getShopName());

        // Builds the summary as one span: item count and postage, then the total label, with each
        // value passed through NullDispose first.
        SpanUtils.with(helper.getView(R.id.tv_order_num))
                .append("共" + stringDisposeUtil.NullDispose(item.getGoodsCount()) + "件商品  运费：")
                .append("" + stringDisposeUtil.NullDispose(item.getPostage()))
                .append(" 合计金额:")
                .create();

        helper.setText(R.id.tv_order_total, stringDisposeUtil.NullDispose(item.getTotal()) + "");
        try {
            helper.setText(R.id.tv_item_order_status, StaticMethod.getStatus(item.getStatus() + ""));
        } catch (Exception e) {

        }


        // setFunc writes the button labels from the status, and onClick switches on those exact
        // strings, so the two must change together.
        StaticMethod.setFunc(item.getStatus(), mOne, mTwo, mThree);

        RecyclerView mRecyclerView = helper.getView(R.id.rv_item_order_list);
        // A new layout manager and goods adapter are made on every bind, so the nested list always
        // shows this order's goods.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        OrderGoodsAdapter mOrderGoodsAdapter = new OrderGoodsAdapter(item.getList());
        mOrderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
                // Tapping a goods row forwards a click to the outer item view, so it acts like
                // tapping the order itself.
                helper.itemView.performClick();
            }
        });
        mRecyclerView.setAdapter(mOrderGoodsAdapter);
    }

    @Override
    public void onClick(View v) {
        if (mOrderHandlerListener == null) {
            return;
        }

        int position = (int) v.getTag();

        TextView view = (TextView) v;

        OrderEntity.BodyBean.ListBeanX listBeanX = mData.get(position);

        Intent mIntent;

        // Dispatch is by visible button text; any label not matched here does nothing.
        switch (view.getText().toString()) {
            case "联系卖家":
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("联系卖家")
                        .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                //创建意图
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                //为意图设置数据(号码)，传入Uri类型
                                intent.setData(Uri.parse("tel:" + listBeanX.getShopTel()));
                                //开启该意图
                                mContext.startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.DialogTheme2)
                        .show();
                break;
            case "申请开票":

                break;
            case "查看物流":
                mIntent = new Intent(mContext, ExpressListActivity.class);
                mIntent.putExtra("ORDER_ID", "" + listBeanX.getOrderId());
                mContext.startActivity(mIntent);
                break;
            case "取消订单":
                mOrderHandlerListener.cancleOrder(listBeanX.getOrderId() + "");
                break;
            case "提醒发货":
                mOrderHandlerListener.remindOrder(listBeanX.getOrderId() + "");
                break;
            case "确认收货":
                mOrderHandlerListener.affirmTake(listBeanX.getOrderId() + "");
                break;
            case "去付款":
                mOrderHandlerListener.payOrder(listBeanX.getIds());
                break;
            case "评价":
                mOrderHandlerListener.comments(listBeanX);
                break;
        }

    }

    /**
     * Callbacks for actions that need the host screen; all but comments receive a string id.
     */
    public interface OrderHandlerListener {
        void cancleOrder(String orderId);

        void remindOrder(String orderId);

        void affirmTake(String orderId);

        void payOrder(String orderId);

        void comments(OrderEntity.BodyBean.ListBeanX listBeanX);
    }

    public void setonOrderHandlerListener(OrderHandlerListener onOrderHandlerListener) {
        this.mOrderHandlerListener = onOrderHandlerListener;
    }
}
