/*
 * Carries a response envelope whose body is a flat list of BodyBean records, each with three
 * String fields: type, merchant and merchantName. The accessors only read and write fields, and
 * the list and Strings are stored by reference and stay null until set.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the printer brand list.
 */
public class PrinterNameBean {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Unlike the paged responses, body is the list itself, with no page wrapper or next-page flag;
     * it is null until set.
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

    public static class BodyBean {

        private String type;
        private String merchant;
        private String merchantName;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMerchant() {
            return merchant;
        }

        public void setMerchant(String merchant) {
            this.merchant = merchant;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }
}
