/*
 * Holds a merchant shop reply: code, msg and success plus one BodyBean with the shop id, name,
 * phone and logo, all as strings. Setters store values as given, and body is null until setBody.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * The merchant's take-out shop.
 */
public class ToBusinessInfoEntity {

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
         * shopId is a String here, while TakeOutStoreEntity keeps it as an int. Comparing across
         * the two needs a conversion such as Integer.parseInt, which throws NumberFormatException
         * on non-digit text.
         */
        private String shopId;
        private String shopName;
        private String phone;
        private String shopLogo;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }
    }
}
