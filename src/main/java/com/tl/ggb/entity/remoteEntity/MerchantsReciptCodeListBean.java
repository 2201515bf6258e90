/*
 * Holds a payment-code list response: the shared envelope of code, msg and success, plus a body
 * list with one BodyBean per payment code. Every field is plain storage reached through its getter
 * and setter. Nothing is validated or derived, so unset fields keep Java defaults (0, false or
 * null).
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the merchant's payment-code list.
 */
public class MerchantsReciptCodeListBean {

    private int code;
    private String msg;
    private boolean success;
    /**
     * The list is stored by reference as passed to setBody. It is null when never set, so check it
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
     * BodyBean keeps all six values as text, including authTime and createTime, so any date
     * handling needs parsing by the caller.
     */
    public static class BodyBean {

        private String paymentCode;
        private String paymentName;
        private String authUserid;
        private String authUser;
        private String authTime;
        private String createTime;

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getAuthUserid() {
            return authUserid;
        }

        public void setAuthUserid(String authUserid) {
            this.authUserid = authUserid;
        }

        public String getAuthUser() {
            return authUser;
        }

        public void setAuthUser(String authUser) {
            this.authUser = authUser;
        }

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
