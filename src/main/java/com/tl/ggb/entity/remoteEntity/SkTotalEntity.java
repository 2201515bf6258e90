/*
 * Carries a receipt count and a money total in the code/msg/success envelope, both kept as strings
 * in the body.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Receipt totals: number of receipts and their sum, both as text ("0" when none).
 */
public class SkTotalEntity {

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
         * A count held as text, so using it as a number, for example adding one to "3", needs an
         * explicit parse, and a non-numeric value fails at that parse, not here.
         */
        private String moneyNum;
        /**
         * Stored and returned unchanged, with no formatting.
         */
        private String allMoney;

        public String getMoneyNum() {
            return moneyNum;
        }

        public void setMoneyNum(String moneyNum) {
            this.moneyNum = moneyNum;
        }

        public String getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(String allMoney) {
            this.allMoney = allMoney;
        }
    }
}
