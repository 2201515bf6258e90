/*
 * Holds a settings reply: code, msg and success, then one BodyBean with two boolean switches and
 * five printer strings. The booleans default to false and the strings to null, so an instance
 * never filled reads as all switches off and no printer.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Settings of a take-out shop: auto-accept, closed, and its printer.
 */
public class ToBusinessSetingEntity {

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
         * The boolean fields use is-prefixed getters, isAutoMake and isClosed, while the string
         * fields use get-prefixed ones.
         */
        private boolean autoMake;
        private boolean closed;
        /**
         * The printer strings are stored unchecked; nothing here requires the type, address,
         * merchant and device fields to be set together.
         */
        private String printerType;
        private String printerAddr;
        private String printerMerchant;
        private String deviceid;
        /**
         * devicesecret is held as plain text in a regular field and returned as is by its getter.
         * toString is not overridden, so default string conversion does not print it.
         */
        private String devicesecret;

        public boolean isAutoMake() {
            return autoMake;
        }

        public void setAutoMake(boolean autoMake) {
            this.autoMake = autoMake;
        }

        public boolean isClosed() {
            return closed;
        }

        public void setClosed(boolean closed) {
            this.closed = closed;
        }

        public String getPrinterType() {
            return printerType;
        }

        public void setPrinterType(String printerType) {
            this.printerType = printerType;
        }

        public String getPrinterAddr() {
            return printerAddr;
        }

        public void setPrinterAddr(String printerAddr) {
            this.printerAddr = printerAddr;
        }

        public String getPrinterMerchant() {
            return printerMerchant;
        }

        public void setPrinterMerchant(String printerMerchant) {
            this.printerMerchant = printerMerchant;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public String getDevicesecret() {
            return devicesecret;
        }

        public void setDevicesecret(String devicesecret) {
            this.devicesecret = devicesecret;
        }
    }
}
