/*
 * Holds a shop-list response for the user: the code, msg and success envelope, and a body list of
 * BodyBean entries, each describing one shop. The classes only store and return values. Nothing is
 * checked or converted, so unset fields stay 0, false or null.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the user's shops.
 */
public class MyStoreEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Stored by reference, and null if the response carried no body, so callers should check it
     * before iterating.
     */
    private List<BodyBean> body;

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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Every shop field, including shopType and createTime, is kept as a String, so any numeric or
     * date meaning has to be parsed by the reader.
     */
    public static class BodyBean {

        private String shopName;
        private String shopType;
        private String shopLog;
        private String createTime;
        private String businessScope;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopLog() {
            return shopLog;
        }

        public void setShopLog(String shopLog) {
            this.shopLog = shopLog;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }
    }
}
