package com.tl.ggb.entity.remoteEntity;

/**
 * Reply of a shop's banner list. No screen reads its body yet, so it is kept as parsed.
 */
public class ShopBannerEntity {

    private int code;
    private String msg;
    private boolean success;
    private Object body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
