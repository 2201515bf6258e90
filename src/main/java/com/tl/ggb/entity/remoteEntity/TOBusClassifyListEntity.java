/*
 * Wraps a take-out shop's food categories inside the shared code/msg/success envelope. Each
 * BodyBean row has an int id, a name and a count.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Food categories of a take-out shop.
 */
public class TOBusClassifyListEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * This is null if the reply has no body, so check it before iterating.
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

        /**
         * An int id, while TOBusNormsListEntity.BodyBean uses a String id for its own categories.
         */
        private int id;
        private String cateName;
        /**
         * A primitive, so a row without a count reads 0.
         */
        private int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
