/*
 * Drives the personal-center screen: it shows the user's profile, role labels, red-packet and
 * points balances, order badge counts and two tile grids, and sends taps on them to other screens.
 * On each resume while logged in, it fires requests through three presenters. The replies come
 * back as PersonView, RedbagBalanceView and RealNameCommonView callbacks, which fill fields such
 * as the static mUserInfoEntity, mRealName, mShopId and isRider. The tile click listeners read
 * those fields and show a loading toast, or start a load, until the reply they need has arrived.
 * The second grid is rebuilt by loadModule from the user's role flags, extended later by
 * loadTOBusInfo, or replaced by setRider; an avatar change runs through album or camera, an upload
 * and a second request whose success reloads the picture.
 */
package com.tl.ggb.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.AddressManagerActivity;
import com.tl.ggb.activity.BusiFuncActivity;
import com.tl.ggb.activity.CollectActivity;
import com.tl.ggb.activity.CreditsActivity;
import com.tl.ggb.activity.HBRecordActivity;
import com.tl.ggb.activity.MyShareActivity;
import com.tl.ggb.activity.NotifyActivity;
import com.tl.ggb.activity.OrdCenterActivity;
import com.tl.ggb.activity.PostSaleActivity;
import com.tl.ggb.activity.RealNameActivity;
import com.tl.ggb.activity.RiderActivity;
import com.tl.ggb.activity.SetActivity;
import com.tl.ggb.activity.ShopCarActivity;
import com.tl.ggb.activity.SignActivity;
import com.tl.ggb.activity.ToBusinessActivity;
import com.tl.ggb.activity.UserInfoActivity;
import com.tl.ggb.activity.WebActivity;
import com.tl.ggb.activity.WebViewActivity;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.EventMessage.EventMessage;
import com.tl.ggb.entity.EventMessage.NotifyNumberMsg;
import com.tl.ggb.entity.localEntity.PerModule;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.HbEntity;
import com.tl.ggb.entity.remoteEntity.OrderStatisticsEntity;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.entity.remoteEntity.RiderOrderInfoEntity;
import com.tl.ggb.entity.remoteEntity.TOBusInfoEntity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.PersonPre;
import com.tl.ggb.temp.presenter.RealNameCommonPre;
import com.tl.ggb.temp.presenter.RedbagBalancePre;
import com.tl.ggb.temp.view.PersonView;
import com.tl.ggb.temp.view.RealNameCommonView;
import com.tl.ggb.temp.view.RedbagBalanceView;
import com.tl.ggb.ui.adapter.MoudleAdapter;
import com.tl.ggb.ui.adapter.TOMoudleAdapter;
import com.tl.ggb.ui.receiptCode.paymentCodeActivity;
import com.tl.ggb.ui.widget.GlideCircleBorderTransform;
import com.tl.ggb.ui.widget.pop.ShareCenterPop;
import com.tl.ggb.utils.JumpUtil;
import com.tl.ggb.utils.QR.QrCodeActivity;
import com.tl.ggb.utils.constants.Constants;
import com.tl.ggb.utils.constants.MockData;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;
import com.tl.ggb.utils.view.PopupWindowUtil;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//个人中心主页面
public class PersonFragment extends BaseFragment implements PersonView, ReqUtils.RequestCallBack, RedbagBalanceView, RealNameCommonView {
    @BindView(R.id.tv_per_nick)
    TextView tvPerNick;
    @BindView(R.id.tv_per_tip_or_id)
    TextView tvPerTipOrId;
    @BindView(R.id.iv_login_user_avatar)
    ImageView ivLoginUserAvatar;
    @BindView(R.id.ll_red_bag)
    LinearLayout llRedBag;
    @BindView(R.id.tv_per_rb)
    TextView tvPerRb;
    @BindView(R.id.tv_per_piont)
    TextView tvPerPiont;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.ll_truck)
    LinearLayout llTruck;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;
    @BindView(R.id.rl_order_center)
    RelativeLayout rlOrderCenter;
    /**
     * First tile grid, set to four columns in initView and built from MockData.getPerModuleData();
     * getShopCarNum and getMsgUnreadTotalNum write counts into its positions 0 and 1.
     */
    @BindView(R.id.rv_per_moudle)
    RecyclerView rvPerMoudle;
    @BindView(R.id.tv_help_center)
    TextView tvHelpCenter;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_per_user_type)
    TextView tvPerUserType;
    @BindView(R.id.tv_per_user_type1)
    TextView tvPerUserType1;
    @BindView(R.id.tv_per_user_type2)
    TextView tvPerUserType2;
    @BindView(R.id.tv_per_user_type3)
    TextView tvPerUserType3;
    /**
     * Second grid, set to three columns, showing the role-dependent tiles held in mPerModuleList.
     */
    @BindView(R.id.rv_per_moudle_two)
    RecyclerView rvPerMoudleTwo;
    @BindView(R.id.iv_sh)
    LinearLayout ivSh;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_credits)
    LinearLayout llCredits;
    @BindView(R.id.tv_per_collect)
    TextView tvPerCollect;
    /**
     * Badge views for the four order states, filled by loadOrderStatus through setTextView.
     */
    @BindView(R.id.tv_dfk_num)
    TextView tvDfkNum;
    @BindView(R.id.tv_dfh_num)
    TextView tvDfhNum;
    @BindView(R.id.tv_dsh_num)
    TextView tvDshNum;
    @BindView(R.id.tv_pj_num)
    TextView tvPjNum;
    /**
     * These presenters are used only after InjectUtils.inject(this) has run in initView.
     */
    @BindPresenter
    PersonPre personPre;
    @BindPresenter
    RedbagBalancePre redbagBalancePre;
    @BindPresenter
    RealNameCommonPre realNameCommonPre;
    private MoudleAdapter moudleAdapter;
    private TOMoudleAdapter toolMoudleAdapter;
    private ProgressDialog dialog;
    /**
     * Null while the shop lookup is pending, "-1" after loadTOBusInfoFail, otherwise the shop id
     * from loadTOBusInfo; the takeaway-shop tile checks these three states.
     */
    private String mShopId = null;
    /**
     * Null means unknown, "1" is set by loadModule or setRider, and "-1" is set when the tag 99
     * request fails; the rider tile checks these states.
     */
    private String isRider = null;
    /**
     * Last red-packet and points reply, kept after its values are copied to the two text views.
     */
    private HbEntity mWalletEntity;
    /**
     * Icon value returned by the avatar upload; onSuccess loads it into the avatar view once the
     * follow-up request succeeds.
     */
    private String mIcon;
    /**
     * Real-name status from querySucess; both tile listeners block role features until this is
     * loaded and verified.
     */
    private RealNameCommonEntity mRealName;
    /**
     * Static, so the last fetched user info is held at class level rather than per fragment
     * instance. Null means no reply has arrived yet, which the tile listeners treat as still
     * loading.
     */
    public static UserInfoEntity mUserInfoEntity;
    Unbinder unbinder;
    /**
     * Avatar image options: a circular crop with a 1dp white border, with Glide's disk cache
     * keeping the fetched source data.
     */
    private RequestOptions options = RequestOptions.bitmapTransform(new GlideCircleBorderTransform(ConvertUtils.dp2px(1), Color.WHITE))
            .diskCacheStrategy(DiskCacheStrategy.DATA);

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_person;
    }

    @Override
    public void initView(View view) {
        // The EventBus registration here is matched by the unregister in onDestroyView, so each
        // created view registers once.
        EventBus.getDefault().register(this);
        // ButterKnife binds the views before any of them are used below; the presenters are bound
        // only after InjectUtils.inject has run.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        personPre.onBind(this);
        rvPerMoudle.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvPerMoudleTwo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        redbagBalancePre.onBind(this);
        realNameCommonPre.onBind(this);
    }

    @Override
    public void initDataLoad() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // While logged in, seven requests start at once and each answers through its own callback.
        // The header is redrawn only when the user info arrives, through getUserInfoSuccess.
        if (UserData.getInstance().isLogin()) {
            personPre.getUserInfo(UserData.getInstance().getUserKey());
            personPre.loadOrderStatus(UserData.getInstance().getUserKey());
            redbagBalancePre.loadHbBalance();
            realNameCommonPre.loadRealName();
            personPre.getUserColNum(UserData.getInstance().getUserKey());
            personPre.getShopCarNum(UserData.getInstance().getUserKey());
            personPre.getMsgUnreadTotalNum(UserData.getInstance().getUserKey());
        } else {
            // Logged out, nothing is requested, and changeUi resets the header to placeholders
            // straight away.
            changeUi();
        }
    }

    private void changeUi() {
        if (UserData.getInstance().isLogin()) {
            // While logged in, nothing is drawn until a user-info reply is stored, so an early
            // call leaves the previous header in place.
            if (!ObjectUtils.isEmpty(mUserInfoEntity)) {
                tvPerNick.setText(mUserInfoEntity.getBody().getExt().getNikeName());
                tvPerTipOrId.setText("ID:" + mUserInfoEntity.getBody().getExt().getHideUsername());
                tvPerUserType1.setVisibility(View.GONE);
                // A null or empty role list shows the single ordinary-user label and hides the
                // three extra role labels.
                if (mUserInfoEntity.getBody().getRoles() == null || mUserInfoEntity.getBody().getRoles().size() == 0) {
                    tvPerUserType.setText("普通用户");
                    tvPerUserType.setVisibility(View.VISIBLE);
                    tvPerUserType1.setVisibility(View.GONE);
                    tvPerUserType2.setVisibility(View.GONE);
                    tvPerUserType3.setVisibility(View.GONE);
                } else {
                    // Each block below shows one more label and hides those after it, so the last
                    // block that matches decides the final state. For example, with two roles,
                    // label 0 shows role 0 and label 1 shows role 1, while labels 2 and 3 stay
                    // hidden. Roles past the fourth are never shown.
                    if (mUserInfoEntity.getBody().getRoles().size() > 0) {
                        tvPerUserType.setText(stringDisposeUtil.NullDispose(mUserInfoEntity.getBody().getRoles().get(0).getName()));
                        tvPerUserType.setVisibility(View.VISIBLE);
                        tvPerUserType1.setVisibility(View.GONE);
                        tvPerUserType2.setVisibility(View.GONE);
                        tvPerUserType3.setVisibility(View.GONE);
                    }
                    if (mUserInfoEntity.getBody().getRoles().size() > 1) {
                        tvPerUserType1.setVisibility(View.VISIBLE);
                        tvPerUserType1.setText(stringDisposeUtil.NullDispose(mUserInfoEntity.getBody().getRoles().get(1).getName()));
                        tvPerUserType2.setVisibility(View.GONE);
                        tvPerUserType3.setVisibility(View.GONE);
                    }
                    if (mUserInfoEntity.getBody().getRoles().size() > 2) {
                        tvPerUserType2.setText(stringDisposeUtil.NullDispose(mUserInfoEntity.getBody().getRoles().get(2).getName()));
                        tvPerUserType2.setVisibility(View.VISIBLE);
                        tvPerUserType3.setVisibility(View.GONE);
                    }
                    if (mUserInfoEntity.getBody().getRoles().size() > 3) {
                        tvPerUserType3.setVisibility(View.VISIBLE);
                        tvPerUserType3.setText(mUserInfoEntity.getBody().getRoles().get(3).getName());
                    }
                }
                // An empty icon falls back to the bundled header drawable; otherwise Glide loads
                // it with the circular bordered options.
                if (StringUtils.isEmpty(mUserInfoEntity.getBody().getExt().getIcon())) {
                    ivLoginUserAvatar.setImageResource(R.drawable.icon_header);
                } else {
                    Glide.with(this).applyDefaultRequestOptions(options).load(mUserInfoEntity.getBody().getExt().getIcon())
                            .into(ivLoginUserAvatar);
                }
                // The fetched id and username are copied into UserData, and initUserData is then
                // called with the activity.
                UserData.getInstance().setUserId("" + mUserInfoEntity.getBody().getExt().getId());
                UserData.getInstance().setUserName("" + mUserInfoEntity.getBody().getExt().getUsername());
                UserData.getInstance().initUserData(getActivity());
            }
        } else {
            // Logged-out state: placeholder texts, default avatar and hidden extra role labels.
            // loadModule(null) empties the role tiles.
            tvPerNick.setText("昵称");
            tvPerTipOrId.setText("您还未登录请先登录");
            tvPerUserType.setText("用户类型");
            ivLoginUserAvatar.setImageResource(R.drawable.icon_header);
            loadModule(null);
            tvPerUserType1.setVisibility(View.GONE);
            tvPerUserType2.setVisibility(View.GONE);
            tvPerUserType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes away, so onMessageEvent is not delivered to a fragment
        // without views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPress() {

        return false;
    }


    @OnClick({R.id.iv_login_user_avatar, R.id.ll_red_bag, R.id.ll_credits, R.id.rl_order_center, R.id.ll_pay, R.id.ll_send, R.id.ll_truck, R.id.ll_comments
            , R.id.iv_sh, R.id.ll_scan, R.id.tv_help_center, R.id.ll_share, R.id.ll_collect, R.id.linear_payment, R.id.tv_per_user_type
            , R.id.iv_red_bag, R.id.tv_per_nick})
    public void onViewClicked(View view) {
        // Built up front for the four order-state shortcuts below, which add only an order_status
        // extra; the other cases start their own intents.
        Intent intent = new Intent(getActivity(), OrdCenterActivity.class);
        switch (view.getId()) {
            case R.id.tv_per_nick:
                // Tapping the nickname only leads to login when logged out; when logged in it does
                // nothing.
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                }

                break;
            // Same as the nickname: logged in, the tap does nothing.
            case R.id.tv_per_user_type:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }

                break;
            // Logged-in taps on this view open SignActivity.
            case R.id.iv_red_bag:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getActivity(), SignActivity.class));
                }
                break;
            case R.id.ll_collect:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getActivity(), CollectActivity.class));
                }
                break;
            case R.id.linear_payment:
                // The entries' order fixes the popup positions handled below: 0 scan, 1 payment
                // code, 2 help.
                List<Map<String, Object>> list = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("icon", R.mipmap.saoyisao_icon);
                map.put("name", "扫一扫");
                list.add(map);
                Map map1 = new HashMap<>();
                map1.put("icon", R.mipmap.fukuan_icon);
                map1.put("name", "付款码");
                list.add(map1);
                Map map2 = new HashMap();
                map2.put("icon", R.mipmap.help_icon);
                map2.put("name", "帮助与反馈");
                list.add(map2);
                PopupWindowUtil popupWindow = new PopupWindowUtil(getActivity(), list);
                popupWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                        popupWindow.dismiss();
                        // Scan and payment code need a login; the help page at position 2 opens
                        // without one.
                        switch (postion) {
                            case 0:
                                if (!UserData.getInstance().isLogin()) {
                                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                                    break;
                                } else {
                                    startActivity(new Intent(getActivity(), QrCodeActivity.class));
                                    break;
                                }
                            case 1:
                                if (!UserData.getInstance().isLogin()) {
                                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                                    break;
                                } else {
                                    JumpUtil.overlay(getActivity(), paymentCodeActivity.class);
                                    break;
                                }
                            case 2:
                                WebViewActivity.startAction(getContext(), "http://prod.mall.example/page/share/helper.html");
                                break;
                        }
                    }
                });
                // Shifts the popup 50 pixels left of its default anchored position.
                popupWindow.setOff(-50, 0);
                popupWindow.show(view, PopupWindowUtil.BELOW_RIGHT);
                break;
            case R.id.ll_red_bag:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getActivity(), HBRecordActivity.class));
                }
                break;
            case R.id.ll_share:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                } else {
                    ShareCenterPop.newInstance("", "", "", "", true).show(getFragmentManager());
                }
                break;
            case R.id.tv_help_center:
                WebViewActivity.startAction(getContext(), "http://prod.mall.example/page/share/helper.html");
                break;
            // Opens PostSaleActivity with no login check.
            case R.id.iv_sh:
                startActivity(new Intent(getActivity(), PostSaleActivity.class));
                break;
            // The four order shortcuts open the order center without a login check, each with an
            // order_status extra: pay 0, send 1, truck 2, comments 3.
            case R.id.ll_truck:
                intent.putExtra("order_status", 2);
                startActivity(intent);
                break;
            case R.id.ll_comments:
                intent.putExtra("order_status", 3);
                startActivity(intent);
                break;
            case R.id.ll_send:
                intent.putExtra("order_status", 1);
                startActivity(intent);
                break;
            case R.id.ll_pay:
                intent.putExtra("order_status", 0);
                startActivity(intent);
                break;
            case R.id.ll_credits:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                } else {
                    // Opens CreditsActivity with is_credits set to true.
                    Intent intent2 = new Intent(getActivity(), CreditsActivity.class);
                    intent2.putExtra("is_credits", true);
                    startActivity(intent2);
                }
                break;
            case R.id.rl_order_center:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getActivity(), OrdCenterActivity.class));
                }

                break;
            case R.id.iv_login_user_avatar:
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                // The menu index is passed straight to openMedia: 0 opens the album, 1 the camera,
                // and 2 (cancel) matches neither branch there, so it only closes the dialog.
                String[] array = new String[]{"相册", "拍照", "取消"};
                new QMUIDialog.MenuDialogBuilder(getActivity())
                        .addItems(array, (dialog, which) -> {
                            dialog.dismiss();
                            openMedia(which);
                        })
                        .create(R.style.per_dialog).show();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void getUserInfoSuccess(UserInfoEntity user) {
        // Stores the reply in the static field first, because both changeUi and the tile listeners
        // read it from there; loadModule then rebuilds the role tiles.
        mUserInfoEntity = user;
        changeUi();
        loadModule(user);
    }

    /**
     * Positions follow the order of MockData.getPerModuleData(). While logged in, the user-info
     * check runs first, so every tile shows the loading toast until user info has arrived at least once. That
     * includes settings at position 6, which otherwise skips the login check.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        if (UserData.getInstance().isLogin() && mUserInfoEntity == null) {
            ToastUtils.showLong("加载中，请稍候再试！");
            return;
        }
        if (position == 6) {
            Intent intent = new Intent(getActivity(), SetActivity.class);
            startActivity(intent);
            return;
        }
        // Every other tile needs a login; logged-out taps are sent to the login screen.
        if (!UserData.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
            return;
        }
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), NotifyActivity.class));
                break;
            case 2:
                startActivity(new Intent(getActivity(), AddressManagerActivity.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case 4:
                startActivity(new Intent(getActivity(), MyShareActivity.class));
                break;
            case 5:
                // If the real-name status is not loaded yet, the tap only starts a load and does
                // nothing else; once querySucess has stored it, a second tap goes on.
                if (ObjectUtils.isEmpty(mRealName)) {
                    realNameCommonPre.loadRealName();
                } else {
                    // An unverified user gets a dialog whose confirm button opens
                    // RealNameActivity; a verified user goes to WebActivity.
                    if (!mRealName.getBody().isAux()) {
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("实名认证")
                                .setMessage("您还未实名认证，请先实名认证！")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        startActivity(new Intent(getActivity(), RealNameActivity.class));
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                    } else {
                        startActivity(new Intent(getActivity(), WebActivity.class));
                    }
                }
                break;
            case 7:
                // Shows the service hours in a dialog; its second action opens the dialer.
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("400-000-0000")
                        .setMessage("周一至周五 8:30 - 18:00")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // ACTION_DIAL only fills in the number in the dialer and places no
                                // call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "4000000000");
                                intent.setData(data);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.DialogTheme2).show();
                break;
        }
    };

    @Override
    public void loadOrderStatus(OrderStatisticsEntity orderStatusEntity) {
        // An empty reply leaves the badges as they are; otherwise each of the four counts goes
        // through setTextView.
        if (!ObjectUtils.isEmpty(orderStatusEntity)) {
            setTextView(tvDfkNum, orderStatusEntity.getBody().getWaitPayCount());
            setTextView(tvDfhNum, orderStatusEntity.getBody().getWaitOutCount());
            setTextView(tvDshNum, orderStatusEntity.getBody().getWaitReceiveCount());
            setTextView(tvPjNum, orderStatusEntity.getBody().getWaitCommentCount());
        }
    }

    @Override
    public void loadOrderFail(String err) {

    }

    /**
     * A positive count is shown as text; zero or a negative count makes the badge INVISIBLE, which
     * keeps its space in the layout, unlike GONE. For example, 3 shows "3", and 0 hides the badge.
     */
    private void setTextView(TextView tv, int num) {
        if (num > 0) {
            tv.setText("" + num);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getUserInfoFail(String s) {
        // The login flag is cleared only if user info had been fetched before; in both cases the
        // role tiles are rebuilt with no user.
        if (!ObjectUtils.isEmpty(mUserInfoEntity)) {
            UserData.getInstance().setLogin(false);
        }
        loadModule(null);
    }

    /**
     * Backing list of the second grid; loadModule, loadTOBusInfo and setRider change or replace
     * it.
     */
    List<PerModule> mPerModuleList = null;

    /**
     * Creates the first grid's adapter once, then rebuilds the second grid from the user's role
     * flags and pushes it to its adapter. It ends by requesting takeaway-shop info, whose reply in
     * loadTOBusInfo appends one more tile.
     */
    private void loadModule(UserInfoEntity userInfo) {
        if (moudleAdapter == null) {
            moudleAdapter = new MoudleAdapter(MockData.getPerModuleData());
            moudleAdapter.setOnItemClickListener(mOnItemClickListener);
            // The null check allows for a call before the views are bound; the adapter is still
            // created and kept.
            if (rvPerMoudle != null) {
                rvPerMoudle.setAdapter(moudleAdapter);
            }
        }
        // The previous role tiles are cleared before rebuilding, so repeated user-info replies do
        // not pile up duplicate tiles in this list.
        if (mPerModuleList != null) {
            mPerModuleList.clear();
        }
        if (userInfo != null) {
            // A shop user starts from MockData.getPerModuleTwoData(); everyone else starts from
            // the cleared list or a new empty one.
            if (stringDisposeUtil.NullDispose(userInfo.getBody().isShop())) {
                mPerModuleList = MockData.getPerModuleTwoData();
            }
            if (mPerModuleList == null) {
                mPerModuleList = new ArrayList<>();
            }
            // Each true role flag appends one tile, in this order: agent, sales, rider, director,
            // cashier, branch company. The tile names must match the cases in
            // mTwoOnItemClickListener for a tap to do anything.
            if (stringDisposeUtil.NullDispose(userInfo.getBody().isAgent())) {
                PerModule perModule = new PerModule("代理功能", R.mipmap.icon_bus_func, 0);
                mPerModuleList.add(perModule);
            }
            if (stringDisposeUtil.NullDispose(userInfo.getBody().isSales())) {
                PerModule perModule = new PerModule("专员功能", R.mipmap.icon_bus_func, 0);
                mPerModuleList.add(perModule);
            }
            if (stringDisposeUtil.NullDispose(userInfo.getBody().isRider())) {
                // Having the rider flag marks isRider as "1" here, so the rider tile can open
                // RiderActivity.
                isRider = "1";
                PerModule perModule = new PerModule("骑手", R.drawable.icon_to_ps_rider, 0);
                mPerModuleList.add(perModule);
            }
            if (stringDisposeUtil.NullDispose(userInfo.getBody().isDirector())) {
                PerModule perModule = new PerModule("大区功能", R.drawable.icon_bus_func, 0);
                mPerModuleList.add(perModule);
            }

            if (stringDisposeUtil.NullDispose(userInfo.getBody().isCashier())) {
                PerModule perModule = new PerModule("收银台", R.mipmap.cashier_icon, 0);
                mPerModuleList.add(perModule);
            }
            if (stringDisposeUtil.NullDispose(userInfo.getBody().isBranchCompany())) {
                PerModule perModule = new PerModule("分公司", R.drawable.icon_bus_func, 0);
                mPerModuleList.add(perModule);
            }
        }
        // The second adapter is created on the first call with whatever list exists then; later
        // calls swap in the rebuilt list through setNewData.
        if (toolMoudleAdapter == null) {
            toolMoudleAdapter = new TOMoudleAdapter(mPerModuleList);
            toolMoudleAdapter.setOnItemClickListener(mTwoOnItemClickListener);
            if (rvPerMoudleTwo != null) {
                rvPerMoudleTwo.setAdapter(toolMoudleAdapter);
            }
        } else {
            toolMoudleAdapter.setNewData(mPerModuleList);
        }
        // 增加外卖模块
        personPre.loadTOBusInfo();
    }

    /**
     * Checks run in a fixed order, and each one stops the tap: login, user info loaded, real-name
     * status loaded (a load starts if it is missing), and real-name verified (a prompt opens if
     * not).
     */
    private BaseQuickAdapter.OnItemClickListener mTwoOnItemClickListener = (adapter, view, position) -> {
        if (!UserData.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
            return;
        }

        if (mUserInfoEntity == null) {
            ToastUtils.showLong("加载中，请稍候再试！");
            return;
        }

        if (ObjectUtils.isEmpty(mRealName) || mRealName.getBody() == null) {
            realNameCommonPre.loadRealName();
            return;
        }

        if (!mRealName.getBody().isAux()) {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("实名认证")
                    .setMessage("您还未实名认证，请先实名认证！")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        startActivity(new Intent(getActivity(), RealNameActivity.class));
                        dialog.dismiss();
                    })
                    .create(R.style.DialogTheme2).show();
            return;
        }
        // The tile is read back from the adapter's current data and dispatched by its display
        // name.
        PerModule module = (PerModule) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (stringDisposeUtil.NullDispose(module.getModuleName())) {
            case "外卖商家":
                // The shop tile waits for mShopId: while it is null a loading toast shows, and
                // "-1" means the lookup failed, so a refusal toast shows.
                if (mShopId == null) {
                    ToastUtils.showLong("加载中，请稍候再试！");
                    return;
                }
                if (mShopId.equals("-1")) {
                    ToastUtils.showLong("抱歉，您不是外卖商家！");
                    return;
                }
                Intent intent = new Intent(getActivity(), ToBusinessActivity.class);
                intent.putExtra("shopId", mShopId);
                startActivity(intent);
                break;
            // Every role feature opens BusiFuncActivity with an inType extra, which is the tile
            // name except for the director tile.
            case "代理功能":
                bundle.putString("inType", "代理功能");
                JumpUtil.overlay(getActivity(), BusiFuncActivity.class, bundle);
                break;
            case "专员功能":
                bundle.putString("inType", "专员功能");
                JumpUtil.overlay(getActivity(), BusiFuncActivity.class, bundle);
                break;
            case "分公司":
                bundle.putString("inType", "分公司");
                JumpUtil.overlay(getActivity(), BusiFuncActivity.class, bundle);
                break;
            case "大区功能":
                bundle.putString("inType", "大区总监功能");
                JumpUtil.overlay(getActivity(), BusiFuncActivity.class, bundle);
                break;
            case "收银台":
                bundle.putString("inType", "收银台");
                JumpUtil.overlay(getActivity(), BusiFuncActivity.class, bundle);
                break;
            // Offline shop is checked before online shop; a user with neither flag gets no
            // reaction.
            case "商家功能":
                if (stringDisposeUtil.NullDispose(mUserInfoEntity.getBody().isOfflineShop())) {
                    bundle.putString("inType", "线下商家");
                } else if (stringDisposeUtil.NullDispose(mUserInfoEntity.getBody().isOnlineShop())) {
                    bundle.putString("inType", "线上商家");
                } else {
                    break;
                }
                JumpUtil.overlay(getActivity(), BusiFuncActivity.class, bundle);
                break;
            case "骑手":
                // Null isRider means no rider state has been set yet, so a loading toast shows;
                // "-1" gets a refusal toast.
                if (isRider == null) {
                    ToastUtils.showLong("加载中，请稍候再试！");
                    return;
                }
                if (isRider.equals("-1")) {
                    ToastUtils.showLong("抱歉，您不是骑手！");
                } else {
                    startActivity(new Intent(getActivity(), RiderActivity.class));
                }
                break;
        }
    };

    @Override
    public void getUserColNum(String num) {
        // Shows the favourites count as received.
        tvPerCollect.setText(num);
    }

    @Override
    public void getUserColNumFail(String errMsg) {

    }

    @Override
    public void getShopCarNum(String num) {
        // Position 0 of the first grid holds the cart count. Before the adapter exists, the count
        // is written into the list MockData.getPerModuleData() returns. Integer.parseInt throws if
        // num is not a decimal integer.
        if (moudleAdapter != null) {
            PerModule perModule = moudleAdapter.getData().get(0);
            perModule.setNum(Integer.parseInt(num));
            moudleAdapter.notifyItemChanged(0);
        } else {
            MockData.getPerModuleData().get(0).setNum(Integer.parseInt(num));
        }
    }

    @Override
    public void getShopCarNumFail(String errMsg) {

    }

    @Override
    public void getMsgUnreadTotalNum(String num) {
        // Position 1 holds the unread-message count, and only that item is redrawn.
        if (moudleAdapter != null) {
            PerModule perModule = moudleAdapter.getData().get(1);
            perModule.setNum(Integer.parseInt(num));
            moudleAdapter.notifyItemChanged(1);
            // Posted sticky with the same count in both fields, so subscribers that register later
            // still receive the latest value. This happens only once the adapter exists.
            EventBus.getDefault().postSticky(new NotifyNumberMsg(Integer.parseInt(num), Integer.parseInt(num)));
        } else {
            MockData.getPerModuleData().get(1).setNum(Integer.parseInt(num));
        }
    }

    /**
     * Sends the user token with tag 99; onSuccess and onError pick out that tag, calling setRider
     * or setting isRider to "-1".
     */
    private void requestRiderStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://prod.mall.example/app/tk/orders/count", HttpMethod.POST, 99, RiderOrderInfoEntity.class, this);
    }


    @Override
    public void getMsgUnreadTotalNumFail(String errMsg) {

    }

    public void setBadge(View badge, int number) {

    }

    @Override
    public void loadTOBusInfo(TOBusInfoEntity entity) {
        // A reply without a body leaves mShopId null, so the shop tile keeps showing its loading
        // toast.
        if (entity != null && entity.getBody() != null) {
            mShopId = entity.getBody().getShopId();
            // The shop id is also stored in UserData, and a takeaway-shop tile is appended after
            // the role tiles loadModule built.
            UserData.getInstance().setShopId(mShopId);
            PerModule perModule = new PerModule("外卖商家", R.drawable.icon_to_ps_bus, 0);
            // A first reply that arrives before loadModule has made a list creates one here.
            if (mPerModuleList == null) {
                mPerModuleList = new ArrayList<>();
            }
            mPerModuleList.add(perModule);
            // If the second adapter does not exist yet, the tile waits in mPerModuleList until
            // loadModule creates it.
            if (toolMoudleAdapter != null) {
                toolMoudleAdapter.setNewData(mPerModuleList);
                toolMoudleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadTOBusInfoFail(String errMsg) {
        // Marks the user as not a takeaway shop, which the shop tile reports with its refusal
        // toast.
        mShopId = "-1";
    }

    private void openMedia(int type) {
        // Only types 0 and 1 start a picker; any other value does nothing.
        if (type == 0) { // 图库。
            Album.album(this)
                    .singleChoice()
                    .onResult(result -> {
                        // Single choice, so only the first result's path is uploaded.
                        upIcon(result.get(0).getPath());
                    })
                    .start();
        } else if (type == 1) {
            Album.camera(this)
                    .image()
                    .onResult(result -> {
                        // The camera returns the saved image path directly, and it is uploaded the
                        // same way.
                        upIcon(result);
                    })
                    .onCancel(s -> {

                    })
                    .start();
        }
    }

    private void upIcon(String path) {
        // The upload reply body becomes mIcon, and a second request with this fragment as callback
        // follows. When that succeeds, onSuccess reloads the avatar from mIcon; a failure in
        // either step shows a toast.
        StaticMethod.ChangeHead(new File(path), UserData.getInstance().getUserKey(), new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object response, int tag) {
                // The response text is parsed with fastjson as a CodeEntity.
                CodeEntity codeEntity = JSON.parseObject(response.toString(), CodeEntity.class);
                mIcon = codeEntity.getBody();
                StaticMethod.toChangeNick("3", codeEntity.getBody(), 2, PersonFragment.this);
            }

            @Override
            public void onError(String errMsg, int tag) {
                ToastUtils.showLong(errMsg);
            }
        }, 1001);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        // Tag 99 is the rider request; any other tag reaching this callback is taken as the avatar
        // flow's second step finishing.
        if (tag == 99) {
            setRider();
        } else {
            Glide.with(this).applyDefaultRequestOptions(options).load(mIcon).into(ivLoginUserAvatar);
        }
    }

    private void setRider() {
        // Replaces the whole second grid with the rider module list built from the rider names and
        // images in Constants, dropping any role tiles loadModule had added.
        isRider = "1";
        mPerModuleList = MockData.getTOPerModuleData(Constants.moduleRiderNames, Constants.moduleRiderImgs);
        if (toolMoudleAdapter != null) {
            toolMoudleAdapter.setNewData(mPerModuleList);
            toolMoudleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String errMsg, int tag) {
        // Only the rider request sets state on failure. Other failures here, such as the avatar
        // save, are shown as a toast.
        if (tag == 99) {
            isRider = "-1";
        } else {
            ToastUtils.showLong(errMsg);
        }
    }

    @Override
    public void loadHbBalanceSuccess(HbEntity data) {
        // Copies the red-packet and points values from the reply into their two text views.
        mWalletEntity = data;
        tvPerRb.setText(mWalletEntity.getBody().getRedPacket());
        tvPerPiont.setText(mWalletEntity.getBody().getIntegral());
    }

    @Override
    public void loadHbBalanceFail(String errMsg) {

    }

    /**
     * Called on the main thread for any EventMessage. While logged in it calls
     * StaticMethod.InitConfig and asks for user info again, which redraws the header and role
     * tiles through getUserInfoSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (UserData.getInstance().isLogin()) {
            StaticMethod.InitConfig();
            personPre.getUserInfo(UserData.getInstance().getUserKey());
        }
    }

    @Override
    public void querySucess(RealNameCommonEntity data) {
        // Kept both here, for the tile listeners, and in UserData.
        this.mRealName = data;
        UserData.getInstance().setRealName(mRealName);
    }

    @Override
    public void queryFail(String err) {

    }
}
