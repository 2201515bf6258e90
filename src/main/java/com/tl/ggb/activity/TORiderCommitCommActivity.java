/*
 * Shows a rating screen for the rider who delivered an order and submits the rating. initView
 * reads the order from the intent, shows the rider's photo, name and id, starts the stars at 3 and
 * gives the four service tag buttons one shared toggle listener. Each tag click switches its label
 * field between "0" and "1" and restyles the button. Submitting shows a loading dialog and passes
 * the uniform choice, star count, comment, the four labels and the switch state to the presenter.
 * The presenter's success or failure callback dismisses that dialog.
 */
package com.tl.ggb.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TORiderCommitCommPre;
import com.tl.ggb.temp.view.TORiderCommitCommView;
import com.tl.ggb.ui.widget.StarBar;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.stringDisposeUtil;

public class TORiderCommitCommActivity extends BaseActivity implements TORiderCommitCommView {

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

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_to_rider_wear_yes)
    RadioButton rbToRiderWearYes;
    @BindView(R.id.rb_to_rider_wear_no)
    RadioButton rbToRiderWearNo;

    @BindView(R.id.bt_tag_svr1)
    SuperTextView btTagSvr1;
    @BindView(R.id.bt_tag_svr2)
    SuperTextView btTagSvr2;
    @BindView(R.id.bt_tag_svr3)
    SuperTextView btTagSvr3;
    @BindView(R.id.bt_tag_svr4)
    SuperTextView btTagSvr4;

    @BindView(R.id.iv_item_rider)
    ImageView ivItemRider;
    @BindView(R.id.tv_col_item_rider_name)
    TextView tvColItemRiderName;
    @BindView(R.id.tv_ord_rider_org)
    TextView tvOrdRideOrg;

    @BindView(R.id.ll_ord_goods_price_num)
    LinearLayout llOrdGoodsPriceNum;
    @BindView(R.id.sb_star_bar)
    StarBar sbStarBar;
    @BindView(R.id.sb_tip_off_is_scope)
    SwitchButton sbTipOffIsScope;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.iv_to_commit_comm)
    ImageView ivToCommitComm;

    @BindPresenter
    TORiderCommitCommPre commitCommentsPre;

    /**
     * Stays null if the extra is missing or has the wrong type; initView and commit still read it
     * afterwards.
     */
    TOOrderListEntity.BodyBean.ListBean orderData = null;
    private int commitNum = 0;
    /**
     * "1" or "0" from the radio buttons; if neither is checked, commit leaves the previous value,
     * which is null at first.
     */
    private String isWearWorkClothing;

    /**
     * Each label matches one service tag button, "1" when selected and "0" when not; all four
     * start unselected and are sent as they are.
     */
    private String label1 = "0", label2 = "0", label3 = "0", label4 = "0";

    /**
     * Created on each submit click and dismissed by the commit callbacks, so a callback must not
     * arrive before a submit has created it.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_rider_commit_comm;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        InjectUtils.inject(this);
        commitCommentsPre.onBind(this);

        // A failed cast is only printed, which leaves orderData null.
        try {
            orderData = (TOOrderListEntity.BodyBean.ListBean) getIntent().getSerializableExtra("orderData");
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvCommonViewTitle.setVisibility(View.VISIBLE);
        ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
        tvCommonViewTitle.setText("骑手评价");

        Glide.with(this).load(orderData.getRiderIcon()).into(ivItemRider);
        tvColItemRiderName.setText(stringDisposeUtil.NullDispose(orderData.getTkmanName()));
        tvOrdRideOrg.setText("" + stringDisposeUtil.NullDispose(orderData.getTkmanId()));
        // The stars start at 3, so a rating is submitted even if the user never touches the bar.
        sbStarBar.setStarMark(3.0F);

        // One listener serves all four tags and decides which label to flip from the button's
        // displayed text.
        btTagSvr1.setOnClickListener(clickListener);
        btTagSvr2.setOnClickListener(clickListener);
        btTagSvr3.setOnClickListener(clickListener);
        btTagSvr4.setOnClickListener(clickListener);

    }

    @OnClick({R.id.iv_common_back, R.id.iv_to_commit_comm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.iv_to_commit_comm:
                // The loading dialog is shown before commit, and it stays up until one of the two
                // callbacks dismisses it.
                tipDialog = new QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();

                commit();
                break;
        }
    }

    private void commit() {
        if (rbToRiderWearYes.isChecked()) {
            isWearWorkClothing = "1";
        } else if (rbToRiderWearNo.isChecked()) {
            isWearWorkClothing = "0";
        }

        // The star mark is truncated by the int cast, so 3.5 is sent as "3". The third argument is
        // always null here, and the order id is sent as a string.
        commitCommentsPre.commitComments(orderData.getOrderId() + "", isWearWorkClothing,
                null, (int) sbStarBar.getStarMark() + "", etComments.getText().toString(),
                label1, label2, label3, label4, sbTipOffIsScope.isChecked());
    }


    @Override
    public void commitCommnetsSuccess(String msg) {
        // The dialog is dismissed first, then the server message is shown for longer than the
        // failure message, and the screen closes.
        tipDialog.dismiss();
        ToastUtils.showLong(msg);
        finish();
    }

    @Override
    public void commitCommnetsFail(String error) {
        // The screen stays open after failure, so the user can change the rating and submit again.
        tipDialog.dismiss();
        ToastUtils.showShort(error);
    }

    /**
     * A tag is matched by its displayed text, so changing a button's text in the layout without
     * changing these literals disconnects it from its label.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SuperTextView superTextView = (SuperTextView) v;
            if (superTextView == null) {
                return;
            }
            if (superTextView.getText().toString().equals("礼貌热情")) {
                // The style is chosen from the label's value before the flip. When label1 is "0",
                // the selected look is applied and label1 becomes "1"; a second click applies the
                // unselected look and sets it back to "0".
                setSuperTextTatus(superTextView, label1);
                if (label1.equals("1")) {
                    label1 = "0";
                } else {
                    label1 = "1";
                }
            } else if (superTextView.getText().toString().equals("仪表整洁")) {
                setSuperTextTatus(superTextView, label2);
                if (label2.equals("1")) {
                    label2 = "0";
                } else {
                    label2 = "1";
                }
            } else if (superTextView.getText().toString().equals("快速准时")) {
                setSuperTextTatus(superTextView, label3);
                if (label3.equals("1")) {
                    label3 = "0";
                } else {
                    label3 = "1";
                }
            } else if (superTextView.getText().toString().equals("货物完好")) {
                setSuperTextTatus(superTextView, label4);
                if (label4.equals("1")) {
                    label4 = "0";
                } else {
                    label4 = "1";
                }
            }
        }
    };

    /**
     * Here b is the tag's state before the click. "1" means it was selected, so the unselected
     * drawable and the lighter text are applied; any other value applies the selected drawable and
     * the darker text.
     */
    private void setSuperTextTatus(SuperTextView superTextView, String b) {
        if (b.equals("1")) {
            superTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_to_rider_srv_no));
            superTextView.setTextColor(ContextCompat.getColor(this, R.color.app_light_gray));
        } else {
            superTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_to_rider_srv_sel));
            superTextView.setTextColor(ContextCompat.getColor(this, R.color.app_gray));
        }
    }
}
