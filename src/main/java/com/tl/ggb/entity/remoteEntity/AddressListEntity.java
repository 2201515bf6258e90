/*
 * Models a reply that lists delivery addresses: status code, message, success flag and a list of
 * entries. Only the entry type is Serializable and the outer reply is not. So a single entry can
 * go into an Intent, but the whole reply cannot.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the delivery-address list. body is a list; each entry is Serializable because it is
 * passed to other screens as an Intent extra.
 */
public class AddressListEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null rather than empty when the reply has no list, so check it before iterating.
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
     * Has no serialVersionUID, so the JVM computes one from the class's shape. Adding or removing
     * a field changes it, and an instance written with the old shape then fails to read back.
     */
    public static class BodyBean implements Serializable {

        /**
         * Server id of the address. It is 0 if the reply leaves it out.
         */
        private int id;
        private String receiverName;
        private String tel;
        private String areaStr;
        private String specificAddr;
        private String info;
        private String label;
        /**
         * Marks the default address. Nothing here stops several entries from being true at once.
         */
        private boolean defaultAddr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public void setAreaStr(String areaStr) {
            this.areaStr = areaStr;
        }

        public String getSpecificAddr() {
            return specificAddr;
        }

        public void setSpecificAddr(String specificAddr) {
            this.specificAddr = specificAddr;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isDefaultAddr() {
            return defaultAddr;
        }

        public void setDefaultAddr(boolean defaultAddr) {
            this.defaultAddr = defaultAddr;
        }
    }
}
