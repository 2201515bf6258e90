/*
 * Models one after-sale detail as a flat body: a status number, a countdown with a timeout flag, a
 * check time, a cause, a telephone string and a list of images. All fields sit directly on body,
 * with primitives reading 0 or false when unset.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of an after-sale complaint detail.
 */
public class ExplainPostSaleDetailEntity {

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
         * An int whose values this class never interprets; 0 is also what an unset status reads.
         */
        private int status;
        /**
         * A long, so large counts fit without int overflow; the unit is not fixed by this class.
         */
        private long countDown;
        private boolean timeout;
        private String checkTime;
        private String cause;
        private String tel;
        /**
         * Element type is Object, so each element must be checked or cast before use as a string
         * or any other type.
         */
        private List<Object> imgs;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCountDown() {
            return countDown;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public boolean isTimeout() {
            return timeout;
        }

        public void setTimeout(boolean timeout) {
            this.timeout = timeout;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public List<Object> getImgs() {
            return imgs;
        }

        public void setImgs(List<Object> imgs) {
            this.imgs = imgs;
        }
    }
}
