/*
 * Carries the category list as id-and-name pairs placed directly in the body, with no paging
 * wrapper around it.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Take-out shop categories (one tab each).
 */
public class ToStoreClassifyEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * A List sits directly in the body here, unlike the object bodies in similar replies. It is
     * null when absent, so check before calling size().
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
         * Reads 0 when absent, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
