/*
 * Shows the signed-in user's avatar, nickname, user name and sex, read from the profile that
 * PersonFragment holds in a static field, and lets the user change three of them. A nickname
 * change goes through NickFragment and comes back through onFragmentResult. Sex and avatar changes
 * call StaticMethod with this fragment as the callback, and the request code (2 for avatar, 3 for
 * sex) picks the branch in onSuccess and onError. Each successful change posts an EventMessage so
 * that subscribers can refresh.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.EventMessage;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.utils.constants.Constants;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息
 */
public class UserDetaFra extends QMBaseFragment implements ReqUtils.RequestCallBack {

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
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.rl_user_avar)
    RelativeLayout rlUserAvar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_r1)
    ImageView ivR1;
    @BindView(R.id.rl_usr_id)
    RelativeLayout rlUsrId;
    @BindView(R.id.iv_r2)
    ImageView ivR2;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.iv_r3)
    ImageView ivR3;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    /**
     * Server value of the uploaded avatar. It is set in upIcon's callback before request 2 is
     * sent, so onSuccess case 2 can load it into ivHead.
     */
    private String mIcon;
    /**
     * Menu index of the chosen sex, stored as text (for example "1" for the second item). It is
     * written into the shared profile when request 3 succeeds.
     */
    private String mSexCode;
    /**
     * Sex label shown before the pending change; onError puts it back if request 3 fails.
     */
    private String mOldSex;

    @Override
    protected int getViewLayout() {
        return R.layout.view_user_details;
    }

    @Override
    protected void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        tvCommonViewTitle.setText("个人信息");

        try {
            // With no profile loaded, the views keep their layout text. The try block also catches
            // an exception from a missing nested part, and then every view after the failing step
            // stays unset.
            if (ObjectUtils.isEmpty(PersonFragment.mUserInfoEntity)) {
                return;
            }

            UserInfoEntity mUserInfoEntity = PersonFragment.mUserInfoEntity;

            Glide.with(getActivity())
                    .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(mUserInfoEntity.getBody().getExt().getIcon())
                    .into(ivHead);

            tvNick.setText(mUserInfoEntity.getBody().getExt().getNikeName());

            tvUserId.setText(mUserInfoEntity.getBody().getExt().getUsername());

            // A stored code of "0" shows 男, and any other value shows 女.
            if (mUserInfoEntity.getBody().getExt().getSex().equals("0")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }

        } catch (Exception ex) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    Unbinder unbinder;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_usr_id)
    TextView tvUserId;

    @OnClick({R.id.iv_common_back, R.id.rl_user_avar, R.id.rl_usr_id, R.id.rl_nick, R.id.rl_sex})
    public void onViewClicked(View view) {
        // rl_usr_id is bound for clicks but has no case here, so a tap on it falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.rl_nick:
                // NickFragment's reply comes back through onFragmentResult, which does not check
                // request code 1.
                startFragmentForResult(new NickFragment(), 1);
                break;
            case R.id.rl_sex:
                new QMUIDialog.MenuDialogBuilder(getActivity())
                        .addItems(Constants.itemsSex, (dialog, which) -> {
                            // the last item is "cancel" and changes nothing
                            if (!StringUtils.isEmpty(changeSex(which))) {
                                // The old label is saved and the new one shown before the request
                                // goes out, so the screen changes at once and onError can roll it
                                // back.
                                mOldSex = tvSex.getText().toString();
                                mSexCode = "" + which;
                                tvSex.setText(changeSex(which));
                                // Request code 3 sends the success to onSuccess case 3, which
                                // copies the sent code back into the shared profile.
                                StaticMethod.toChangeNick("0", "" + which, 3, this);
                            }
                            dialog.dismiss();
                        })
                        .create(R.style.per_dialog).show();
                break;
            case R.id.rl_user_avar:
                String[] strings = new String[]{"相册", "拍照", "取消"};

                // Index 0 opens the album and 1 the camera; index 2 is 取消, which openMedia
                // ignores.
                new QMUIDialog.MenuDialogBuilder(getActivity())
                        .addItems(strings, (dialog, which) -> {
                            openMedia(which);
                            dialog.dismiss();
                        })
                        .create(R.style.per_dialog).show();
                break;
            default:
                break;
        }
    }

    /**
     * Turns a menu index into its label, or "" for the last item. For a three-item array, index 2
     * gives "" while indexes 0 and 1 give their own labels.
     */
    private String changeSex(int which) {
        if (which == Constants.itemsSex.length - 1) {
            return "";
        }
        return Constants.itemsSex[which];
    }

    private void openMedia(int index) {
        if (index == 0) {
            Album.album(this)
                    .singleChoice()
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            // singleChoice yields one file, so the first entry is the picked
                            // image.
                            upIcon(result.get(0).getPath());
                        }
                    })
                    .start();
        } else if (index == 1) {
            Album.camera(this)
                    .image()
                    .onResult(new Action<String>() {
                        @Override
                        public void onAction(@NonNull String result) {
                            // The camera result is the saved photo's file path, passed on
                            // unchanged.
                            upIcon(result);
                        }
                    }).onCancel(new Action<String>() {
                @Override
                public void onAction(@NonNull String s) {

                }
            }).start();
        }
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only resultCode 0 with a non-empty Intent updates the nickname, which is read from the
        // "nick" extra.
        if (resultCode == 0) {
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            tvNick.setText(data.getStringExtra("nick"));
            sendMessage();
        }
    }


    /**
     * Runs two requests in a row. First the file is uploaded with the user key under code 1001,
     * then the returned CodeEntity body is sent through toChangeNick as type "3" under code 2. An
     * upload error only shows a toast and leaves mIcon and ivHead as they were.
     */
    private void upIcon(String path) {
        StaticMethod.ChangeHead(
                new File(path),
                UserData.getInstance().getUserKey(),
                new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object result, int requestCode) {
                        CodeEntity entity = JSON.parseObject(result.toString(), CodeEntity.class);
                        mIcon = entity.getBody();
                        StaticMethod.toChangeNick("3", entity.getBody(), 2, UserDetaFra.this);
                    }

                    @Override
                    public void onError(String result, int requestCode) {
                        ToastUtils.showLong(result);
                    }
                }, 1001);
    }


    @Override
    public void onSuccess(Object result, int requestCode) {

        // Only codes 2 and 3 are handled; any other code does nothing.
        switch (requestCode) {
            case 2:
                // The event is posted before the avatar reload, and the image comes from mIcon,
                // not from result.
                sendMessage();
                Glide.with(getActivity())
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(mIcon)
                        .into(ivHead);
                break;
            case 3:
                // Stores the index that was sent; skipped when no profile is loaded.
                if (!ObjectUtils.isEmpty(PersonFragment.mUserInfoEntity)) {
                    PersonFragment.mUserInfoEntity.getBody().getExt().setSex(mSexCode);
                }
                ToastUtils.showLong("性别修改成功");
                sendMessage();
                break;
        }
    }

    /**
     * Posts an empty EventMessage on the default bus; since it carries no data, subscribers must
     * reread whatever changed.
     */
    private void sendMessage() {
        EventBus.getDefault().post(new EventMessage());
    }

    @Override
    public void onError(String result, int requestCode) {
        ToastUtils.showLong(result);
        // Only the sex change rolls the screen back; an avatar failure (code 2) just shows the
        // message.
        if (requestCode == 3) {
            tvSex.setText(mOldSex);
        }
    }
}
