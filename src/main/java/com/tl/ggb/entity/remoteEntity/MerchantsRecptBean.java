/*
 * Stores the envelope of a payment-code creation response with no logic of its own.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of creating a payment code; callers read only the envelope.
 */
public class MerchantsRecptBean {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Declared as Object, so no shape is imposed on it and any reader must cast whatever was set.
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
