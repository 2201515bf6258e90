/*
 * Carries one page of orders for comment and complaint handling. The outer reply holds code, msg
 * and success, and its BodyBean holds hasNextPage and the list. Each ListBean order row holds shop
 * data, totals, the complain flag and a list of OrderDetailVOListBean lines that have only a title
 * and an image. A caller pages by reading the list and asking for more only while hasNextPage is
 * true. All members are plain fields with getters and setters; nothing is derived or validated.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Paged take-out orders that can be commented on or complained about.
 */
public class TOCommAndComplaintListEntity {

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
         * False by default, so a body whose flag was never set is read as the last page, which
         * ends paging rather than repeating it.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int orderId;
            private int shopId;
            /**
             * Status is text in this reply, whereas TOBusOrderDistingListEntity and
             * TOOrderDetailEntity hold it as an int, so status handling cannot be shared without
             * conversion.
             */
            private String status;
            private String shopName;
            private String shopImg;
            /**
             * distFee and total are strings while allNum is an int count; none of them is computed
             * from orderDetailVOList.
             */
            private String distFee;
            private int allNum;
            private String total;
            private String tkmanName;
            /**
             * Defaults to false when never set.
             */
            private boolean complain;
            private List<OrderDetailVOListBean> orderDetailVOList;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopImg() {
                return shopImg;
            }

            public void setShopImg(String shopImg) {
                this.shopImg = shopImg;
            }

            public String getDistFee() {
                return distFee;
            }

            public void setDistFee(String distFee) {
                this.distFee = distFee;
            }

            public int getAllNum() {
                return allNum;
            }

            public void setAllNum(int allNum) {
                this.allNum = allNum;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getTkmanName() {
                return tkmanName;
            }

            public void setTkmanName(String tkmanName) {
                this.tkmanName = tkmanName;
            }

            /**
             * This boolean getter uses the get prefix rather than is, unlike isSuccess and
             * isHasNextPage, so callers read it through getComplain().
             */
            public boolean getComplain() {
                return complain;
            }

            public void setComplain(boolean complain) {
                this.complain = complain;
            }

            public List<OrderDetailVOListBean> getOrderDetailVOList() {
                return orderDetailVOList;
            }

            public void setOrderDetailVOList(List<OrderDetailVOListBean> orderDetailVOList) {
                this.orderDetailVOList = orderDetailVOList;
            }

            /**
             * One entry per item in the order, holding only a title and an image, with no count or
             * price of its own.
             */
            public static class OrderDetailVOListBean {

                private String title;
                private String imgUrl;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }
    }
}
