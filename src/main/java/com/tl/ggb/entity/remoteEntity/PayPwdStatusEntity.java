/*
 * Stores the envelope and a boxed Boolean body with no logic of its own.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response telling whether a pay password is set (body true) or not.
 */
public class PayPwdStatusEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Boxed, so it can be null. Assigning getBody() to a boolean when it is null throws
     * NullPointerException, so compare with Boolean.TRUE instead.
     */
    private Boolean body;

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

    public Boolean getBody() {
        return body;
    }

    public void setBody(Boolean body) {
        this.body = body;
    }
}
