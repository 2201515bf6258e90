/*
 * Wraps one BodyBean of five int values in the usual envelope: total, cancel, affirm, dispose and
 * state. The accessors are plain field reads and writes with no checks.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the rider complaint counts per state.
 */
public class RiderComplaintCountEntity {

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
         * total is set on its own, and nothing here checks it against cancel, affirm and dispose,
         * so it need not equal their sum.
         */
        private int total;
        private int cancel;
        private int affirm;
        private int dispose;
        /**
         * state is an int stored beside the counters with no range check, and like them it reads 0
         * until set, the same as a real zero.
         */
        private int state;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCancel() {
            return cancel;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }

        public int getAffirm() {
            return affirm;
        }

        public void setAffirm(int affirm) {
            this.affirm = affirm;
        }

        public int getDispose() {
            return dispose;
        }

        public void setDispose(int dispose) {
            this.dispose = dispose;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
