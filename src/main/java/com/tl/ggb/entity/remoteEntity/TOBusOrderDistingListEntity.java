/*
 * Holds one reply about a shop's orders. The code, msg and success fields sit beside a body that
 * is a plain list of order rows, with no wrapper object and no next-page flag. Each BodyBean row
 * carries ids, status numbers, phone numbers, several time strings and money strings. Its food
 * lines reuse the row type of TOBusNewOrderListEntity, so a change to that nested class changes
 * these rows too. Every member is a plain field with a getter and setter: nothing is computed,
 * checked or copied, and a field that was never set stays null, zero or false.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Orders of a take-out shop that wait for pickup / delivery (one page, no paging flag).
 */
public class TOBusOrderDistingListEntity {

    /**
     * Stays 0 if setCode is never called, which cannot be told apart from a reply that really
     * carried 0.
     */
    private int code;
    private String msg;
    /**
     * Defaults to false, so a bean whose setter was never called reads as a failure.
     */
    private boolean success;
    /**
     * Unlike most sibling replies here, the body is the list itself; it is null, not empty, until
     * setBody runs, so callers check for null before iterating.
     */
    private List<BodyBean> body;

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

    /**
     * Returns the stored list reference itself, so adding or removing rows through it changes this
     * bean.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String id;
        private String shopId;
        /**
         * Order state as a bare number; this class gives the values no meaning and does not limit
         * their range.
         */
        private int status;
        /**
         * Kept as an int beside the separate refundId string; nothing here ties the two together.
         */
        private int isAplRef;
        private String refundId;
        private String shopName;
        private String icon;
        private String tel;
        private String riderTel;
        /**
         * All the time fields are kept as text exactly as set; any parsing or comparison of them
         * happens outside this class.
         */
        private String payTime;
        private String makeTime;
        private String distTime;
        private String acceptTime;
        private String applyTime;
        private String dealTime;
        /**
         * Money values are strings, so arithmetic needs parsing first, and a null or non-numeric
         * value fails there rather than here.
         */
        private String distFee;
        /**
         * A stored count that is not derived from list; nothing here keeps it equal to
         * list.size().
         */
        private int foodsCount;
        private String amount;
        /**
         * Food lines of the order, typed by TOBusNewOrderListEntity's nested row class so that
         * both replies share one line shape.
         */
        private List<TOBusNewOrderListEntity.BodyBean.ListBean> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsAplRef() {
            return isAplRef;
        }

        public void setIsAplRef(int isAplRef) {
            this.isAplRef = isAplRef;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getRiderTel() {
            return riderTel;
        }

        public void setRiderTel(String riderTel) {
            this.riderTel = riderTel;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getMakeTime() {
            return makeTime;
        }

        public void setMakeTime(String makeTime) {
            this.makeTime = makeTime;
        }

        public String getDistTime() {
            return distTime;
        }

        public void setDistTime(String distTime) {
            this.distTime = distTime;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getDistFee() {
            return distFee;
        }

        public void setDistFee(String distFee) {
            this.distFee = distFee;
        }

        public int getFoodsCount() {
            return foodsCount;
        }

        public void setFoodsCount(int foodsCount) {
            this.foodsCount = foodsCount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<TOBusNewOrderListEntity.BodyBean.ListBean> getList() {
            return list;
        }

        public void setList(List<TOBusNewOrderListEntity.BodyBean.ListBean> list) {
            this.list = list;
        }
    }
}
