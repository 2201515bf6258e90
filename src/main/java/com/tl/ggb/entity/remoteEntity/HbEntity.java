/*
 * Holds one reply: a code, msg and success status and a BodyBean of three string fields, all moved
 * through plain accessors.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Response of the wallet balances (red packet, points).
 */
public class HbEntity {

    private int code;
    private String msg;
    /**
     * If success was never set it reads false, and body is then still null.
     */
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
         * rpkg, redPacket and integral are all strings, so reading them as numbers means parsing
         * them first. A null or non-numeric value makes a parse such as Double.parseDouble throw.
         */
        private String rpkg;
        private String redPacket;
        private String integral;

        public String getRpkg() {
            return rpkg;
        }

        public void setRpkg(String rpkg) {
            this.rpkg = rpkg;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
