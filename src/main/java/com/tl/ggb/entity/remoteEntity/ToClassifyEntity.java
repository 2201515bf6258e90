/*
 * Holds a category reply: code, msg and success with a list of BodyBean entries, each only a name
 * and a title string, both stored unchecked.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Shop categories of the take-out home page; title is the icon URL.
 */
public class ToClassifyEntity {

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

    public static class BodyBean {

        /**
         * name and title are plain strings with no link between them. body is null until setBody,
         * so a caller needs a check before iterating.
         */
        private String name;
        private String title;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
