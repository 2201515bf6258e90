/*
 * Holds a shop's menu reply: an envelope whose body lists categories, and each category lists its
 * foods. The server fills names, ids, prices and counts. select, num and pPosition arrive as false
 * or 0 unless sent, and the client updates them while the menu is on screen. pPosition links a
 * food back to its category's index in body, so a food with pPosition 2 belongs to body.get(2).
 * That link holds only while body keeps its order.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Menu of a take-out shop: categories with their foods. select (category) and num, pPosition (food)
 * are kept on the client: the highlighted category, the count in the cart and the category index.
 */
public class TakeOutFoodClassifyEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no body key and empty for a shop with no categories.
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

        private String name;
        /**
         * Set by the client, so it is false after parsing. Nothing here stops more than one
         * category being marked, so keeping a single one selected is up to the caller.
         */
        private boolean select;
        /**
         * The foods in this category, or null when the key is absent.
         */
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public static class ListBean {

            private int id;
            private String uuid;
            private String title;
            private String thumb;
            /**
             * The price is text, so a cart sum has to parse it. For example, price "8.00" with num
             * 2 gives 16.00.
             */
            private String price;
            /**
             * Counts sent by the server. Each defaults to 0 when its key is absent.
             */
            private int sales;
            private int ups;
            /**
             * itemCount and defaultItem are ints sent with the food. Nothing here relates them to
             * num.
             */
            private int itemCount;
            private int defaultItem;
            /**
             * Starts at 0 after parsing and is changed only by the client.
             */
            private int num;
            /**
             * Starts at 0 after parsing. Until the client sets it, every food points at the first
             * category.
             */
            private int pPosition;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public int getDefaultItem() {
                return defaultItem;
            }

            public void setDefaultItem(int defaultItem) {
                this.defaultItem = defaultItem;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * The accessors keep the lower-case p after get and set. Renaming them to getPPosition
             * may change the property name a bean mapper derives.
             */
            public int getpPosition() {
                return pPosition;
            }

            public void setpPosition(int pPosition) {
                this.pPosition = pPosition;
            }
        }
    }
}
