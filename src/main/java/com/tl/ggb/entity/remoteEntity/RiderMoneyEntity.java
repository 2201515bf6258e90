/*
 * Wraps one BodyBean with two balance fields in the usual envelope. The accessors are plain field
 * reads and writes.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the rider's balances.
 */
public class RiderMoneyEntity {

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
         * fund is a float, held as a binary approximation, so a value such as 0.1 is not exact.
         * depositCash beside it is a String, so the two need conversion before they can be
         * combined.
         */
        private float fund;
        private String depositCash;

        public float getFund() {
            return fund;
        }

        public void setFund(float fund) {
            this.fund = fund;
        }

        public String getDepositCash() {
            return depositCash;
        }

        public void setDepositCash(String depositCash) {
            this.depositCash = depositCash;
        }
    }
}
