/*
 * Holds counts for the order tabs, with code, msg and success wrapping a BodyBean of four int
 * counters. Each counter is a plain field with a getter and setter, so nothing sums them or keeps
 * them non-negative.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Order counts per tab of the user's take-out orders.
 */
public class TOOrdStatusNumEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setBody runs, so reading a counter needs a null check on the body first.
     */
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
         * Each counter reads 0 when never set, which looks the same as an empty tab.
         */
        private int waitPay;
        private int disting;
        private int comments;
        private int refund;

        public int getWaitPay() {
            return waitPay;
        }

        public void setWaitPay(int waitPay) {
            this.waitPay = waitPay;
        }

        public int getDisting() {
            return disting;
        }

        public void setDisting(int disting) {
            this.disting = disting;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getRefund() {
            return refund;
        }

        public void setRefund(int refund) {
            this.refund = refund;
        }
    }
}
