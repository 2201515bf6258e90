/*
 * A bottom-sheet dialog that shares either a composed invite QR image or a web link to WeChat chat
 * or WeChat Moments through the UMeng share SDK. newInstance packs a title, URL, image URL, goods
 * id and a mode flag into the arguments, and onCreate reads them back. bindView then builds the
 * share payload once the views are bound, so the payload exists before any click reaches
 * onViewClicked. Every click closes the dialog, and when a share starts for a goods item, this
 * dialog, as the share listener, reports that goods id to the server.
 */
package com.tl.ggb.ui.widget.pop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.google.zxing.WriterException;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.activity.ShareQrCodeActivity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.utils.CodeUtils;
import com.tl.ggb.utils.QR.utils.ScreenUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ShareCenterPop extends BaseBottomDialog implements UMShareListener {

    private String mTitle;
    private String mUrl;
    private String mImgUrl;
    private String goodsId;

    @BindView(R.id.ll_share_to_wechat)
    LinearLayout llShareToWechat;
    @BindView(R.id.ll_share_to_circle)
    LinearLayout llShareToCircle;
    @BindView(R.id.ll_share_to_qr_code)
    LinearLayout llShareToQrCode;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    Unbinder unbinder;

    private UMWeb web;
    private UMImage umImage;
    public Bitmap bitmapSave = null;
    private boolean isCenter;

    /**
     * Values go through the fragment arguments Bundle rather than fields, so they are kept when
     * the system re-creates the dialog; onCreate reads them back under the same keys.
     */
    public static final ShareCenterPop newInstance(String title, String url, String imgUrl, String goodsId, boolean isCenter) {
        ShareCenterPop pop = new ShareCenterPop();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("goodsId", goodsId);
        bundle.putBoolean("isCenter", isCenter);
        pop.setArguments(bundle);
        return pop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default: isCenter is false and mTitle is null,
        // so bindView takes the registration-link branch.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mUrl = getArguments().getString("url");
            mImgUrl = getArguments().getString("imgUrl");
            goodsId = getArguments().getString("goodsId");
            isCenter = getArguments().getBoolean("isCenter");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_share_pop;
    }

    /**
     * The isCenter flag decides whether umImage or web is built here, and onViewClicked reads the
     * same flag to pick which one to send, so the two must agree.
     */
    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        //推广分享到我的二维码
        if (isCenter) {
            // The encoded link carries the current user's id as its invite parameter.
            String shareUrl = "http://api.shop.example/page/share/download.html?invite=" + UserData.getInstance().getUserId() + "&from=singlemessage&isappinstalled=0";
            //合成带账号信息的二维码
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_yq_code);
            try {
                // The link is encoded as a QR bitmap and composed onto the background resource;
                // the result is also exposed through the public bitmapSave field.
                bitmapSave = CodeUtils.compoundYqBitmap(bitmap, CodeUtils.createCode(shareUrl));
            } catch (WriterException e) {
                e.printStackTrace();
            }
            umImage = new UMImage(getContext(), bitmapSave);
        } else {
            // The QR row is hidden for link shares and shown again below only for the default
            // registration link.
            llShareToQrCode.setVisibility(View.GONE);
            // A non-empty title means a specific page is shared: mUrl becomes the link and the
            // title becomes the description. The remote image is the thumbnail, or the app icon
            // when mImgUrl is null or empty.
            if (mTitle != null && !StringUtils.isEmpty(mTitle)) {
                this.web = new UMWeb(mUrl);
                web.setTitle("逛逛吧");
                web.setDescription(mTitle);//描述
                if (StringUtils.isEmpty(mImgUrl)) {
                    web.setThumb(new UMImage(getActivity(), R.drawable.app_icon_green));
                } else {
                    web.setThumb(new UMImage(getActivity(), mImgUrl));  //缩略图
                }
            } else {
                // With no title, the dialog falls back to a registration link keyed by the user's
                // name, with fixed text and the app icon.
                this.web = new UMWeb("http://api.shop.example/page/share/register.html?tel=" + UserData.getInstance().getUserName());
                web.setTitle("逛逛吧");
                web.setDescription("全新购物服务平台，吃喝玩娱购，免费注册得200元红包，签到扫码天天领红包！");//描述
                web.setThumb(new UMImage(getActivity(), R.drawable.app_icon_green));
                llShareToQrCode.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getHeight() {
        // Uses the full screen height as the dialog height.
        return ScreenUtils.getScreenHeight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in bindView; unbind throws if it runs a second time.
        unbinder.unbind();
    }


    /**
     * All four views route here. Chat and Moments differ only in platform: they send umImage in QR
     * mode and web otherwise, with this dialog as the callback.
     */
    @OnClick({R.id.ll_share_to_wechat, R.id.ll_share_to_circle, R.id.ll_share_to_qr_code, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_to_wechat:
                if (isCenter){
                    new ShareAction(getActivity()).withMedia(umImage)
                            .setCallback(this)//回调监听器
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .share();
                }else {
                    new ShareAction(getActivity()).withMedia(this.web)
                            .setCallback(this)//回调监听器
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .share();
                }

                break;
            case R.id.ll_share_to_circle:
                if (isCenter){
                    new ShareAction(getActivity()).withMedia(umImage)
                            .setCallback(this)//回调监听器
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .share();
                }else {
                    new ShareAction(getActivity()).withMedia(this.web)
                            .setCallback(this)//回调监听器
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .share();
                }
                break;
            case R.id.ll_share_to_qr_code:
                // Reachable only while the QR row is visible.
                startActivity(new Intent(getActivity(), ShareQrCodeActivity.class));
                break;
            case R.id.tv_cancle:
                break;
            default:
                break;
        }
        // Runs after every branch, cancel included, so any tap closes the dialog.
        dismiss();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // The SDK calls this when a share begins. Only a share tied to a goods item is reported:
        // with goodsId null or "", it returns at once, so invite and registration shares send
        // nothing.
        if (StringUtils.isEmpty(goodsId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // The POST sends only the goods id, and both result callbacks are empty, so the request's
        // outcome has no effect on the share.
        ReqUtils.getInstance().sendReq(params, "http://api.shop.example/goods/share", HttpMethod.POST,
                0, CodeEntity.class, new ReqUtils.RequestCallBack<CodeEntity>() {
                    @Override
                    public void onError(String msg, int type) {

                    }

                    @Override
                    public void onSuccess(CodeEntity entity, int type) {

                    }
                });
    }

    /**
     * Result, error and cancel are received but trigger nothing; the dialog is normally already
     * dismissed by then.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
