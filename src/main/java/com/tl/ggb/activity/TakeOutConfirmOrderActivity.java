/*
 * Shows the takeaway order confirmation screen for one shop. initView takes the settlement entity
 * passed in the "data" extra, lists its items under an address header, fills the fee, discount and
 * total labels, then asks the presenter for the address list. The address comes from
 * loadAddressSuccess or from the address manager screen through onActivityResult, and addressId
 * must be set before the submit button posts the order and opens TOPayActivity. Quantity changes
 * from the adapter post to the cart plus or reduce endpoint and then request settlement again,
 * which replaces mData and redraws the same labels.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOConfirmOrderPre;
import com.tl.ggb.temp.view.TOConfirmOrderView;
import com.tl.ggb.ui.adapter.TakeOutConFirmAdapter;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.BigDecimalUtils;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.TakeOutShopCarEvent;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.HashMap;

/**
 * Serves both as the presenter's view, receiving the address list, and as the adapter's quantity
 * listener through add, reduce and playAnimation.
 */
public class TakeOutConfirmOrderActivity extends BaseActivity implements TOConfirmOrderView , TakeOutShopCarEvent {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rv_item_confirm_order)
    RecyclerView rvAffirmOrderList;
    @BindView(R.id.bt_to_register)
    Button btToRegister;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_shop_car_number)
    TextView tvShopCarNumber;
    @BindView(R.id.tv_shop_car_total)
    TextView tv_shop_car_total;
    @BindView(R.id.tv_shop_car_total_yh)
    TextView tv_shop_car_total_yh;
    @BindView(R.id.tv_item_packExp)
    TextView tv_item_packExp;//包装费
    @BindView(R.id.tv_item_ptyh)
    TextView tvItemPtyh;
    @BindView(R.id.tv_item_sjyh)
    TextView tvItemSjyh;
    @BindView(R.id.tv_item_delivery)
    TextView tvItemDelivery;
    @BindView(R.id.tv_item_total)
    TextView tvItemTotal;
    @BindView(R.id.ll_shop_car_title)
    LinearLayout llShopCarTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private TextView tvAdrInfo;//地址
    private TextView tvShUserPhone;//电话
    private TextView tvShUser;//用户名字
    private QMUIRoundButton roundButton;//默认
    private QMUIRoundButton labelButton;//标签
    private ShapeLoadingDialog shapeLoadingDialog;
    private TakeOutConFirmAdapter conFirmAdapter;
    private TakeOutScSettelEntity mData;
    private View addressHeader;
    //请求地址码、选择地址返回码
    public static final int Address_Request_Code = 26, Address_Result_Code = 27;
    /**
     * Filled by InjectUtils.inject in initView, so it is null until that call.
     */
    @BindPresenter
    TOConfirmOrderPre confirmOrderPre;
    /**
     * String form of the shop id from the first settlement; shopAdd and shopReduce refuse to send
     * anything while it is empty.
     */
    private String shopId;

    /**
     * addressId：提交订单使用的地址；newAddressId：从地址选择页返回的地址
     */
    private volatile int addressId = -1;
    /**
     * Both ids use -1 for no address, and onViewClicked blocks submission while addressId is still
     * -1.
     */
    private int newAddressId = -1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_take_out_affirm_order;
    }

    @Override
    protected void initView() {
        /*透明状态栏  */
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        // ButterKnife.bind must come before any bound view is touched, and inject must come before
        // onBind because the presenter field is empty until injected.
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        confirmOrderPre.onBind(this);
        tvCommonViewTitle.setVisibility(View.VISIBLE);
        tvCommonViewTitle.setText("订单确认");
        // The "data" extra must hold a TakeOutScSettelEntity; every later line reads mData's body.
        mData = (TakeOutScSettelEntity) getIntent().getSerializableExtra("data");
        shopId = mData.getBody().getShopId() + "";
        rvAffirmOrderList.setLayoutManager(new LinearLayoutManager(TakeOutConfirmOrderActivity.this));
        // The header has to be inflated before the adapter is built, because addHeaderView takes
        // addressHeader.
        initAddressView();
        // The adapter is created once and given this activity as its listener, so item plus and
        // minus taps arrive in add and reduce.
        if (conFirmAdapter == null) {
            conFirmAdapter = new TakeOutConFirmAdapter(mData.getBody().getList());
            conFirmAdapter.setAddOrReduceListener(this);
            conFirmAdapter.addHeaderView(addressHeader);
        }
        rvAffirmOrderList.setAdapter(conFirmAdapter);

        tvShopName.setText(mData.getBody().getShopName());
        tv_item_packExp.setVisibility(View.VISIBLE);
        tv_item_packExp.setText("包装费￥：" + mData.getBody().getPackExp());
        // The discount strings must parse as floats; an empty or non-positive value leaves the
        // label hidden, while "3" shows "商家优惠：-￥3".
        if (!TextUtils.isEmpty(mData.getBody().getDiscounts()) && Float.valueOf(mData.getBody().getDiscounts()) > 0) {
            tvItemSjyh.setVisibility(View.VISIBLE);
            tvItemSjyh.setText("商家优惠：-￥" + mData.getBody().getDiscounts());
        }
        String is = "";
        // A positive freedistribution appends "(已免除)" but still prints the fee, e.g. distFee 5
        // with freedistribution "1" gives "配送费￥：5(已免除)".
        if (!TextUtils.isEmpty(mData.getBody().getFreedistribution()) && Float.valueOf(mData.getBody().getFreedistribution()) > 0) {
            is = "(已免除)";
        }
        tvItemDelivery.setText("配送费￥：" + mData.getBody().getDistFee() + is);
        if (!TextUtils.isEmpty(mData.getBody().getAreaDiscounts()) && Float.valueOf(mData.getBody().getAreaDiscounts()) > 0) {
            tvItemPtyh.setVisibility(View.VISIBLE);
            tvItemPtyh.setText("平台优惠：-￥" + mData.getBody().getAreaDiscounts());
        }

        // The savings label is written only when totalMoney exceeds total; both are passed as
        // strings to BigDecimalUtils.subtract and the result is printed through doubleValue.
        if (mData.getBody().getTotalMoney() > mData.getBody().getTotal()) {
            tv_shop_car_total_yh.setText("合计优惠" + BigDecimalUtils.subtract(mData.getBody().getTotalMoney() + "", mData.getBody().getTotal() + "").doubleValue() + "元");
        }
        tv_shop_car_total.setText("合计应付" + mData.getBody().getTotal() + "元");
        tvItemTotal.setText("合计金额：￥" + mData.getBody().getTotalMoney());
        // The answer arrives in loadAddressSuccess or loadAddressFail, which set or report the
        // delivery address.
        confirmOrderPre.loadAddressList(shopId);
    }

    @OnClick({R.id.iv_common_back, R.id.bt_to_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.bt_to_register://提交订单
                // addressId stays -1 until the address list or the address manager supplies one.
                if (addressId == -1) {
                    ToastUtils.showLong("请先选择收货地址");
                    return;
                }
                // The remark is always empty here, so commitOrder leaves it out of the request
                // map.
                commitOrder(mData.getBody().getShopId() + "", addressId + "", "");
                break;
        }
    }


    private void initAddressView() {
        addressHeader = LayoutInflater.from(this).inflate(R.layout.view_to_confirm_order_header, rvAffirmOrderList, false);
        // Tapping the header opens the address manager for this shop; its pick comes back through
        // onActivityResult.
        addressHeader.setOnClickListener(v -> {
            Intent intent = new Intent(TakeOutConfirmOrderActivity.this, TOAddressManagerActivity.class);
            intent.putExtra("shopId", mData.getBody().getShopId() + "");
            startActivityForResult(intent, Address_Request_Code);
        });
        ((ImageView) addressHeader.findViewById(R.id.iv_adr_edt)).setImageResource(R.drawable.icon_per_right);
        tvAdrInfo = addressHeader.findViewById(R.id.tv_adr_info);
        tvShUserPhone = addressHeader.findViewById(R.id.tv_sh_user_phone);
        tvShUser = addressHeader.findViewById(R.id.tv_sh_user);
        roundButton = (QMUIRoundButton) addressHeader.findViewById(R.id.is_round_btn);
        labelButton = (QMUIRoundButton) addressHeader.findViewById(R.id.is_label_btn);
    }

    //设置选择的地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancels and other result codes are ignored; an accepted result must carry the "address"
        // extra.
        if (requestCode == Address_Request_Code && resultCode == Address_Result_Code) {
            TOAddrListEntity.BodyBean bodyBean = (TOAddrListEntity.BodyBean) data.getSerializableExtra("address");
            // With fromResult true, setAddressData only stores newAddressId, and the copy below
            // makes it the id used on submit, e.g. loaded 12 then picked 15 leaves addressId 15.
            setAddressData(bodyBean, true);
            if (newAddressId != addressId) {
                addressId = newAddressId;
            }
        }
    }

    /**
     * fromResult：标记是否来自本页结果请求，addressId分两种，一种是来自结果返回的,一种是加载地址列表的
     */
    private void setAddressData(TOAddrListEntity.BodyBean bodyBean, boolean fromResult) {
        // A null body hides both badges and leaves the name, phone and address text as they were.
        if (bodyBean != null) {
            roundButton.setVisibility(View.GONE);
            if (StringUtils.isEmpty(bodyBean.getLabel())) {
                labelButton.setVisibility(View.GONE);
            } else {
                // Only "home", "company" and "school" show a label badge; any other non-empty
                // label hides it.
                if ("home".equals(bodyBean.getLabel())) {
                    labelButton.setVisibility(View.VISIBLE);
                    labelButton.setText("家");
                } else if ("company".equals(bodyBean.getLabel())) {
                    labelButton.setText("公司");
                    labelButton.setVisibility(View.VISIBLE);
                } else if ("school".equals(bodyBean.getLabel())) {
                    labelButton.setText("学校");
                    labelButton.setVisibility(View.VISIBLE);
                } else {
                    labelButton.setVisibility(View.GONE);
                }
            }
            // The default badge was hidden above and is shown again only for the default address.
            if (bodyBean.isDefaultAddr()) {
                roundButton.setVisibility(View.VISIBLE);
            }
            tvShUser.setText(bodyBean.getReceiverName());
            tvShUserPhone.setText(bodyBean.getTel());
            tvAdrInfo.setText(bodyBean.getSpecificAddr());
        } else {
            roundButton.setVisibility(View.GONE);
            labelButton.setVisibility(View.GONE);
        }
        // The result path reads bodyBean's id without a null check, so callers pass a non-null
        // body there; the list path maps null to -1.
        if (fromResult) {
            newAddressId = bodyBean.getId();
        } else {
            addressId = bodyBean != null ? bodyBean.getId() : -1;
        }
    }

    /**
     * Sent with tag 0 and a String response type; the body is parsed into QrPayEntity with
     * fastjson on success.
     */
    private void commitOrder(String shopId, String addrId, String remark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("addrId", addrId);
        map.put("token", UserData.getInstance().getUserKey());
        if (!StringUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/foods/shopCar/submit", HttpMethod.POST, 0, String.class,
                new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int tag) {
                        // The pay screen gets the parsed entity as "payData" plus "toPay" true,
                        // and finish removes this screen from the back stack.
                        QrPayEntity payEntity = JSON.parseObject(obj.toString(), QrPayEntity.class);
                        Intent intent = new Intent(TakeOutConfirmOrderActivity.this, TOPayActivity.class);
                        intent.putExtra("payData", payEntity);
                        intent.putExtra("toPay", true);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String msg, int tag) {
                        // On failure the message is logged and shown, and the screen stays open so
                        // the user can submit again.
                        AppLogMessageUtil.w("====" + msg);
                        ToastUtils.showLong(msg);
                    }
                });
    }

    //点击加事件
    @Override
    public void add(int itemId) {
        shopAdd(itemId + "");
    }

    /**
     * 购物加
     */
    public void shopAdd(String itemId) {
        // NullDispose turns the shop id into a string; when that is empty the user gets a toast
        // and no request is sent.
        if (stringDisposeUtil.NullDispose(shopId).isEmpty()) {
            ToastUtils.showLong("数据异常");
            return;
        }
        // shopAdd builds a new dialog on every call and stores it in the shared field, which the
        // later callbacks hide.
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                .cancelable(true)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("itemId", itemId);
        // The plus response is not read; success goes straight to shopCarSettle, and the dialog
        // stays up until that request's callback hides it.
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/foods/shopCar/plus", HttpMethod.POST, 1, TOAddOrReduceShopCarEntity.class,
                new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int tag) {
                        shopCarSettle("" + stringDisposeUtil.NullDispose(mData.getBody().getShopId()));
                    }

                    @Override
                    public void onError(String msg, int tag) {
                        if (shapeLoadingDialog.isShowing()) {
                            shapeLoadingDialog.hideDialog();
                        }
                        ToastUtils.showLong(msg);
                    }
                });
    }

    //点击减事件
    @Override
    public void reduce(int itemId) {
        shopReduce(itemId + "");
    }

    /**
     * 购物车减
     */
    public void shopReduce(String itemId) {
        if (stringDisposeUtil.NullDispose(shopId).isEmpty()) {
            ToastUtils.showLong("数据异常");
            return;
        }
        // shopReduce reuses the existing dialog and builds one only when none exists yet.
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .cancelable(true)
                    .loadText("加载中...")
                    .build();
        }
        shapeLoadingDialog.showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("itemId", itemId);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/foods/shopCar/reduce", HttpMethod.POST, 2, TOAddOrReduceShopCarEntity.class,
                new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int tag) {
                        TOAddOrReduceShopCarEntity addOrReduceShopCarEntity = (TOAddOrReduceShopCarEntity) obj;
                        // A food count at or below zero after NullDispose means the cart is empty,
                        // so the screen closes; otherwise settlement is requested again.
                        if (stringDisposeUtil.NullDispose(addOrReduceShopCarEntity.getBody().getFoodsCount()) <= 0) {
                            if (shapeLoadingDialog.isShowing()) {
                                shapeLoadingDialog.hideDialog();
                            }
                            ToastUtils.showLong("数量已清空，请重新去选择");
                            finish();
                        } else {
                            shopCarSettle("" + stringDisposeUtil.NullDispose(mData.getBody().getShopId()));
                        }
                    }

                    @Override
                    public void onError(String msg, int tag) {
                        if (shapeLoadingDialog.isShowing()) {
                            shapeLoadingDialog.hideDialog();
                        }
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * 结算
     */
    public void shopCarSettle(String shopId) {
        // Sent with tag 3; the callbacks hide the dialog that shopAdd or shopReduce opened, so
        // this method needs shapeLoadingDialog already built.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shopId", shopId);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/foods/shopCar/settle", HttpMethod.POST, 3, TakeOutScSettelEntity.class,
                new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int tag) {
                        TakeOutScSettelEntity itemBean = (TakeOutScSettelEntity) obj;
                        // The new entity replaces mData, so later submissions and quantity changes
                        // use the refreshed shop id and totals.
                        if (conFirmAdapter != null && obj != null) {
                            conFirmAdapter.setNewData(itemBean.getBody().getList());
                            mData = itemBean;
                            tv_item_packExp.setText("包装费￥：" + mData.getBody().getPackExp());
                            if (!TextUtils.isEmpty(mData.getBody().getDiscounts()) && Float.valueOf(mData.getBody().getDiscounts()) > 0) {
                                tvItemSjyh.setVisibility(View.VISIBLE);
                                tvItemSjyh.setText("商家优惠：-￥" + mData.getBody().getDiscounts());
                            }
                            String is = "";
                            if (!TextUtils.isEmpty(mData.getBody().getFreedistribution()) && Float.valueOf(mData.getBody().getFreedistribution()) > 0) {
                                is = "(已免除)";
                            }
                            tvItemDelivery.setText("配送费￥：" + mData.getBody().getDistFee() + is);
                            if (!TextUtils.isEmpty(mData.getBody().getAreaDiscounts()) && Float.valueOf(mData.getBody().getAreaDiscounts()) > 0) {
                                tvItemPtyh.setVisibility(View.VISIBLE);
                                tvItemPtyh.setText("平台优惠：-￥" + mData.getBody().getAreaDiscounts());
                            }
                            if (mData.getBody().getTotalMoney() > mData.getBody().getTotal()) {
                                tv_shop_car_total_yh.setText("合计优惠" + BigDecimalUtils.subtract(mData.getBody().getTotalMoney() + "", mData.getBody().getTotal() + "").doubleValue() + "元");
                            }
                            tv_shop_car_total.setText("合计应付" + mData.getBody().getTotal() + "元");
                            tvItemTotal.setText("合计金额：￥" + mData.getBody().getTotalMoney());
                        }
                        // The dialog is hidden whether or not the adapter and labels were updated.
                        if (shapeLoadingDialog.isShowing()) {
                            shapeLoadingDialog.hideDialog();
                        }
                    }

                    @Override
                    public void onError(String msg, int tag) {
                        if (shapeLoadingDialog.isShowing()) {
                            shapeLoadingDialog.hideDialog();
                        }
                        ToastUtils.showLong(msg);
                    }
                });
    }


    /**
     * No animation runs on this screen.
     */
    @Override
    public void playAnimation(int[] start_location) {

    }

    @Override
    public void loadAddressSuccess(TOAddrListEntity toAddrListEntity) {
        // isLocal records whether the chosen address is a local one; when it stays false the toast
        // below is shown.
        boolean isLocal = false;//判断是否有本地地址
        TOAddrListEntity.BodyBean bodyBean = null;
        // 优先取可配送的本地地址，没有则取列表中最后一个地址
        if (!ObjectUtils.isEmpty(toAddrListEntity) && !ObjectUtils.isEmpty(toAddrListEntity.getBody())) {
            int size = toAddrListEntity.getBody().size();
            // The first local address wins and ends the loop; without one the last entry is kept,
            // e.g. [A, B local, C] gives B, and [A, C] both non-local gives C.
            for (int i = 0; i < size; i++) {
                if (!toAddrListEntity.getBody().get(i).isLocal()) {
                    bodyBean = toAddrListEntity.getBody().get(i);
                } else {
                    bodyBean = toAddrListEntity.getBody().get(i);
                    isLocal = true;
                    break;
                }
            }
            if (bodyBean != null) {
                setAddressData(bodyBean, false);
            }
        } else {
            // An empty or missing list passes null, which hides the badges and resets addressId to
            // -1.
            setAddressData(bodyBean, false);
        }
        // The toast appears whenever no local address was found, even if a fallback address was
        // filled in.
        if (!isLocal) {
            ToastUtils.showShort("没有附近的可配送地址，请先去添加地址。");
        }
    }

    @Override
    public void loadAddressFail(String msg) {
        // On failure only the message is shown; addressId keeps its current value.
        ToastUtils.showShort(msg);
    }
}
