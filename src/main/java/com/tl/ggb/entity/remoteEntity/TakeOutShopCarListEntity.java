/*
 * Holds a cart-list reply: the code, msg and success status fields plus a list of BodyBean
 * entries, one per cart line, each with item id, uuid, count, price and packing fee. Fields are
 * plain and setters store values unchecked.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Items in the user's cart of one take-out shop.
 */
public class TakeOutShopCarListEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * A list rather than a single object, unlike the settlement and account replies; null until
     * setBody.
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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private int itemId;
        private String uuid;
        private int num;
        /**
         * price and packExp are doubles, so a caller can multiply directly with no string parsing:
         * price 12.5 and num 2 give 25.0.
         */
        private double price;
        private double packExp;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPackExp() {
            return packExp;
        }

        public void setPackExp(double packExp) {
            this.packExp = packExp;
        }
    }
}
