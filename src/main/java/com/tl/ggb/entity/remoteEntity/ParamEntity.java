/*
 * Holds a parameter-list response: the code, msg and success envelope, and a body list of name and
 * value pairs kept in list order, with no lookup by name.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the goods parameter list.
 */
public class ParamEntity {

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
     * A plain name and value pair. Duplicate names are not merged, and finding one by name means
     * scanning the list.
     */
    public static class BodyBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
