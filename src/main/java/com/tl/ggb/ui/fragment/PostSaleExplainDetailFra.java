/*
 * Shows the detail of one post-sale appeal and lets the user withdraw it while it is still open.
 * newInstance stores the list item in the arguments and onCreate reads it back. initView binds
 * views, injects and attaches the presenter, fills the goods section and requests the appeal
 * detail by the item's rasId. The presenter answers through the ExplainPostSaleView callbacks: an
 * open appeal (status 0) gets a minute-by-minute countdown and the action button, while a handled
 * one shows its check time. The action button opens a loading dialog and a confirmation, and
 * confirming asks the presenter to cancel by the item's id.
 */
package com.tl.ggb.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.ExplainPostSaleDetailEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleDetailEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ExplainPostSalePre;
import com.tl.ggb.temp.view.ExplainPostSaleView;
import com.tl.ggb.ui.adapter.AppRefImgAdpater;

import java.util.List;

/*申诉详情*/

public class PostSaleExplainDetailFra extends QMBaseFragment implements ExplainPostSaleView {


    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    /*商品信息*/
    @BindView(R.id.iv_col_item_goods_img)
    ImageView ivColItemGoodsImg;
    @BindView(R.id.tv_col_item_goods_title)
    TextView tvColItemGoodsTitle;
    @BindView(R.id.tv_col_item_goods_guige)
    TextView tvColItemGoodsGuige;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    /*参考图片*/
    @BindView(R.id.rv_app_ref_imgs)
    RecyclerView rvAppRefImgs;
    /*原因*/
    @BindView(R.id.et_reason)
    EditText etReason;


    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_suc_and_close_time_title)
    TextView tvSucAndCloseTimeTitle;
    /*申诉结果*/
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.et_user_tel)
    EditText etUserTel;
    /**
     * Shown only for an open appeal (status 0); tapping it starts withdrawal through cofirmCancel,
     * not a new submission.
     */
    @BindView(R.id.bt_explain_commit)
    Button btExplainCommit;

    /**
     * Milliseconds left before the open appeal closes; it starts from the server countdown in
     * seconds and drops by 60,000 on each timer tick.
     */
    private long remainderMillis;

    Unbinder unbinder;

    /**
     * Loading dialog used by the click handler, both confirm-dialog actions, the cancel listener
     * and the presenter callbacks; it is created only by a commit-button click, so those dismiss
     * calls assume that click came first.
     */
    private QMUITipDialog tipDialog;

    /**
     * Filled by InjectUtils.inject in initView and null before that call.
     */
    @BindPresenter
    ExplainPostSalePre mExplainPostSalePre;


    /*成功或者关闭时间*/
    @BindView(R.id.tv_success_time)
    TextView tvSuccessTime;
    /*退款成功-申诉关闭*/
    @BindView(R.id.tv_tk_succ_and_close)
    TextView tvTkSuccAndClose;
    /**
     * Created only when an open appeal has time left and the view exists; otherwise it stays null,
     * which is why onDestroyView checks it.
     */
    private Handler mHandler = null;

    /**
     * Per instance, read from the arguments Bundle, so each instance keeps the item its own
     * newInstance call passed, also after the fragment is restored.
     */
    private PostSaleListEntity.BodyBean.ListBean mBodyBean;

    /**
     * The item is saved as a Serializable argument under the key that onCreate reads, and
     * changeView needs it to be non-null.
     */
    public static PostSaleExplainDetailFra newInstance(PostSaleListEntity.BodyBean.ListBean mItemBodyBean) {

        Bundle args = new Bundle();
        PostSaleExplainDetailFra fragment = new PostSaleExplainDetailFra();
        args.putSerializable("mBodyBean", mItemBodyBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mBodyBean stays null, and changeView would then fail on its first read
        // of the item.
        if (getArguments() != null) {
            mBodyBean = (PostSaleListEntity.BodyBean.ListBean) getArguments().getSerializable("mBodyBean");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_postsale_explain_detail;
    }

    @Override
    protected void initView(View view) {
        // Order matters: views must be bound and the presenter injected and attached before
        // changeView, which writes to views and calls the presenter.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        mExplainPostSalePre.onBind(this);

        changeView();
    }

    private void changeView() {
        /*标题*/
        tvCommonViewTitle.setText("申诉详情");
        /*商品显示内容*/
        tvColItemGoodsTitle.setText(mBodyBean.getTitle());
        tvColItemGoodsGuige.setText(mBodyBean.getGuige());
        // Quantity is shown as "x " followed by the number, e.g. "x 2".
        tvGoodsNum.setText("x " + mBodyBean.getNum());
        // Glide ties the load to the activity and center-crops the goods image into the view.
        Glide.with(getActivity()).load(mBodyBean.getImgUrl()).centerCrop().into(ivColItemGoodsImg);


        /*获得申诉详情*/
        mExplainPostSalePre.getExplainPostSaleDetail("" + mBodyBean.getRasId());

    }

    /**
     * Reposts itself every 60 s while more than a minute remains. onDestroyView also removes it.
     */
    private Runnable timeRunnable = new Runnable() {

        @Override

        public void run() {

            getTimeStr();

            // Example: a countdown of 150 s gives 150,000 ms; the first tick leaves 90,000 and
            // reposts, the second leaves 30,000 and stops, so the text keeps that last value.
            if (remainderMillis > 60000) {
                mHandler.postDelayed(this, 60000);
            }
        }
    };

    private void loadTime() {
        // The first tick runs after only 100 ms, so the text appears almost at once, already one
        // minute below the server value.
        mHandler.postDelayed(timeRunnable, 100);
    }

    private void getTimeStr() {
        // Subtracting before formatting puts the shown span one minute behind the server
        // countdown; e.g. 3,600,000 ms is shown as 59 minutes.
        remainderMillis = remainderMillis - 60000;
        // With precision 3 only days, hours and minutes are used, so any non-zero remainder under
        // one minute formats as an empty span.
        tvSuccessTime.setText(millis2FitTimeSpan(remainderMillis, 3) + "后自动关闭");
    }


    /**
     * Builds value-unit pairs from days downward over the first precision units, skipping units
     * whose value is zero. Example with precision 3: 90,061,000 ms gives 1 day (86,400,000)
     * leaving 3,661,000, then 1 hour leaving 61,000, then 1 minute, so "1天1小时1分钟"; the last 1,000
     * ms is dropped.
     */
    private String millis2FitTimeSpan(long millis, int precision) {
        // Non-positive precision yields null; values above 5 are clamped to the five available
        // units.
        if (precision <= 0) return null;
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        // Zero yields "0" with the smallest unit in use, e.g. "0分钟" for precision 3.
        if (millis == 0) return "0" + units[precision - 1];
        StringBuilder sb = new StringBuilder();
        // Negative durations are formatted by their magnitude with a leading minus sign.
        if (millis < 0) {
            sb.append("-");
            millis = -millis;
        }
        int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
        for (int i = 0; i < precision; i++) {
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mHandler is null when no countdown was started, so the check avoids calling through a
        // null reference.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.iv_common_back, R.id.bt_explain_commit})
    public void onViewClicked(View view) {
        // The @OnClick list routes only the back icon and the action button here.
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.bt_explain_commit:

                // The loading dialog is shown before the confirmation, so every exit from it must
                // dismiss it: the cancel action, the confirm action, or cancelling the dialog.
                tipDialog = new QMUITipDialog.Builder(getActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();

                cofirmCancel();

                break;
        }
    }

    /*确认撤销申诉*/
    private void cofirmCancel() {
        final QMUIDialog.MessageDialogBuilder qmuiDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setMessage("撤销后您不能再发起申请或申诉，本次申请将进入关闭状态，且超出售后期限后无法再次发起售后！")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        tipDialog.dismiss();
                    }
                })
                .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        //申诉中撤销申诉
                        mExplainPostSalePre.cancelExplainPostSale("" + mBodyBean.getId());
                        // The cancel request uses the item's id, while the detail request in
                        // changeView uses its rasId; the loading dialog is closed here before the
                        // presenter replies.
                        dialog.dismiss();
                        tipDialog.dismiss();
                    }
                });

        // Built with R.style.DialogTheme2; the cancel listener covers closing by back key or
        // outside touch, which neither action handles.
        QMUIDialog confirmDialog = qmuiDialog.create(R.style.DialogTheme2);
        confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                tipDialog.dismiss();
            }
        });
        confirmDialog.show();
    }


    /*提交申诉成功*/
    @Override
    public void commitExplainPostSale(String busInfo) {

    }

    /*提交申诉失败*/
    @Override
    public void commitExplainPostSaleFail(String busInfo) {

        // A failed submission closes the loading dialog and shows the server message as given.
        tipDialog.dismiss();
        ToastUtils.showLong(busInfo);

    }

    /*获得申诉信息详情*/
    @Override
    public void getExplainPostSaleDetail(ExplainPostSaleDetailEntity mExplainPostSaleDetailEntity) {

        // Blankj's isEmpty is true for null, so a null or empty response or body leaves the screen
        // as changeView set it.
        if (ObjectUtils.isEmpty(mExplainPostSaleDetailEntity)) {
            return;
        }

        if (ObjectUtils.isEmpty(mExplainPostSaleDetailEntity.getBody())) {
            return;
        }

        // Status 0 counts as open: the result is hidden, the countdown starts and the button is
        // shown; any other status shows the check time instead.
        if (mExplainPostSaleDetailEntity.getBody().getStatus() == 0) {
            tvResult.setVisibility(View.GONE);
            // The server countdown is in seconds; e.g. 3600 becomes 3,600,000 ms.
            remainderMillis = mExplainPostSaleDetailEntity.getBody().getCountDown() * 1000;
            // getView() is checked because the reply may arrive after the view is gone; a
            // non-positive countdown starts no timer and leaves mHandler null.
            if (remainderMillis > 0 && getView() != null) {
                mHandler = new Handler();
                loadTime();
            }

            /*显示提交按钮*/
            btExplainCommit.setVisibility(View.VISIBLE);
        } else {
            tvTkSuccAndClose.setText("示例平台已处理");
            tvSucAndCloseTimeTitle.setText("处理时间：");
            tvSuccessTime.setText("" + mExplainPostSaleDetailEntity.getBody().getCheckTime());
            // The result text is shown only when the handled appeal did not time out.
            if (!mExplainPostSaleDetailEntity.getBody().isTimeout()) {
                tvResult.setVisibility(View.VISIBLE);
            }
        }

        //申请原因
        etReason.setText("" + mExplainPostSaleDetailEntity.getBody().getCause());

        //申请电话
        etUserTel.setText("" + mExplainPostSaleDetailEntity.getBody().getTel());

        //图片组
        if (mExplainPostSaleDetailEntity.getBody().getImgs() != null && mExplainPostSaleDetailEntity.getBody().getImgs().size() > 0) {
            // Images appear in one horizontal row; the body's image list goes through fastjson to
            // JSON and back as RefundImgListBean, the element type AppRefImgAdpater takes, so
            // fields map by matching JSON names.
            rvAppRefImgs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            //我这边需要转换一下数据
            List<PostSaleDetailEntity.BodyBean.RefundImgListBean> mRefundImgList = JSON.parseArray(JSON.toJSONString(mExplainPostSaleDetailEntity.getBody().getImgs()), PostSaleDetailEntity.BodyBean.RefundImgListBean.class);

            AppRefImgAdpater mAppRefImgAdpater = new AppRefImgAdpater(mRefundImgList);
            rvAppRefImgs.setAdapter(mAppRefImgAdpater);
        }
    }

    /*获得申诉信息详情失败*/
    @Override
    public void getExplainPostSaleDetailFail(String busInfo) {

    }

    @Override
    public void commitFileSuccess(UploadImgEntity mUploadImgEntity, int fPosition) {

    }

    @Override
    public void commitFileFail(String busInfo) {

    }

    /*撤销申诉成功*/
    @Override
    public void cancelExplainPostSale() {

        // On success the toast is shown and the fragment pops itself off the back stack.
        tipDialog.dismiss();
        ToastUtils.showLong("撤销成功");

        popBackStack();
    }

    /*撤销申诉失败*/
    @Override
    public void cancelExplainPostSaleFail(String busInfo) {
        // Failure keeps the screen open and shows a fixed message rather than busInfo.
        tipDialog.dismiss();
        ToastUtils.showLong("撤销失败");
    }


}
