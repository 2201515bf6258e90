/*
 * Wraps the result envelope of one reply. Because body is typed Object, fastjson fills it with a
 * JSONObject for a JSON object, a JSONArray for an array, or a plain value, so any reader has to
 * check its type and cast or convert it.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Reply of the rider-location request of an order. No screen reads its body yet.
 */
public class TOOrderLocationEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no body key.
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
