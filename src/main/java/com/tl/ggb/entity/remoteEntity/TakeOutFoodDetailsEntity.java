/*
 * Holds the food-detail reply: an envelope whose body describes one food, with slide images, sales
 * counts, a default item carrying its own id, image and price, and a list of recent comments, each
 * with its picture list. commentCount is a separate number and is not derived from
 * comments.size(), so the two may differ. Any nested object or list is null when its key is
 * missing from the reply.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * A take-out food with its default item and latest comments.
 */
public class TakeOutFoodDetailsEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no body key, so check it before reading the food.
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

    public static class BodyBean {

        private String uuid;
        private String title;
        private String description;
        /**
         * Slide image addresses as plain strings. The list is null when the key is absent and may
         * be empty.
         */
        private List<String> slides;
        private int sales;
        private int ups;
        private int itemCount;
        private String shopName;
        private String shopUuid;
        /**
         * Null when the reply has no defaultItem key, so guard it before reading its price or id.
         */
        private DefaultItemBean defaultItem;
        /**
         * Sent as its own number, so it can exceed the number of entries in comments.
         */
        private int commentCount;
        /**
         * Only the comments the reply includes. It is null when the key is absent.
         */
        private List<CommentsBean> comments;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getSlides() {
            return slides;
        }

        public void setSlides(List<String> slides) {
            this.slides = slides;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public DefaultItemBean getDefaultItem() {
            return defaultItem;
        }

        public void setDefaultItem(DefaultItemBean defaultItem) {
            this.defaultItem = defaultItem;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * The default item of the food. Its id is an int and its price and packExp are text, so
         * parse them before doing arithmetic.
         */
        public static class DefaultItemBean {

            private int id;
            private String img;
            private String price;
            private String packExp;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

        /**
         * One comment. score is a float, so a fractional rating such as 4.5 is kept as sent, and
         * it is 0 when the key is missing.
         */
        public static class CommentsBean {

            private String comment;
            private float score;
            /**
             * The field and accessor names follow the JSON key's spelling, because fastjson
             * matches keys to these names. Renaming them without a JSONField mapping would leave
             * the value null.
             */
            private String nikename;
            private String usernameHide;
            private String icon;
            private String createTime;
            /**
             * Each picture is wrapped in an object holding a single img string, so a caller needs
             * a list of image strings has to map over this list. It is null when the key is
             * absent.
             */
            private List<PicsBean> pics;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public String getNikename() {
                return nikename;
            }

            public void setNikename(String nikename) {
                this.nikename = nikename;
            }

            public String getUsernameHide() {
                return usernameHide;
            }

            public void setUsernameHide(String usernameHide) {
                this.usernameHide = usernameHide;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public void setPics(List<PicsBean> pics) {
                this.pics = pics;
            }

            /**
             * A single picture entry whose only field is the image string.
             */
            public static class PicsBean {

                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
