/*
 * Same layout as the month withdrawal reply: envelope, body, then a list of DayListBean records
 * holding time, direction and amount as strings. Iterate getBody().getDayList() after checking the
 * body and the list for null, since neither is created until set.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * A month's income to a take-out shop's balance.
 */
public class ToMonthIncomeEntity {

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

        private List<DayListBean> dayList;

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public void setDayList(List<DayListBean> dayList) {
            this.dayList = dayList;
        }

        public static class DayListBean {

            private String dealTime;
            /**
             * Free text, not an enum, so any value passes through unchecked.
             */
            private String direction;
            /**
             * Text; summing the month needs a parse per entry, and Double.parseDouble(null) throws
             * NullPointerException, so skip or check missing amounts first.
             */
            private String amount;

            public String getDealTime() {
                return dealTime;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public String getDirection() {
                return direction;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
