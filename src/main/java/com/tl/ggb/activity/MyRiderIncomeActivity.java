/*
 * Rider income screen: four tabbed list pages for one month, balance labels, a month picker and a
 * withdraw entry. initView builds one RiderMoneyFraList per title, gives each its code from mInts
 * plus the current year and 1-based month, and wires them into the pager and tab strip. The
 * presenter is injected and bound first; each onResume asks it for the rider's money, and its
 * callback stores the result and updates the frozen-income label. Picking a month rewrites the
 * header and posts a TimeMsg on EventBus. Withdrawing requires real-name verification and a loaded
 * money entity before TOWithdrawActivity opens.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.EventMessage.TimeMsg;
import com.tl.ggb.entity.localEntity.TOWithdrawEntity;
import com.tl.ggb.entity.remoteEntity.RiderIncomeEntity;
import com.tl.ggb.entity.remoteEntity.RiderMoneyEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RiderMyIncomePre;
import com.tl.ggb.temp.view.RiderMyIncomeView;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.RiderMoneyFraList;
import com.tl.ggb.ui.widget.CustomViewPager;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.UserData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MyRiderIncomeActivity extends BaseActivity implements DatePicker.OnYearMonthPickListener,RiderMyIncomeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_task_without)
    TextView tvTaskWithout;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_expend)
    TextView tvExpend;
    @BindView(R.id.tv_income_all)
    TextView tvIncomeAll;
    @BindView(R.id.tv_income_peisong)
    TextView tvIncomePeisong;
    @BindView(R.id.tv_income_tichen)
    TextView tvIncomeTichen;
    @BindView(R.id.tb_common)
    SlidingTabLayout tbCommon;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;
    @BindView(R.id.tv_dj_money)
    TextView tvDjMoney;

    /**
     * Assigned by InjectUtils.inject in initView; it is null before that call.
     */
    @BindPresenter
    RiderMyIncomePre riderMyIncomePre;

    MainPagerAdapter mMainPagerAdapter = null;
    private ArrayList<Fragment> fragments;
    private DatePicker datepicker;
    /**
     * mMonth starts as Calendar.MONTH, which is zero-based, so readers add 1 (March stores "2" and
     * shows 3月); onDatePicked replaces it with the picker's month string, which is shown as is.
     */
    private String mYear, mMonth;
    /**
     * Latest result from loadRiderMoney; null until the first callback, and the withdraw click
     * checks both it and its body.
     */
    private RiderMoneyEntity mRiderMoneyEntity;

    /**
     * Paired index by index with mInts: tab i shows titles[i] and its fragment gets mInts[i];
     * initView loops over titles.length, so both arrays must keep the same length.
     */
    private String[] titles = {"总计收入", "配送收入", "提成收入","我的支出"};
    int[] mInts = {-1,0, 1,2};

    private int oldPosition = 0;

    @Override
    protected void initView() {
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // Injection must come before onBind, and both before onResume calls loadRiderMoney on the
        // presenter.
        InjectUtils.inject(this);
        riderMyIncomePre.onBind(this);

        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        mYear = "" + instance.get(instance.YEAR);
        // Zero-based month, so every use in this method adds 1.
        mMonth = "" + instance.get(instance.MONTH);
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Every page starts on the same year and month; only the code from mInts differs.
            fragments.add(RiderMoneyFraList.newInstance(mInts[i], mYear, "" + (Integer.parseInt(mMonth) + 1)));
        }
        // The adapter is created once; a later initView reuses it with its original fragment list.
        if (mMainPagerAdapter == null) {
            mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        }
        vpContent.setAdapter(mMainPagerAdapter);
        // With four pages, a limit of three keeps every page alive whichever tab is shown, so none
        // is rebuilt on swipe.
        vpContent.setOffscreenPageLimit(3);
        tbCommon.setViewPager(vpContent, titles);
        tvTitle.setText("我的收入");
        // Example: year 2024 with Calendar.MONTH 0 shows 2024年1月.
        tvRecordTime.setText(mYear + "年" + (Integer.parseInt(mMonth) + 1) + "月");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from withdrawal or real-name screens refetches the
        // balance.
        riderMyIncomePre.loadRiderMoney();
    }

    @OnClick({R.id.iv_back, R.id.tv_task_without, R.id.ll_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_task_without:
                // Unverified users get a dialog instead of withdrawal; its confirm action opens
                // RealNameActivity, and the return stops the rest of the case.
                if (!UserData.getInstance().getRealName().getBody().isAux()) {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("实名认证")
                            .setMessage("您还未实名认证，请先实名认证！")
                            .addAction("取消", (dialog, index) -> {
                                dialog.dismiss();
                            })
                            .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                startActivity(new Intent(this, RealNameActivity.class));
                                dialog.dismiss();
                            })
                            .create(R.style.DialogTheme2).show();
                    return;
                }
                Intent intent = new Intent(this, TOWithdrawActivity.class);

                TOWithdrawEntity entity = new TOWithdrawEntity(0, 0, 0);
                // Guards against tapping before loadRiderMoney has delivered data; the entity
                // built above is then simply dropped.
                if (null == mRiderMoneyEntity || null == mRiderMoneyEntity.getBody()) {
                    ToastUtils.showShort("数据加载中，请稍候再试");
                    return;
                }
                // Only the fund amount is copied into the entity passed to TOWithdrawActivity
                // under the "entity" key.
                entity.setMoney(mRiderMoneyEntity.getBody().getFund());
                intent.putExtra("entity", entity);
                startActivity(intent);
                break;
            case R.id.ll_select_time:
                // The picker is built once; later taps reuse it, so its initial selection is not
                // reset from mYear and mMonth.
                if (datepicker == null) {
                    datepicker = new DatePicker(this, DatePicker.YEAR_MONTH);
                    datepicker.setCanceledOnTouchOutside(true);
                    datepicker.setUseWeight(true);
                    datepicker.setTopPadding(ConvertUtils.toPx(this, 10));
                    datepicker.setRangeEnd(2111, 1);
                    datepicker.setRangeStart(1800, 1);
                    // The picker works in 1-based months, hence the +1 on the zero-based starting
                    // value.
                    datepicker.setSelectedItem(Integer.parseInt(mYear), Integer.parseInt(mMonth) + 1);
                    datepicker.setResetWhileWheel(false);
                    datepicker.setTextColor(Color.parseColor("#666666"));
                    datepicker.setDividerColor(Color.parseColor("#EDEBEC"));
                    datepicker.setCancelTextColor(Color.BLACK);
                    datepicker.setCancelTextSize(16);
                    datepicker.setSubmitTextSize(16);
                    datepicker.setContentPadding(20, 0);
                    datepicker.setSubmitTextColor(Color.BLACK);
                    datepicker.setTopLineColor(Color.TRANSPARENT);
                    datepicker.setBackgroundColor(Color.parseColor("#EDEBEC"));
                    datepicker.setTopBackgroundColor(Color.parseColor("#EDEBEC"));
                    // Confirming a year and month calls onDatePicked on this activity.
                    datepicker.setOnDatePickListener(this);
                }
                datepicker.show();
                break;
        }
    }

    @Override
    public void onDatePicked(String year, String month) {
        mYear = year;
        mMonth = month;
        tvRecordTime.setText(mYear + "年" + mMonth + "月");
        EventBus.getDefault().post(new TimeMsg(mYear, mMonth));

    }

    /**
     * No action is taken here for list results.
     */
    @Override
    public void loadIncomeListSuccess(RiderIncomeEntity entity, boolean loadNext) {

    }

    /**
     * Each setter shows the given string after a ¥ prefix, with no number formatting.
     */
    public void setAllIncome(String dayDriverCash) {
        tvIncomeAll.setText("¥" + dayDriverCash);
    }

    public void setPeisongIncome(String dayDeliverCash) {
        tvIncomePeisong.setText("¥" + dayDeliverCash);
    }

    public void setTichenIncome(String dayStoreCash) {
        tvIncomeTichen.setText("¥" + dayStoreCash);
    }

    public void setTvExpend(String expend) {
        tvExpend.setText("¥" + expend);
    }

    @Override
    public void loadIncomeListFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadRiderMoney(RiderMoneyEntity riderMoneyEntity) {
        mRiderMoneyEntity = riderMoneyEntity;
        if(riderMoneyEntity.getBody() != null) {
            tvDjMoney.setText("冻结收入：" + riderMoneyEntity.getBody().getDepositCash() + "元");
        }
    }

    @Override
    public void loadRiderMoneyFail(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Casts every adapter item to RiderMoneyFraList, which holds because initView adds only those;
     * inactive pages are skipped, active ones get the current period and reload before the adapter
     * is told to redraw.
     */
    private void refresh() {
        for (int i = 0; i < mInts.length; i++) {
            RiderMoneyFraList item = (RiderMoneyFraList) mMainPagerAdapter.getItem(i);
            if (item != null && item.isActivate()) {
                item.setDate(mYear, mMonth);
                item.onRefresh();
            }
        }
        mMainPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rider_my_income;
    }

}
