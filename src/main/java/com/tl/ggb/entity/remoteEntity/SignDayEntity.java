package com.tl.ggb.entity.remoteEntity;

/**
 * Reply of the daily sign-in and of a red-packet claim; body is the amount won, as text.
 */
public class SignDayEntity {

    private int code;
    private String msg;
    private boolean success;
    private String body;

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

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
