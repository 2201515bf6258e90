/*
 * Describes one offline shop inside the code/msg/success envelope: name, area, address, contact
 * and phone, business scope, a coordinate pair, a photo, a logo and a list of images. The body and
 * its image rows are plain beans with no checks, so every value is returned exactly as it was
 * stored.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Offline shop introduction.
 */
public class StoreEntity {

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

        private String name;
        private String area;
        private String addr;
        private String contact;
        /**
         * Kept unmasked, as given.
         */
        private String phone;
        private String businessScope;
        /**
         * lat and lng are doubles that default to 0.0, so a store whose coordinates were never set
         * reads as 0,0, which is a valid point; code showing a map cannot tell an unset position
         * from a real one by value alone.
         */
        private double lat;
        private double lng;
        private String photo;
        private String logo;
        /**
         * Each element wraps one image string in an Img object instead of holding strings
         * directly, so reading the images means calling getImg on each; the list is null until
         * set.
         */
        private List<Img> imgs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<Img> getImgs() {
            return imgs;
        }

        public void setImgs(List<Img> imgs) {
            this.imgs = imgs;
        }

        /**
         * A static nested class, so it can be built without a StoreEntity or BodyBean instance.
         */
        public static class Img {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
