/*
 * Holds a flag and two strings in a body under the usual envelope. Which string is filled depends
 * on what the reply set, not on any logic here.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Reply of the WeChat login: a token when the WeChat account is bound, else a key to bind it with.
 */
public class WxLoginEntity {

    private int code;
    private String msg;
    private boolean success;
    private BodyBean body;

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

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Defaults to false when the key is absent, which reads the same as an unbound answer.
         */
        private boolean boundWx;
        /**
         * Token and key are independent strings and either may be null; nothing here makes sure
         * exactly one is set.
         */
        private String token;
        private String key;

        public boolean isBoundWx() {
            return boundWx;
        }

        public void setBoundWx(boolean boundWx) {
            this.boundWx = boundWx;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
