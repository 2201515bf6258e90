/*
 * Wraps two totals in a small body beneath the usual code, message and success envelope.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Withdrawal totals: number of withdrawals and their sum, as text ("0" when none).
 */
public class TxTotalEntity {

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
         * Text, so getting a count needs Integer.parseInt. Integer.parseInt(null) throws
         * NumberFormatException, so check for a missing value first.
         */
        private String cashNum;
        /**
         * Also text; new BigDecimal("12.50") keeps both decimals exactly, where a float would
         * round.
         */
        private String allCash;

        public String getCashNum() {
            return cashNum;
        }

        public void setCashNum(String cashNum) {
            this.cashNum = cashNum;
        }

        public String getAllCash() {
            return allCash;
        }

        public void setAllCash(String allCash) {
            this.allCash = allCash;
        }
    }
}
