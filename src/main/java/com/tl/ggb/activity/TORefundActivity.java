/*
 * Shows a refund request screen for one order and sends the refund reason to the server. initView
 * binds the views, hooks up the presenter and reads the order from the launching intent. It
 * accepts either a detail bean or a list bean, and converts a list bean into the detail shape
 * before rendering. loadDetailData fills the shop header, the fee and total fields, the amount to
 * be refunded and a horizontal list of ordered items. The commit button validates the reason and
 * calls the presenter, which answers through submiitRefund or submiitRefundFail.
 */
package com.tl.ggb.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOOrderDetailEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TORefundPre;
import com.tl.ggb.temp.view.TORefundView;
import com.tl.ggb.ui.adapter.TOOrderAllFoodAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

import java.util.List;

public class TORefundActivity extends BaseActivity implements TORefundView {


    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;


    @BindView(R.id.iv_item_order_track)
    ImageView ivItemOrderTrack;
    @BindView(R.id.ll_to_order_track)
    LinearLayout llToOrderTrack;
    @BindView(R.id.tv_to_order_status_time)
    TextView tvToOrderStatusTime;
    @BindView(R.id.ll_to_order_pay_time)
    LinearLayout llToOrderPayTime;

    @BindView(R.id.iv_item_shop_img)
    ImageView ivItemShopImg;
    @BindView(R.id.tv_col_item_rider_name)
    TextView tvColItemRiderName;
    @BindView(R.id.iv_item_shop_enter)
    ImageView ivItemShopEnter;
    @BindView(R.id.ll_ord_goods_price_num)
    LinearLayout llOrdGoodsPriceNum;
    @BindView(R.id.rv_to_order_details)
    RecyclerView rvToOrderDetails;
    @BindView(R.id.tv_order_peisong_money)
    TextView tvOrderPeisongMoney;
    @BindView(R.id.tv_order_heji_num)
    TextView tvOrderHejiNum;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.ll_to_order_no_info)
    LinearLayout llToOrderNoInfo;
    @BindView(R.id.to_refund_peisong)
    TextView tvRefundPeisong;


    @BindPresenter
    TORefundPre mTORefundPre;

    /**
     * The one model the screen renders and submits from, whichever intent extra supplied it;
     * submit reads its order id.
     */
    private TOOrderDetailEntity.BodyBean orderData;
    private TOOrderListEntity.BodyBean.ListBean mListBean;

    private String ids;
    private String status;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_refund;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        InjectUtils.inject(this);
        mTORefundPre.onBind(this);

        tvCommonViewTitle.setVisibility(View.VISIBLE);
        tvCommonViewTitle.setText("申请退款");

        // The caller may pass either "orderData" or "listBean"; the detail bean takes priority
        // when both are present.
        orderData = (TOOrderDetailEntity.BodyBean) getIntent().getSerializableExtra("orderData");
        mListBean = (TOOrderListEntity.BodyBean.ListBean) getIntent().getSerializableExtra("listBean");

        // A list bean is turned into a detail bean by writing it to JSON and parsing it back,
        // which copies the fields whose names match. The item list is then copied over explicitly
        // from getOrderDetailVOList into setDetailList.
        if (orderData == null && mListBean != null) {
            orderData = JSON.parseObject(JSON.toJSONString(mListBean), TOOrderDetailEntity.BodyBean.class);
            orderData.setDetailList(JSON.parseArray(JSON.toJSONString(mListBean.getOrderDetailVOList()), TOOrderDetailEntity.BodyBean.DetailListBean.class));
        }

        loadData(orderData);
    }

    private void loadData(TOOrderDetailEntity.BodyBean bean) {
        loadDetailData(bean);
    }


    /**
     * Both the back arrow and the commit button are routed here through the binding's debounced
     * listeners, and view.getId() tells them apart.
     */
    @OnClick({R.id.iv_common_back, R.id.bt_to_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.bt_to_commit:
                submit();
                break;
        }
    }

    /**
     * An empty reason stops the request with a toast, so the presenter never receives a blank
     * reason.
     */
    private void submit() {
        if (StringUtils.isEmpty(etComments.getText().toString())) {
            ToastUtils.showShort("请填写退款原因，我们将尽快处理！");
            return;
        }
        // The result arrives later through the submiitRefund or submiitRefundFail callbacks, not
        // as a return value.
        mTORefundPre.submiitRefund(orderData.getOrderId(), etComments.getText().toString());
    }


    /**
     * Renders every order field this screen shows from one detail bean; it reads bean without a
     * null check.
     */
    public void loadDetailData(TOOrderDetailEntity.BodyBean bean) {
        Glide.with(this).load(bean.getShopImg())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4)))
                .into(ivItemShopImg);
        tvColItemRiderName.setText(bean.getShopName());

        //运费
        tvOrderPeisongMoney.setText("" + bean.getDistFee());
        tvOrderTotal.setText("" + bean.getAllMoney());

        // From status 3 upward the delivery fee is held back. For example, a total of 30 with a
        // fee of 5 shows 25 plus the note that delivery is excluded. Below 3 the full 30 is shown.
        if (bean.getStatus() >= 3)
            tvRefundPeisong.setText("退回金额¥" + (bean.getAllMoney() - bean.getDistFee()) + "，不含配送费");
        else
            tvRefundPeisong.setText("退回金额¥" + bean.getAllMoney());


        // The ordered items scroll sideways rather than stacking down the screen.
        rvToOrderDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter takes the list bean's item type, so the detail items go through a JSON round
        // trip to convert them back to that type.
        List<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean> list = JSON.parseArray(JSON.toJSONString(bean.getDetailList()), TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean.class);
        TOOrderAllFoodAdapter mAdapter = new TOOrderAllFoodAdapter(list);
        rvToOrderDetails.setAdapter(mAdapter);
    }

    @Override
    public void submiitRefund(String msg) {
        ToastUtils.showShort("已经申请，请等待处理！");
        finish();
    }

    @Override
    public void submiitRefundFail(String error) {
        ToastUtils.showShort(error);
    }
}
