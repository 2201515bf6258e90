// Stand-in for UMeng share's WXCallbackActivity (share host not available): the base of the WeChat callback screen, a plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.umeng.weixin.umengwx.b;

public class WXCallbackActivity extends Activity {

    /** Called by the share SDK with a WeChat reply; no reply arrives here. */
    public void a(b response) {
    }
}
