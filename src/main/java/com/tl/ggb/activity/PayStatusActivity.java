/*
 * Shows the outcome of a payment from Intent extras: "payStatus" selects success or failure
 * styling, "payMoney" is displayed unchanged, and "fromTO" decides which screen the button opens.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.utils.ScreenBarUtils;

public class PayStatusActivity extends BaseActivity {

    @BindView(R.id.iv_pay_status_img)
    ImageView ivPayStatusImg;
    @BindView(R.id.tv_pay_status_text)
    TextView tvPayStatusText;
    @BindView(R.id.tv_pay_status_moeny)
    TextView tvPayStatusMoeny;
    @BindView(R.id.tv_pay_status_bt)
    TextView tvPayStatusBt;
    /**
     * From the "fromTO" extra, false when absent; it sends the button to TakeOutActivity instead
     * of MainActivity.
     */
    private boolean fromTO;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_pay_status;
    }

    @Override
    protected void initView() {
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // Defaults to false, so a caller that leaves out the extra gets the failure screen.
        boolean payStatus = getIntent().getBooleanExtra("payStatus", false);
        String payMoney = getIntent().getStringExtra("payMoney");
        fromTO=getIntent().getBooleanExtra("fromTO",false);
        if (payStatus) {
            ivPayStatusImg.setImageResource(R.drawable.icon_pay_success);
            tvPayStatusText.setTextColor(ContextCompat.getColor(this, R.color.app_dark_green));
            tvPayStatusBt.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_pay_status_success));
            tvPayStatusBt.setTextColor(ContextCompat.getColor(this, R.color.app_dark_green));
            tvPayStatusBt.setText("完成");
        } else {
            ivPayStatusImg.setImageResource(R.drawable.icon_pay_fail);
            tvPayStatusText.setTextColor(ContextCompat.getColor(this, R.color.app_theme_color));
            tvPayStatusBt.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_pay_fail_bt));
            tvPayStatusBt.setTextColor(ContextCompat.getColor(this, R.color.app_theme_color));
            tvPayStatusBt.setText("确认");
        }
        // Shown as given; PayActivity passes the label text that already carries the "￥" prefix.
        tvPayStatusMoeny.setText(payMoney);
    }

    /**
     * Always closes this screen; without fromTO it opens MainActivity with
     * IS_DISPATCHER_PERSON_CENTER set to true, otherwise TakeOutActivity.
     */
    @OnClick(R.id.tv_pay_status_bt)
    public void onViewClicked() {
        Intent intent;
        if (!fromTO) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("IS_DISPATCHER_PERSON_CENTER", true);
        }else {
            intent=new Intent(this,TakeOutActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
