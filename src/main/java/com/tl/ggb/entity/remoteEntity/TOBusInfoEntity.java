/*
 * Parses the reply that names the logged-in merchant's take-out shop. It is the shared
 * code/msg/success envelope around a body whose only field is the shop id.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Take-out shop of the logged-in merchant.
 */
public class TOBusInfoEntity {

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
         * A text id. It is null when the body carries no shopId, and getBody() itself is null when
         * the reply has no body.
         */
        private String shopId;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
