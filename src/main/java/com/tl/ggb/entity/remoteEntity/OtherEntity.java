/*
 * Stores the code, msg and success envelope, plus a body of priceSection and ids, with no logic of
 * its own.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the specification second level: the item ids still available and their price.
 */
public class OtherEntity {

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
         * priceSection is a String, so the reader shows or parses its content; no numeric form is
         * kept.
         */
        private String priceSection;
        /**
         * The elements are boxed Integers, so unboxing a null element into an int throws
         * NullPointerException. An empty list differs from a null one.
         */
        private List<Integer> ids;

        public String getPriceSection() {
            return priceSection;
        }

        public void setPriceSection(String priceSection) {
            this.priceSection = priceSection;
        }

        public List<Integer> getIds() {
            return ids;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }
    }
}
