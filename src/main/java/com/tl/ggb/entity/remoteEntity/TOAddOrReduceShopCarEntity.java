/*
 * Holds the server's reply to a take-out cart add or remove call. The reply is parsed into the
 * shared code/msg/success envelope and a single BodyBean of cart totals. Callers check success,
 * then read the counts and amounts from body. A screen may later write startPoint into that same
 * body object.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Take-out cart totals after adding or removing one item. startPoint is not sent by the server: the
 * screen stores there the on-screen position the "fly to cart" animation starts from.
 */
public class TOAddOrReduceShopCarEntity {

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
         * This is a primitive int, so a reply without foodsCount leaves 0 here rather than null.
         */
        private int foodsCount;
        /**
         * Amounts stay as text and nothing in this class parses or adds them, so a caller that
         * compares or sums them must convert them first.
         */
        private String oldTotal;
        private String total;
        private String money;
        private String distFee;
        private String packExp;
        /**
         * The setter stores this exact array reference and the getter returns it, with no copy and
         * no length check. It stays null until some code calls setStartPoint.
         */
        private int[] startPoint;

        public int getFoodsCount() {
            return foodsCount;
        }

        public void setFoodsCount(int foodsCount) {
            this.foodsCount = foodsCount;
        }

        public String getOldTotal() {
            return oldTotal;
        }

        public void setOldTotal(String oldTotal) {
            this.oldTotal = oldTotal;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDistFee() {
            return distFee;
        }

        public void setDistFee(String distFee) {
            this.distFee = distFee;
        }

        public String getPackExp() {
            return packExp;
        }

        public void setPackExp(String packExp) {
            this.packExp = packExp;
        }

        public int[] getStartPoint() {
            return startPoint;
        }

        public void setStartPoint(int[] startPoint) {
            this.startPoint = startPoint;
        }
    }
}
