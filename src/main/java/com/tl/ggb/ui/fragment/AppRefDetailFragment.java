/*
 * Shows the detail screen for one after-sale request (refund, return-and-refund or exchange) and
 * lets the user call a contact, open the platform appeal screen, or accept the merchant's result.
 * newInstance packs the request id, status, type, item status and list item into the arguments,
 * and onCreate reads them back. initView then binds the views, changeView picks the visible
 * sections from type and status, and loadPostSaleDetail fetches the detail from an endpoint chosen
 * by status. loadDetailSuccess fills amounts, times, images and timeline rows and, for unfinished
 * requests with time left, starts a per-minute countdown on mHandler. unbinder doubles as a flag:
 * once onDestroy clears it, a late detail response is dropped.
 */
package com.tl.ggb.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleDetailEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.ui.adapter.AppRefImgAdpater;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.List;

//申请退款and退货退款详情页面
public class AppRefDetailFragment extends QMBaseFragment {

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
    @BindView(R.id.ll_refund_time)
    LinearLayout llRefundTime;//退款剩余时间
    @BindView(R.id.ll_top_refund)
    LinearLayout llTopRefund;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.ll_item4)
    LinearLayout llItem4;
    @BindView(R.id.ll_item5)
    LinearLayout llItem5;
    @BindView(R.id.ll_rfund_no_good)
    LinearLayout llRfundNoGood;
    @BindView(R.id.ll_rfund_has_good)
    LinearLayout llRfundHasGood;
    @BindView(R.id.iv_col_item_goods_img)
    ImageView ivColItemGoodsImg;
    @BindView(R.id.tv_col_item_goods_title)
    TextView tvColItemGoodsTitle;
    @BindView(R.id.tv_col_item_goods_guige)
    TextView tvColItemGoodsGuige;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text1_1)
    TextView tvText11;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_text2_1)
    TextView tvText21;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.tv_text3_1)
    TextView tvText31;
    @BindView(R.id.tv_text4)
    TextView tvText4;
    @BindView(R.id.tv_text4_1)
    TextView tvText41;
    @BindView(R.id.tv_text5)
    TextView tvText5;
    @BindView(R.id.tv_text5_1)
    TextView tvText51;
    @BindView(R.id.rv_item_image)
    RecyclerView rvItemImage;
    @BindView(R.id.ll_pingzheng)
    LinearLayout llPingzheng;//凭证信息
    @BindView(R.id.ll_tk_and_change)
    LinearLayout llTkAndChange;//退款退货状态
    @BindView(R.id.ll_app_ref_suc)
    LinearLayout llAppRefSuc;//退款退货成功状态
    @BindView(R.id.tv_call_sj)
    TextView tvCallSj;
    @BindView(R.id.ll_call_sj)
    LinearLayout llCallSj;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.ll_not_refund)
    LinearLayout llNotRefund;
    @BindView(R.id.tv_explain_remain_time)
    TextView tvExplainRemainTime;
    @BindView(R.id.tv_refund_title1)
    TextView tvRefundTitle1;
    @BindView(R.id.tv_refund_title2)
    TextView tvRefundTitle2;
    @BindView(R.id.tv_refund_remain_time)
    TextView tvRefundRemainTime;
    @BindView(R.id.bt_explain_commit)
    Button btExplainCommit;
    @BindView(R.id.tv_tk_money)
    TextView tvTkMoney;//退款金额
    @BindView(R.id.tv_success_time)
    TextView tvSuccessTime;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;//处理时间/回复时间
    @BindView(R.id.tv_th_and_tk_title)
    TextView tvThAndTkTitle;
    @BindView(R.id.tv_tk_succ_and_close)
    TextView tvTkSuccAndClose;//退款退货标题
    @BindView(R.id.tv_suc_and_close_content)
    TextView tvSucAndCloseContent;//退款退货内容
    @BindView(R.id.tv_suc_and_close_time_title)
    TextView tvSucAndCloseTimeTitle;//时间item1
    @BindView(R.id.tv_th_hh_title)
    TextView tvThHhTitle;//退货退款信息
    @BindView(R.id.tv_explain)
    TextView tvExplain;//平台介入
    @BindView(R.id.iv_explain)
    ImageView ivExplain;//平台介入
    @BindView(R.id.rl_explain)
    RelativeLayout rlExplain;

    /**
     * Last detail response; set only in loadDetailSuccess, so it stays null until the request
     * succeeds.
     */
    private PostSaleDetailEntity mPostSaleDetailEntity;
    /**
     * Per instance, read from the arguments Bundle, so each instance keeps the item its own
     * newInstance call passed, also after the fragment is restored. changeView, getTimeStr and
     * explainPostSale all need it set first.
     */
    private PostSaleListEntity.BodyBean.ListBean mBodyBean;
    /**
     * Created only when a countdown is started, so it stays null for finished requests or when no
     * time is left; onDestroyView checks for null before clearing it.
     */
    private Handler mHandler = null;
    /**
     * Request id; sent as the rasId parameter by both the detail request and the confirm request.
     */
    private int mRasId;
    private int mStatus;
    private int mType;
    /**
     * Checked together with mStatus: a value of 7 in either one selects the closed layout, the
     * closed endpoint and the closed-case phone number.
     */
    private int mItemStatus;
    /**
     * Number dialed by the contact button when the request is closed; other states use shopTel.
     */
    private String ggbTel = "4001234567";
    /**
     * Filled from the detail response, so it is null if the contact button is tapped before
     * loading succeeds.
     */
    private String shopTel;

    /**
     * Every value travels through the arguments Bundle rather than through fields, so onCreate can
     * read it back when the fragment is rebuilt; bodyBean must be Serializable for
     * putSerializable.
     */
    public static AppRefDetailFragment newInstance(int rasId, int status, int type, int itemStatus, PostSaleListEntity.BodyBean.ListBean bodyBean) {
        AppRefDetailFragment fragment = new AppRefDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("mBodyBean", bodyBean);
        args.putInt("rasId", rasId);
        args.putInt("status", status);
        args.putInt("type", type);
        args.putInt("itemStatus", itemStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Milliseconds left before the automatic close; seeded from the response and lowered by one
     * minute on each tick of getTimeStr.
     */
    private long remainderMillis;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every int stays 0 and mBodyBean stays null, and changeView then fails
        // when it reads the goods fields.
        if (getArguments() != null) {
            mRasId = getArguments().getInt("rasId");
            mStatus = getArguments().getInt("status");
            mType = getArguments().getInt("type");
            mItemStatus = getArguments().getInt("itemStatus");
            mBodyBean = (PostSaleListEntity.BodyBean.ListBean) getArguments().getSerializable("mBodyBean");
        }
    }

    /**
     * Non-null only between initView and onDestroy; the detail callback reads it to tell whether
     * the views still exist.
     */
    Unbinder unbinder;

    @Override
    protected void initView(View mView) {
        // Binding has to happen first, because changeView and the later callbacks write straight
        // into the bound views.
        unbinder = ButterKnife.bind(this, mView);
        InjectUtils.inject(this);
        // changeView runs before loading, so the layout is chosen from the arguments alone, and
        // loadDetailSuccess later overwrites texts such as the close reason.
        changeView();
        loadData();
    }


    @SuppressLint("SetTextI18n")
    private void loadData() {
        loadPostSaleDetail();
    }


    @SuppressLint("SetTextI18n")
    private void changeView() {
        /**
         *
         *
         * 0：退款    1：退货退款    2:换货
         *
         * 退款/退货退款  0：凭证未完成   1：完成    2：处理中   3：成功       7：关闭
         *
         */
        if (mType == 0) {
            tvCommonViewTitle.setText("退款详情");
        } else if (mType == 1) {
            tvCommonViewTitle.setText("退款详情");
        } else if (mType == 2) {
            tvCommonViewTitle.setText("换货详情");
        }
        // Only the first matching branch runs, so order matters. For example, type 0 with status 7
        // skips the status 0 and 2 branches and lands in the closed branch, while type 0 with
        // status 3 falls through to the branch for type 0 or status 1.
        if (mType == 0 && mStatus == 0) {//退款凭证未完成
            llNotRefund.setVisibility(View.VISIBLE);
            llRfundHasGood.setVisibility(View.VISIBLE);
            llPingzheng.setVisibility(View.VISIBLE);
        } else if (mType == 1 && mStatus == 0) {//退货退款凭证未完成
            llNotRefund.setVisibility(View.VISIBLE);
            llTkAndChange.setVisibility(View.VISIBLE);
        } else if (mType == 2 && mStatus == 0) {//换货凭证未完成
            llNotRefund.setVisibility(View.VISIBLE);
            llTkAndChange.setVisibility(View.VISIBLE);
            tvThAndTkTitle.setText("您已成功发起换货申请，请耐心等待商家处理");
            tvThHhTitle.setText("换货信息");
        } else if (mType == 0 && mStatus == 2) {//退款申请被拒地处理中
            llTopRefund.setVisibility(View.VISIBLE);
            llRefundTime.setVisibility(View.GONE);
            llExplain.setVisibility(View.VISIBLE);
        } else if (mType == 1 && mStatus == 2) {//退货退款申请被拒地处理中
            llTopRefund.setVisibility(View.VISIBLE);
            tvRefundTitle1.setText("商家拒绝退货退款");
            tvRefundTitle2.setText("您发起的退货退款申请，商家已拒绝");
            llRefundTime.setVisibility(View.GONE);
            llExplain.setVisibility(View.VISIBLE);
        } else if (mType == 2 && mStatus == 2) {//换货申请被拒地处理中
            llTopRefund.setVisibility(View.VISIBLE);
            tvRefundTitle1.setText("商家拒绝换货");
            tvRefundTitle2.setText("您发起的换货申请，商家已拒绝");
            tvThHhTitle.setText("换货信息");
            llExplain.setVisibility(View.VISIBLE);
        } else if (mStatus == 7 || mItemStatus == 7) {//关闭
            llAppRefSuc.setVisibility(View.VISIBLE);
            tvTkMoney.setVisibility(View.GONE);
            if (mType == 0) {
                tvTkSuccAndClose.setText("退款关闭");
                tvSucAndCloseContent.setText("因您超时未处理商家处理结果，退款已关闭");
            } else if (mType == 1) {
                tvTkSuccAndClose.setText("退款退货关闭");
                tvSucAndCloseContent.setText("因您超时未处理商家处理结果，退货退款已关闭");
            } else if (mType == 2) {
                tvTkSuccAndClose.setText("换货关闭");
                tvThHhTitle.setText("换货信息");
                tvSucAndCloseContent.setText("因您超时未处理商家处理结果，换货已关闭");
            }
            tvSucAndCloseTimeTitle.setText("处理时间");
            llCallSj.setVisibility(View.VISIBLE);
            tvCallSj.setText("联系示例商城官方客服");
        } else if (mType == 0 || mStatus == 1) {// 退款，或凭证已完成
            llAppRefSuc.setVisibility(View.VISIBLE);
            llCallSj.setVisibility(View.VISIBLE);
        } else if (mStatus == 3 || mType == 1) { // 退货退款成功
            llAppRefSuc.setVisibility(View.VISIBLE);
            tvTkSuccAndClose.setText("退货退款成功");
            tvThHhTitle.setText("退货退款信息");
            llCallSj.setVisibility(View.VISIBLE);
        }
        // Runs for every branch; the goods card always reflects the list item passed in, not the
        // detail response.
        tvColItemGoodsTitle.setText(mBodyBean.getTitle());
        tvColItemGoodsGuige.setText(mBodyBean.getGuige());
        tvGoodsNum.setText("x " + mBodyBean.getNum());
        // Glide is tied to the host activity here, so getActivity() must not be null when
        // changeView runs.
        Glide.with(getActivity()).load(mBodyBean.getImgUrl()).centerCrop().into(ivColItemGoodsImg);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing every callback stops the repeating countdown runnable, which would otherwise
        // keep posting itself and writing into views that no longer exist.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Uses ACTION_DIAL, so the dialer opens with the number filled in and the user still places
     * the call; tel may be null if shopTel was never loaded.
     */
    private void callTel(String tel) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("联系商家")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    getActivity().startActivity(dialIntent);
                    dialog.dismiss();
                }).create(R.style.DialogTheme2).show();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_call_sj, R.id.bt_explain_commit, R.id.iv_explain, R.id.rl_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_call_sj:
                // The same closed test as in changeView selects the fixed ggbTel number; every
                // other state dials the merchant number from the response.
                if (mStatus == 7 || mItemStatus == 7) {
                    callTel(ggbTel);
                } else {
                    callTel(shopTel);
                }
                break;
            case R.id.iv_explain:
            case R.id.rl_explain:
                explainPostSale();
                break;
            case R.id.bt_explain_commit:
                cofirmResult();
                break;
        }
    }

    private void explainPostSale() {
        // An existing appeal opens the appeal detail screen; otherwise the screen for filing an
        // appeal opens. Both receive the same list item.
        if (mBodyBean.isAllege()) {
            startFragment(PostSaleExplainDetailFra.newInstance(mBodyBean));
        } else {
            startFragment(PostSaleExplainFragment.newInstance(mBodyBean));
        }

    }

    private void cofirmResult() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setMessage("点击确认，即表示您同意商家的处理结果，本次申请进入关闭状态，确认后您不能再发起申请，超出售后期限后您无法再发起售后申请！")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        cofirmRefund();
                        dialog.dismiss();
                    }
                })
                .create(R.style.DialogTheme2).show();
    }


    /**
     * The first tick runs after 100 ms and every later one a minute after the previous, so the
     * label is refreshed once per minute until onDestroyView clears mHandler.
     */
    private void loadTime() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                getTimeStr();
                // The runnable reposts itself through this; it has no stop condition of its own,
                // so the countdown ends only when callbacks are removed.
                mHandler.postDelayed(this, 1000 * 60);
            }
        };
        mHandler.postDelayed(r, 100);
    }


    @SuppressLint("SetTextI18n")
    private void getTimeStr() {
        // The minute is subtracted before display, so the first text shown is already one minute
        // below the value from the response.
        remainderMillis -= 1000 * 60;
        tvRefundRemainTime.setText(millis2FitTimeSpan(remainderMillis, 3) + "后自动关闭");
        tvRemainTime.setText(millis2FitTimeSpan(remainderMillis, 3) + "后自动关闭");
        if (mBodyBean.isAllege()) {
            tvExplainRemainTime.setText("平台将在" + millis2FitTimeSpan(remainderMillis, 3) + "内处理");
        }
    }

    /**
     * Splits millis into days, hours, minutes, seconds and milliseconds, keeping only the first
     * precision units. For example, 90061000 ms with precision 3 gives 1 day (86400000), 1 hour
     * (3600000) and 1 minute (60000), i.e. "1天1小时1分钟".
     */
    private String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0) return null;
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        // Zero is reported in the smallest unit allowed, e.g. "0分钟" for precision 3; precision is
        // clamped to 5 above so the index stays in range.
        if (millis == 0) return "0" + units[precision - 1];
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append("-");
            millis = -millis;
        }
        // Unit lengths in ms, matching units by index. A unit whose count is zero is skipped, so
        // 86460000 ms reads as one day and one minute with no hour part, and a positive value
        // below one minute with precision 3 yields no unit at all.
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


    private void loadDetailSuccess(PostSaleDetailEntity entity) {
        mPostSaleDetailEntity = entity;
        shopTel = mPostSaleDetailEntity.getBody().getShopAfTel();
        tvSuccessTime.setText("" + entity.getBody().getShopTime());
        tvDealTime.setText("" + entity.getBody().getShopTime());
        tvTkMoney.setText("" + entity.getBody().getMoney());
        tvRemainTime.setText("" + entity.getBody().getTime());
        tvRefundRemainTime.setText(entity.getBody().getTime());
        // Statuses 1 and 3 in the response get no countdown. For any other status the countdown
        // starts only when the chosen remaining time is positive.
        if (entity.getBody().getStatus() != 1 && entity.getBody().getStatus() != 3) {
            remainderMillis = entity.getBody().getRemainTime();
            // For an appealed request the platform's remaining time replaces the merchant's, and
            // the refund time row is hidden.
            if (mBodyBean.isAllege()) {
                llRefundTime.setVisibility(View.GONE);
                remainderMillis = entity.getBody().getAlRemainTime();
            }
            if (remainderMillis > 0) {
                mHandler = new Handler();
                loadTime();
            }
        }
        // Proof images are shown only for a type-0 request with status 0, and only when the
        // response holds at least one.
        if (mType == 0 && mStatus == 0) {
            if (entity.getBody().getRefundImgList() != null && entity.getBody().getRefundImgList().size() > 0) {
                rvItemImage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                AppRefImgAdpater appRefImgAdpater = new AppRefImgAdpater(entity.getBody().getRefundImgList());
                rvItemImage.setAdapter(appRefImgAdpater);
            }
        }

        if (mStatus == 7 || mItemStatus == 7) {
            // A non-empty close reason from the server replaces the default closed text that
            // changeView set for the type.
            if (!StringUtils.isEmpty(entity.getBody().getCloseReason())) {
                tvSucAndCloseContent.setText(entity.getBody().getCloseReason());
            } else {
                if (mType == 0) {
                    tvSucAndCloseContent.setText("因您超时未处理商家处理结果，退款已关闭");
                } else if (mType == 1) {
                    tvSucAndCloseContent.setText("因您超时未处理商家处理结果，退货退款已关闭");
                } else if (mType == 2) {
                    tvSucAndCloseContent.setText("因您超时未处理商家处理结果，换货已关闭");
                }
            }
        }

        // Runs last, after the other fields are filled; an empty or null list leaves the timeline
        // rows as the layout defines them.
        setOrderTime(mPostSaleDetailEntity.getBody().getMapList());
    }

    @SuppressLint("SetTextI18n")
    private void setOrderTime(List<PostSaleDetailEntity.BodyBean.MapListBean> orderTimeList) {
        // Rows beyond the list's size keep their layout text, and entries past the fifth are
        // ignored.
        if (ObjectUtils.isEmpty(orderTimeList)) {
            return;
        }
        int allSize = orderTimeList.size();
        if (allSize > 0) {
            if (allSize > 0) {
                tvText1.setText(orderTimeList.get(0).getName());
                tvText11.setText(orderTimeList.get(0).getValue());
            }
            if (allSize > 1) {
                tvText2.setText(orderTimeList.get(1).getName());
                tvText21.setText(orderTimeList.get(1).getValue());
            }
            if (allSize > 2) {
                tvText3.setText(orderTimeList.get(2).getName());
                tvText31.setText(orderTimeList.get(2).getValue());
            }
            if (allSize > 3) {
                tvText4.setText(orderTimeList.get(3).getName());
                tvText41.setText(orderTimeList.get(3).getValue());
            }
            if (allSize > 4) {
                // Only the fifth row is hidden by default, so it is shown just when a fifth entry
                // exists.
                llItem5.setVisibility(View.VISIBLE);
                tvText5.setText(orderTimeList.get(4).getName());
                tvText51.setText(orderTimeList.get(4).getValue());
            }
        }
    }

    private void loadDetailFail(String msg) {
        ToastUtils.showShort(msg);
    }


    private void loadPostSaleDetail() {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("token", UserData.getInstance().getUserKey());
        mParams.put("rasId", mRasId + "");
        String mUrl = null;
        // The status picks the endpoint: 0 uses the after-sale detail path, 2 uses the agree path,
        // and 1, 3 or 7 (or item status 7) use the send path.
        if (mStatus == 0) {
            mUrl = "https://api.shop.example/app/order/detail/after";
        } else if (mStatus == 2) {
            mUrl = "https://api.shop.example/app/order/shop/agree/after";
        } else if (mStatus == 1 || mStatus == 3 || mStatus == 7 || mItemStatus == 7) {
            mUrl = "https://api.shop.example/app/order/user/send";
        }
        // Any other status combination shows a data-error toast and sends no request, so the
        // screen keeps only what changeView set.
        if (mUrl == null) {
            ToastUtils.showLong("数据异常");
            return;
        }
        ReqUtils.getInstance().sendReq(mParams, mUrl, HttpMethod.POST, 0, PostSaleDetailEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object response, int requestCode) {
                // A null unbinder means onDestroy has already run, so the response is dropped
                // instead of being written into unbound views.
                if (unbinder == null) {
                    return;
                }
                loadDetailSuccess((PostSaleDetailEntity) response);
            }

            @Override
            public void onError(String errorMsg, int requestCode) {
                loadDetailFail(errorMsg);
            }
        });
    }

    private void cofirmRefund() {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("token", UserData.getInstance().getUserKey());
        mParams.put("rasId", mRasId + "");
        // Posts the user's acceptance of the merchant's result; on success the screen closes, and
        // on failure the error message is toasted.
        String mUrl = "https://api.shop.example/app/order/user/ensure";
        ReqUtils.getInstance().sendReq(mParams, mUrl, HttpMethod.POST, 0, CodeEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object response, int requestCode) {
                ToastUtils.showShort("确认成功");
                popBackStack();
            }

            @Override
            public void onError(String errorMsg, int requestCode) {
                loadDetailFail(errorMsg);
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_app_ref_detail;
    }
}
