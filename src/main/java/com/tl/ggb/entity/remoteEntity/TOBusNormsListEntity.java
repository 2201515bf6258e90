/*
 * Plain holder for a reply made of code, msg, success and a body list, where each BodyBean row
 * carries an id and a cateName, all set and read through getters and setters.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Spec groups (norms categories) defined by a take-out shop.
 */
public class TOBusNormsListEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Stays null until setBody is called; nothing here creates an empty list.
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

    /**
     * Static, so a row can be created without an outer TOBusNormsListEntity instance.
     */
    public static class BodyBean {

        private String id;
        private String cateName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }
}
