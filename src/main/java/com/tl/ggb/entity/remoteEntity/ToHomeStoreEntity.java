/*
 * Models a paged list of shops as nested static classes. The envelope carries code, message,
 * success flag and a BodyBean. The BodyBean carries a next-page flag and the shop entries, and
 * each entry holds its discount lines, an area discount and sample foods. Reading goes top-down:
 * body, then list, then each shop's nested lists. Any level is null when it was never set, so each
 * step needs a null check before going deeper. Every class is a mutable bean with a no-argument
 * constructor and one getter and setter per field.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Paged take-out shops (home page, category and search lists).
 */
public class ToHomeStoreEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set, so calling getBody().getList() on a reply without a body throws
     * NullPointerException.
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

    /**
     * Static nested, so it can be created on its own, without an outer ToHomeStoreEntity instance,
     * unlike a non-static inner class.
     */
    public static class BodyBean {

        /**
         * Defaults to false when not set, so a reply missing this flag reads the same as a last
         * page.
         */
        private boolean hasNextPage;
        /**
         * Holds the entries of one page only. Null when absent, which is not the same as an empty
         * list, so check for null before calling size() or iterating.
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

        /**
         * One shop entry; its text fields stay null and its numbers zero until filled.
         */
        public static class ListBean {

            private int shopId;
            private String shopUuid;
            private String shopName;
            private String shopLogo;
            /**
             * Kept as text rather than a number, so arithmetic or sorting needs parsing first. As
             * text, "100" sorts before "20".
             */
            private String shopSalesVolume;
            /**
             * Also text; a value such as "2.5" must go through Double.parseDouble before it can be
             * added to a total.
             */
            private String distFee;
            /**
             * Reads 0.0 both when absent and when truly zero, so the two cases cannot be told
             * apart.
             */
            private double distance;
            /**
             * Defaults to false when the key is absent, so such a shop reads as not closed.
             */
            private boolean closed;
            /**
             * A single string, not a list; any splitting into separate tags has to happen outside
             * this class.
             */
            private String tags;
            private String disinfection;
            /**
             * The underscore carries into the accessors, getFree_distribution and
             * setFree_distribution, and into the bean property name.
             */
            private String free_distribution;
            /**
             * Discount lines whose amounts are text; null when absent rather than empty.
             */
            private List<DiscountsBean> discounts;
            /**
             * A single object, not a list, and its amounts are numeric, unlike those in discounts.
             */
            private FAreaDiscountsBean fAreaDiscounts;
            private List<FoodsBean> foods;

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

            public String getShopSalesVolume() {
                return shopSalesVolume;
            }

            public void setShopSalesVolume(String shopSalesVolume) {
                this.shopSalesVolume = shopSalesVolume;
            }

            public String getDistFee() {
                return distFee;
            }

            public void setDistFee(String distFee) {
                this.distFee = distFee;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public boolean isClosed() {
                return closed;
            }

            public void setClosed(boolean closed) {
                this.closed = closed;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getDisinfection() {
                return disinfection;
            }

            public void setDisinfection(String disinfection) {
                this.disinfection = disinfection;
            }

            public String getFree_distribution() {
                return free_distribution;
            }

            public void setFree_distribution(String free_distribution) {
                this.free_distribution = free_distribution;
            }

            public List<DiscountsBean> getDiscounts() {
                return discounts;
            }

            public void setDiscounts(List<DiscountsBean> discounts) {
                this.discounts = discounts;
            }

            /**
             * The lower-case f after "get" matters for JavaBeans decapitalization.
             * getfAreaDiscounts yields property fAreaDiscounts, matching the field, whereas
             * getFAreaDiscounts would yield FAreaDiscounts.
             */
            public FAreaDiscountsBean getfAreaDiscounts() {
                return fAreaDiscounts;
            }

            public void setfAreaDiscounts(FAreaDiscountsBean fAreaDiscounts) {
                this.fAreaDiscounts = fAreaDiscounts;
            }

            public List<FoodsBean> getFoods() {
                return foods;
            }

            public void setFoods(List<FoodsBean> foods) {
                this.foods = foods;
            }

            /**
             * Both values are text, so displayed amounts keep whatever formatting they arrived
             * with.
             */
            public static class DiscountsBean {

                private String full;
                private String subtractStr;

                public String getFull() {
                    return full;
                }

                public void setFull(String full) {
                    this.full = full;
                }

                public String getSubtractStr() {
                    return subtractStr;
                }

                public void setSubtractStr(String subtractStr) {
                    this.subtractStr = subtractStr;
                }
            }

            public static class FAreaDiscountsBean {

                /**
                 * Stored as float, so a value such as 0.1 is held as roughly 0.100000001. Printing
                 * it may need rounding to two places.
                 */
                private float full;
                private float subtract;

                public float getFull() {
                    return full;
                }

                public void setFull(float full) {
                    this.full = full;
                }

                public float getSubtract() {
                    return subtract;
                }

                public void setSubtract(float subtract) {
                    this.subtract = subtract;
                }
            }

            /**
             * A sample food item; its price is text like the other amounts in this entry.
             */
            public static class FoodsBean {

                private String title;
                private String thumb;
                private String price;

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
