/*
 * Holds one complaint reply in which code, msg and success wrap a single BodyBean rather than a
 * list. That body names the rider both as text and by riderId, and keeps the complaint text, a
 * status number and three time strings. All members are plain fields with getters and setters, so
 * nothing here moves the status or fills in a time; those values are only stored.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * A complaint about a rider and its state (status 1: being handled).
 */
public class TOComplaintDetailEntity {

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
         * The rider appears both as text and as riderId; nothing keeps the two in step.
         */
        private String rider;
        private int riderId;
        /**
         * Only stored; the class does not check that a given status has its matching time set.
         */
        private int status;
        private String complainContext;
        /**
         * The time fields stay text, and one that was never set reads as null, so a display must
         * handle the missing case.
         */
        private String complainTime;
        private String affirmTime;
        private String cancelTime;

        public String getRider() {
            return rider;
        }

        public void setRider(String rider) {
            this.rider = rider;
        }

        public int getRiderId() {
            return riderId;
        }

        public void setRiderId(int riderId) {
            this.riderId = riderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getComplainContext() {
            return complainContext;
        }

        public void setComplainContext(String complainContext) {
            this.complainContext = complainContext;
        }

        public String getComplainTime() {
            return complainTime;
        }

        public void setComplainTime(String complainTime) {
            this.complainTime = complainTime;
        }

        public String getAffirmTime() {
            return affirmTime;
        }

        public void setAffirmTime(String affirmTime) {
            this.affirmTime = affirmTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }
    }
}
