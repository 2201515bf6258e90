/*
 * Models the reply that holds the merchant's own shop: its uuid, its name and a gold amount, under
 * the usual code, message and success fields.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;

/**
 * Response of the merchant's own shop details. Serializable because the whole response is passed
 * to the withdraw screens in a Bundle.
 */
public class BusinessDetailsEntity implements Serializable {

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

    /**
     * Must stay Serializable along with the outer class. Java serialization of the response throws
     * NotSerializableException on any field whose type is not.
     */
    public static class BodyBean implements Serializable {

        private String uuid;
        private String shopName;
        /**
         * A float keeps about seven significant digits, so an amount such as 123456.78 cannot be
         * held exactly.
         */
        private float gold;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public float getGold() {
            return gold;
        }

        public void setGold(float gold) {
            this.gold = gold;
        }
    }
}
