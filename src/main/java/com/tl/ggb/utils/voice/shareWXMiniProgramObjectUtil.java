package com.tl.ggb.utils.voice;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tl.ggb.BuildConfig;

import java.io.ByteArrayOutputStream;

/**
 * Shares a page of the app's WeChat mini program to a WeChat chat through the WeChat OpenSDK.
 */
public class shareWXMiniProgramObjectUtil {
    /** 小程序原始 id（gh_ 开头） */
    public static final String MINI_PROGRAM_USER_NAME = "YOUR_WX_MINI_PROGRAM_ID";
    /** 小程序封面图上限 128KB */
    private static final int THUMB_LIMIT = 128 * 1024;

    /**
     * Sends a mini-program card: {@code path} is the page in the mini program, {@code webpageUrl}
     * the H5 page shown by old WeChat versions, {@code thumb} the cover picture (scaled down to
     * fit WeChat's size limit). Tells the user when WeChat is not installed.
     */
    public static void senShare(Context context, String webpageUrl, String path, String title, String description,
                                Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, BuildConfig.WECHAT_APPID, false);
        api.registerApp(BuildConfig.WECHAT_APPID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_USER_NAME;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = thumbBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // 目前只支持分享到会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * JPEG bytes of the picture, shrunk (size, then quality) until under 128 KB.
     */
    private static byte[] thumbBytes(Bitmap bitmap) {
        Bitmap current = bitmap;
        int quality = 90;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            byte[] bytes = out.toByteArray();
            if (bytes.length <= THUMB_LIMIT || (quality <= 30 && current.getWidth() <= 100)) {
                return bytes;
            }
            if (quality > 30) {
                quality -= 20;
            } else {
                current = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() / 2),
                        Math.max(1, current.getHeight() / 2), true);
            }
        }
    }
}
