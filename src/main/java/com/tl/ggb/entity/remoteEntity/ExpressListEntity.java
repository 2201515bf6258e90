/*
 * Models the parcels of one order as a list in body, each parcel with its carrier name, tracking
 * number, a receive flag stored as an int and the images of the goods inside it. Unlike the paged
 * responses it has no hasNextPage field.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the parcels of an order.
 */
public class ExpressListEntity {

    private int code;
    private String msg;
    private boolean success;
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

        private String expName;
        private String trackNo;
        /**
         * Stored as an int, not a boolean, and no value is interpreted here; an unset value reads
         * 0.
         */
        private int isReceive;
        private List<VoListBean> voList;

        public String getExpName() {
            return expName;
        }

        public void setExpName(String expName) {
            this.expName = expName;
        }

        public String getTrackNo() {
            return trackNo;
        }

        public void setTrackNo(String trackNo) {
            this.trackNo = trackNo;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public List<VoListBean> getVoList() {
            return voList;
        }

        public void setVoList(List<VoListBean> voList) {
            this.voList = voList;
        }

        public static class VoListBean {

            /**
             * The only field of VoListBean, so each element is just one image string.
             */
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
