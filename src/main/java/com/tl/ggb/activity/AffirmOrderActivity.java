/*
 * Runs the order confirmation screen. initView reads ids, origin type and quantity from the intent
 * and asks ConfirmOrderPre for the address list; the chosen address then drives a request for cart
 * or buy-now goods, which come back through the ConfirmOrderView callbacks and fill a list whose
 * header shows the address. Tapping the header opens AddressManagerActivity for a result, and a
 * different address id reloads the goods. addressId holds the address the goods were loaded for,
 * or -1, and submitting is refused while it is -1. A successful order opens PayActivity.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.entity.remoteEntity.ConfirmGoodsEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ConfirmOrderPre;
import com.tl.ggb.temp.view.ConfirmOrderView;
import com.tl.ggb.ui.adapter.ConFirmAdapter;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.stringDisposeUtil;

/**
 * @description: 确认订单
 */
public class AffirmOrderActivity extends BaseActivity implements ConfirmOrderView {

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
    @BindView(R.id.rv_affirm_order_list)
    RecyclerView rvAffirmOrderList;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_shop_car_number)
    TextView tvShopCarNumber;
    @BindView(R.id.tv_shop_car_total)
    TextView tvShopCarTotal;
    @BindView(R.id.bt_to_register)
    Button btToRegister;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    private View addressHeader;
    private QMUIRoundButton roundButton;
    private QMUIRoundButton labelButton;

    private ConFirmAdapter conFirmAdapter;
    @BindPresenter
    ConfirmOrderPre confirmOrderPre;
    /**
     * 当type为0时为立即购买 ，其他为购物车下单, num为购买数量
     */
    private int originType;

    private String ids;
    private int iNum;
    private TextView tvAdrInfo;
    private TextView tvShUserPhone;
    private TextView tvShUser;

    //地址请求码
    public static final int Address_Request_Code =0x1A;
    /**
     * The address screen must return this code for a pick to be applied.
     */
    public static final int Address_Result_Code =0x1B;
    /**
     * -1 means no address; it is set from the loaded list or after a new pick has reloaded the
     * goods.
     */
    private volatile int addressId =-1;
    /**
     * Holds the id just picked in the address screen until onActivityResult compares it with
     * addressId.
     */
    private int newAddressId=-1;

    /**
     * Intent extra keys callers use to pass goods ids, origin type and quantity.
     */
    public static final String IDS_KEY="ids";
    public static final String ORIGIN_TYPE="originType";
    public static final String NUM="num";
    @Override
    protected void initView() {
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        // The presenter needs the view bound before any request, so its results reach the
        // callbacks here.
        confirmOrderPre.onBind(this);
        tvCommonViewTitle.setText("确认订单");
        ids = getIntent().getStringExtra(IDS_KEY);
        originType = getIntent().getIntExtra(ORIGIN_TYPE, 0);
        iNum = getIntent().getIntExtra(NUM, 0);
        rvAffirmOrderList.setLayoutManager(new LinearLayoutManager(this));
        // The header and its text views must exist before the address list loads, as the callback
        // writes into them.
        initAddressView();
        // Starts the chain loadAddressSuccess or loadAddressFail, then setAddressData, then
        // pullCarOrByData, then shopCarConfirm or buyNowConfirm.
        confirmOrderPre.loadAddressList();
    }

    @Override
    public void shopCarConfirm(ConfirmGoodsEntity confirmGoodsEntity) {
        tvShopCarNumber.setText("共" + confirmGoodsEntity.getBody().getTotalCount() + "件");
        // The shown total adds postage to the goods total, e.g. 99.5 and 10 give "￥109.5".
        float total = stringDisposeUtil.NullDispose(confirmGoodsEntity.getBody().getTotal());
        float postage = stringDisposeUtil.NullDispose(confirmGoodsEntity.getBody().getPostage());
        tvShopCarTotal.setText("￥" + (total + postage));
        //是否为特殊城市
        boolean specialRegion = stringDisposeUtil.NullDispose(confirmGoodsEntity.getBody().getSpecialCity());
        // The first result creates the adapter and adds the header once; later results after an
        // address change only swap the data, so the header is not added twice.
        if (conFirmAdapter == null) {
            conFirmAdapter = new ConFirmAdapter(confirmGoodsEntity.getBody().getList(), specialRegion);
            rvAffirmOrderList.setAdapter(conFirmAdapter);
            conFirmAdapter.addHeaderView(addressHeader);
        } else {
            conFirmAdapter.updata(confirmGoodsEntity.getBody().getList(), specialRegion);
        }

    }
    private void initAddressView() {
        addressHeader = LayoutInflater.from(this).inflate(R.layout.view_confirm_order_header, rvAffirmOrderList, false);
        addressHeader.setOnClickListener(v -> {
            Intent intent = new Intent(AffirmOrderActivity.this, AddressManagerActivity.class);
            intent.putExtra("isSelect", true);
            startActivityForResult(intent, Address_Request_Code);
        });
        ImageView imageView = addressHeader.findViewById(R.id.iv_adr_edt);
        imageView.setImageResource(R.drawable.icon_per_right);
        tvAdrInfo = addressHeader.findViewById(R.id.tv_adr_info);
        tvShUserPhone = addressHeader.findViewById(R.id.tv_sh_user_phone);
        tvShUser = addressHeader.findViewById(R.id.tv_sh_user);
        roundButton = addressHeader.findViewById(R.id.is_round_btn);
        labelButton = addressHeader.findViewById(R.id.is_label_btn);

    }

    @Override
    public void shopCarConfirmFail(String erroString) {
        ToastUtils.showLong(erroString);
        // A failed goods load closes the screen with no transition animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void buyNowConfirm(ConfirmGoodsEntity confirmGoodsEntity) {
        // Buy-now results are drawn exactly as cart results.
        shopCarConfirm(confirmGoodsEntity);
    }

    @Override
    public void buyNowConfirmFail(String erroString) {
        // Unlike a cart failure, a buy-now failure leaves the screen open.
        ToastUtils.showLong(erroString);
    }

    @Override
    public void commitOrderSuccess(QrPayEntity qrPayEntity) {
        if (qrPayEntity.isSuccess()){
            Intent intent=new Intent(this,PayActivity.class);
            intent.putExtra("payData",qrPayEntity.getBody());
            intent.putExtra("isLine",true);
            startActivity(intent);
        }else {
            ToastUtils.showLong(qrPayEntity.getMsg());
        }
        // Closes whether or not the order succeeded.
        finish();
    }

    @Override
    public void commitOrderFail(String s) {
        ToastUtils.showLong(s);
    }

    @Override
    public void loadAddressSuccess(AddressListEntity addressListEntity) {
        // A null or empty list still goes through setAddressData, which sets addressId to -1 and
        // loads goods with "-1".
        if (ObjectUtils.isEmpty(addressListEntity)||ObjectUtils.isEmpty(addressListEntity.getBody())){
            setAddressData(null,false);
            return;
        }
        AddressListEntity.BodyBean bodyBean=null;
        // Stops at the first default address; with none, the last entry wins, e.g. three addresses
        // with no default pick the third.
        for (int i = 0, count = addressListEntity.getBody().size(); i < count ; i++) {
            if (addressListEntity.getBody().get(i).isDefaultAddr()){
                bodyBean=addressListEntity.getBody().get(i);
                break;
            }
            bodyBean=addressListEntity.getBody().get(i);
        }
        if (bodyBean!=null)
        setAddressData(bodyBean,false);
    }

    @Override
    public void loadAddressFail(String erroString) {
        ToastUtils.showLong(erroString);
        // A failed address load still requests goods, with addressId -1.
        setAddressData(null,false);
    }

    @OnClick({R.id.iv_common_back, R.id.bt_to_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.bt_to_register:
                //下单逻辑
                if (addressId ==-1){
                    ToastUtils.showLong("请先选择收货地址");
                    return;
                }
                // Only originType 0 sends the bought quantity; other types send 0.
                if (originType==0){
                    //立即购买中的请求
                    confirmOrderPre.confirmOrder(""+ addressId,ids,originType,iNum);
                }else {
                    confirmOrderPre.confirmOrder(""+ addressId,ids,originType,0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==Address_Request_Code&&resultCode==Address_Result_Code){
            // With isNew true, setAddressData fills the header and stores the id in newAddressId
            // without reloading.
            AddressListEntity.BodyBean address = (AddressListEntity.BodyBean) data.getSerializableExtra("address");
            setAddressData(address,true);
            // Reloads only on a change: addressId 12 and a pick of 15 reload with "15" and then
            // set addressId to 15, while picking 12 again does nothing.
            if (newAddressId!= addressId){
                //更新地址
                if (originType==1){
                    confirmOrderPre.commitShopCar(ids,""+newAddressId);
                }else {
                    confirmOrderPre.buyNow(ids,iNum,""+newAddressId);
                }
                addressId =newAddressId;
            }
        }
    }

    /**
     * Fills the header from an address, or hides its buttons for null. isNew decides whether the
     * id goes to newAddressId for the caller to compare, or straight to addressId with an
     * immediate goods reload.
     */
    private void setAddressData(AddressListEntity.BodyBean address,boolean isNew) {
        if (address!=null){
            roundButton.setVisibility(View.GONE);
            //地址label
            if (StringUtils.isEmpty(address.getLabel())){
                labelButton.setVisibility(View.GONE);
            }else {
                if ("home".equals(address.getLabel())) {
                    labelButton.setVisibility(View.VISIBLE);
                    labelButton.setText("家");
                } else if ("company".equals(address.getLabel())) {
                    labelButton.setText("公司");
                    labelButton.setVisibility(View.VISIBLE);
                } else if ("school".equals(address.getLabel())) {
                    labelButton.setText("学校");
                    labelButton.setVisibility(View.VISIBLE);
                }else {
                    labelButton.setVisibility(View.GONE);
                }
            }
            // The default marker was hidden above and is shown again only for a default address.
            if (address.isDefaultAddr()){
                roundButton.setVisibility(View.VISIBLE);
            }
            tvShUser.setText(address.getReceiverName());
            tvShUserPhone.setText(address.getTel());
            tvAdrInfo.setText(address.getAreaStr() + " " + address.getSpecificAddr());

        }else {
            roundButton.setVisibility(View.GONE);
            labelButton.setVisibility(View.GONE);
        }
        if (isNew){
            newAddressId=address.getId();
        }else {
            // A null address gives -1, and goods are still requested with it.
            addressId =address!=null?address.getId():-1;
            pullCarOrByData();
        }

    }

    /**
     * originType 1 loads the cart order; any other value loads buy-now with iNum.
     */
    private void pullCarOrByData() {
        if (originType==1){
            confirmOrderPre.commitShopCar(ids,""+ addressId);
        }else {
            confirmOrderPre.buyNow(ids,iNum,""+ addressId);
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_affirm_order;
    }
}
