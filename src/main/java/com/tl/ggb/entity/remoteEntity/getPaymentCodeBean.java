/*
 * Holds a list of name-and-code pairs directly in the body, under the usual envelope. The class
 * name starts in lower case, so references read getPaymentCodeBean.BodyBean.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * The merchant's payment codes; only the first is shown.
 */
public class getPaymentCodeBean {

    private int code;
    private String msg;
    private boolean success;
    /**
     * get(0) throws IndexOutOfBoundsException on an empty list and NullPointerException when the
     * list is null, so check both before reading the first entry.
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

        private String paymentName;
        private String paymentCode;

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }
    }
}
