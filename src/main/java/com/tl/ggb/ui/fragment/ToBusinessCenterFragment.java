/*
 * Merchant center screen. Setup binds the views, injects and attaches the presenter, then asks it
 * for shop info. The info callback stores the shop id from the response and only then requests the
 * shop's settings, so settings always arrive after info. The settings callback seeds the flags
 * isAuto and isColsed. The two switch clicks read those flags to pick a presenter call, and the
 * success callbacks update the flags, the label, the switch look and the sound. The remaining rows
 * open activities that receive the current shop id.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.tl.ggb.R;
import com.tl.ggb.activity.BusinessMgrActivity;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.activity.TOBusPrinterActivity;
import com.tl.ggb.activity.ToBusinessHkActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.ToBusinessInfoEntity;
import com.tl.ggb.entity.remoteEntity.ToBusinessSetingEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ToBusinessInfoPre;
import com.tl.ggb.temp.view.ToBusinessInfoView;
import com.tl.ggb.ui.widget.GlideCircleBorderTransform;
import com.tl.ggb.utils.PayResult;

/**
 * 功能: 商家中心
 */
public class ToBusinessCenterFragment extends QMBaseFragment implements ToBusinessInfoView {

    @BindView(R.id.iv_to_msg)
    ImageView ivToMsg;
    @BindView(R.id.iv_business_icon)
    ImageView ivBusinessIcon;
    @BindView(R.id.tv_business_shop_name)
    TextView tvBusinessShopName;
    @BindView(R.id.tv_business_shop_tel)
    TextView tvBusinessShopTel;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.sb_is_status)
    SwitchButton sbIsStatus;
    @BindView(R.id.tv_business_auto_status)
    TextView tvBusinessAutoStatus;
    @BindView(R.id.sb_is_auto_status)
    SwitchButton sbIsAutoStatus;
    @BindView(R.id.rl_to_my_hk)
    RelativeLayout rlToMyHk;
    /**
     * The instance initializer below runs after this field initializer and replaces this value, so
     * the centerCrop options never reach Glide.
     */
    private RequestOptions options = new RequestOptions().centerCrop();
    Unbinder unbinder;
    @BindPresenter
    ToBusinessInfoPre toBusinessInfoPre;
    /**
     * Starts as the argument from newInstance and is overwritten by loadInfoSuccess with the id
     * returned by the server; every click that needs a shop id reads this field.
     */
    private String mShopId;

    /**
     * The shop id is stored in the arguments bundle under "shopId" so the framework can restore it
     * when it recreates the fragment; onCreate reads it back under the same key.
     */
    public static ToBusinessCenterFragment newInstance(String shopId) {
        ToBusinessCenterFragment fragment = new ToBusinessCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    {
        // Draws the shop logo as a circle with a zero-width white border, and caches the original
        // downloaded data on disk.
        options = RequestOptions.bitmapTransform(new GlideCircleBorderTransform(0, Color.WHITE)).diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; mShopId then stays
        // null until the info response supplies one.
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_business_center;
    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        unbinder = ButterKnife.bind(this, view);
        // toBusinessInfoPre is not assigned anywhere else in this class, so injection must run
        // before onBind and loadInfo, or those calls fail on a null field.
        InjectUtils.inject(this);
        toBusinessInfoPre.onBind(this);
        toBusinessInfoPre.loadInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.rl_to_business_mgr, R.id.rl_to_good_mgr, R.id.rl_to_my_hk, R.id.rl_to_my_printer, R.id.sb_is_auto_status, R.id.sb_is_status, R.id.iv_to_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_to_business_mgr:
                startActivity(new Intent(getContext(), BusinessMgrActivity.class));
                break;
            case R.id.rl_to_good_mgr:
                Intent intent = new Intent(getActivity(), TOBusGoodsMgrActivity.class);
                intent.putExtra("shopId", mShopId);
                startActivity(intent);
                break;
            case R.id.rl_to_my_hk:
                Intent intent1 = new Intent(getActivity(), ToBusinessHkActivity.class);
                intent1.putExtra("shopId", mShopId);
                startActivity(intent1);
                break;
            case R.id.rl_to_my_printer:
                Intent intent2 = new Intent(getActivity(), TOBusPrinterActivity.class);
                intent2.putExtra("shopId", mShopId);
                startActivity(intent2);
                break;
            case R.id.sb_is_auto_status:
                // Sends the desired new state as the text "true" or "false"; for example, isAuto
                // false sends "true". isAuto itself flips only when changeAutoSetSuccess reports
                // the change.
                toBusinessInfoPre.changeAuto(mShopId, !isAuto + "");
                break;
            case R.id.sb_is_status:
                // A closed shop asks to open and an open shop asks to close. isColsed changes only
                // in the success callbacks, so a failed request leaves it as it was.
                if (isColsed){
                    toBusinessInfoPre.startBusiness(mShopId);
                }else {
                    toBusinessInfoPre.closeBusiness(mShopId);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void loadInfoSuccess(ToBusinessInfoEntity entity) {
        mShopId = entity.getBody().getShopId();
        // Chained here rather than in initView so that the settings request uses the id just
        // returned by the server.
        toBusinessInfoPre.loadBusinessSetting(mShopId);
        tvBusinessShopName.setText(entity.getBody().getShopName());
        tvBusinessShopTel.setText(entity.getBody().getPhone());
        Glide.with(getActivity())
                .applyDefaultRequestOptions(options)
                .load(entity.getBody().getShopLogo())
                .into(ivBusinessIcon);
    }

    @Override
    public void loadInfoFail(String message) {

    }

    @Override
    public void loadConfigSuccess(ToBusinessSetingEntity entity) {
        // The checked states set on these two lines are reset by the setBtnColor calls below,
        // which leave the status switch checked when the shop is open.
        sbIsAutoStatus.setChecked(entity.getBody().isAutoMake());
        sbIsStatus.setChecked(entity.getBody().isClosed());
        isAuto = entity.getBody().isAutoMake();
        isColsed = entity.getBody().isClosed();
        // Each settings load passes two sounds to PayResult.play: one for the auto state and one
        // for the open/closed state.
        if (isAuto) {
            tvBusinessAutoStatus.setText("开启");
            PayResult.play(getContext().getApplicationContext(), "open_order_merchants.mp3");
        } else {
            tvBusinessAutoStatus.setText("关闭");
            PayResult.play(getContext().getApplicationContext(), "close_order_merchants.mp3");
        }
        setBtnColor(sbIsAutoStatus, isAuto);
        if (!isColsed){
            tvBusinessStatus.setText("营业");
            PayResult.play(getContext().getApplicationContext(), "start_business_merchants.mp3");

        }else {
            tvBusinessStatus.setText("打烊");
            PayResult.play(getContext().getApplicationContext(), "end_business_merchants.mp3");
        }
        setBtnColor(sbIsStatus, !isColsed);
    }

    @Override
    public void loadConfigFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Both flags hold the last state the server confirmed and default to false. A tap before the
     * settings arrive therefore sends "true" for auto and calls closeBusiness.
     */
    private boolean isAuto;
    private boolean isColsed = false;

    @Override
    public void changeAutoSetSuccess(String message) {
        // A success means the value sent as !isAuto was applied, so flipping the flag keeps it in
        // step with the server.
        isAuto = !isAuto;
        if (isAuto) {
            tvBusinessAutoStatus.setText("开启");
            PayResult.play(getContext().getApplicationContext(), "open_order_merchants.mp3");
        } else {
            tvBusinessAutoStatus.setText("关闭");
            PayResult.play(getContext().getApplicationContext(), "close_order_merchants.mp3");
        }
        setBtnColor(sbIsAutoStatus, isAuto);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void changeAutoSetFail(String message) {
        ToastUtils.showShort(message);
        // The switch may already show the toggled state from the tap; setBtnColor resets its
        // colours and checked state to the unchanged flag.
        setBtnColor(sbIsAutoStatus, isAuto);
    }

    @Override
    public void changeStartSuccess(String message) {
        // Set outright rather than flipped, so the flag matches the request that succeeded even if
        // it was stale before.
        isColsed=false;
        setBtnColor(sbIsStatus,!isColsed);
        tvBusinessStatus.setText("营业");
        PayResult.play(getContext().getApplicationContext(), "start_business_merchants.mp3");

    }

    @Override
    public void changeStartFail(String message) {
        ToastUtils.showShort(message);
        setBtnColor(sbIsStatus,!isColsed);
    }

    /**
     * The one place that keeps a switch's colour and checked state together: orange and checked
     * for true, gray and unchecked for false.
     */
    private void setBtnColor(SwitchButton view, boolean b) {
        if (b) {
            view.setThumbColorRes(R.color.app_orange);
            view.setBackColorRes(R.color.app_bt_orange);
        } else {
            view.setThumbColorRes(R.color.app_gray);
            view.setBackColorRes(R.color.app_light_gray);
        }
        view.setChecked(b);
    }

    @Override
    public void changeCloseSuccess() {
        // Mirrors changeStartSuccess: the shop is now closed, so the switch is painted unchecked
        // and gray.
        isColsed=true;
        setBtnColor(sbIsStatus,!isColsed);
        tvBusinessStatus.setText("打烊");
        PayResult.play(getContext().getApplicationContext(), "end_business_merchants.mp3");
    }

    @Override
    public void changeCloseFail(String message) {
        ToastUtils.showShort(message);
        // Restores the status switch from the unchanged flag after a tap that may have toggled it.
        setBtnColor(sbIsStatus,!isColsed);
    }
}
