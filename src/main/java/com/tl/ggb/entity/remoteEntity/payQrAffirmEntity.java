/*
 * Holds the usual code, message and success fields plus an untyped body, so only those three
 * fields carry typed data.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Reply of pay/qr/affirm (charge a customer's payment code). Its body is not read.
 */
public class payQrAffirmEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Typed as Object, so any use needs a cast; null when unset.
     */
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
