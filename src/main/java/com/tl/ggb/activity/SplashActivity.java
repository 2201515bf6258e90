/*
 * Shows a fullscreen splash image, then opens MainActivity when a three-second countdown ends. If
 * the stored privacy flag is not set, the countdown waits for the privacy dialog's acknowledge
 * click; otherwise it starts straight away. Third-party services are initialised 100 ms after
 * posting to the splash view, whether or not the dialog is showing, and the timer is cancelled in
 * onDestroy.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tl.ggb.R;
import com.tl.ggb.app.Gapplication;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.fragment.UserPrivacyFragmentDialog;
import com.tl.ggb.utils.AppLogMessageUtil;

public class SplashActivity extends BaseActivity {
    private SharedPreferences sharedPreferences;
    private UserPrivacyFragmentDialog userPrivacyFragmentDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch into an already running task, for example from the launcher, closes this
        // instance. finish only schedules the close, and the base setup in super.onCreate has
        // already run.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    protected int getLayoutView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        AppLogMessageUtil.w("=================");

        sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);
        boolean userPrivacyFlag = sharedPreferences.getBoolean("userPrivacyFlag", false);
        if (!userPrivacyFlag) {
            userPrivacyFragmentDialog = new UserPrivacyFragmentDialog();
            userPrivacyFragmentDialog.show(getSupportFragmentManager(), UserPrivacyFragmentDialog.class.getSimpleName());
            userPrivacyFragmentDialog.setKnowOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cdTimer.start();
                }
            });
        } else {
            cdTimer.start();
        }
        findViewById(R.id.iv_splash_bg).postDelayed(() -> {
            AppLogMessageUtil.w("postDelayed=================");
            Gapplication.initThirdService();
        }, 100);
        Glide.with(this).load(R.mipmap.ic_splash).into((ImageView) findViewById(R.id.iv_splash_bg));
    }

    /**
     * Field initialisers run at construction, before initView, so the timer exists when it is
     * started. With 3000 ms in total and a 1000 ms interval, onTick fires about once a second
     * before onFinish.
     */
    private CountDownTimer cdTimer = new CountDownTimer(3000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            AppLogMessageUtil.w("=======onTick" + millisUntilFinished);

        }

        @Override
        public void onFinish() {
            AppLogMessageUtil.w("=======onFinish");
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
            cancel();
        }
    };

    @Override
    protected void onDestroy() {
        // Without this, backing out during the countdown would still open MainActivity when the
        // timer ran out.
        cdTimer.cancel();
        super.onDestroy();
    }
}
