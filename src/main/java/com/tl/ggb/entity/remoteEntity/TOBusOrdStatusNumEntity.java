/*
 * Parses the order counts shown on the merchant console tabs: the shared envelope around a body of
 * three int counts.
 */
package com.tl.ggb.entity.remoteEntity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Order counts per tab of the take-out merchant console; the server names the new-order count "new".
 */
public class TOBusOrdStatusNumEntity {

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
         * new is a Java keyword and cannot name a field, so the field is called newX and this
         * fastjson annotation binds it to the JSON key new. Without the annotation the parser
         * would look for a newX key instead, and the count would stay 0.
         */
        @JSONField(name = "new")
        private int newX;
        /**
         * Like the other counts, this is a primitive that reads 0 when the key is missing.
         */
        private int disting;
        private int refund;

        public int getNewX() {
            return newX;
        }

        public void setNewX(int newX) {
            this.newX = newX;
        }

        public int getDisting() {
            return disting;
        }

        public void setDisting(int disting) {
            this.disting = disting;
        }

        public int getRefund() {
            return refund;
        }

        public void setRefund(int refund) {
            this.refund = refund;
        }
    }
}
