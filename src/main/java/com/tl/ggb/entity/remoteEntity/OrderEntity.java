/*
 * Holds one page of mall orders. The envelope's body pairs hasNextPage with a list of ListBeanX
 * orders, and each ListBeanX groups one shop's goods as ListBean lines. Only ListBeanX and
 * ListBean implement Serializable; the envelope and BodyBean do not, so a single order can travel
 * on its own but the page cannot be serialized whole. ListBean's comment fields start null until
 * set.
 */
package com.tl.ggb.entity.remoteEntity;

import com.tl.ggb.entity.localEntity.SelectedImageEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of a mall order page. Orders are Serializable because they are passed to other screens
 * as Intent extras; commentStatus, commentsContent and selectedImageEntities are also written by
 * the comment screen.
 */
public class OrderEntity {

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
         * Unset reads false, the same as a final page.
         */
        private boolean hasNextPage;
        private List<ListBeanX> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Because ListBeanX and ListBean are static nested classes, they hold no reference to an
         * outer instance, which lets them be serialized without the envelope.
         */
        public static class ListBeanX implements Serializable {

            private int orderId;
            /**
             * ids is a single String, not a list, and its format is not defined here.
             */
            private String ids;
            /**
             * shopId and orderId are ints and read 0 when missing, so a 0 cannot be told apart
             * from an absent id.
             */
            private int shopId;
            private String shopName;
            private String shopTel;
            private int status;
            /**
             * goodsCount, postage and total are text even though they hold quantities and money.
             * Parse them before arithmetic, and note that total is not recomputed from the lines.
             */
            private String goodsCount;
            private String postage;
            private String total;
            /**
             * This field is also named list, like BodyBean.list, but it holds ListBean goods lines
             * rather than orders.
             */
            private List<ListBean> list;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getIds() {
                return ids;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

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

            public String getShopTel() {
                return shopTel;
            }

            public void setShopTel(String shopTel) {
                this.shopTel = shopTel;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(String goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {

                private int id;
                private String goodsId;
                private String title;
                private String img;
                /**
                 * num and price are both strings here, unlike the int num in the order detail
                 * response, so parse each before computing a line amount.
                 */
                private String num;
                private String price;
                /**
                 * commentStatus is a String, so any state check compares text rather than numbers.
                 */
                private String commentStatus;
                private String commentsContent;
                /**
                 * Serializing a ListBean also serializes this list, so it succeeds only if the
                 * SelectedImageEntity objects in it are serializable. A null list serializes as
                 * null.
                 */
                private List<SelectedImageEntity> selectedImageEntities;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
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

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getCommentStatus() {
                    return commentStatus;
                }

                public void setCommentStatus(String commentStatus) {
                    this.commentStatus = commentStatus;
                }

                public String getCommentsContent() {
                    return commentsContent;
                }

                public void setCommentsContent(String commentsContent) {
                    this.commentsContent = commentsContent;
                }

                public List<SelectedImageEntity> getSelectedImageEntities() {
                    return selectedImageEntities;
                }

                /**
                 * Stores the given list by reference, so later changes to that list show up here.
                 */
                public void setSelectedImageEntities(List<SelectedImageEntity> selectedImageEntities) {
                    this.selectedImageEntities = selectedImageEntities;
                }
            }
        }
    }
}
