/*
 * Runs a daily sign-in screen where the user taps a red packet to sign in and see the reward.
 * onCreateView inflates and binds the layout. initView then injects and binds the SignPre
 * presenter, asks it for the accumulated day count, prepares a shared fail-tip builder and a
 * one-shot Y-axis rotation, and loads the page background through Glide. A tap on the packet image
 * or the sign text disables the packet, spins the gold image and asks the presenter to sign. The
 * presenter answers through the SignView callbacks, which re-enable the packet and switch it
 * between an opened state (amount, record and shop links, a sound) and a closed state (register
 * prompt and an error tip). The single MediaPlayer is replaced on each play() and released in
 * onDestroyView.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.tl.ggb.R;
import com.tl.ggb.activity.HBRecordActivity;
import com.tl.ggb.activity.MainActivity;
import com.tl.ggb.activity.RegsiterActivity;
import com.tl.ggb.entity.remoteEntity.SignDayEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.SignPre;
import com.tl.ggb.temp.view.SignView;
import com.tl.ggb.utils.RotateYAnimation;

import java.io.IOException;

/**
 * Acts as the SignView the presenter reports to, so every callback below works on the views bound
 * in onCreateView.
 */
public class SignFragment extends QMUIFragment implements SignView {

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
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.iv_hb_status)
    ImageView ivHbStatus;
    @BindView(R.id.tv_hb_money)
    TextView tvHbMoney;
    @BindView(R.id.tv_check_hb)
    TextView tvCheckHb;
    @BindView(R.id.tv_goto_shop)
    TextView tvGotoShop;
    @BindView(R.id.ll_hb_check)
    LinearLayout llHbCheck;
    @BindView(R.id.tv_to_register)
    QMUISpanTouchFixTextView tvToRegister;
    @BindView(R.id.iv_gold)
    ImageView ivGold;
    @BindView(R.id.ll_hb_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_rb_tip)
    TextView tvHbTip;
    /**
     * Binding returned by ButterKnife.bind in onCreateView; it holds the view references that
     * SignFragment_ViewBinding sets.
     */
    Unbinder unbinder;
    /**
     * At most one player exists at a time: play() releases the previous one before creating the
     * next, and onDestroyView releases the last one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The arguments are an empty Bundle, so the fragment needs no input to build its screen.
     */
    public static SignFragment newInstance() {
        SignFragment signFragment = new SignFragment();
        Bundle args = new Bundle();
        signFragment.setArguments(args);
        return signFragment;
    }

    /**
     * Binding has to happen before initView, because initView writes to the bound views; the
     * layout is inflated without a parent, so the root's layout_ attributes are not applied
     * against a container.
     */
    @Override
    protected View onCreateView() {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.activity_redbg_sign, null);
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }


    /**
     * Stays null until InjectUtils.inject runs at the start of initView.
     */
    @BindPresenter
    SignPre signPre;
    /**
     * One instance is shared: a sign tap starts it, and changeview and loadSignDaySuccess cancel
     * it.
     */
    private RotateYAnimation animation;

    private void initView() {
        InjectUtils.inject(this);
        signPre.onBind(this);
        tvCommonViewTitle.setText("签到领红包");
        // Builds a two-part prompt whose second part is drawn in the app blue colour; the prompt
        // stays hidden until a failed sign switches the screen to the closed state.
        SpanUtils.with(tvToRegister)
                .append("您还未注册,点击")
                .append("注册")
                .setForegroundColor(ContextCompat.getColor(getActivity(), R.color.app_color_blue))
                .create();
        tvToRegister.setVisibility(View.GONE);
        // The answer comes back through daySuccess or dayFail.
        signPre.getSignDay();
        // One builder is reused for every error tip; showFailTip() only changes the tip word.
        tipBuilder = new QMUITipDialog.Builder(getActivity()).setIconType(
                QMUITipDialog.Builder.ICON_TYPE_FAIL);
        // Set up for a single 1000 ms turn (repeat count 0); both the success path and the fail
        // path cut it short with cancel().
        animation = new RotateYAnimation();
        animation.setRepeatCount(0);
        animation.setDuration(1000);

        // A LinearLayout is not an ImageView, so a CustomViewTarget receives the decoded drawable
        // and applies it as the layout's background.
        Glide.with(this).load(R.drawable.bg_redbag).into(new CustomViewTarget<LinearLayout, Drawable>(mLinearLayout) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mLinearLayout.setBackground(resource);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroyView();
    }

    /**
     * tv_hb_money is registered for clicks but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.iv_common_back, R.id.iv_hb_status, R.id.tv_hb_money, R.id.tv_check_hb, R.id.tv_goto_shop,
            R.id.tv_to_register, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                getActivity().finish();
                break;
            case R.id.iv_hb_status:
                // tapping the red packet signs in just like tv_sign
            case R.id.tv_sign:
                // Only the packet image is disabled, which stops repeat sign requests while one is
                // pending; each sign callback makes it clickable again, and tv_sign itself stays
                // clickable.
                ivHbStatus.setClickable(false);
                ivGold.startAnimation(animation);
                signPre.signDay();
                break;
            case R.id.tv_check_hb:
                startActivity(new Intent(getActivity(), HBRecordActivity.class));
                break;
            case R.id.tv_goto_shop:
                // Opens MainActivity with the IS_DISPATCHER_FIRST flag set and finishes the host
                // activity, so pressing back does not return to this screen.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("IS_DISPATCHER_FIRST", true);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.tv_to_register:
                startActivity(new Intent(getActivity(), RegsiterActivity.class));
                break;
        }
    }


    /**
     * With isOpen true it shows the opened packet and the amount, and hides the register prompt,
     * the gold image and the tip. With false it shows the register prompt and the closed packet
     * and ignores money. Either way, any running rotation is stopped first.
     */
    private void changeview(boolean isOpen, String money) {
        animation.cancel();
        if (isOpen) {
            Glide.with(this).load(R.drawable.bg_hb_open).into(ivHbStatus);
            tvHbMoney.setVisibility(View.VISIBLE);
            llHbCheck.setVisibility(View.VISIBLE);
            tvToRegister.setVisibility(View.GONE);
            ivGold.setVisibility(View.GONE);
            tvHbTip.setVisibility(View.GONE);
            // For money "2.5" this gives two 20 dp lines, the reward line containing 2.5 and then
            // the wallet line; a null money would be printed as the text null through string
            // concatenation.
            SpanUtils.with(tvHbMoney)
                    .append("获得" + money + "元红包")
                    .setFontSize(ConvertUtils.dp2px(20))
                    .append("\n")
                    .append("已存入您钱包")
                    .setFontSize(ConvertUtils.dp2px(20))
                    .create();

        } else {
            tvToRegister.setVisibility(View.VISIBLE);
            tvHbMoney.setVisibility(View.GONE);
            llHbCheck.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.bg_hb_close).into(ivHbStatus);
        }

    }


    /**
     * The entity body is the reward amount as a string, which changeview displays; the sound
     * starts before the view switches.
     */
    @Override
    public void loadSignDaySuccess(SignDayEntity signDayEntity) {
        ivHbStatus.setClickable(true);
        animation.cancel();
        play("rb_music.mp3");
        changeview(true, signDayEntity.getBody());
    }


    private QMUITipDialog tipDialog;
    private QMUITipDialog.Builder tipBuilder;

    /**
     * Builds a new dialog from the shared builder on each call and shows it only while the host
     * activity is alive. It dismisses the dialog after 2000 ms through a runnable posted on
     * tvHbMoney.
     */
    private void showFailTip(String message) {
        tipDialog = tipBuilder.setTipWord(message).create();
        if (getActivity() != null && !getActivity().isFinishing()) {
            tipDialog.show();
        }
        // The runnable keeps this call's dialog instead of reading tipDialog later, so a second
        // tip shown within the 2 s does not stop the first one from being dismissed.
        final QMUITipDialog dialog = tipDialog;
        tvHbMoney.postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 2000);
    }

    /**
     * A failed sign re-enables the packet, switches to the closed state with the register prompt,
     * and then shows the message.
     */
    @Override
    public void loadSignDayFail(String message) {
        ivHbStatus.setClickable(true);
        changeview(false, null);
        showFailTip(message);
    }


    /**
     * Also re-enables the packet. For day "7" the text is a theme-coloured first line followed by
     * a second line "7天".
     */
    @Override
    public void daySuccess(String day) {
        ivHbStatus.setClickable(true);
        SpanUtils.with(tvSign)
                .append("已累计")
                .setForegroundColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color))
                .append("\n")
                .append(day + "天")
                .create();
    }

    /**
     * Only shows the message; the day text and the packet state stay as they were.
     */
    @Override
    public void dayFail(String message) {
        showFailTip(message);
    }

    /**
     * Holds the last asset name passed to play().
     */
    private String filename;

    /**
     * Opens the asset as a descriptor into the APK, so setDataSource needs the start offset and
     * length to read only this file's bytes. prepare() is synchronous and runs on the caller's
     * thread before start(). On an IOException, such as a missing asset, it logs and returns with
     * no sound. If openFd is what fails, the previous player is left untouched.
     */
    private void play(String filename) {
        this.filename = filename;
        try {
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(filename);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer.isPlaying()) {
                // 如果当前已经在播放了，则重置播放器
                mediaPlayer.reset();
            }
            // 重新设置要播放的资源
            mediaPlayer.setDataSource(
                    fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength()
            );
            // The player no longer needs the descriptor once setDataSource returns, so it is
            // closed before prepare().
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IOException e) {
            LogUtils.e("没有找到这个文件");
            e.printStackTrace();
        }
    }


}
