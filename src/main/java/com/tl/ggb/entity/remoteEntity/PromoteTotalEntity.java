/*
 * Wraps one BodyBean of six String figures in the usual code, msg and success envelope. Every
 * value, date included, is kept as text, so the class does no arithmetic or date parsing and
 * accepts any string. The accessors are plain field reads and writes.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the promotion totals.
 */
public class PromoteTotalEntity {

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
         * date is a String rather than a date type, so its format is whatever the setter received.
         */
        private String date;
        /**
         * Each total is a String, so summing or comparing totals needs conversion first, and an
         * unset total is null rather than zero.
         */
        private String nowPull;
        private String nowUnpull;
        private String waitPull;
        private String unpull;
        private String pullTotal;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getNowPull() {
            return nowPull;
        }

        public void setNowPull(String nowPull) {
            this.nowPull = nowPull;
        }

        public String getNowUnpull() {
            return nowUnpull;
        }

        public void setNowUnpull(String nowUnpull) {
            this.nowUnpull = nowUnpull;
        }

        public String getWaitPull() {
            return waitPull;
        }

        public void setWaitPull(String waitPull) {
            this.waitPull = waitPull;
        }

        public String getUnpull() {
            return unpull;
        }

        public void setUnpull(String unpull) {
            this.unpull = unpull;
        }

        public String getPullTotal() {
            return pullTotal;
        }

        public void setPullTotal(String pullTotal) {
            this.pullTotal = pullTotal;
        }
    }
}
