/*
 * Shows the takeout-side personal page: a header with avatar, nickname and ID, and two four-column
 * grids of shortcuts to cart, favorites, reviews, addresses, rider and merchant screens. onResume
 * asks PersonPre for user info when logged in. getUserInfoSuccess stores the result in the static
 * mUserInfoEntity, changeUi fills the header and sets push tags, and loadModule builds each grid
 * the first time it finds it missing. Cart and unread-count callbacks write badges into the first
 * grid, building it first if needed. Avatar taps pick or shoot a photo and upload it, and
 * onSuccess then reloads the avatar from mIcon.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.AddressManagerActivity;
import com.tl.ggb.activity.HBRecordActivity;
import com.tl.ggb.activity.MyShareActivity;
import com.tl.ggb.activity.NotifyActivity;
import com.tl.ggb.activity.OrdCenterActivity;
import com.tl.ggb.activity.RiderActivity;
import com.tl.ggb.activity.SetActivity;
import com.tl.ggb.activity.ShopCarActivity;
import com.tl.ggb.activity.TOAddressManagerActivity;
import com.tl.ggb.activity.TOCommAndComplaintListActivity;
import com.tl.ggb.activity.TakeOutCollectActivity;
import com.tl.ggb.activity.TakeOutCreditsActivity;
import com.tl.ggb.activity.TakeOutShopCarActivity;
import com.tl.ggb.activity.ToBusinessActivity;
import com.tl.ggb.activity.UserInfoActivity;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.EventMessage.EventMessage;
import com.tl.ggb.entity.EventMessage.NotifyNumberMsg;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.OrderStatisticsEntity;
import com.tl.ggb.entity.remoteEntity.TOBusInfoEntity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.PersonPre;
import com.tl.ggb.temp.presenter.RedbagBalancePre;
import com.tl.ggb.temp.view.PersonView;
import com.tl.ggb.ui.adapter.TOMoudleOnlyAdapter;
import com.tl.ggb.ui.widget.GlideCircleBorderTransform;
import com.tl.ggb.utils.constants.Constants;
import com.tl.ggb.utils.constants.MockData;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PersonView receives PersonPre results, and RequestCallBack is handed to
 * StaticMethod.toChangeNick in upIcon, so that request's outcome arrives in this class's onSuccess
 * and onError.
 */
public class TOPersonFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, PersonView, ReqUtils.RequestCallBack {


    @BindView(R.id.rv_per_moudle_one)
    RecyclerView rvPerMoudle;
    /**
     * Holds the ButterKnife binding created in initView; unbinding it nulls the bound view fields
     * below.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_login_user_avatar)
    ImageView ivLoginUserAvatar;
    @BindView(R.id.tv_per_nick)
    TextView tvPerNick;
    @BindView(R.id.tv_per_tip_or_id)
    TextView tvPerTipOrId;
    @BindView(R.id.rv_per_moudle_two)
    RecyclerView rvPerMoudleTwo;
    /**
     * First grid's adapter, null until loadModule runs; the count callbacks treat null as "grid
     * not built yet" and call loadModule first.
     */
    private TOMoudleOnlyAdapter tOMoudleAdapter;
    /**
     * Second grid's adapter, created together with the first grid's adapter in loadModule.
     */
    private TOMoudleOnlyAdapter toolMoudleAdapter;
    private RequestOptions options;

    /**
     * Icon URL returned by the avatar upload, kept until the follow-up update request reports
     * success and onSuccess loads it.
     */
    private String mIcon;

    /**
     * Filled by InjectUtils.inject in initView, which must run before personPre.onBind or any
     * presenter call.
     */
    @BindPresenter
    PersonPre personPre;

    @BindPresenter
    RedbagBalancePre redbagBalancePre;

    /**
     * Static, so it is shared by all instances and outlives view recreation; getUserInfoFail logs
     * the user out only when this is still empty.
     */
    public static UserInfoEntity mUserInfoEntity;

    public TOPersonFragment() {
        options = new RequestOptions().centerCrop();
        // This assignment replaces the centerCrop options above, so avatars load with only a
        // circular transform with a 1 dp white border and DATA disk caching.
        options = RequestOptions.bitmapTransform(new GlideCircleBorderTransform(ConvertUtils.dp2px(1), Color.WHITE))
                .diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_to_person;
    }

