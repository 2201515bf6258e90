/*
 * Models an order summary in three levels: body holds the overall count, total, postage and a city
 * flag, each entry of body.list groups the goods of one shop with that shop's own totals, and each
 * entry of that group's list is one line item. The name ListBean exists only inside ListBeanX, so
 * a line item is ConfirmGoodsEntity.BodyBean.ListBeanX.ListBean. Amounts change type between
 * levels: the body totals are Float, while the per-shop totals and item prices are String.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the order confirmation: goods grouped per shop with totals. Wrapper types read as
 * null when the key is absent.
 */
public class ConfirmGoodsEntity {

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
         * Primitive, so it reads 0 rather than null when absent, unlike the Float totals beside
         * it.
         */
        private int totalCount;
        /**
         * Assigning getTotal to a float variable unboxes it, which throws NullPointerException
         * when the value is null; check for null first.
         */
        private Float total;
        /**
         * Same unboxing rule as total: a null postage throws when read into a float.
         */
        private Float postage;
        /**
         * Three states are possible: true, false and null; an if test on getSpecialCity throws
         * NullPointerException when it is null, while Boolean.TRUE.equals(getSpecialCity()) reads
         * null as false.
         */
        private Boolean specialCity;
        private List<ListBeanX> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public Float getTotal() {
            return total;
        }

        public void setTotal(Float total) {
            this.total = total;
        }

        public Float getPostage() {
            return postage;
        }

        public void setPostage(Float postage) {
            this.postage = postage;
        }

        public Boolean getSpecialCity() {
            return specialCity;
        }

        public void setSpecialCity(Boolean specialCity) {
            this.specialCity = specialCity;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            private String shopName;
            private int goodsCount;
            /**
             * A String, unlike the Float total on BodyBean, so summing shop totals needs each one
             * parsed first.
             */
            private String total;
            private String postageStr;
            private List<ListBean> list;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPostageStr() {
                return postageStr;
            }

            public void setPostageStr(String postageStr) {
                this.postageStr = postageStr;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String title;
                private String img;
                /**
                 * Primitive int, so an unset value reads 0.
                 */
                private int num;
                private String price;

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
            }
        }
    }
}
