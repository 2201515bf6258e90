/*
 * Wraps today's order rows for a rider, given as RiderOrderEntity objects, with an income total
 * and a hasNextPage flag inside the code/msg/success envelope. Its body has the same three fields
 * as the one in RiderTakeOrderRecordEntity, yet it is a distinct nested type, so code handling
 * both must work with each class separately.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the rider's orders of today with the income sum.
 */
public class RiderTodayOrderEntity {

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

        private boolean hasNextPage;
        /**
         * Kept as text and not derived from the listed rows by anything in this class.
         */
        private String incomeSum;
        private List<RiderOrderEntity> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getIncomeSum() {
            return incomeSum;
        }

        public void setIncomeSum(String incomeSum) {
            this.incomeSum = incomeSum;
        }

        public List<RiderOrderEntity> getList() {
            return list;
        }

        public void setList(List<RiderOrderEntity> list) {
            this.list = list;
        }
    }
}
