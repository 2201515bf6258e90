/*
 * Carries one settlement reply: the code, msg and success status fields, then a BodyBean with the
 * shop, its fees and discounts as strings, the two totals as doubles, and a list of ListBean
 * lines. The outer class and both nested classes implement Serializable, so a whole instance can
 * be written by Java serialization, provided the List set into it is itself a serializable
 * implementation. No serialVersionUID is declared, so the serial version is computed from the
 * class shape, and writer and reader must use the same class.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Settlement of one take-out cart, handed to the confirm-order screen in an Intent.
 */
public class TakeOutScSettelEntity implements Serializable {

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

    /**
     * Must stay Serializable along with ListBean. If either dropped it, serializing the outer
     * object would throw NotSerializableException once it reached a non-null body or list element.
     */
    public static class BodyBean implements Serializable {

        private int shopId;
        private String shopName;
        /**
         * packExp appears both here and on each ListBean. Nothing in this class sums the lines
         * into this value.
         */
        private String packExp;
        private String distFee;
        /**
         * discounts, areaDiscounts and freedistribution are plain strings with no parsing here,
         * unlike totalMoney and total, which are doubles.
         */
        private String discounts;
        private String areaDiscounts;
        private String freedistribution;
        /**
         * Doubles hold binary fractions, so an amount such as 0.1 is not stored exactly. Format
         * before display to avoid long decimal tails.
         */
        private double totalMoney;
        private double total;
        /**
         * Null until setList. The setter stores the given list reference itself, so later changes
         * to that list show through getList.
         */
        private List<ListBean> list;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPackExp() {
            return packExp;
        }

        public void setPackExp(String packExp) {
            this.packExp = packExp;
        }

        public String getDistFee() {
            return distFee;
        }

        public void setDistFee(String distFee) {
            this.distFee = distFee;
        }

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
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

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One line of the settlement. price and packExp are strings while num is an int, so a line
         * total needs price parsed before multiplying by num.
         */
        public static class ListBean implements Serializable {

            private int itemId;
            private String title;
            private String img;
            private String norms;
            private int num;
            private String price;
            private String packExp;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getNorms() {
                return norms;
            }

            public void setNorms(String norms) {
                this.norms = norms;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPackExp() {
                return packExp;
            }

            public void setPackExp(String packExp) {
                this.packExp = packExp;
            }
        }
    }
}
