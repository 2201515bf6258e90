/*
 * Holds the detail of one mall order as a three-level tree. The envelope's body carries order-wide
 * fields and a shopList; each ShopListBean carries a shop's name, phone, postage and its
 * goodsVOList; and each GoodsVOListBean is one ordered line. Readers walk body, then shopList,
 * then goodsVOList, and any level can be null when never set, so each needs a check before it is
 * iterated. Nothing is computed here: money values arrive and stay as strings, and totals are not
 * derived from the lines.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of a mall order detail.
 */
public class OrderDetailsEntity {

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
         * orderId is an int and defaults to 0, while orderCode is text. The two are separate
         * fields and neither is derived from the other.
         */
        private int orderId;
        private String orderCode;
        /**
         * An int code for the order state. Its values and their meanings are not defined here, so
         * any mapping lives with the reader.
         */
        private int status;
        /**
         * needPay and allIntegral are strings, so summing or comparing them needs parsing first.
         * An amount such as "12.50" stays exactly as received.
         */
        private String needPay;
        private String allIntegral;
        private String createTime;
        /**
         * createTime, outTime and doneTime are text timestamps, and any that were never set read
         * null.
         */
        private String outTime;
        private String doneTime;
        /**
         * name, tel and specificAddr sit at order level, so one value covers every shop in
         * shopList.
         */
        private String name;
        private String tel;
        private String specificAddr;
        private List<ShopListBean> shopList;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNeedPay() {
            return needPay;
        }

        public void setNeedPay(String needPay) {
            this.needPay = needPay;
        }

        public String getAllIntegral() {
            return allIntegral;
        }

        public void setAllIntegral(String allIntegral) {
            this.allIntegral = allIntegral;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getSpecificAddr() {
            return specificAddr;
        }

        public void setSpecificAddr(String specificAddr) {
            this.specificAddr = specificAddr;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public static class ShopListBean {

            private String shopName;
            private String shopTel;
            /**
             * Shop-level postage is a String, while GoodsVOListBean.postage is a float. Convert
             * one form before comparing or adding them.
             */
            private String postage;
            private List<GoodsVOListBean> goodsVOList;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopTel() {
                return shopTel;
            }

            public void setShopTel(String shopTel) {
                this.shopTel = shopTel;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public List<GoodsVOListBean> getGoodsVOList() {
                return goodsVOList;
            }

            public void setGoodsVOList(List<GoodsVOListBean> goodsVOList) {
                this.goodsVOList = goodsVOList;
            }

            public static class GoodsVOListBean {

                private String orderGoodsId;
                private String title;
                private String img;
                /**
                 * num is an int count, so a missing value reads as 0. price is text and must be
                 * parsed before multiplying by num, e.g. "3.00" times 2 gives 6.00.
                 */
                private int num;
                private String price;
                /**
                 * A float postage holds binary approximations, so a value such as 0.1 is not
                 * exact; round or format it before display.
                 */
                private float postage;

                public String getOrderGoodsId() {
                    return orderGoodsId;
                }

                public void setOrderGoodsId(String orderGoodsId) {
                    this.orderGoodsId = orderGoodsId;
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

                public float getPostage() {
                    return postage;
                }

                public void setPostage(float postage) {
                    this.postage = postage;
                }
            }
        }
    }
}
