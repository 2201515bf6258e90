/*
 * Holds a business-hours response: the code, msg and success envelope, and a body list whose
 * BodyBean entries each pair a startTime with an endTime.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the take-out business hours: one entry per time range.
 */
public class MrgHoursBean {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when never set. An empty list and a null list are different states.
     */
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
         * Both bounds are plain strings. No ordering between startTime and endTime is checked, and
         * comparing them needs parsing first.
         */
        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
