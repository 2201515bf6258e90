/*
 * Shows a scanned-code red packet screen. On resume, a logged-in user's "qr_data" extra is split
 * into a type and a uuid, while a user who is not logged in is sent to WxShortCutLoginActivity.
 * Tapping the packet image or the sign text starts the gold image animation and posts the uuid
 * with the user's token. onSuccess or onError then switches between an opened state that shows the
 * amount and a closed state that offers registration. A successful claim also plays an asset sound
 * through a MediaPlayer, which onDestroy releases.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.SignDayEntity;
import com.tl.ggb.utils.RotateYAnimation;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.IOException;
import java.util.HashMap;

/**
 * 扫码红包页面
 */
public class QrHbActivity extends BaseActivity implements ReqUtils.RequestCallBack<SignDayEntity> {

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
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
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
    @BindView(R.id.tv_rb_tip)
    TextView tvHbTip;

    /**
     * Second comma-separated part of the qr_data extra, sent as the "uuid" field when claiming.
     */
    private String muUuid;
    /**
     * First comma-separated part of the qr_data extra.
     */
    private String mType;
    /**
     * Set in initView to run once for 1000 ms. It starts on ivGold when a claim begins and is
     * cancelled when the reply arrives.
     */
    private RotateYAnimation animation;
    /**
     * At most one player is held at a time, because play releases the previous one before creating
     * another.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_redbg_sign;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Parsing happens in onResume, so it repeats each time the screen comes back, for example
        // after returning from the login screen.
        if (UserData.getInstance().isLogin()) {
            String assay = getIntent().getStringExtra("qr_data");
            try {
                // For "t,u", mType becomes "t" and muUuid becomes "u". A null extra, or one
                // without a comma, throws inside this try and the exception is swallowed. In the
                // no-comma case, mType already holds the whole string and muUuid keeps its
                // previous value.
                String[] arr = assay.split(",");
                if (arr.length == 0) return;
                mType = arr[0];
                muUuid = arr[1];
            } catch (Exception e) {

            }
        } else {
            startActivity(new Intent(this, WxShortCutLoginActivity.class));
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The sign text and register link start hidden. The register link appears only after a
        // failed request or a rejected claim.
        tvSign.setVisibility(View.GONE);
        tvToRegister.setVisibility(View.GONE);
        tvCommonViewTitle.setText("扫码红包");
        animation = new RotateYAnimation();
        // Plays once for one second per tap. onSuccess and onError cancel it if it is still
        // running when the reply arrives.
        animation.setRepeatCount(0);
        animation.setDuration(1000);
    }


    @OnClick({R.id.iv_common_back, R.id.tv_sign, R.id.tv_hb_money, R.id.tv_goto_shop, R.id.tv_check_hb, R.id.tv_to_register, R.id.iv_hb_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                // Back and "go to shop" take the same path: open MainActivity with
                // IS_DISPATCHER_FIRST set, then finish this screen.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("IS_DISPATCHER_FIRST", true);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_sign:
            case R.id.iv_hb_status:
                // The packet image and the sign text share this path. The animation starts before
                // the request, so it covers the wait for the reply.
                ivGold.startAnimation(animation);
                toQRHb();
                break;
            case R.id.tv_check_hb:
                startActivity(new Intent(this, HBRecordActivity.class));
                break;
            case R.id.tv_goto_shop:
                Intent homeIntent = new Intent(this, MainActivity.class);
                homeIntent.putExtra("IS_DISPATCHER_FIRST", true);
                startActivity(homeIntent);
                finish();
                break;
            case R.id.tv_to_register:
                startActivity(new Intent(this, RegsiterActivity.class));
                break;
        }
    }

    private void toQRHb() {
        HashMap<String, String> map = new HashMap<>();
        // Request code 0 is the only one this screen sends, so the callbacks do not branch on
        // requestCode.
        map.put("uuid", muUuid);
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shop/redpacket",
                HttpMethod.POST, 0, SignDayEntity.class, this);
    }

    @Override
    public void onSuccess(SignDayEntity result, int requestCode) {
        // Cancelled on either outcome, so the gold image stops animating as soon as a reply
        // arrives.
        if (ivGold.getAnimation() != null)
            ivGold.getAnimation().cancel();
        // Success shows the opened state: the sound, the open image, the amount and the record and
        // shop links, with ivGold and the tip hidden. Otherwise the closed image and the register
        // link are shown.
        if (result.isSuccess()) {
            play("rb_music.mp3");
            Glide.with(this).load(R.drawable.bg_hb_open).into(ivHbStatus);
            tvHbMoney.setVisibility(View.VISIBLE);
            llHbCheck.setVisibility(View.VISIBLE);
            tvToRegister.setVisibility(View.GONE);
            ivGold.setVisibility(View.GONE);
            tvHbTip.setVisibility(View.GONE);
            // Builds two lines at 20dp each. For example, a body of 5 gives "获得5元红包" followed by
            // "已存入您钱包".
            SpanUtils.with(tvHbMoney)
                    .append("获得" + result.getBody() + "元红包")
                    .setFontSize(ConvertUtils.dp2px(20))
                    .append("\n")
                    .append("已存入您钱包")
                    .setFontSize(ConvertUtils.dp2px(20))
                    .create();
        } else {
            tvToRegister.setVisibility(View.VISIBLE);
            tvHbMoney.setVisibility(View.GONE);
            llHbCheck.setVisibility(View.GONE);
            ivHbStatus.setImageResource(R.drawable.bg_hb_close);
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (ivGold.getAnimation() != null)
            ivGold.getAnimation().cancel();
        // A failed request shows the same closed state as a rejected claim, plus a toast with the
        // error message.
        tvToRegister.setVisibility(View.VISIBLE);
        tvHbMoney.setVisibility(View.GONE);
        llHbCheck.setVisibility(View.GONE);
        ivHbStatus.setImageResource(R.drawable.bg_hb_close);
        ToastUtils.showLong(msg);
    }

    private void play(String filePath) {
        try {
            // openFd runs first, so a missing asset throws before the old player is released and
            // that player is left untouched.
            AssetFileDescriptor assetfile = getAssets().openFd(filePath);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(assetfile.getFileDescriptor(),
                    assetfile.getStartOffset(), assetfile.getLength());
            // The descriptor is closed once setDataSource has returned, so no asset handle stays
            // open while the sound plays.
            assetfile.close();
            // prepare runs synchronously, so start follows only once the data is loaded.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            LogUtils.e("没有找到这个文件");
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running animation and releases the player so neither outlives the screen.
        // mediaPlayer is then nulled so a released instance is never reused.
        if (ivGold.getAnimation() != null)
            ivGold.getAnimation().cancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
