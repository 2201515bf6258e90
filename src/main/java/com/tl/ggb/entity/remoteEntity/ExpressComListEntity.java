/*
 * Models the list of express companies as pairs of code and display name under the usual status
 * fields; body is the list itself, so an empty list yields no entries and a null body must be
 * guarded before iterating.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the express company list.
 */
public class ExpressComListEntity {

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
         * Kept separate from expName; the two are set independently and nothing here ties them
         * together.
         */
        private String expCode;
        private String expName;

        public String getExpCode() {
            return expCode;
        }

        public void setExpCode(String expCode) {
            this.expCode = expCode;
        }

        public String getExpName() {
            return expName;
        }

        public void setExpName(String expName) {
            this.expName = expName;
        }
    }
}
