/*
 * Shows the after-sale request form for one order item: the user enters a reason, may attach
 * images and, for a refund, picks whether the goods arrived, and the request is then sent through
 * the presenter. onCreate reads the arguments set by newInstance, and initView binds the views,
 * attaches the presenter and fills the screen in changeView. A commit click opens a loading dialog
 * and either submits at once or uploads the images first, then submits from commitFileSuccess with
 * the returned URLs. The presenter callbacks close the dialog, and the received status arrives as
 * an EventBus message in onMessageEvent.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.SelGoodReceivedMsg;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.CommitPostSalePre;
import com.tl.ggb.temp.view.CommitPostSaleView;
import com.tl.ggb.ui.adapter.SelectImgAdapter;
import com.tl.ggb.ui.widget.pop.SelGoodStatusPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppRefRealFragment extends QMBaseFragment implements CommitPostSaleView {

    /**
     * Bundle key for the request type; newInstance writes it and onCreate reads it back.
     */
    private static final String TYPE_KEY = "type";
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
    @BindView(R.id.iv_col_item_goods_img)
    ImageView ivColItemGoodsImg;
    @BindView(R.id.tv_col_item_goods_title)
    TextView tvColItemGoodsTitle;
    @BindView(R.id.tv_col_item_goods_guige)
    TextView tvColItemGoodsGuige;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.iv_rfund_sel_good_status)
    ImageView ivRfundNoGood;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_app_ref_imgs)
    RecyclerView rvAppRefImgs;
    @BindView(R.id.bt_app_ref_commit)
    Button btAppRefCommit;
    @BindView(R.id.rl_goods_status)
    RelativeLayout rlGoodsStatus;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_calc_money)
    TextView tvCalcMoney;
    @BindView(R.id.tv_good_sel_status)
    TextView tvGoodSelStatus;
    @BindView(R.id.tv_thhh_title)
    TextView tvThhhTitle;
    @BindView(R.id.ll_tk_money)
    LinearLayout llTkMoney;
    Unbinder unbinder;

    /**
     * Stays -1 only when the fragment has no arguments, and changeView then sets no title and no
     * type-specific layout.
     */
    private int mType = -1;//0 是仅退款,1是退货退款,2是换货
    private PostSaleListEntity.BodyBean.ListBean mBodyBean;
    /**
     * -1 means not chosen yet, and commit rejects type 0 while it is -1. changeView sets it to 0
     * for outer type-0 requests; otherwise it comes from SelGoodReceivedMsg.
     */
    private int receivedStatus = -1;
    /**
     * Its data list holds a default entry plus any picked images, and commit reads it to decide
     * whether an upload is needed.
     */
    private SelectImgAdapter mSelectImgAdapter;
    /**
     * Created on every commit click, and dismissed by each validation failure or presenter
     * callback that ends the submission.
     */
    private QMUITipDialog tipDialog;
    /**
     * Created on first use and reused for later clicks.
     */
    private SelGoodStatusPop mSelGoodStatusPop;
    @BindPresenter
    CommitPostSalePre mCommitPostSalePre;
    /**
     * Read from the fromOuter argument; false when the two-argument newInstance was used.
     */
    private boolean mfromOuter;

    /**
     * Without fromOuter the argument is absent, so onCreate falls back to false and a type-0
     * request shows the goods-status row.
     */
    public static AppRefRealFragment newInstance(int type, PostSaleListEntity.BodyBean.ListBean bodyBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mBodyBean", bodyBean);
        bundle.putInt(TYPE_KEY, type);
        AppRefRealFragment fragment = new AppRefRealFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param fromOuter true代表从外面过来的,否则从自己商城过来
     */
    public static AppRefRealFragment newInstance(int type, PostSaleListEntity.BodyBean.ListBean bodyBean, boolean fromOuter) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mBodyBean", bodyBean);
        bundle.putInt(TYPE_KEY, type);
        bundle.putBoolean("fromOuter", fromOuter);
        AppRefRealFragment fragment = new AppRefRealFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean must arrive non-null here, since changeView dereferences it without a check.
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE_KEY);
            mfromOuter = getArguments().getBoolean("fromOuter", false);
            mBodyBean = (PostSaleListEntity.BodyBean.ListBean) getArguments().getSerializable("mBodyBean");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_app_ref_real;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // view exists.
        EventBus.getDefault().register(this);
        // Views must be bound before changeView writes to them, and the presenter must be injected
        // before onBind uses it.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        mCommitPostSalePre.onBind(this);
        changeView();
    }

    private void changeView() {
        String title = null;
        // A type-0 request from the own store lets the user choose the received status. From
        // outside it is preset to 0, shown as not received, so the check in commit passes without
        // a choice.
        if (mType == 0) {
            if (!mfromOuter) {
                rlGoodsStatus.setVisibility(View.VISIBLE);
            } else {
                receivedStatus = 0;
            }
            line1.setVisibility(View.VISIBLE);
            title = "申请退款";
        } else if (mType == 1) {
            title = "退货退款";
        } else if (mType == 2) {
            title = "申请换货";
            tvThhhTitle.setText("换货原因");
            llTkMoney.setVisibility(View.GONE);
        }
        tvCommonViewTitle.setText(title);
        tvColItemGoodsTitle.setText(mBodyBean.getTitle());
        tvColItemGoodsGuige.setText(mBodyBean.getGuige());
        tvGoodsNum.setText("x " + mBodyBean.getNum());
        tvTotalMoney.setText("¥" + mBodyBean.getTotalMoney());
        // Shows the item total as the maximum amount, together with the postage it includes.
        tvCalcMoney.setText("最多 ¥ " + mBodyBean.getTotalMoney() + " ，含发货邮费¥ " + mBodyBean.getPostage());
        Glide.with(getActivity()).load(mBodyBean.getImgUrl()).centerCrop().into(ivColItemGoodsImg);

        rvAppRefImgs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mSelectImgAdapter = new SelectImgAdapter(initSelectImgData(rvAppRefImgs));
        rvAppRefImgs.setAdapter(mSelectImgAdapter);

    }

    /**
     * Builds the image list with one default entry, which commit skips when collecting files, and
     * stores the same list as the RecyclerView's tag.
     */
    private ArrayList<SelectedImageEntity> initSelectImgData(RecyclerView recyclerView) {
        ArrayList<SelectedImageEntity> urlList = new ArrayList<>();
        SelectedImageEntity selectedImageEntity = new SelectedImageEntity();
        selectedImageEntity.setDefault(true);
        urlList.add(selectedImageEntity);
        recyclerView.setTag(urlList);
        return urlList;
    }

    @Override
    public void onDestroyView() {
        // Balances the register in initView, and unbinding afterwards nulls the bound view fields.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.iv_common_back, R.id.iv_rfund_sel_good_status, R.id.rl_goods_status, R.id.bt_app_ref_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.iv_rfund_sel_good_status:
            case R.id.rl_goods_status:
                selGoodReceivedStatus();
                break;
            case R.id.bt_app_ref_commit:
                // The dialog is shown before commit runs, and either commit or a later presenter
                // callback dismisses it.
                tipDialog = new QMUITipDialog.Builder(getActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                commit();
                break;
        }
    }

    private void selGoodReceivedStatus() {
        if (mSelGoodStatusPop == null)
            mSelGoodStatusPop = new SelGoodStatusPop();
        mSelGoodStatusPop.show(getFragmentManager());
    }

    private void commit() {
        // Checks run in order: the received status for type 0, then a non-empty reason. Each
        // failure dismisses the dialog and stops.
        if (mType == 0 && receivedStatus == -1) {
            ToastUtils.showShort("请选择是否收到货物");
            tipDialog.dismiss();
            return;
        }
        if (StringUtils.isEmpty(etReason.getText().toString())) {
            ToastUtils.showShort("请填写退款原因");
            tipDialog.dismiss();
            return;
        }
        // One entry or fewer is treated as no images, so the request goes out with null image
        // URLs.
        if (mSelectImgAdapter.getData().size() <= 1) {
            mCommitPostSalePre.commitPostSale(mBodyBean.getId() + "", etReason.getText().toString(),
                    null, mType + "", mBodyBean.getGuige(), null, receivedStatus);
        } else {
            // Collects files from every non-default entry, and the submission itself waits for
            // commitFileSuccess.
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < mSelectImgAdapter.getData().size(); i++) {
                if (!mSelectImgAdapter.getData().get(i).isDefault()) {
                    File file = new File(mSelectImgAdapter.getData().get(i).getImagePath());
                    fileList.add(file);
                }
            }
            mCommitPostSalePre.commitFile(fileList, null, 0);
        }
    }

    @Override
    public void commitFileSuccess(UploadImgEntity responseBody, int index) {
        // Joins the uploaded URLs with commas and drops the trailing one: [a, b] gives "a,b," and
        // then "a,b". An empty list leaves an empty string.
        String imgUrls = "";
        for (String bo : responseBody.getBody().getImgList()) {
            imgUrls += bo + ",";
        }
        imgUrls = imgUrls.length() > 1 ? imgUrls.substring(0, imgUrls.length() - 1) : imgUrls;
        // The dialog stays open through this second request and closes in the commitPostSale
        // callbacks.
        mCommitPostSalePre.commitPostSale(mBodyBean.getId() + "", etReason.getText().toString(),
                imgUrls, mType + "", mBodyBean.getGuige(), null, receivedStatus);
    }

    @Override
    public void commitFileFail(String errorMessage) {
        // The upload failed, so no submission follows; the dialog closes and the error is shown.
        tipDialog.dismiss();
        ToastUtils.showLong(errorMessage);
    }

    @Override
    public void commitPostSaleSuccess(String msg) {
        tipDialog.dismiss();
        ToastUtils.showLong("提交成功");
        // Leaves the form after a successful submission.
        popBackStack();
    }

    @Override
    public void commitPostSaleFail(String errorMessage) {
        tipDialog.dismiss();
        ToastUtils.showLong(errorMessage);
    }

    /**
     * Delivered on the main thread because the handler updates a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelGoodReceivedMsg msg) {
        if (msg != null) {
            receivedStatus = msg.getReceivedStatus();
            // 0 shows not received; any other value shows received.
            tvGoodSelStatus.setText(receivedStatus == 0 ? "未收到货" : "已收到货");
        }
    }

}
