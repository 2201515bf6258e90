/*
 * Renders rider delivery tasks and picks which controls a row shows from the page type fixed at
 * construction: take and refuse buttons on page 0, a pick-up or delivered button on pages 1 and 2,
 * and a completed badge on page 3. Button taps go to a RiderButtonListener that the host supplies
 * with setButtonListener, and taps made before a listener is set are ignored. Map icons, phone
 * numbers and the detail area do not use the listener; they open MapActivity, a dial confirmation
 * dialog and TOBusOrderDetailActivity themselves.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.MapActivity;
import com.tl.ggb.activity.TOBusOrderDetailActivity;
import com.tl.ggb.entity.remoteEntity.TaskListBean;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.List;

/**
 * 类描述：骑手抢单适配器
 */
public class RiderTaskAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {
    private RiderButtonListener mListener;
    private final int mPageType;//0 新订单，1待取货，2配送中 3 已完成

    public RiderTaskAdapter(@Nullable List<TaskListBean> data,int pageType) {
        super(R.layout.item_rider_task, data);
        mPageType=pageType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskListBean item) {
        View llOrdDetail = helper.getView(R.id.ll_rider_ord_detail);
        llOrdDetail.setOnClickListener(v -> {
            //启动订单详情页，传参：是否骑手过来
            startOrdDetailAct(item);
        });
        //退款状态为 1、2 时显示退款状态，其余显示订单详情
        if (item.getIsAplRef() == 1 || item.getIsAplRef() == 2) {
            helper.setText(R.id.tv_rider_ord_status, StaticMethod.getRiderRefundStatus(item.getIsAplRef()));
        } else {
            helper.setText(R.id.tv_rider_ord_status, "订单详情");
        }

        // One listener serves the three action buttons and dispatches on the clicked view's id; it
        // captures this row's item, so it is rebuilt on each bind to point at the current record.
        View.OnClickListener clickListener = v -> {
            if (mListener == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_item_task_take_order://拿单按钮
                    mListener.takeOrder(item);
                    break;
                case R.id.tv_item_task_cancel_order://拒单按钮
                    mListener.refusedOrder(item);
                    break;
                case R.id.tv_item_task_delivery://确认取货 / 确认送达
                    // The same button confirms pick-up on page 1 and confirms delivery on page 2;
                    // on any other page it is hidden and would call nothing.
                    if (mPageType == 1) {
                        mListener.startDist(item);
                    } else if (mPageType == 2) {
                        mListener.deliveryOrder(item);
                    }
                default:
                    break;
            }
        };
        View.OnClickListener navOnClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_store_map_enter://进入门店地图导航
                    startMapAct(item.getShopLat(), item.getShopLng(), item.getShopAddr());
                    break;
                case R.id.iv_user_map_enter://进入用户地图导航
                    startMapAct(item.getLat(), item.getLng(), item.getAcceptAddr());
                    break;
            }
        };
        helper.getView(R.id.iv_store_map_enter).setOnClickListener(navOnClickListener);
        helper.getView(R.id.iv_user_map_enter).setOnClickListener(navOnClickListener);
        //控制按钮
        if (mPageType == 0) {//0 新订单
            helper.getView(R.id.ll_item_task_button_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_task_take_order).setOnClickListener(clickListener);
            helper.getView(R.id.tv_item_task_cancel_order).setOnClickListener(clickListener);
        } else {
            helper.getView(R.id.ll_item_task_button_layout).setVisibility(View.GONE);
        }
        if (mPageType == 3) {//3 已完成
            helper.getView(R.id.iv_item_task_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_item_task_status).setVisibility(View.GONE);
        }
        if (mPageType == 1) {//1 待取货
            helper.getView(R.id.tv_item_task_delivery).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_task_delivery, "确认取货");
        } else if (mPageType == 2) {//2 配送中
            helper.getView(R.id.tv_item_task_delivery).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_task_delivery, "确认送达");
        } else {
            helper.getView(R.id.tv_item_task_delivery).setVisibility(View.GONE);
        }
        helper.getView(R.id.tv_item_task_delivery).setOnClickListener(clickListener);
        // Concatenating an empty string turns the value into a String, so setText takes it as
        // text.
        helper.setText(R.id.tv_item_task_send_time, item.getRestrictTime() + "");
        helper.setText(R.id.tv_pay_time, item.getPayTime());
        helper.setText(R.id.tv_item_task_shop_name, item.getShopName());
        helper.setText(R.id.tv_item_task_shop_address, item.getShopAddr() + "   " + item.getShopDistance());
        helper.setText(R.id.tv_item_task_user_address, item.getAcceptAddr() + "   " + item.getShopDistance());
        helper.setText(R.id.tv_item_task_user, item.getAcceptBy());
        helper.setText(R.id.tv_item_task_user_tel, item.getTel());
        helper.setText(R.id.tv_item_task_shop_tel, item.getShopPhone());
        // Both phone fields share one listener that dials whatever text the view currently shows,
        // so the number comes from the bound text and not from the item.
        helper.getView(R.id.tv_item_task_shop_tel).setOnClickListener(callOnClickListener);
        helper.getView(R.id.tv_item_task_user_tel).setOnClickListener(callOnClickListener);
    }

    /**
     * Created once per adapter and reused for all rows; it casts the clicked view to TextView, so
     * it may only be attached to text views.
     */
    private View.OnClickListener callOnClickListener = v -> {
        TextView textView = (TextView) v;
        callTel(textView.getText().toString());
    };

    /**
     * Nothing is dialled until the user confirms; the action opens the system dialer with the
     * number pre-filled through a tel: URI instead of placing the call, so no call permission is
     * needed.
     */
    private void callTel(String phone) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("致电")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);//获取拨打电话动作到intent
                    Uri data = Uri.parse("tel:" + phone);//在后面追加号码
                    intent.setData(data);//设置intent的数据
                    mContext.startActivity(intent);//打开拨号界面
                    dialog.dismiss();
                }).create(R.style.DialogTheme2).show();
    }

    /**
     * 骑手查看订单详情页，传参：订单id、店铺id、订单状态
     * @param item
     */
    private void startOrdDetailAct(TaskListBean item) {
        Intent intent = new Intent(mContext, TOBusOrderDetailActivity.class);
        // The order id is passed as a String, while shop id and status keep their own types, so
        // the receiving screen must read each extra with the matching getter.
        intent.putExtra("orderId", item.getId() + "");
        intent.putExtra("shopId", item.getShopId());
        intent.putExtra("status", item.getStatus());
        intent.putExtra("fromRider", true);
        mContext.startActivity(intent);
    }

    /**
     * 打开地图页面
     * @param latitude  纬度
     * @param longitude 经度
     * @param address   地址
     */
    private void startMapAct(double latitude, double longitude, String address) {
        Intent intent = new Intent(mContext, MapActivity.class);
        // The coordinates travel as a single LatLonPoint extra; putExtra accepts it because
        // LatLonPoint is Parcelable.
        intent.putExtra("lat", new LatLonPoint(latitude, longitude));
        intent.putExtra("targetName", address);
        mContext.startActivity(intent);
    }

    //骑手按钮回调
    public interface RiderButtonListener {
        /**
         * Each method receives the row's TaskListBean: refusedOrder and takeOrder fire only on
         * page 0, startDist only on page 1 and deliveryOrder only on page 2.
         */
        void refusedOrder(TaskListBean taskListBean);

        void takeOrder(TaskListBean taskListBean);

        void deliveryOrder(TaskListBean taskListBean);

        void startDist(TaskListBean taskListBean);
    }

    /**
     * The click listener reads mListener at tap time, so a later call takes effect without
     * rebinding.
     */
    public void setButtonListener(RiderButtonListener listener) {
        mListener = listener;
    }

}
