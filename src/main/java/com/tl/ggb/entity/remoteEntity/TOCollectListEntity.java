/*
 * Wraps a reply about collected shops in three layers: the outer object with code, msg and
 * success, a BodyBean holding only the list, and one ListBean per shop. Each ListBean has its own
 * foods list of FoodsBean title and thumb pairs. Reaching a food takes getBody(), then getList(),
 * then getFoods(), and any of these returns null when its setter was never called. All members are
 * plain fields behind getters and setters, with no derived values and no copying of lists.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Take-out shops the user collected, with a few of their foods.
 */
public class TOCollectListEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setBody runs, so callers guard it before reading the list.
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

        /**
         * The only member of the body; there is no paging flag here, unlike
         * TOCommAndComplaintListEntity.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Row id as an int, kept apart from shopId; nothing here relates the two.
             */
            private int id;
            private int shopId;
            /**
             * The shop is identified twice, by the int shopId and by this string; the class keeps
             * them independent and checks no match between them.
             */
            private String shopUuid;
            private String shopName;
            private String shopLogo;
            private int shopSales;
            /**
             * distFee, time and distance are text while shopSales is an int, so any of the three
             * needs parsing before arithmetic or numeric sorting.
             */
            private String distFee;
            private String time;
            private String distance;
            /**
             * Stored as given: the bean neither caps nor orders the entries, and the getter hands
             * back the same list.
             */
            private List<FoodsBean> foods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getShopLogo() {
                return shopLogo;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public int getShopSales() {
                return shopSales;
            }

            public void setShopSales(int shopSales) {
                this.shopSales = shopSales;
            }

            public String getDistFee() {
                return distFee;
            }

            public void setDistFee(String distFee) {
                this.distFee = distFee;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public List<FoodsBean> getFoods() {
                return foods;
            }

            public void setFoods(List<FoodsBean> foods) {
                this.foods = foods;
            }

            /**
             * Minimal food entry with only a title and a thumb string; it carries no id of the
             * food.
             */
            public static class FoodsBean {

                private String title;
                private String thumb;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }
    }
}
