/*
 * Models a city list as groups, each pairing an initial with the cities filed under it; body is
 * itself a list, so one response yields many groups. Only the innermost city type implements
 * Serializable, so a single city can be serialized on its own while the groups and the wrapper
 * cannot.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the city list, grouped by initial letter. Cities are Serializable for Intent extras.
 */
public class CityEntity {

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

        private String initial;
        /**
         * Null until set; a group whose list is null still has an initial, so code iterating the
         * cities must guard for it.
         */
        private List<ListBean> list;

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
