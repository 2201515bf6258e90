/*
 * Holds the paged credit-history reply: an envelope whose body has a hasNextPage flag and a list
 * of year groups, and each year group holds its rows in one flat list. Month header rows and
 * record rows are mixed in that list in the order sent, so a list shown in that order keeps each
 * header above its records. All values are text, including amount and balance, so nothing is
 * summed or compared here.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Paged credit (积分) records, grouped by year; a row with a month and no amount is a month header.
 */
public class TakeOutCreditListEntity {

    /**
     * Result number of the reply. It is 0 when the key is absent.
     */
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no body key, so check it before reading the page.
     */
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
         * False when the key is absent, which looks the same as having no further page.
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

            private String year;
            /**
             * Null when the key is missing. Headers and records share one list, so a row's
             * position in it matters.
             */
            private List<YearListBean> yearList;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public List<YearListBean> getYearList() {
                return yearList;
            }

            public void setYearList(List<YearListBean> yearList) {
                this.yearList = yearList;
            }

            public static class YearListBean {

                /**
                 * Set on header rows. A reader telling a header from a record should treat amount
                 * as absent whether it is null or empty, because a missing key leaves it null.
                 */
                private String month;
                private String shopName;
                private String dealTime;
                /**
                 * The change and the running balance are both text. Any sign or formatting stays
                 * as sent, so parse them before doing arithmetic.
                 */
                private String amount;
                private String balance;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public String getDealTime() {
                    return dealTime;
                }

                public void setDealTime(String dealTime) {
                    this.dealTime = dealTime;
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
}
