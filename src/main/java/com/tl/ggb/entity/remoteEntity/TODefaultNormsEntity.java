/*
 * Holds the reply for a food's default spec choice. The code, msg and success fields wrap a
 * BodyBean that holds the list of chosen spec value ids and one ItemBean with the matching item's
 * id, spec text and price. Everything is a plain field with a getter and setter, so the bean does
 * not check that normses and item agree.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Default spec choice of a take-out food: the ids of the chosen spec values and the matching item.
 */
public class TODefaultNormsEntity {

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
         * A boxed Integer list, so an element can be null and fails when unboxed to int; the order
         * is kept as set.
         */
        private List<Integer> normses;
        private ItemBean item;

        public List<Integer> getNormses() {
            return normses;
        }

        public void setNormses(List<Integer> normses) {
            this.normses = normses;
        }

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public static class ItemBean {

            private int id;
            private String norms;
            /**
             * The price is text, so it must be parsed before any sum.
             */
            private String price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNorms() {
                return norms;
            }

            public void setNorms(String norms) {
                this.norms = norms;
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
