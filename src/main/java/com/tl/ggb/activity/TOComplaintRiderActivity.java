/*
 * Shows a rider complaint screen in one of two modes, chosen from the launching intent. With no
 * orderId, it fills the rider card from the serialized order and lets the user write and submit a
 * complaint. Otherwise it asks the presenter for the stored complaint and renders its status.
 * initView binds the views, injects and attaches the presenter, and reads the extras before
 * initData runs, so every view and the presenter exist before any request starts. One button
 * handles both submitting and withdrawing. Each press shows a loading dialog that a presenter
 * callback dismisses; a successful submit closes the screen, and a successful withdrawal reloads
 * the details.
 */
package com.tl.ggb.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOComplaintDetailEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOComplaintRiderPre;
import com.tl.ggb.temp.view.TOComplaintRiderView;
import com.tl.ggb.utils.ScreenBarUtils;

/**
 * @Description：投诉骑手
 */
public class TOComplaintRiderActivity extends BaseActivity implements TOComplaintRiderView {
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
    @BindView(R.id.iv_item_rider)
    ImageView ivItemRider;
    @BindView(R.id.tv_col_item_rider_name)
    TextView tvColItemRiderName;
    @BindView(R.id.tv_ord_rider_org)
    TextView tvOrdRiderOrg;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.tv_to_complaint_finsh)
    TextView tvToComplaintFinsh;
    @BindView(R.id.tv_to_complaint_comm)
    TextView tvToComplaintComm;

    /**
     * Order passed in by the caller. Add mode reads the rider icon, name and id from it, and
     * commit reads its order id.
     */
    TOOrderListEntity.BodyBean.ListBean orderData = null;
    /**
     * Null or empty means a new complaint. Otherwise it names the complaint to load or withdraw.
     */
    private String orderId = null;

    @BindView(R.id.ll_ord_goods_price_num)
    LinearLayout llOrdGoodsPriceNum;
    @BindView(R.id.iv_rider_complaint_status)
    ImageView ivRiderComplaintStatus;
    @BindView(R.id.tv_to_complaint_time)
    TextView tvToComplaintTime;
    @BindView(R.id.tv_to_complaint_time_other)
    TextView tvToComplaintTimeOther;
    @BindView(R.id.tv_confirm_or_cancel)
    TextView tvConfirmOrCancel;
    @BindView(R.id.rl_time2)
    RelativeLayout rlTime2;

    private boolean isAdd = false;

    @BindPresenter
    TOComplaintRiderPre commitComplaintPre;
    /**
     * A new dialog is built on each submit press, and the callbacks dismiss whichever one is
     * current. It stays null until the first press.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_complaint_rider;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        InjectUtils.inject(this);
        // InjectUtils must fill the presenter before onBind, and onBind must come before initData,
        // which may call loadComplaint.
        commitComplaintPre.onBind(this);

        // A missing extra gives null rather than an exception. The catch covers an orderData extra
        // of another type, which leaves the field null.
        try {
            orderData = (TOOrderListEntity.BodyBean.ListBean) this.getIntent().getSerializableExtra("orderData");
            orderId = this.getIntent().getStringExtra("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
    }

    private void initData() {
        // Both null and "" select add mode, so an intent carrying orderId "" still opens a blank
        // complaint form.
        if (orderId == null || orderId.equals("")) {
            // 新增投诉
            isAdd = true;
        } else {
            // 投诉详情
            isAdd = false;
        }
        tvCommonViewTitle.setVisibility(View.VISIBLE);
        ivCommonBack.setImageResource(R.drawable.icon_to_common_back);

        if (isAdd) {
            // 新增投诉
            tvCommonViewTitle.setText("投诉骑手");
            Glide.with(this).load(orderData.getRiderIcon()).into(ivItemRider);
            tvColItemRiderName.setText(orderData.getTkmanName());
            // Concatenating with "" turns the id into text, so a numeric id is never passed to the
            // setText overload that takes a resource id.
            tvOrdRiderOrg.setText("" + orderData.getTkmanId());
            // ButterKnife.bind already attached a click listener, which makes the view clickable.
            // Disabling it must therefore come after binding. The button stays inert until the
            // finish view is tapped.
            tvToComplaintComm.setClickable(false);
        } else {
            tvCommonViewTitle.setText("投诉详情");
            // The rider fields and status are filled later, in loadComplaintSuccess, once the
            // presenter answers.
            commitComplaintPre.loadComplaint(orderId);
        }
    }


    @OnClick({R.id.iv_common_back, R.id.tv_to_complaint_finsh, R.id.tv_to_complaint_comm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                this.finish();
                break;
            case R.id.tv_to_complaint_finsh:
                // Tapping this view unlocks the submit button and swaps its background.
                // loadComplaintSuccess hides this view, so it cannot re-enable submission for a
                // stored complaint.
                tvToComplaintComm.setClickable(true);
                tvToComplaintComm.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_to_complaint_comm));
                break;
            case R.id.tv_to_complaint_comm:
                // The dialog is shown before the branch, so each path must end in a dismiss:
                // either the blank-text check in commit or one of the presenter callbacks.
                tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在提交").create();
                tipDialog.show();

                // The label doubles as the mode flag. Only loadComplaintSuccess sets "撤销", and
                // only for a pending complaint (status 2), so any other text means a new
                // submission.
                if (tvToComplaintComm.getText().toString().equals("撤销")) {
                    commitComplaintPre.cancelComplaint(orderId);
                } else {
                    commit();
                }
                break;
        }
    }

    // 提交投诉
    private void commit() {
        // Blank input stops here with a toast. The dialog already on screen is dismissed here
        // because no presenter callback will follow.
        if (StringUtils.isEmpty(etComments.getText().toString())) {
            ToastUtils.showShort("请写下您对该骑手的投诉内容，我们会再接再励！");
            tipDialog.dismiss();
            return;
        }

        // The order id is sent as text and the comment exactly as typed. The two trailing
        // arguments are passed as null.
        commitComplaintPre.commitComplaint("" + orderData.getOrderId(), etComments.getText().toString(), null, null);
    }

    @Override
    public void commitComplaintSuccess(String msg) {
        tipDialog.dismiss();
        ToastUtils.showLong(msg);
        // Closing returns the user to the previous screen once the complaint has been accepted.
        this.finish();
    }

    @Override
    public void commitComplaintFail(String msg) {
        tipDialog.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadComplaintSuccess(TOComplaintDetailEntity entity) {
        // A null entity or body leaves the screen as initData set it, with no message shown.
        if (entity != null && entity.getBody() != null) {
            tvToComplaintFinsh.setVisibility(View.GONE);

            tvColItemRiderName.setText(entity.getBody().getRider());
            tvOrdRiderOrg.setText("" + entity.getBody().getRiderId());
            etComments.setText(entity.getBody().getComplainContext());
            // A stored complaint starts with submission disabled. Only the pending branch below
            // turns the button back on, as a withdraw button.
            tvToComplaintComm.setClickable(false);

            if (entity.getBody().getStatus() == 1) {
                // 1-投诉已确认：显示投诉时间和确认时间
                Glide.with(this).load(R.drawable.icon_rider_complaint_confirm).into(ivRiderComplaintStatus);
                tvToComplaintTime.setText(entity.getBody().getComplainTime());
                rlTime2.setVisibility(View.VISIBLE);
                tvConfirmOrCancel.setText("确认");
                tvToComplaintTimeOther.setText(entity.getBody().getAffirmTime());
            } else if (entity.getBody().getStatus() == 2) {
                // 2-等待处理：显示投诉时间，可撤销
                Glide.with(this).load(R.drawable.icon_rider_complaint_wait).into(ivRiderComplaintStatus);
                tvToComplaintTime.setText(entity.getBody().getComplainTime());
                tvToComplaintComm.setText("撤销");
                tvToComplaintComm.setClickable(true);
            } else {
                // 其他-投诉已撤诉：显示投诉时间和撤诉时间
                Glide.with(this).load(R.drawable.icon_rider_complaint_cancel).into(ivRiderComplaintStatus);
                tvToComplaintTime.setText(entity.getBody().getComplainTime());
                rlTime2.setVisibility(View.VISIBLE);
                tvConfirmOrCancel.setText("撤诉");
                tvToComplaintTimeOther.setText(entity.getBody().getCancelTime());
            }
        }
    }

    @Override
    public void loadComplaintFail(String msg) {
        // Needed because the first load comes from initData, before any submit press has created a
        // dialog.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        ToastUtils.showLong(msg);
    }

    @Override
    public void cancelComplaintSuccess(String msg) {
        // After a withdrawal the same orderId is reloaded, so the status image and second time row
        // are redrawn from the new state. The "撤销" label stays, but the reload makes the button
        // unclickable again unless the status is still 2.
        tipDialog.dismiss();
        ToastUtils.showLong(msg);
        // 重新加载投诉
        commitComplaintPre.loadComplaint(orderId);
    }

    @Override
    public void cancelComplaintFail(String msg) {
        tipDialog.dismiss();
        ToastUtils.showLong(msg);
    }
}
