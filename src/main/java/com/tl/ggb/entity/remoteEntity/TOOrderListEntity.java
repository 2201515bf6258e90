/*
 * Holds the paged order-list reply as fastjson parses it: a result envelope (code, msg, success)
 * around a BodyBean, whose list has one ListBean per order, and each ListBean carries its food
 * lines as OrderDetailVOListBean rows. The types only store values, so a reader walks body, then
 * list, then orderDetailVOList. Each of those links can be null, because a key missing from the
 * reply leaves the field at its default: null for objects, lists and strings, 0 for ints and false
 * for booleans. Client-side fields such as itemType and the comment fields of a food line also
 * start at those defaults after parsing, until the screen sets them.
 */
package com.tl.ggb.entity.remoteEntity;

import com.alibaba.fastjson.annotation.JSONField;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged take-out orders of the user. A ListBean travels in Intents, hence Serializable. itemType is
 * set on the client to pick the row layout; selected, checked, zan, commentStatus, commentsContent
 * and the images of an OrderDetailVOListBean hold what the comment screen collects. The order
 * amount (total) is named allMoney, as in the order details.
 */
public class TOOrderListEntity implements Serializable {

    /**
     * Result number of the reply. It is 0 when the key is absent, so 0 alone does not show that a
     * code was sent.
     */
    private int code;
    private String msg;
    /**
     * False both when the reply reports failure and when it has no success key, so check it before
     * trusting body.
     */
    private boolean success;
    /**
     * Null when the reply has no body key, for example on some failure replies, so guard it before
     * calling getList().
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

    public static class BodyBean implements Serializable {

        /**
         * False when the key is absent, which looks the same as being on the last page.
         */
        private boolean hasNextPage;
        /**
         * Null when the key is absent and empty when the page has no orders, so a reader has to
         * check for both.
         */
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

        public static class ListBean implements Serializable {

            private String orderId;
            /**
             * Order status kept as raw text, so compare it with string equality and not with ==.
             */
            private String status;
            /**
             * The field and accessor names keep the JSON key's spelling, because fastjson matches
             * keys to these names. Renaming them without a JSONField mapping would leave the value
             * at 0.
             */
            private int is_apl_ref;
            private int shopId;
            private String shopUuid;
            private String shopName;
            private String shopImg;
            private String shopTel;
            private int tkmanId;
            private String tkmanName;
            private String rider;
            private String riderIcon;
            private String riderTel;
            private boolean riderComment;
            private String payTime;
            /**
             * The fee and discount amounts are text, not numbers, so parse them before doing any
             * arithmetic.
             */
            private String distFee;
            private String discounts;
            /**
             * fastjson fills this field from the key allMoney and writes it back under allMoney
             * when serializing. Without the annotation it would look for a key named total and
             * stay null.
             */
            @JSONField(name = "allMoney")
            private String total;
            /**
             * A plain list of text lines, shown as given. It is null when the key is missing.
             */
            private List<String> disString;
            private List<OrderDetailVOListBean> orderDetailVOList;
            /**
             * Never sent by the server, so it stays 0 after parsing until the client assigns a
             * layout type.
             */
            private int itemType;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getIs_apl_ref() {
                return is_apl_ref;
            }

            public void setIs_apl_ref(int is_apl_ref) {
                this.is_apl_ref = is_apl_ref;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopUuid() {
                return shopUuid;
            }

            public void setShopUuid(String shopUuid) {
                this.shopUuid = shopUuid;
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

            public String getShopTel() {
                return shopTel;
            }

            public void setShopTel(String shopTel) {
                this.shopTel = shopTel;
            }

            public int getTkmanId() {
                return tkmanId;
            }

            public void setTkmanId(int tkmanId) {
                this.tkmanId = tkmanId;
            }

            public String getTkmanName() {
                return tkmanName;
            }

            public void setTkmanName(String tkmanName) {
                this.tkmanName = tkmanName;
            }

            public String getRider() {
                return rider;
            }

            public void setRider(String rider) {
                this.rider = rider;
            }

            public String getRiderIcon() {
                return riderIcon;
            }

            public void setRiderIcon(String riderIcon) {
                this.riderIcon = riderIcon;
            }

            public String getRiderTel() {
                return riderTel;
            }

            public void setRiderTel(String riderTel) {
                this.riderTel = riderTel;
            }

            public boolean isRiderComment() {
                return riderComment;
            }

            public void setRiderComment(boolean riderComment) {
                this.riderComment = riderComment;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public List<String> getDisString() {
                return disString;
            }

            public void setDisString(List<String> disString) {
                this.disString = disString;
            }

            public List<OrderDetailVOListBean> getOrderDetailVOList() {
                return orderDetailVOList;
            }

            public void setOrderDetailVOList(List<OrderDetailVOListBean> orderDetailVOList) {
                this.orderDetailVOList = orderDetailVOList;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * One food line of an order. It is Serializable because it is reachable from a
             * ListBean that gets serialized, and Java serialization fails on any non-serializable
             * object in that graph.
             */
            public static class OrderDetailVOListBean implements Serializable {

                /**
                 * The food's id and the id of this line within the order are separate numbers.
                 * Passing one where the other is expected will not be caught by the compiler,
                 * since both are int.
                 */
                private int foodsId;
                private int ordersFoodsId;
                private String title;
                private String imgUrl;
                private String norms;
                /**
                 * The quantity is an int while the unit price is text. A line amount needs the
                 * price parsed first: for example, price "12.50" with num 2 gives 25.00.
                 */
                private int num;
                private String price;
                private String packExp;
                /**
                 * Kept as text, so compare it by value.
                 */
                private String commentStatus;
                private String commentsContent;
                /**
                 * An int filled from the key zan. It stays 0 when the key is absent.
                 */
                private int zan;
                private boolean checked;
                private boolean selected;
                /**
                 * Declared as ArrayList instead of List because ArrayList implements Serializable,
                 * so the selected images travel with the bean. SelectedImageEntity itself must
                 * also be serializable for that to work. The field is null until images are set.
                 */
                private ArrayList<SelectedImageEntity> selectedImageEntities;

                public int getFoodsId() {
                    return foodsId;
                }

                public void setFoodsId(int foodsId) {
                    this.foodsId = foodsId;
                }

                public int getOrdersFoodsId() {
                    return ordersFoodsId;
                }

                public void setOrdersFoodsId(int ordersFoodsId) {
                    this.ordersFoodsId = ordersFoodsId;
                }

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

                public int getZan() {
                    return zan;
                }

                public void setZan(int zan) {
                    this.zan = zan;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public ArrayList<SelectedImageEntity> getSelectedImageEntities() {
                    return selectedImageEntities;
                }

                public void setSelectedImageEntities(ArrayList<SelectedImageEntity> selectedImageEntities) {
                    this.selectedImageEntities = selectedImageEntities;
                }
            }
        }
    }
}
