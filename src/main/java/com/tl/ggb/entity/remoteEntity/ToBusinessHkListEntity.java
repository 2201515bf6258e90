/*
 * Holds one page of a shop balance history: code, msg and success, then a BodyBean with a
 * next-page flag, a gold string and a list of month rows. Each MonthListBean carries its year,
 * month, date, income and expend strings, an open flag and its own list of DayListBean records.
 * Together they form a two-level tree of months over records. hasNextPage is the only paging
 * signal here; no page number or cursor is stored.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Paged month summaries of a take-out shop's balance (货款), each with the day's records.
 */
public class ToBusinessHkListEntity {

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
         * Defaults to false, so an instance built without setHasNextPage reads as the last page.
         */
        private boolean hasNextPage;
        /**
         * Kept as a String like the month income and expend, so any arithmetic needs parsing.
         */
        private String gold;
        /**
         * Outer list of months. Each element holds its own nested list, so a null at either level
         * needs a check.
         */
        private List<MonthListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public List<MonthListBean> getList() {
            return list;
        }

        public void setList(List<MonthListBean> list) {
            this.list = list;
        }

        /**
         * open: whether the month row shows its days.
         */
        public static class MonthListBean {

            /**
             * year, month and date are separate strings; nothing here keeps them consistent with
             * each other.
             */
            private String year;
            private String month;
            private String date;
            private String income;
            private String expend;
            /**
             * Defaults to false on every new instance, so month rows start closed until
             * setOpen(true) is called.
             */
            private boolean open;
            private List<DayListBean> list;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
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

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public List<DayListBean> getList() {
                return list;
            }

            public void setList(List<DayListBean> list) {
                this.list = list;
            }

            /**
             * A single record inside a month. shopId and type are both Strings here, unlike the
             * int type in ToDayDetailsEntity.ListBean, so shared handling needs a conversion.
             */
            public static class DayListBean {

                private String shopId;
                private String type;
                /**
                 * realAccount is stored as text, so summing records into the month income or
                 * expend requires parsing each value. The month totals are not derived here.
                 */
                private String realAccount;
                private String dealTime;

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getRealAccount() {
                    return realAccount;
                }

                public void setRealAccount(String realAccount) {
                    this.realAccount = realAccount;
                }

                public String getDealTime() {
                    return dealTime;
                }

                public void setDealTime(String dealTime) {
                    this.dealTime = dealTime;
                }
            }
        }
    }
}