    @Override
    public void initView(View view) {
        // Order matters: views are bound before the grids are configured, and presenters are
        // injected before personPre.onBind.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        personPre.onBind(this);
        // Both grids use four columns; their adapters are attached later, in loadModule.
        rvPerMoudle.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvPerMoudleTwo.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    public void initDataLoad() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-in user's header is filled only after the fetch, via getUserInfoSuccess. A
        // guest's header is reset right away.
        if (UserData.getInstance().isLogin()) {
            personPre.getUserInfo(UserData.getInstance().getUserKey());
        } else {
            changeUi();
        }
    }

    private void changeUi() {
        if (UserData.getInstance().isLogin()) {//已登录
            // With no cached entity yet, a logged-in user's header stays as it is.
            if (!ObjectUtils.isEmpty(mUserInfoEntity)) {
                tvPerNick.setText(mUserInfoEntity.getBody().getExt().getNikeName());
                tvPerTipOrId.setText("ID:" + mUserInfoEntity.getBody().getExt().getHideUsername());
                if (StringUtils.isEmpty(mUserInfoEntity.getBody().getExt().getIcon()))
                    ivLoginUserAvatar.setImageResource(R.drawable.icon_header);
                else
                    Glide.with(getActivity()).applyDefaultRequestOptions(options).load(mUserInfoEntity.getBody().getExt().getIcon()).into(ivLoginUserAvatar);
                // Copies the id and username into the UserData singleton, turning numeric values
                // into strings by concatenation.
                UserData.getInstance().setUserId(mUserInfoEntity.getBody().getExt().getId() + "");
                UserData.getInstance().setUserName(mUserInfoEntity.getBody().getExt().getUsername() + "");
                //设置JPUSH推送消息
                Set<String> set = new HashSet<>();
                // Tags the device with both its push registration ID and the user id, using
                // sequence number 1.
                set.add(JPushInterface.getRegistrationID(getActivity()));
                set.add(mUserInfoEntity.getBody().getExt().getId() + "");
                JPushInterface.setTags(getActivity(), 1, set);
                UserData.getInstance().initUserData(getActivity());
            }
        } else {//未登录
            tvPerNick.setText("昵称");
            tvPerTipOrId.setText("您还未登录请先登录");
            ivLoginUserAvatar.setImageResource(R.drawable.icon_header);
            // Guests still get both grids; their item clicks redirect to the login screen.
            loadModule();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView so no event is delivered to a fragment whose
        // views are going away.
        EventBus.getDefault().unregister(this);//解绑eventbus
        super.onDestroyView();
    }

    @OnClick({R.id.iv_login_user_avatar, R.id.tv_per_nick})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), OrdCenterActivity.class);
        switch (view.getId()) {
            case R.id.iv_login_user_avatar:// 修改头像
                // Guests are sent to the login screen instead of seeing the photo menu.
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                // Menu index 0 opens the album, 1 the camera, and 2 matches no branch in
                // openMedia, so that choice only dismisses the dialog.
                final String[] items = {"相册", "拍照", "取消"};
                QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getActivity())
                        .addItems(items, (dialog, which) -> {
                            dialog.dismiss();
                            openMedia(which);
                        });
                builder.create(R.style.per_dialog).show();
                break;
            case R.id.tv_per_nick:
                // For a logged-in user, tapping the nickname does nothing.
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 6 is checked before the login gate, so guests can open settings; every other
        // position requires login.
        if (position == 6) {//设置
            startActivity(new Intent(getActivity(), SetActivity.class));
            return;
        }
        if (!UserData.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
            return;
        }
        // Maps 0 cart, 1 messages, 2 addresses, 3 profile, 4 shares and 7 the support dialog;
        // positions 5 and 6 (after the gate) do nothing.
        switch (position) {
            case 0://我的购物车
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
            case 1://消息
                startActivity(new Intent(getActivity(), NotifyActivity.class));
                break;
            case 2://收货地址
                startActivity(new Intent(getActivity(), AddressManagerActivity.class));
                break;
            case 3://我的资料
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case 4://我的分享
                startActivity(new Intent(getActivity(), MyShareActivity.class));
                break;
            case 7://客服中心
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
                                // ACTION_DIAL only opens the dialer with the number filled in; it
                                // places no call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:4000000000");
                                intent.setData(data);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.DialogTheme2).show();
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

    /**
     * 获取个人信息
     *
     * @param userInfoEntity
     */
    @Override
    public void getUserInfoSuccess(UserInfoEntity userInfoEntity) {
        // The result is cached before changeUi reads it; loadModule then builds any grid still
        // missing.
        mUserInfoEntity = userInfoEntity;
        changeUi();
        loadModule();
    }

    @Override
    public void getUserInfoFail(String msg) {
        // A failed fetch with nothing cached marks the user logged out. With a cached entity, the
        // login state is kept and the old header stays.
        if (ObjectUtils.isEmpty(mUserInfoEntity)) {
            UserData.getInstance().setLogin(false);
        }
        // If the grids exist, both are reset to fresh mock data, replacing any badge counts
        // written into the old items.
        if (tOMoudleAdapter==null)
            loadModule();
        else{
            tOMoudleAdapter.setNewData(MockData.getTOPerModuleData(Constants.moduleTONames, Constants.moduleTOImgs));
            toolMoudleAdapter.setNewData(MockData.getTOPerModuleData(Constants.moduleTONames2, Constants.moduleTOImgs2));
        }
    }

    /**
     * Each adapter is created only when its field is null, so repeated calls leave existing grids
     * and their listeners alone.
     */
    private void loadModule() {
        if (tOMoudleAdapter == null) {
            tOMoudleAdapter = new TOMoudleOnlyAdapter(MockData.getTOPerModuleData(Constants.moduleTONames, Constants.moduleTOImgs));
            // The adapter is attached only when ButterKnife has bound the RecyclerView.
            if (rvPerMoudle != null) {
                rvPerMoudle.setAdapter(tOMoudleAdapter);
            }
            tOMoudleAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                // First grid: 0 takeout cart, 1 favorites, 2 reviews and complaints, 3 HB records,
                // 4 credits, 7 support dialog; other positions do nothing.
                switch (position) {
                    case 0://我的购物车
                        startActivity(new Intent(getActivity(), TakeOutShopCarActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), TakeOutCollectActivity.class));
                        break;
                    case 2://评论
                        startActivity(new Intent(getActivity(), TOCommAndComplaintListActivity.class));
                        break;
                    case 3://猴币
                        startActivity(new Intent(getActivity(), HBRecordActivity.class));
                        break;
                    case 4://积分
                        startActivity(new Intent(getActivity(), TakeOutCreditsActivity.class));
                        break;
                    case 7:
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
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:4000000000");
                                        intent.setData(data);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                        break;
                }

            });
        }
        if (toolMoudleAdapter == null) {
            toolMoudleAdapter = new TOMoudleOnlyAdapter(MockData.getTOPerModuleData(Constants.moduleTONames2, Constants.moduleTOImgs2));
            toolMoudleAdapter.setOnItemClickListener(this);
            if (rvPerMoudleTwo != null) {
                rvPerMoudleTwo.setAdapter(toolMoudleAdapter);
            }
            toolMoudleAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                // Second grid: 0 takeout addresses, 1 support dialog, 2 rider screen, 3 merchant
                // screen.
                switch (position) {
                    case 0://收货地址
                        startActivity(new Intent(getActivity(), TOAddressManagerActivity.class));
                        break;
                    case 1:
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
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:4000000000");
                                        intent.setData(data);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), RiderActivity.class));
                        break;
                    case 3://商家信息
                        // With no cached shop id, loadTOBusInfo is requested, and its callback
                        // opens the merchant screen or shows a toast; later taps skip the request
                        // once the id is stored.
                        if (StringUtils.isEmpty(UserData.getInstance().getShopId())) {
                            personPre.loadTOBusInfo();
                            break;
                        }
                        startActivity(new Intent(getActivity(), ToBusinessActivity.class)
                                .putExtra("shopId", UserData.getInstance().getShopId()));
                        break;
                }
            });
        }

    }

    @Override
    public void getUserColNum(String num) {
    }

    @Override
    public void getUserColNumFail(String msg) {
    }

    @Override
    public void getShopCarNum(String num) {
        // Badge 0 is the cart count, e.g. "3" shows 3 on the first item. parseInt throws
        // NumberFormatException on text that isn't a number.
        if (tOMoudleAdapter != null) {
            tOMoudleAdapter.getData().get(0).setNum(Integer.parseInt(num));//购物车
            tOMoudleAdapter.notifyItemChanged(0);
        } else {
            // loadModule makes tOMoudleAdapter non-null, so the recursive call takes the first
            // branch and returns.
            loadModule();
            getShopCarNum(num);//购物车
        }
    }

    @Override
    public void getShopCarNumFail(String msg) {

    }

    @Override
    public void getMsgUnreadTotalNum(String num) {
        if (tOMoudleAdapter != null) {
            // Item 1 carries the unread-message count.
            tOMoudleAdapter.getData().get(1).setNum(Integer.parseInt(num));//消息
            tOMoudleAdapter.notifyItemChanged(1);
            // Posted sticky with the same count in both arguments, so a subscriber that registers
            // later still receives the latest count.
            EventBus.getDefault().postSticky(new NotifyNumberMsg(Integer.parseInt(num), Integer.parseInt(num)));
        } else {
            loadModule();
            getMsgUnreadTotalNum(num);//消息
        }
    }

    @Override
    public void getMsgUnreadTotalNumFail(String msg) {

    }

    /**
     * 订单统计
     *
     * @param orderStatisticsEntity 订单
     */
    @Override
    public void loadOrderStatus(OrderStatisticsEntity orderStatisticsEntity) {
    }

    @Override
    public void loadTOBusInfo(TOBusInfoEntity tOBusInfoEntity) {
        // A null entity or body is ignored with no message; otherwise the shop id is cached so the
        // next merchant tap opens the screen directly.
        if (tOBusInfoEntity != null && tOBusInfoEntity.getBody() != null) {
            UserData.getInstance().setShopId(tOBusInfoEntity.getBody().getShopId());
            startActivity(new Intent(getActivity(), ToBusinessActivity.class)
                    .putExtra("shopId", UserData.getInstance().getShopId()));
        }
    }

    @Override
    public void loadTOBusInfoFail(String msg) {
        // Any failure is reported as the user not being a takeout merchant.
        ToastUtils.showLong("抱歉，您不是外卖商家！");
    }

    @Override
    public void loadOrderFail(String msg) {

    }

    /**
     * 打开相册拍照
     *
     * @param code
     */
    private void openMedia(int code) {
        // 0 takes the first path from a single-choice album pick, 1 takes the path of a photo from
        // the camera; any other code does nothing.
        if (code == 0) {
            Album.album(this)
                    .singleChoice()
                    .onResult(result -> {
                        upIcon(result.get(0).getPath());
                    })
                    .start();
        } else if (code == 1) {
            Album.camera(this)
                    .image()
                    .onResult(result -> {
                        upIcon(result);
                    })
                    .onCancel(result -> {

                    })
                    .start();
        }
    }

    /**
     * 修改头像
     *
     * @param path
     */
    private void upIcon(String path) {
        // Uploads the file with the user key as request 1001. On success the body is parsed as a
        // CodeEntity, its body is stored as the new icon URL, and toChangeNick("3", url, 2, this)
        // is sent; that request's success reaches onSuccess below.
        StaticMethod.ChangeHead(new File(path), UserData.getInstance().getUserKey(), new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object body, int requestType) {
                CodeEntity codeEntity = JSON.parseObject(body.toString(), CodeEntity.class);
                mIcon = codeEntity.getBody();
                StaticMethod.toChangeNick("3", codeEntity.getBody(), 2, TOPersonFragment.this);
            }

            @Override
            public void onError(String msg, int requestType) {
                ToastUtils.showLong(msg);
            }
        }, 1001);
    }

    @Override
    public void onSuccess(Object body, int requestType) {
        // The update may finish after the fragment is detached; with no activity, Glide is
        // skipped.
        if (getActivity() == null) return;
        Glide.with(getActivity()).applyDefaultRequestOptions(options).load(mIcon).into(ivLoginUserAvatar);
    }

    @Override
    public void onError(String msg, int requestType) {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
