/*
 * Models a list of discount rules, each a pair of threshold and reduction strings with an optional
 * id, under the usual status fields; body itself is the list.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the take-out full-reduction rules. id stays null on a rule added on the client.
 */
public class DiscountEntity {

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
         * Typed as String rather than int so that null stays possible; an int field would read 0
         * instead.
         */
        private String id;
        /**
         * Both full and subtract are strings, so comparing an order amount against full needs
         * parsing first.
         */
        private String full;
        private String subtract;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getSubtract() {
            return subtract;
        }

        public void setSubtract(String subtract) {
            this.subtract = subtract;
        }
    }
}
