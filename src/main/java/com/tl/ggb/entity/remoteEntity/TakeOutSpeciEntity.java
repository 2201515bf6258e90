/*
 * Holds a spec reply: code, msg and success, then a list of BodyBean groups, each a category name
 * with its NormsesBean options. Each option carries an id, a label and two booleans with setters.
 * Both booleans default to false, so a freshly built option is neither selected nor enabled until
 * set.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Spec groups of a take-out food; select and enable are set by the spec picker on the client.
 */
public class TakeOutSpeciEntity {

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

        private String cateName;
        /**
         * Null until setNormses. A group with no options needs a null or empty check before
         * iterating.
         */
        private List<NormsesBean> normses;

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public List<NormsesBean> getNormses() {
            return normses;
        }

        public void setNormses(List<NormsesBean> normses) {
            this.normses = normses;
        }

        public static class NormsesBean {

            /**
             * id is an int, distinct from the norms label string. The class does not check that
             * ids are unique within a group.
             */
            private int id;
            private String norms;
            /**
             * Both booleans start false for every new instance, since Java defaults fields.
             * Nothing here stops an option having select true while enable is false.
             */
            private boolean select;
            private boolean enable;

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }
        }
    }
}
