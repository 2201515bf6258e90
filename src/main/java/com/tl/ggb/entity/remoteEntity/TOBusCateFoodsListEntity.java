/*
 * Wraps one category's foods for the merchant console: the shared code/msg/success envelope around
 * a list of BodyBean rows, one per food. Each row carries an id, a title, an image and three
 * separate state fields.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Foods of one category in the merchant console.
 */
public class TOBusCateFoodsListEntity {

    private int code;
    private String msg;
    private boolean success;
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
     * A plain bean that the JSON parser fills through its setters. Missing booleans read false and
     * a missing status reads 0.
     */
    public static class BodyBean {

        /**
         * The id is a String, so compare rows with equals rather than ==.
         */
        private String id;
        private String title;
        private String thumb;
        /**
         * status, disabled and onsale are three independent values. Nothing here keeps them
         * consistent, so a row may carry any combination the server sends.
         */
        private int status;
        private boolean disabled;
        private boolean onsale;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public boolean isOnsale() {
            return onsale;
        }

        public void setOnsale(boolean onsale) {
            this.onsale = onsale;
        }
    }
}
