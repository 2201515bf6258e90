// Stand-in for UMeng share's ShareAction (share host not available): records each share and answers as the SDK does without WeChat installed.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link #share()} adds this action to {@link #SHARED}, then on the main thread calls the listener's
 * {@code onStart} and, since no WeChat client is there to share to, {@code onError}.
 */
public class ShareAction {
    /** Every share asked for, oldest first. */
    public static final List<ShareAction> SHARED = Collections.synchronizedList(new ArrayList<ShareAction>());

    public final Activity activity;
    /** The UMImage or UMWeb to share. */
    public Object media;
    public SHARE_MEDIA platform;
    public UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        SHARED.add(this);
        final UMShareListener l = callback;
        final SHARE_MEDIA p = platform;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onStart(p);
                l.onError(p, new Throwable("错误码：2008 错误信息：没有安装应用"));
            }
        });
    }
}
