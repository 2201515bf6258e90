/*
 * Holds one order reply in which code, msg and success wrap a BodyBean. The body carries the
 * order's state, shop and contact data, money values, a detailList of item lines and a mapList of
 * name and value pairs. The outer class and every nested class implement Serializable, so the
 * whole body graph can be written as one object, but only while each List set into it is itself
 * serializable. All members are plain fields with getters and setters, with nothing derived or
 * checked.
 */
package com.tl.ggb.entity.remoteEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A user's take-out order. The BodyBean travels in Intents (comment, refund), hence Serializable.
 */
public class TOOrderDetailEntity implements Serializable {

    /**
     * No class here declares serialVersionUID, so the default one derived from the class shape
     * applies, and adding or removing a field changes it.
     */
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setBody runs; serializing the outer object writes the body along with it.
     */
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

    /**
     * Serializable on its own, so it can be written without the outer reply; every field it holds
     * is a primitive, a String or a List of the two nested Serializable types.
     */
    public static class BodyBean implements Serializable {

        /**
         * orderId is text here, while TOCommAndComplaintListEntity holds orderId as an int, so ids
         * need converting when passed between the two.
         */
        private String orderId;
        /**
         * status and isAplRef are bare ints; the class attaches no meaning to their values.
         */
        private int status;
        private int isAplRef;
        /**
         * timeout stays text; any countdown based on it is worked out outside the bean.
         */
        private String timeout;
        private int shopId;
        /**
         * The shop is identified both by the int shopId and by shopUuid; nothing keeps them in
         * step.
         */
        private String shopUuid;
        private String shopName;
        private String shopImg;
        private String shopTel;
        private String bazaarPhone;
        private String name;
        private String sex;
        private String tel;
        private String specificAddr;
        private String takeName;
        private String takeTel;
        /**
         * distFee and allMoney are doubles, unlike the string money fields of the list replies, so
         * they add without parsing; as binary doubles, 0.1 + 0.2 comes out as 0.30000000000000004,
         * so sums need rounding before display.
         */
        private double distFee;
        private double allMoney;
        /**
         * discounts stays text, and the bean relates it to neither money field.
         */
        private String discounts;
        /**
         * Serialization writes the List object itself, so a List implementation that is not
         * Serializable makes writing the body fail with NotSerializableException.
         */
        private List<DetailListBean> detailList;
        /**
         * Name and value pairs are kept in list order; nothing prevents a name from repeating, and
         * every entry is kept.
         */
        private List<MapListBean> mapList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsAplRef() {
            return isAplRef;
        }

        public void setIsAplRef(int isAplRef) {
            this.isAplRef = isAplRef;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getShopTel() {
            return shopTel;
        }

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public String getBazaarPhone() {
            return bazaarPhone;
        }

        public void setBazaarPhone(String bazaarPhone) {
            this.bazaarPhone = bazaarPhone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getSpecificAddr() {
            return specificAddr;
        }

        public void setSpecificAddr(String specificAddr) {
            this.specificAddr = specificAddr;
        }

        public String getTakeName() {
            return takeName;
        }

        public void setTakeName(String takeName) {
            this.takeName = takeName;
        }

        public String getTakeTel() {
            return takeTel;
        }

        public void setTakeTel(String takeTel) {
            this.takeTel = takeTel;
        }

        public double getDistFee() {
            return distFee;
        }

        public void setDistFee(double distFee) {
            this.distFee = distFee;
        }

        public double getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(double allMoney) {
            this.allMoney = allMoney;
        }

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
        }

        /**
         * Returns the stored list reference, so changes made through it show up in this body and
         * in anything serialized from it later.
         */
        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        /**
         * One item line of the order; it is Serializable so that it can be written inside the
         * body.
         */
        public static class DetailListBean implements Serializable {

            private String uuid;
            private String title;
            private String imgUrl;
            private String norms;
            /**
             * num is an int while price is text, so a line total needs price parsed and multiplied
             * by num, e.g. "12.5" and 2 give 25.0; the bean does neither.
             */
            private int num;
            private String price;
            /**
             * packExp is text as well and is not added into price here.
             */
            private String packExp;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getNorms() {
                return norms;
            }

            public void setNorms(String norms) {
                this.norms = norms;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPackExp() {
                return packExp;
            }

            public void setPackExp(String packExp) {
                this.packExp = packExp;
            }
        }

        /**
         * Both parts are plain strings; nothing here makes the names unique.
         */
        public static class MapListBean implements Serializable {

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
    }
}
