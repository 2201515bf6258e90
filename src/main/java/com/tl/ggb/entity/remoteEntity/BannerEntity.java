/*
 * Holds a response made of a numeric code, a message, a success flag and a list of banner items.
 * Each item carries ids, an image path, an order number and audit text, and through
 * SimpleBannerInfo it can also serve as an XBanner banner item. Fields are only stored and
 * returned, with no checks between them.
 */
package com.tl.ggb.entity.remoteEntity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class BannerEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set; a list passed in is stored as given, not copied, so later changes to it show
     * through getBody.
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

    /**
     * Extending the library's SimpleBannerInfo lets these items be passed where XBanner expects
     * banner data; getXBannerUrl below is the library hook it overrides.
     */
    public static class BodyBean extends SimpleBannerInfo {

        private int rotaryId;
        private String uuid;
        private int relationId;
        private String imagePath;
        /**
         * Stored as given; nothing in this class sorts items by it.
         */
        private int orderNum;
        private String auditStatus;
        private String auditTime;
        private String auditUser;
        private String reason;


        public int getRotaryId() {
            return rotaryId;
        }

        public void setRotaryId(int rotaryId) {
            this.rotaryId = rotaryId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getRelationId() {
            return relationId;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Returns Object although the field is a String, as do the three audit getters after it,
         * so callers must cast to use the text.
         */
        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public Object getAuditUser() {
            return auditUser;
        }

        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }
}
