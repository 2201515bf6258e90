/*
 * Holds an after-sale detail response. The envelope's body carries the case status and type,
 * amount, times, contact and shipping fields, plus two lists: mapList of name and value pairs, and
 * refundImgList of image addresses. Everything is stored and returned as given; no countdown,
 * formatting or status logic runs here. Unset fields keep Java defaults, so a missing remaining
 * time reads 0 and a missing list reads null.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of an after-sale (refund / exchange) detail. The remaining times are in milliseconds.
 */
public class PostSaleDetailEntity {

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
         * status is an int code with no meanings defined here, while afType is a String, so
         * readers must not assume the two share a value set.
         */
        private int status;
        private String afType;
        /**
         * money stays as the received text, so formatting and comparison work on the string unless
         * the reader parses it.
         */
        private String money;
        /**
         * time and shopTime are text timestamps, and nothing here relates them to remainTime.
         */
        private String time;
        private String shopTime;
        /**
         * remainTime and alRemainTime are longs, wide enough for millisecond spans beyond the int
         * limit of about 24.8 days. An unset value reads 0, which cannot be told apart from time
         * already run out.
         */
        private long remainTime;
        private long alRemainTime;
        /**
         * closeReason stays null unless the response carries one, so check it before display.
         */
        private String closeReason;
        /**
         * shopAfId is a String, not a number, so compare it as text.
         */
        private String shopAfId;
        private String shopAfTel;
        private String shopUserName;
        private String expSpecificAddr;
        /**
         * expSpecificAddr and userSpecificAddr are separate fields, and neither is filled from the
         * other.
         */
        private String userSpecificAddr;
        /**
         * companyCode and expCompany are independent strings, and nothing keeps them consistent
         * with each other.
         */
        private String companyCode;
        private String expCompany;
        /**
         * expName and trackNo form one set of shipping fields and shopExpName and shopTrackNo form
         * a parallel set. Each set must be read together, since no field links a name to its
         * tracking number.
         */
        private String expName;
        private String trackNo;
        private String shopExpName;
        private String shopTrackNo;
        /**
         * Both lists are stored by reference and are null when unset, so check each before
         * iterating.
         */
        private List<MapListBean> mapList;
        private List<RefundImgListBean> refundImgList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAfType() {
            return afType;
        }

        public void setAfType(String afType) {
            this.afType = afType;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getShopTime() {
            return shopTime;
        }

        public void setShopTime(String shopTime) {
            this.shopTime = shopTime;
        }

        public long getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(long remainTime) {
            this.remainTime = remainTime;
        }

        public long getAlRemainTime() {
            return alRemainTime;
        }

        public void setAlRemainTime(long alRemainTime) {
            this.alRemainTime = alRemainTime;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public void setCloseReason(String closeReason) {
            this.closeReason = closeReason;
        }

        public String getShopAfId() {
            return shopAfId;
        }

        public void setShopAfId(String shopAfId) {
            this.shopAfId = shopAfId;
        }

        public String getShopAfTel() {
            return shopAfTel;
        }

        public void setShopAfTel(String shopAfTel) {
            this.shopAfTel = shopAfTel;
        }

        public String getShopUserName() {
            return shopUserName;
        }

        public void setShopUserName(String shopUserName) {
            this.shopUserName = shopUserName;
        }

        public String getExpSpecificAddr() {
            return expSpecificAddr;
        }

        public void setExpSpecificAddr(String expSpecificAddr) {
            this.expSpecificAddr = expSpecificAddr;
        }

        public String getUserSpecificAddr() {
            return userSpecificAddr;
        }

        public void setUserSpecificAddr(String userSpecificAddr) {
            this.userSpecificAddr = userSpecificAddr;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getExpCompany() {
            return expCompany;
        }

        public void setExpCompany(String expCompany) {
            this.expCompany = expCompany;
        }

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

        public String getShopExpName() {
            return shopExpName;
        }

        public void setShopExpName(String shopExpName) {
            this.shopExpName = shopExpName;
        }

        public String getShopTrackNo() {
            return shopTrackNo;
        }

        public void setShopTrackNo(String shopTrackNo) {
            this.shopTrackNo = shopTrackNo;
        }

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public List<RefundImgListBean> getRefundImgList() {
            return refundImgList;
        }

        public void setRefundImgList(List<RefundImgListBean> refundImgList) {
            this.refundImgList = refundImgList;
        }

        /**
         * mapList entries are name and value pairs kept in list order, and duplicate names are not
         * merged.
         */
        public static class MapListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class RefundImgListBean {

            /**
             * imgUrl is the only field, so each list entry wraps a single image address string.
             */
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
