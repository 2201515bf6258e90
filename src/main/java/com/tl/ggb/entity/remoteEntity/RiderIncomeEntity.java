/*
 * Models a paged response: the envelope, a BodyBean holding the page list, a hasNextPage flag and
 * the income and expend totals, and ListBean records. Each record has a type name, a short type
 * name, a deal time, an order code and two amount figures. All amounts and times are Strings, and
 * the accessors are plain field reads and writes.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of a rider income page with the totals.
 */
public class RiderIncomeEntity {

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
         * False until set, so a fresh BodyBean reports that no further page follows.
         */
        private boolean hasNextPage;
        /**
         * income and expend are page-level Strings set independently of the list, and nothing here
         * sums the list to produce them.
         */
        private String income;
        private String expend;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getExpend() {
            return expend;
        }

        public void setExpend(String expend) {
            this.expend = expend;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * typeName and typeShortName are separate Strings, and neither is derived from the
             * other.
             */
            private String typeName;
            private String typeShortName;
            private String dealTime;
            /**
             * orderCode is a String, so codes with leading zeros or letters are kept exactly as
             * given.
             */
            private String orderCode;
            /**
             * fullIncome and fullBlance are Strings, so arithmetic or sorting by value needs
             * parsing first, and an unset one is null.
             */
            private String fullIncome;
            private String fullBlance;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTypeShortName() {
                return typeShortName;
            }

            public void setTypeShortName(String typeShortName) {
                this.typeShortName = typeShortName;
            }

            public String getDealTime() {
                return dealTime;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getFullIncome() {
                return fullIncome;
            }

            public void setFullIncome(String fullIncome) {
                this.fullIncome = fullIncome;
            }

            public String getFullBlance() {
                return fullBlance;
            }

            public void setFullBlance(String fullBlance) {
                this.fullBlance = fullBlance;
            }
        }
    }
}
