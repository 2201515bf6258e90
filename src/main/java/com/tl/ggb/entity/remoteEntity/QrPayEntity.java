/*
 * Holds a payment response made of a code, a message, a success flag and one body with order
 * amounts, red packet figures, a shop id and discount text. The outer class and BodyBean both
 * implement Serializable, so a whole instance, body included, can go through Java serialization.
 * Values are only stored and returned; no amount is computed here or checked against another.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;

public class QrPayEntity implements Serializable {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set, so callers reading body fields must check it first.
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

    /**
     * Also implements Serializable because serializing the outer object writes this non-transient
     * field too, and Java would throw NotSerializableException otherwise.
     */
    public static class BodyBean implements Serializable {

        private int userId;
        private String orderCode;
        /**
         * amount and postage are ints, while total, totalMoney, real and the red packet fields are
         * doubles, so a value like 12.5 fits only the double fields. Sums of doubles can carry
         * binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private int amount;
        private int postage;
        private double total;
        private double totalMoney;
        private double useRedPacket;
        private boolean useRedPacketPull;
        private double real;
        /**
         * Typed as Object, so any value is accepted; during Java serialization it must be null or
         * serializable at run time, or writing the body throws NotSerializableException.
         */
        private Object ids;
        private double redPacket;
        private double redPacketAfter;
        private int shopId;
        private double useRegRpkg;
        /**
         * The three discount fields are Strings, not numbers, so any arithmetic on them needs
         * parsing first.
         */
        private String areaDiscounts;
        private String freedistribution;
        private String discounts;

        /**
         * Needed because declaring the full constructor below removes Java's implicit no-argument
         * constructor; reflection-based parsers create an empty BodyBean here and fill it through
         * the setters.
         */
        public BodyBean() {
        }

        /**
         * Copies each argument into the field of the same name, in field declaration order.
         * Swapping two doubles of the same type, such as total and totalMoney, would still compile
         * and would store the values in the wrong fields.
         */
        public BodyBean(int userId, String orderCode, int amount, int postage, double total, double totalMoney, double useRedPacket, boolean useRedPacketPull, double real, Object ids, double redPacket, double redPacketAfter, int shopId, double useRegRpkg, String areaDiscounts, String freedistribution, String discounts) {
            this.userId = userId;
            this.orderCode = orderCode;
            this.amount = amount;
            this.postage = postage;
            this.total = total;
            this.totalMoney = totalMoney;
            this.useRedPacket = useRedPacket;
            this.useRedPacketPull = useRedPacketPull;
            this.real = real;
            this.ids = ids;
            this.redPacket = redPacket;
            this.redPacketAfter = redPacketAfter;
            this.shopId = shopId;
            this.useRegRpkg = useRegRpkg;
            this.areaDiscounts = areaDiscounts;
            this.freedistribution = freedistribution;
            this.discounts = discounts;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getAreaDiscounts() {
            return areaDiscounts;
        }

        public void setAreaDiscounts(String areaDiscounts) {
            this.areaDiscounts = areaDiscounts;
        }

        public String getFreedistribution() {
            return freedistribution;
        }

        public void setFreedistribution(String freedistribution) {
            this.freedistribution = freedistribution;
        }

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getPostage() {
            return postage;
        }

        public void setPostage(int postage) {
            this.postage = postage;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getUseRedPacket() {
            return useRedPacket;
        }

        public void setUseRedPacket(double useRedPacket) {
            this.useRedPacket = useRedPacket;
        }

        public boolean isUseRedPacketPull() {
            return useRedPacketPull;
        }

        public void setUseRedPacketPull(boolean useRedPacketPull) {
            this.useRedPacketPull = useRedPacketPull;
        }

        public double getReal() {
            return real;
        }

        public void setReal(double real) {
            this.real = real;
        }

        public Object getIds() {
            return ids;
        }

        public void setIds(Object ids) {
            this.ids = ids;
        }

        public double getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(double redPacket) {
            this.redPacket = redPacket;
        }

        public double getRedPacketAfter() {
            return redPacketAfter;
        }

        public void setRedPacketAfter(double redPacketAfter) {
            this.redPacketAfter = redPacketAfter;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public double getUseRegRpkg() {
            return useRegRpkg;
        }

        public void setUseRegRpkg(double useRegRpkg) {
            this.useRegRpkg = useRegRpkg;
        }
    }
}
