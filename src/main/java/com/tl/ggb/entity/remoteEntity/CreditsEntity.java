/*
 * Models one page of points records: body holds the paging flag and the list, and each list
 * element records one entry with its type name, time, direction, amount and balance. Getters
 * return the stored references, and unset fields read 0, false or null according to their type.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the points record page.
 */
public class CreditsEntity {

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
         * Defaults to false, so a page missing it reads the same as a last page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String typeName;
            private String dealTime;
            /**
             * An int whose values are not interpreted anywhere in this class; readers decide how
             * each value is shown, and since it reads 0 when unset, 0 cannot be told from a
             * missing value.
             */
            private int direction;
            /**
             * Held as text together with balance, so any arithmetic across records needs both
             * parsed first.
             */
            private String amount;
            private String balance;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getDealTime() {
                return dealTime;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public int getDirection() {
                return direction;
            }

            public void setDirection(int direction) {
                this.direction = direction;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }
    }
}
