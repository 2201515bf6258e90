/*
 * Builds the account settings screen: a list of rows from MockData whose positions decide what
 * each click does, with right-hand tips for WeChat binding, cache size and version. Most row
 * clicks first check UserData's login flag and open the login activity instead when logged out.
 * WeChat binding runs through the SetPre presenter: an EventBus WxUserInfo event supplies a code,
 * the presenter returns an openId through loadOpenId, that is sent back for binding, and the
 * outcome arrives in bindWxSuccess. Binding state is read from and written to the static
 * PersonFragment.mUserInfoEntity, which is shared with that fragment.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.AboutActivity;
import com.tl.ggb.activity.UserAgreementActivity;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.app.Gapplication;
import com.tl.ggb.base.BaseRecyclerView;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.WxUserInfo;
import com.tl.ggb.entity.localEntity.SetEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.SetPre;
import com.tl.ggb.temp.view.SetView;
import com.tl.ggb.ui.adapter.SetAdapter;
import com.tl.ggb.utils.CleanCacheUtil;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.constants.MockData;
import com.tl.ggb.utils.constants.UserData;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：账户设置
 */
public class SetFragment extends QMBaseFragment implements BaseQuickAdapter.OnItemClickListener, SetView, UMAuthListener {

    /**
     * Filled by InjectUtils.inject in initView, so it is only usable after initView has run.
     */
    @BindPresenter
    SetPre setPre;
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
    @BindView(R.id.rv_list)
    BaseRecyclerView rvList;
    /**
     * Rows are addressed by fixed position: 2 is WeChat binding, 3 is cache and 5 is version, both
     * here and in the click switch.
     */
    private SetAdapter adapter;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_set;
    }

    /**
     * Holds the ButterKnife binding created in initView.
     */
    Unbinder unbinder;

    @Override
    protected void initView(View view) {
        // Binding must come first because the following lines use tvCommonViewTitle and rvList.
        unbinder = ButterKnife.bind(this, view);
        adapter = new SetAdapter(MockData.getSetListData());
        tvCommonViewTitle.setText("账户设置");
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Passing null makes setCacheSize measure the cache on disk rather than show given text.
        setCacheSize(null);
        setCopyRight();
        setWxStatus();
        // Registration lets getWxUserInfo receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The presenter must be injected before onBind, or setPre would still be null.
        InjectUtils.inject(this);
        setPre.onBind(this);
    }

    private void setWxStatus() {
        // Any missing user info or body counts as unbound, so the tip shows "未绑定" until a body
        // reports isBoundWx.
        SetEntity entity = adapter.getItem(2);
        if (PersonFragment.mUserInfoEntity == null || PersonFragment.mUserInfoEntity.getBody() == null ||
                !PersonFragment.mUserInfoEntity.getBody().isBoundWx()) {
            entity.setRightTip("未绑定");
        } else {
            entity.setRightTip("已绑定");
        }
        adapter.notifyItemChanged(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        popBackStack();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 5 (version) has no case, so clicking it does nothing; row 9 handles logged-out
        // users with a toast rather than a redirect.
        switch (position) {
            case 0:
                if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                startFragment(ChangePayPwdFragment.newInstance("设置/修改支付密码"));
                break;
            case 1:
                //意见反馈
                if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                startFragment(new FkRecordFragment());
                break;
            case 2:
                //微信登陆绑定
                if (PersonFragment.mUserInfoEntity == null || PersonFragment.mUserInfoEntity.getBody() == null
                        || !PersonFragment.mUserInfoEntity.getBody().isBoundWx()) {
                    ToastUtils.showLong("您还未绑定微信");
                    return;
                }
                 if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                // A failure while masking the name or building the dialog, such as a null user
                // name, is printed and the click ends without a dialog.
                try {
                    // Masks the middle four digits of an 11-digit run, e.g. "13812345678" becomes
                    // "138****5678"; names without such a run are left unchanged.
                    String noContent =UserData.getInstance().getUserName().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setMessage("您的账号"+noContent+
                                    "已绑定微信解绑后无法用微信快捷登录逛逛吧")
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction(0, "确认解绑", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                dialog.dismiss();
                                // The outcome is reported back through unBindWxSuccess.
                                setPre.unBindWx();
                            }).create(R.style.DialogTheme2).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                clearCache();
                break;
            case 4:
                if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case 6:
                if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case 7:
                if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 8:
                if (!UserData.getInstance().isLogin()){
                    startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                    return;
                }
                startFragment(new CancelAccountFragment());
                break;
            case 9:
                if (UserData.getInstance().isLogin()) {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("退出登录")
                            .setMessage("确认退出登录吗？")
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                // The user id is read before clear() runs, then the login flag is
                                // reset and stored data cleared.
                                UserData.getInstance().deleteTage(getActivity(), UserData.getInstance().getUserId());
                                UserData.getInstance().setLogin(false);
                                UserData.getInstance().clear();
                                // Closes the hosting activity, then opens the login screen.
                                getActivity().finish();
                                dialog.dismiss();
                                startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                            }).create(R.style.DialogTheme2).show();
                } else {
                    ToastUtils.showLong("您还未登录");
                }
        }
    }

    /**
     * When s is given, it is shown as the cache tip directly; when null, the current cache size is
     * computed.
     */
    private void setCacheSize(String s) {
        SetEntity entity = adapter.getItem(3);
        // Does nothing unless row 3 is the "清除缓存" row, so a reordered list leaves other rows
        // untouched.
        if (entity == null || !entity.getName().equals("清除缓存")) {
            return;
        }
        String fileSizeString = null;
        if (s != null) {
            entity.setRightTip(s);
            adapter.notifyItemChanged(3);
            return;
        }
        try {
            fileSizeString = CleanCacheUtil.getTotalCacheSize(Gapplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        entity.setRightTip(fileSizeString);
        adapter.notifyItemChanged(3);
    }


    private void setCopyRight() {
        SetEntity entity = adapter.getItem(5);
        // The version tip is "1." followed by the version code, e.g. code 12 shows "1.12".
        entity.setRightTip("1." + AppUtils.getAppVersionCode());
        AppLogMessageUtil.w("=====" + AppUtils.getAppVersionCode() );
    }

    /**
     * Asks for confirmation; on confirm, clears the cache and sets the tip to "0M" without
     * measuring again.
     */
    private void clearCache() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("清除缓存")
                .setMessage("清除缓存会导致下载的内容删除，是否确定？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    //清除缓存
                    CleanCacheUtil.clearAllCache(Gapplication.getAppContext());
                    setCacheSize("0M");
                    dialog.dismiss();
                }).create(R.style.DialogTheme2).show();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView so events stop after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 101 is handled, by closing the hosting activity; other results are
        // ignored.
        switch (requestCode) {
            case 101:
                getActivity().finish();
                break;
        }
    }

    /***微信授权回调*****************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxUserInfo(WxUserInfo wxUserInfo) {
        setPre.getAccessToken(wxUserInfo.getCode());
    }

    @Override
    public void bindWxSuccess(String bindWxSuccess) {
        // Updates the shared flag only when user info is present, then refreshes row 2 from it.
        if (PersonFragment.mUserInfoEntity != null && PersonFragment.mUserInfoEntity.getBody() != null) {
            PersonFragment.mUserInfoEntity.getBody().setBoundWx(true);
        }
        setWxStatus();
        ToastUtils.showLong(bindWxSuccess);
    }

    @Override
    public void bindWxFail(String bindWxFail) {
    }

    @Override
    public void unBindWxSuccess(String unBindWxSuccess) {
        // Marks the shared user info as unbound so setWxStatus shows "未绑定".
        PersonFragment.mUserInfoEntity.getBody().setBoundWx(false);
        setWxStatus();
        ToastUtils.showLong(unBindWxSuccess);
    }

    @Override
    public void unBindWxFail(String unBindWxFail) {
    }

    @Override
    public void loadOpenId(String openId) {
        // Second binding step; the result returns through bindWxSuccess.
        setPre.bindWx(openId);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
}
