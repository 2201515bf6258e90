/*
 * Wraps one BodyBean in the usual envelope, holding five String figures (score, now, total,
 * timeout, complain) and the boolean orderSwitch. The accessors are plain field reads and writes
 * with no checks.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the rider home counters and the order switch.
 */
public class RiderOrderInfoEntity {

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
         * The figures are Strings rather than numbers, so any comparison or arithmetic needs
         * parsing, and an unset one is null rather than 0.
         */
        private String score;
        private String now;
        /**
         * total is set on its own and is not computed from now here.
         */
        private String total;
        private String timeout;
        private String complain;
        /**
         * orderSwitch is a primitive boolean, so a BodyBean that never had it set reads false, and
         * unset cannot be told apart from off.
         */
        private boolean orderSwitch;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public String getComplain() {
            return complain;
        }

        public void setComplain(String complain) {
            this.complain = complain;
        }

        public boolean isOrderSwitch() {
            return orderSwitch;
        }

        public void setOrderSwitch(boolean orderSwitch) {
            this.orderSwitch = orderSwitch;
        }
    }
}
