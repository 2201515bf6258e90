/*
 * Carries a list of take-out delivery addresses inside the shared code/msg/success envelope, with
 * one BodyBean per address. Both the outer class and BodyBean implement Serializable so that a
 * single address can be put in an Intent. Neither class declares a serialVersionUID, so the JVM
 * derives one from the class shape, and that derived id changes whenever the fields change.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Take-out delivery addresses. A BodyBean travels in an Intent, hence Serializable. local is true
 * for an address the shop (named in the request) delivers to.
 */
public class TOAddrListEntity implements Serializable {

    private int code;
    private String msg;
    private boolean success;
    /**
     * This is null when the reply has no body key; an empty JSON array gives an empty list
     * instead.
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
     * Every field is a String, int or boolean, all of which are serializable, so the whole bean
     * can go into an Intent. Any field added later must also be serializable, or writing the bean
     * throws NotSerializableException.
     */
    public static class BodyBean implements Serializable {

        /**
         * A numeric id, so a reply without an id reads as 0, not null.
         */
        private int id;
        private String receiverName;
        /**
         * Kept as the raw int the server sends; this class maps no value to a label.
         */
        private int sex;
        private String tel;
        private String areaStr;
        private String info;
        private String specificAddr;
        private String label;
        private boolean defaultAddr;
        /**
         * The server sets this relative to the shop passed in the request, so the same address can
         * read true for one shop and false for another.
         */
        private boolean local;
        private String cityId;
        private String areaId;
        /**
         * Longitude and latitude travel as strings. Parse them, for example with
         * Double.parseDouble, before handing them to any map or distance code.
         */
        private String lng;
        private String lat;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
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

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSpecificAddr() {
            return specificAddr;
        }

        public void setSpecificAddr(String specificAddr) {
            this.specificAddr = specificAddr;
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

        public boolean isLocal() {
            return local;
        }

        public void setLocal(boolean local) {
            this.local = local;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
