package com.tl.ggb.entity.EventMessage;

/**
 * Posted by WXEntryActivity with the auth code of a WeChat sign-in.
 */
public class WxUserInfo {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
