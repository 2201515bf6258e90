/*
 * Holds one order record as eight String fields with plain getters and setters and no envelope of
 * its own. Every field, including the times and money amounts, is text, so the class accepts any
 * value, leaves parsing to callers and returns null for a field never set.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * One rider order record (entry of RiderTakeOrderRecordEntity / RiderTodayOrderEntity).
 */
public class RiderOrderEntity {

    private String orderCode;
    private String shopName;
    private String acceptBy;
    private String telHide;
    /**
     * startTime and consumeTime are separate Strings, and nothing here computes one from the
     * other.
     */
    private String startTime;
    private String consumeTime;
    /**
     * income and foodsAmount are Strings, so adding or comparing them needs parsing first.
     */
    private String income;
    private String foodsAmount;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAcceptBy() {
        return acceptBy;
    }

    public void setAcceptBy(String acceptBy) {
        this.acceptBy = acceptBy;
    }

    public String getTelHide() {
        return telHide;
    }

    public void setTelHide(String telHide) {
        this.telHide = telHide;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getFoodsAmount() {
        return foodsAmount;
    }

    public void setFoodsAmount(String foodsAmount) {
        this.foodsAmount = foodsAmount;
    }
}
