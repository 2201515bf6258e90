/*
 * Holds one page of overdue orders for a rider in the code/msg/success envelope. The body carries
 * a fee total, a hasNextPage flag and rows. Each row keeps an order's overdue value, accept and
 * consume times, fee, goods money, two addresses, a masked phone and the order code, all as
 * strings. Nothing in these classes computes or checks any value, so every number arrives and
 * leaves as text.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the rider's overdue order page.
 */
public class RiderTimeOutOrderEntity {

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
         * This body-level fee and the per-row distFee are separate fields: setting one never
         * updates the other, and no code here sums the rows into it.
         */
        private String distFee;
        /**
         * The getter returns this same list; null until set.
         */
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getDistFee() {
            return distFee;
        }

        public void setDistFee(String distFee) {
            this.distFee = distFee;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Held as text like every field of a row, so ordering rows by it compares characters,
             * not numbers: as strings, "10" sorts before "9".
             */
            private String overdue;
            private String acceptTime;
            private String consumeTime;
            private String distFee;
            /**
             * Goods money and distFee are both strings, so a row total such as "20.00" plus "3.50"
             * giving 23.50 needs both parsed to numbers first.
             */
            private String foodsMoney;
            private String shopAddr;
            private String addr;
            private String telHide;
            private String orderCode;

            public String getOverdue() {
                return overdue;
            }

            public void setOverdue(String overdue) {
                this.overdue = overdue;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getConsumeTime() {
                return consumeTime;
            }

            public void setConsumeTime(String consumeTime) {
                this.consumeTime = consumeTime;
            }

            public String getDistFee() {
                return distFee;
            }

            public void setDistFee(String distFee) {
                this.distFee = distFee;
            }

            public String getFoodsMoney() {
                return foodsMoney;
            }

            public void setFoodsMoney(String foodsMoney) {
                this.foodsMoney = foodsMoney;
            }

            public String getShopAddr() {
                return shopAddr;
            }

            public void setShopAddr(String shopAddr) {
                this.shopAddr = shopAddr;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getTelHide() {
                return telHide;
            }

            public void setTelHide(String telHide) {
                this.telHide = telHide;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }
        }
    }
}
