/*
 * Holds the cart reply: an envelope whose body lists one BodyBean per shop, and each shop lists
 * its goods as ListBean rows. Totals, discounts and fees are strings and are not computed here, so
 * any sum over selected goods has to parse prices. The shop-level select flag and each goods-level
 * select flag are independent fields. Nothing here keeps them in step, so code that changes one
 * has to update the other, for example clearing a shop's flag when one of its goods is unselected.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * The user's take-out carts, one per shop. The select flags are toggled by the cart screen.
 */
public class TakeOutAllShopCarEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no body key and empty when the user has no carts.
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

        private int shopId;
        private String shopName;
        private String shopLogo;
        /**
         * Two amounts from the reply, both text. The difference between them is not stored, so
         * showing a saving means parsing both.
         */
        private String oldTotal;
        private String total;
        /**
         * Discount values from the reply, kept as text and never applied to total here.
         */
        private String areaDiscounts;
        private String discountsAmount;
        /**
         * A text value kept exactly as sent, so parse it before comparing it with a total.
         */
        private String freedistribution;
        /**
         * Set only by the client. It is false after parsing unless the reply carries the key.
         */
        private boolean select;
        /**
         * The goods of this shop. It is null if the key is absent, which an adapter has to handle
         * as an empty shop.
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

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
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

        public String getAreaDiscounts() {
            return areaDiscounts;
        }

        public void setAreaDiscounts(String areaDiscounts) {
            this.areaDiscounts = areaDiscounts;
        }

        public String getDiscountsAmount() {
            return discountsAmount;
        }

        public void setDiscountsAmount(String discountsAmount) {
            this.discountsAmount = discountsAmount;
        }

        public String getFreedistribution() {
            return freedistribution;
        }

        public void setFreedistribution(String freedistribution) {
            this.freedistribution = freedistribution;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One goods line in a shop's cart.
         */
        public static class ListBean {

            /**
             * Identifies the cart line. It is 0 when the key is missing, which cannot be told
             * apart from a real id of 0.
             */
            private int id;
            private String title;
            private String img;
            private String norms;
            /**
             * The count is an int and the unit price is text. For example, num 3 with price "4.00"
             * gives 12.00 only after the price is parsed.
             */
            private int num;
            private String price;
            /**
             * A text value shown as sent and never added to price here.
             */
            private String packExp;
            /**
             * False after parsing unless the reply carries the key. It changes independently of
             * the enclosing shop's select.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
