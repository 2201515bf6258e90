package com.tl.ggb.entity.remoteEntity;

/**
 * Generic response whose body is a plain string (SMS key, token, count, URL or JSON text).
 */
public class CodeEntity {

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
