/*
 * Maps a reply made of a status code, a message, a success flag and a body whose only field is the
 * total. The total is kept as a String, so any arithmetic on it needs parsing first.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the shopping-cart settlement: body carries the cart total.
 */
public class AccountShopCarEntity {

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
         * Text exactly as received. It is null if the reply leaves it out.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
