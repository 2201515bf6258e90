/*
 * Shows a QR code for a share-download page link that carries the current user's id as its invite
 * value, and closes when the back icon is tapped.
 */
package com.tl.ggb.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.utils.CodeUtils;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.UserData;

public class ShareQrCodeActivity extends BaseActivity {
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
    @BindView(R.id.iv_share_qrcode)
    ImageView ivShareQrcode;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_share_qrcode;
    }

    @Override
    protected void initView() {
        //状态栏颜色
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        // Binding must come before the title and the QR image view below are used.
        ButterKnife.bind(this);
        tvCommonViewTitle.setText("分享二维码");
        try {
            // The link is built with the current user id as the invite parameter and rendered into
            // a QR bitmap by CodeUtils.
            Bitmap qrCodeImage = CodeUtils.createCode("http://share.example/page/share/download.html?invite=" + UserData.getInstance().getUserId() + "&from=singlemessage&isappinstalled=0");
            ivShareQrcode.setImageBitmap(qrCodeImage);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }
}
