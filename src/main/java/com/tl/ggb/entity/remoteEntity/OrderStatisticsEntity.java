/*
 * Holds order counts by status: the code, msg and success envelope with a body of four int
 * counters, waitPay, waitOut, waitReceive and waitComment.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the order counts per status.
 */
public class OrderStatisticsEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when no body was set, so reading a count needs a null check on body first.
     */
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
         * Each count is a primitive int, so a counter missing from the response reads 0 and cannot
         * be told from a real zero. No total is kept, so a sum must add the four fields.
         */
        private int waitPayCount;
        private int waitOutCount;
        private int waitReceiveCount;
        private int waitCommentCount;

        public int getWaitPayCount() {
            return waitPayCount;
        }

        public void setWaitPayCount(int waitPayCount) {
            this.waitPayCount = waitPayCount;
        }

        public int getWaitOutCount() {
            return waitOutCount;
        }

        public void setWaitOutCount(int waitOutCount) {
            this.waitOutCount = waitOutCount;
        }

        public int getWaitReceiveCount() {
            return waitReceiveCount;
        }

        public void setWaitReceiveCount(int waitReceiveCount) {
            this.waitReceiveCount = waitReceiveCount;
        }

        public int getWaitCommentCount() {
            return waitCommentCount;
        }

        public void setWaitCommentCount(int waitCommentCount) {
            this.waitCommentCount = waitCommentCount;
        }
    }
}
