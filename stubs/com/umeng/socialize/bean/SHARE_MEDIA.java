// Stand-in for UMeng share's SHARE_MEDIA (share host not available): the share targets the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
