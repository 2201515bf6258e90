/*
 * Shows the detail of one after-sale request, either a return for refund or an exchange, and lets
 * the user send return shipping data, choose how goods go back, change the exchange address or
 * confirm that exchanged goods arrived. newInstance puts the request id and three state codes into
 * the arguments and the list item into a static field; onCreate reads the codes back. initView
 * binds views, picks the visible sections from the codes in changeView, then loadData fetches the
 * detail and, while the user still has to ship, the courier list. loadDetailSuccess fills the
 * views and may start a per-minute countdown on mHandler. The courier spinner, the tracking
 * field's watcher and two EventBus subscribers fill expCode, trackNo and expType, which commit
 * checks and submitExpress sends.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.tl.ggb.activity.AddressManagerActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.ThAdrMsg;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.ExpressComListEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleDetailEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.ui.adapter.ExpressComAdapter;
import com.tl.ggb.ui.widget.pop.SelThStylePop;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three state ints read in onCreate drive both which sections changeView shows and which
 * endpoint loadPostSaleDetail calls, so any new state combination needs matching branches in
 * changeView, loadDetailSuccess and the URL choice.
 */
public class AppRefTHDetailFragment extends QMBaseFragment {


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
    @BindView(R.id.ll_top_refund)
    LinearLayout llTopRefund;
    @BindView(R.id.iv_col_item_goods_img)
    ImageView ivColItemGoodsImg;
    @BindView(R.id.tv_col_item_goods_title)
    TextView tvColItemGoodsTitle;
    @BindView(R.id.tv_col_item_goods_guige)
    TextView tvColItemGoodsGuige;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_rfund_change_good)
    LinearLayout llRfundChangeGood;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.ll_rfund_no_good)
    LinearLayout llRfundNoGood;
    @BindView(R.id.ll_app_ref_suc)
    LinearLayout llAppRefSuc;
    @BindView(R.id.ll_send_good)
    LinearLayout llSendGood;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text1_1)
    TextView tvText11;
    @BindView(R.id.tv_call_sj)
    TextView tvCallSj;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_text2_1)
    TextView tvText21;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.tv_text3_1)
    TextView tvText31;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.tv_text4)
    TextView tvText4;
    @BindView(R.id.tv_text4_1)
    TextView tvText41;
    @BindView(R.id.ll_item4)
    LinearLayout llItem4;
    @BindView(R.id.tv_text5)
    TextView tvText5;
    @BindView(R.id.tv_text5_1)
    TextView tvText51;
    @BindView(R.id.ll_item5)
    LinearLayout llItem5;
    @BindView(R.id.ll_sh_addr)
    LinearLayout llShAddr;
    @BindView(R.id.tv_sj_user)
    TextView tvSjUser;
    @BindView(R.id.tv_sj_tel)
    TextView tvSjTel;
    @BindView(R.id.tv_sj_addr)
    TextView tvSjAddr;
    @BindView(R.id.tv_user_addr)
    TextView tvUserAddr;
    @BindView(R.id.iv_change_addr)
    ImageView ivChangeAddr;
    @BindView(R.id.rl_sh_exppress)
    LinearLayout rlShExppress;
    @BindView(R.id.spinner_1)
    Spinner spinner1;
    @BindView(R.id.et_track_no)
    EditText etTrackNo;
    /**
     * Holds the binding made in initView.
     */
    Unbinder unbinder;
    @BindView(R.id.bt_explain_commit)
    Button btExplainCommit;
    @BindView(R.id.iv_exp_com_change)
    ImageView ivExpComChange;


    /**
     * Static, so one value is shared by all instances and holds whatever the latest newInstance
     * call passed; changeView fills the goods header from it and skips the header when it is null.
     */
    private static PostSaleListEntity.BodyBean.ListBean mBodyBean;
    @BindView(R.id.tv_success_time)
    TextView tvSuccessTime;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_sj_send_title)
    TextView tvSjSendTitle;
    @BindView(R.id.tv_exp_com)
    TextView tvExpCom;
    @BindView(R.id.et_track_company)
    EditText etTrackCompany;
    @BindView(R.id.rl_sel_exp_com)
    RelativeLayout rlSelExpCom;
    @BindView(R.id.tv_track_com2)
    TextView tvTrackCom2;
    @BindView(R.id.tv_track_no2)
    TextView tvTrackNo2;
    @BindView(R.id.ll_sh_wuliu)
    LinearLayout llShWuliu;
    @BindView(R.id.rl_th_way)
    RelativeLayout rlThWay;
    @BindView(R.id.tv_th_style)
    TextView tvThStyle;
    @BindView(R.id.ll_th_wuliu)
    LinearLayout llThWuliu;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.tv_agree_th)
    TextView tvAgreeTh;
    @BindView(R.id.tv_agree_th_2)
    TextView tvAgreeTh2;
    @BindView(R.id.tv_agree_th_hh)
    TextView tvAgreeThHh;
    @BindView(R.id.tv_th_hh_wait_confirm)
    TextView tvThHhWaitConfirm;
    @BindView(R.id.tv_wait_sh_time)
    TextView tvWaitShTime;
    @BindView(R.id.ll_sj_shouhuo_info)
    LinearLayout llSjShouhuoInfo;
    @BindView(R.id.tv_sj_send_naixin)
    TextView tvSjSendNaixin;
    @BindView(R.id.tv_th_hh_title)
    TextView tvThHhTitle;

    /**
     * Request id sent to every endpoint this fragment calls.
     */
    private int mRasId;
    /**
     * 0 and 1 both get the refund title, 2 the exchange title and the exchange-only branches.
     */
    private int mType;
    private int mStatus;
    private int mItemStatus;

    /**
     * Courier code; set by a spinner pick, by the server's company code when the detail says
     * pick-up, or to a fixed code when pick-up is chosen through getThStyle. commit refuses to
     * send while it is empty.
     */
    private String expCode;
    /**
     * Updated only by the watcher on etTrackNo, so text placed there by loadDetailSuccess also
     * lands here.
     */
    private String trackNo;
    private String shopAfId;

    /**
     * Stays null until the detail request succeeds; getThStyle checks it before saveThStyleAddr
     * reads the shop id from it.
     */
    private PostSaleDetailEntity mPostSaleDetailEntity;
    private ExpressComAdapter mExpressComAdapter;
    /**
     * Remaining time in milliseconds from the detail; each countdown tick subtracts one minute.
     */
    private long remainderMillis;
    /**
     * Created only when a countdown starts, so it stays null in every other case and onDestroyView
     * checks for that.
     */
    private Handler mHandler=null;
    private String shopTel;
    /**
     * -1 until setAddress receives an address.
     */
    private int addressId=-1;


    /**
     * The four ints go into the Bundle and so come back after the fragment is recreated; the list
     * item is kept only in the static field.
     */
    public static AppRefTHDetailFragment newInstance(int rasId, int status, int type,
                                                     int itemStatus, PostSaleListEntity.BodyBean.ListBean mBodyBean) {
        AppRefTHDetailFragment fragment = new AppRefTHDetailFragment();
        Bundle bundle = new Bundle();
        AppRefTHDetailFragment.mBodyBean = mBodyBean;
        bundle.putInt("rasId", rasId);
        bundle.putInt("status", status);
        bundle.putInt("type", type);
        bundle.putInt("itemStatus", itemStatus);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_app_ref_th_hh_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRasId = getArguments().getInt("rasId");
            mStatus = getArguments().getInt("status");
            mType = getArguments().getInt("type");
            mItemStatus = getArguments().getInt("itemStatus");
        }
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        changeView();
        loadData();
    }

    private void loadData() {
        // The detail is always loaded; the courier list only when mStatus is 1 and mItemStatus 0,
        // the only state whose spinner is still visible and selectable.
        loadPostSaleDetail(mRasId + "");
        if (mStatus == 1 && mItemStatus == 0) {
            loadExpList();
        }
    }

    private void changeView() {
        // Any other mType leaves the title as the layout has it.
        if (mType == 0) {
            tvCommonViewTitle.setText("退款详情");
        } else if (mType == 1) {
            tvCommonViewTitle.setText("退款详情");
        } else if (mType == 2) {
            tvCommonViewTitle.setText("换货详情");
        }


        //未处理
        if(mType==1&&mStatus==1&&mItemStatus==0){

            llTopRefund.setVisibility(View.VISIBLE);

            //用户退款申请
            llSjShouhuoInfo.setVisibility(View.VISIBLE);
            rlThWay.setVisibility(View.VISIBLE);
            llThWuliu.setVisibility(View.VISIBLE);
            llSubmit.setVisibility(View.VISIBLE);

        }else

                //用户发起换货申请
        if(mType==2&&mStatus==1&&mItemStatus==0){

            // Same sections as the refund case above, plus exchange texts and the user address row
            // (llShAddr), whose edit icon onViewClicked only honours while mItemStatus is below 1.
            llTopRefund.setVisibility(View.VISIBLE);
            tvAgreeTh.setText("商家已同意换货");
            tvAgreeTh2.setText("商家已经同意您发起的换货申请");
            tvAgreeThHh.setText("寄货时间以您提交的物流信息为准，商家确认收货或寄货后7天系统将确认商品已签收");

            llSjShouhuoInfo.setVisibility(View.VISIBLE);
            tvThHhTitle.setText("换货信息");
            llShAddr.setVisibility(View.VISIBLE);
            rlThWay.setVisibility(View.VISIBLE);
            llThWuliu.setVisibility(View.VISIBLE);
            llSubmit.setVisibility(View.VISIBLE);


        }else

                // 用户填写上门取件物流信息
        if(mType==1&&mStatus==1&&mItemStatus==1){

            // The user has already sent shipping data: the fields are shown read-only and
            // loadDetailSuccess fills them with the saved company and number.
            llSendGood.setVisibility(View.VISIBLE);

            llSjShouhuoInfo.setVisibility(View.VISIBLE);
            rlThWay.setVisibility(View.VISIBLE);
            llThWuliu.setVisibility(View.VISIBLE);
            etTrackCompany.setEnabled(false);
            etTrackNo.setEnabled(false);

            spinner1.setVisibility(View.GONE);
            ivExpComChange.setVisibility(View.GONE);
            spinner1.setClickable(false);
        }else

                //用户填写换货物流信息
        if(mType==2&&mStatus==1&&mItemStatus==1){

            // As the previous branch, but for an exchange, which also shows the user's address and
            // locks the courier row.
            llSendGood.setVisibility(View.VISIBLE);


            tvThHhWaitConfirm.setText("寄货时间以您提交的物流信息为准，商家确认收货或寄货后7天系统将确认商家已签收");

            llSjShouhuoInfo.setVisibility(View.VISIBLE);
            llShAddr.setVisibility(View.VISIBLE);
            rlThWay.setVisibility(View.VISIBLE);
            llThWuliu.setVisibility(View.VISIBLE);
            etTrackCompany.setEnabled(false);
            etTrackNo.setEnabled(false);

            spinner1.setVisibility(View.GONE);
            ivExpComChange.setVisibility(View.GONE);
            spinner1.setClickable(false);
            rlSelExpCom.setClickable(false);
        }else

                //换货待用户确认商家寄回货物
        if(mType==2&&mStatus==1&&mItemStatus==3){

            // The shop has shipped the replacement; the shop's company and number go into the
            // second tracking pair in loadDetailSuccess.
            llSendGood.setVisibility(View.VISIBLE);
            tvSjSendTitle.setText("商家已发货");
            tvSjSendNaixin.setText("商家已寄回您所换物品，请耐心等待");


            tvThHhWaitConfirm.setText("寄货时间以商家提交的物流信息为准，您确认收货或寄货后7天系统将确认您已签收");

            llShAddr.setVisibility(View.VISIBLE);
            llShWuliu.setVisibility(View.VISIBLE);
            llSubmit.setVisibility(View.VISIBLE);
            // Only the label changes here; onViewClicked routes the button to confirmGetGoods by
            // testing mType 2 and mItemStatus 3 itself.
            btExplainCommit.setText("确认收货");

            tvTrackCom2.setEnabled(false);
            tvTrackNo2.setEnabled(false);


        }else

                // 换货已完成
        if(mType==2&&mStatus==3&&mItemStatus==4){

            // Finished exchange: read-only shop shipping data plus the link that opens callTel
            // with the shop's phone.
            llAppRefSuc.setVisibility(View.VISIBLE);
            llShAddr.setVisibility(View.VISIBLE);
            llShWuliu.setVisibility(View.VISIBLE);

            tvTrackCom2.setEnabled(false);
            tvTrackNo2.setEnabled(false);
            tvCallSj.setVisibility(View.VISIBLE);
        }


        if (mBodyBean != null) {
            tvColItemGoodsTitle.setText(mBodyBean.getTitle());
            tvColItemGoodsGuige.setText(mBodyBean.getGuige());
            tvGoodsNum.setText("x " + mBodyBean.getNum());
            Glide.with(getActivity()).load(mBodyBean.getImgUrl()).centerCrop().into(ivColItemGoodsImg);
        }


        // The watcher copies every edit into trackNo, so clearing the field leaves an empty string
        // that commit rejects.
        etTrackNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    trackNo=s.toString();
            }
        });
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.ll_rfund_change_good, R.id.iv_common_back, R.id.iv_exp_com_change,
            R.id.rl_sel_exp_com, R.id.iv_change_addr, R.id.bt_explain_commit, R.id.tv_call_sj, R.id.rl_th_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rfund_change_good:
            case R.id.iv_change_addr:
                // Changing the address works only while mStatus is 1 and mItemStatus is 0; in
                // every other state the click does nothing.
                if (mStatus == 1 && mItemStatus < 1) {
                    Intent intent = new Intent(getActivity(), AddressManagerActivity.class);
                    intent.putExtra("isPost", true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_exp_com_change:
            case R.id.rl_sel_exp_com:
                // Both the icon and the row open the spinner's dropdown, since the spinner itself
                // may be small or hidden behind the company text.
                spinner1.performClick();
                break;
            case R.id.rl_th_way:
                // The chosen way is handled in getThStyle, which subscribes to ThAdrMsg events.
                SelThStylePop selThStylePop = new SelThStylePop();
                selThStylePop.show(getFragmentManager());
                break;
            case R.id.bt_explain_commit:
                // Confirm receipt in the exchange state where the shop has shipped; every other
                // state submits shipping data.
                if(mType==2&&mItemStatus==3){
                    confirmGetGoods(mRasId+"");
                }else{
                    commit();
                }
                break;
            case R.id.tv_call_sj:
                callTel(shopTel);
                break;
            case R.id.iv_common_back:
                popBackStack();
                break;
            default:
                break;
        }
    }

    private void callTel(String phone) {
        // The dialog has one action, which opens the dialer with the number filled in; ACTION_DIAL
        // needs no call permission because the user still places the call.
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("联系商家")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (QMUIDialog dialog, int index) -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            getActivity().startActivity(intent);
                            dialog.dismiss();
                        })
                .create(R.style.DialogTheme2).show();
    }

    private void commit() {
        // Courier is checked before tracking number, so with both missing only the courier toast
        // shows.
        if(ObjectUtils.isEmpty(expCode)){
            ToastUtils.showShort("请选择快递公司");
            return;
        }
        if(ObjectUtils.isEmpty(trackNo)){
            ToastUtils.showShort("请输入快递单号");
            return;
        }

        // The way chosen earlier is sent; with none chosen, the submission counts as
        // self-shipping (type 0).
        if (expType == -1) expType = 0;
        submitExpress();
    }


    /**
     * The first tick runs after 100 ms so the text is replaced almost at once, then the runnable
     * reposts itself every 60 s until onDestroyView removes it. mHandler must already exist;
     * loadDetailSuccess creates it just before calling this.
     */
    private void loadTime() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                getTimeStr();
                mHandler.postDelayed(this,1000*60);
            }
        };
        mHandler.postDelayed(runnable,100);
    }

    private void getTimeStr() {
        // A minute is taken off before each display, so the first shown value is remainTime minus
        // one minute. Example: 90,060,000 ms becomes 90,000,000, shown as 1 day 1 hour with the
        // zero minutes left out; once the value goes below zero the text gets a leading minus.
        remainderMillis -= 60000;
        tvRemainTime.setText(millis2FitTimeSpan(remainderMillis, 3) + "后自动关闭");
        tvWaitShTime.setText(millis2FitTimeSpan(remainderMillis, 3) + "后自动关闭");
    }

    /**
     * Splits millis into days, hours, minutes, seconds and milliseconds, keeping only the first
     * precision units and leaving out any unit whose count is zero. Example with precision 3:
     * 3,723,000 ms gives 1 hour and 2 minutes, the 3 seconds being dropped; exactly 0 gives 0 of
     * the smallest kept unit, and a value under one minute but above zero gives an empty string.
     */
    private String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0) return null;
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        if (millis == 0) return "0" + units[precision - 1];
        StringBuilder sb = new StringBuilder();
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


    private void loadDetailSuccess(PostSaleDetailEntity postSaleDetailEntity) {
        // Stored so saveThStyleAddr can read the shop id later.
        mPostSaleDetailEntity = postSaleDetailEntity;


        shopTel=mPostSaleDetailEntity.getBody().getShopAfTel();
        tvSuccessTime.setText(postSaleDetailEntity.getBody().getShopTime() + "");
        tvWaitShTime.setText(postSaleDetailEntity.getBody().getTime() + "");
        tvRemainTime.setText(postSaleDetailEntity.getBody().getTime() + "");
        tvDealTime.setText(postSaleDetailEntity.getBody().getShopTime() + "");

        int status=  mPostSaleDetailEntity.getBody().getStatus();
        // The countdown runs only when the server status is neither 3 nor 7, mItemStatus is not 7,
        // time is left and the view still exists, because this callback can arrive after the view
        // has been destroyed.
        if (status!=3&&status!=7&&mItemStatus!=7) {
            remainderMillis = postSaleDetailEntity.getBody().getRemainTime();
            if (remainderMillis>0 && getView()!=null){
                mHandler=new Handler();
                loadTime();
            }
        }
        setOrderTime(mPostSaleDetailEntity.getBody().getMapList());
        tvSjUser.setText(mPostSaleDetailEntity.getBody().getShopUserName());
        tvSjTel.setText(mPostSaleDetailEntity.getBody().getShopAfTel());

        tvSjAddr.setText(mPostSaleDetailEntity.getBody().getExpSpecificAddr());//商家退货地址
        tvUserAddr.setText(mPostSaleDetailEntity.getBody().getUserSpecificAddr());//用户换货地址

        // rlThWay is visible only in the two states where the user still has to ship. Server
        // afType "0" locks self-shipping, "1" locks pick-up with the server's courier and hides
        // the spinner, and any other value leaves the way open for the user to pick.
        if (rlThWay.getVisibility()==View.VISIBLE){
            if("0".equals(postSaleDetailEntity.getBody().getAfType())){
                expType=0;
                tvThStyle.setText("自行寄回");
                rlThWay.setClickable(false);
                rlThWay.setEnabled(false);
            }else if ("1".equals(postSaleDetailEntity.getBody().getAfType())){
                expType=1;
                expCode=postSaleDetailEntity.getBody().getCompanyCode();
                tvThStyle.setText("上门取件");
                etTrackCompany.setText(postSaleDetailEntity.getBody().getExpCompany()+"");

                disableView();
            }
        }

        // Fills tracking data per state, matching the branches of changeView; setting etTrackNo
        // also sets trackNo through its watcher.
        if(mType==1&&mStatus==1&&mItemStatus==1){
            etTrackCompany.setText(mPostSaleDetailEntity.getBody().getExpName()+"");
            etTrackNo.setText(mPostSaleDetailEntity.getBody().getTrackNo()+"");
        }else if(mType==2&&mStatus==1&&mItemStatus==1){
            etTrackCompany.setText(mPostSaleDetailEntity.getBody().getExpName()+"");
            etTrackNo.setText(mPostSaleDetailEntity.getBody().getTrackNo()+"");
        }else if(mType==2&&mStatus==1&&mItemStatus==3){
            tvTrackCom2.setText(mPostSaleDetailEntity.getBody().getShopExpName()+"");
            tvTrackNo2.setText(mPostSaleDetailEntity.getBody().getShopTrackNo()+"");
        }else if(mType==2&&mStatus==3&&mItemStatus==4){
            tvTrackCom2.setText(mPostSaleDetailEntity.getBody().getShopExpName()+"");
            tvTrackNo2.setText(mPostSaleDetailEntity.getBody().getShopTrackNo()+"");
        }

    }
    /**
     * Copies up to five name/value pairs into the rows; rows 1 to 4 keep the layout's visibility
     * while row 5 is shown only when a fifth pair exists. A null or empty list leaves every row
     * untouched and pairs past the fifth are ignored.
     */
    private void setOrderTime(List<PostSaleDetailEntity.BodyBean.MapListBean> list) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }

        int size = list.size();
        if (size > 0) {
            if (size > 0) {
                tvText1.setText(list.get(0).getName());
                tvText11.setText(list.get(0).getValue());
            }

            if (size > 1) {
                tvText2.setText(list.get(1).getName());
                tvText21.setText(list.get(1).getValue());
            }

            if (size > 2) {
                tvText3.setText(list.get(2).getName());
                tvText31.setText(list.get(2).getValue());
            }
            if (size > 3) {
                tvText4.setText(list.get(3).getName());
                tvText41.setText(list.get(3).getValue());
            }
            if (size > 4) {
                llItem5.setVisibility(View.VISIBLE);
                tvText5.setText(list.get(4).getName());
                tvText51.setText(list.get(4).getValue());
            }
        }
    }
    private void loadDetailFail(String msg) {
        // Shared error path: shows the server's message as a toast and changes nothing else.
        ToastUtils.showShort(msg);
    }

    private void loadPostSaleDetail(String raId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("rasId", raId);


        // The first endpoint is used only when mItemStatus is none of 1, 2, 3, 7 and mStatus is
        // neither 3 nor 7; for example mStatus 1, mItemStatus 0 uses the first, mStatus 1,
        // mItemStatus 3 the second. Both return the same entity type.
        String url=mItemStatus!=1&&mItemStatus!=7&&mStatus!=3&&mStatus!=7&&mItemStatus!=3&&mItemStatus!=2
                ? "https://api.example/app/order/shop/agree/after"
                : "https://api.example/app/order/user/send";

        ReqUtils.getInstance().sendReq(params, url, HttpMethod.POST, 0, PostSaleDetailEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object obj, int method) {
                loadDetailSuccess((PostSaleDetailEntity) obj);

            }

            @Override
            public void onError(String msg, int method) {
                loadDetailFail(msg);

            }
        });

    }
    private void loadExpList(ExpressComListEntity mExpressComListEntity) {
        // A null result or empty body leaves the spinner without an adapter, so commit keeps
        // asking for a courier unless expCode is set another way.
        if (ObjectUtils.isEmpty(mExpressComListEntity)){
            return;
        }
        if (ObjectUtils.isEmpty(mExpressComListEntity.getBody())){
            return;
        }
        mExpressComAdapter = new ExpressComAdapter(getActivity(), mExpressComListEntity.getBody());
        spinner1.setAdapter(mExpressComAdapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each pick stores the code to send and shows the name in the company field.
                expCode = mExpressComAdapter.getItem(position).getExpCode();
                etTrackCompany.setText(mExpressComAdapter.getItem(position).getExpName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Overload that fetches the courier list; the overload above fills the spinner with the
     * result.
     */
    private void loadExpList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://api.example/app/exp/list",
                HttpMethod.POST, 0, ExpressComListEntity.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int method) {
                        loadExpList((ExpressComListEntity) obj);

                    }

                    @Override
                    public void onError(String msg, int method) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * -1 means no way chosen yet, 0 self-shipping, 1 pick-up; set by loadDetailSuccess and
     * getThStyle, sent by submitExpress.
     */
    private int expType = -1;
    /**
     * Sends way, courier code and tracking number for this request; on success the fragment pops
     * itself, on error only a toast shows.
     */
    private void submitExpress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("rasId", mRasId + "");
        params.put("type", expType + "");
        params.put("expCode", expCode);
        params.put("trackNo", trackNo);
        ReqUtils.getInstance().sendReq(params, "https://api.example/app/submit/exp",
                HttpMethod.POST, 0, CodeEntity.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int method) {
                        ToastUtils.showShort("提交成功");
                        popBackStack();
                    }
                    @Override
                    public void onError(String msg, int method) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void confirmGetGoods(String rasId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("rasId", rasId);

        // Errors go through loadDetailFail, so they only toast and the fragment stays open.
        ReqUtils.getInstance().sendReq(params, "https://api.example/app/order/user/send/receive",
                HttpMethod.POST, 0, CodeEntity.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int method) {
                        ToastUtils.showShort("确认成功");
                        popBackStack();
                    }
                    @Override
                    public void onError(String msg, int method) {
                        loadDetailFail(msg);
                    }
                });

    }

    //上门取件 设置地址
    private void saveThStyleAddr(ThAdrMsg thAdrMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        // Name is sent only when non-empty, while the other address fields are sent as given.
        // Requires mPostSaleDetailEntity to be loaded, which getThStyle checks before calling.
        if(!StringUtils.isEmpty(thAdrMsg.getName()))
        params.put("name", thAdrMsg.getName());
        params.put("tel", thAdrMsg.getTel());
        params.put("addr", thAdrMsg.getAddr());
        params.put("asSend", thAdrMsg.getAsSend());
        params.put("areaId", thAdrMsg.getAreaId());

        params.put("shopAfId", mPostSaleDetailEntity.getBody().getShopAfId());

        params.put("rasId", mRasId + "");
        ReqUtils.getInstance().sendReq(params, "https://api.example/app/user/place/order", HttpMethod.POST, 0, CodeEntity.class,
                new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object obj, int method) {
                        // Booking the pick-up closes the screen on success.
                        ToastUtils.showShort("快递预约成功");
                        popBackStack();
                    }
                    @Override
                    public void onError(String msg, int method) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getThStyle(ThAdrMsg mThAdrMsg) {
        if (mThAdrMsg == null) {
            return;
        }

        // Self-shipping only sets the way and label; expCode and the spinner stay as they are, so
        // a courier must still be picked before commit.
        if(mThAdrMsg.getExpType() == 0){
            //自行寄回
            expType = 0;
            tvThStyle.setText("自行寄回");
        }else if(mThAdrMsg.getExpType() == 1){
            //上门取件
            if (mPostSaleDetailEntity == null) {
                ToastUtils.showShort("数据加载中，请稍后重试");
                return;
            }
            expType = 1;
            tvThStyle.setText("上门取件");
            // The booking request is sent first; the courier text, expCode and locked views are
            // then set locally without waiting for its result. Any other expType value is ignored.
            saveThStyleAddr(mThAdrMsg);
            etTrackCompany.setText("百世快递");
            expCode = "HTKY";

            disableView();
        }
    }

    //上门取件时，设置成false
    private void disableView(){
        // Hides the spinner and locks both the courier row and the way row, so once pick-up is set
        // neither can be changed on this screen.
        spinner1.setVisibility(View.GONE);
        ivExpComChange.setVisibility(View.GONE);
        rlSelExpCom.setClickable(false);
        rlSelExpCom.setEnabled(false);
        etTrackCompany.setEnabled(false);
        etTrackCompany.setClickable(false);
        rlThWay.setClickable(false);
        rlThWay.setEnabled(false);
    }

    //更改地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddress(AddressListEntity.BodyBean addressEntity) {
        // Shows area and street joined by a space and keeps the id in addressId.
        tvUserAddr.setText(addressEntity.getAreaStr()+" "+addressEntity.getSpecificAddr());
        addressId = addressEntity.getId();
    }
}
