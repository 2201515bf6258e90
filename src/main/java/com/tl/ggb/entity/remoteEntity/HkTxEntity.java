/*
 * Holds one page of records: a status around a BodyBean with a hasNextPage flag and a list of
 * ListBean rows. Each row carries an int type alongside the date, balance, cashOut and statusStr
 * strings. The classes only store these values and return them unchanged.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of a withdraw / payment record page.
 */
public class HkTxEntity {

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
         * hasNextPage defaults to false, so a reply that never sets it looks like the last page.
         */
        private boolean hasNextPage;
        /**
         * getList hands back the stored list itself. It may be null, so check it before iterating.
         */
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

            /**
             * type is a primitive int with no meaning fixed in this class, and it reads 0 when
             * never set.
             */
            private int type;
            /**
             * date, balance and cashOut are kept as text, so any sorting or totalling needs
             * parsing by the caller first.
             */
            private String date;
            private String balance;
            private String cashOut;
            private String statusStr;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getCashOut() {
                return cashOut;
            }

            public void setCashOut(String cashOut) {
                this.cashOut = cashOut;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }
        }
    }
}
