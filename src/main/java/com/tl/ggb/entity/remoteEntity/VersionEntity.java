/*
 * Wraps the update-check result in a three-field body under the usual envelope.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Reply of version/get: the newest version code (as text), whether updating is required, and the
 * download URL.
 */
public class VersionEntity {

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
         * Text: under String.compareTo, "10" sorts before "9". Ordering versions therefore needs
         * Integer.parseInt first.
         */
        private String version;
        /**
         * Because the field is named isUse, the accessors are isIsUse and setIsUse and the bean
         * property is isUse. Defaults to false when absent.
         */
        private boolean isUse;
        private String downUrl;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public boolean isIsUse() {
            return isUse;
        }

        public void setIsUse(boolean isUse) {
            this.isUse = isUse;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }
    }
}
