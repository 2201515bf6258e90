/*
 * Models a shopping cart in the code/msg/success envelope as a list of shop rows, each with a shop
 * name, a select flag and its goods items. Each item holds an id, photo, title, price text, spec
 * text, a count and its own select flag. The shop flag and the item flags are plain fields with no
 * link between them, so code that selects a whole shop has to set each item's flag itself, and the
 * reverse.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Mall shopping cart: one row per shop, each with its goods. The select flags are toggled by the
 * cart screen.
 */
public class ShopCarEntity {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String shopName;
            /**
             * Setting this flag never touches the items' flags, and clearing one item never clears
             * this one, so the caller must keep both levels in step.
             */
            private boolean select;
            /**
             * The getter returns this list itself, so removing an item through it removes it from
             * the cart held here; null until set.
             */
            private List<ItemsBean> items;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {

                private int id;
                private String photo;
                private String title;
                /**
                 * The price is text, so a line total needs parsing: for "12.50" with num 2, the
                 * total is 25.00 once converted.
                 */
                private String newPriceStr;
                private String guige;
                /**
                 * Plain int with no bounds check, so a count of 0 or a negative count is stored as
                 * given.
                 */
                private int num;
                /**
                 * False by default, so a newly built item starts unselected.
                 */
                private boolean select;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getNewPriceStr() {
                    return newPriceStr;
                }

                public void setNewPriceStr(String newPriceStr) {
                    this.newPriceStr = newPriceStr;
                }

                public String getGuige() {
                    return guige;
                }

                public void setGuige(String guige) {
                    this.guige = guige;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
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
}
