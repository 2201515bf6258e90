/*
 * Holds a shop reply: code, msg and success, then one BodyBean with the shop's identity, contact,
 * coordinates, delivery time and fee, and open state. The body also carries text fields, discount
 * strings, an area discount and two counts. Setters store values as given, with no validation or
 * conversion.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * A take-out shop's page header and details.
 */
public class TakeOutStoreEntity {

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
         * shopId is an int here but a String in TaskListBean and ToBusinessInfoEntity, so matching
         * ids across these types needs a conversion.
         */
        private int shopId;
        private String shopName;
        private String shopLogo;
        private String addr;
        private String phone;
        /**
         * No range check keeps lat in -90..90 or lng in -180..180, and an unset pair reads 0.0,
         * 0.0.
         */
        private double lat;
        private double lng;
        private String distTime;
        /**
         * distFee is a float here, while other take-out replies carry fees as strings. A float
         * keeps about seven significant digits, so 3.5 is exact but 0.1 is not.
         */
        private float distFee;
        /**
         * An instance whose setClosed was never called reports false.
         */
        private boolean closed;
        private String businessHours;
        private String notice;
        private String tags;
        private String disinfection;
        /**
         * free_distribution is a String, unlike the float distFee; no conversion between them is
         * done here.
         */
        private String free_distribution;
        /**
         * Null until setDiscounts; elements are stored unparsed.
         */
        private List<String> discounts;
        /**
         * The field starts with a lower-case f followed by capitals, so its accessors are
         * getfAreaDiscounts and setfAreaDiscounts, with a lower-case f after get and set. It is
         * null until set.
         */
        private FAreaDiscountsBean fAreaDiscounts;
        /**
         * foodsCount and comments are ints defaulting to 0, so an unset count cannot be told apart
         * from a real zero.
         */
        private int foodsCount;
        private int comments;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getDistTime() {
            return distTime;
        }

        public void setDistTime(String distTime) {
            this.distTime = distTime;
        }

        public float getDistFee() {
            return distFee;
        }

        public void setDistFee(float distFee) {
            this.distFee = distFee;
        }

        public boolean isClosed() {
            return closed;
        }

        public void setClosed(boolean closed) {
            this.closed = closed;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getDisinfection() {
            return disinfection;
        }

        public void setDisinfection(String disinfection) {
            this.disinfection = disinfection;
        }

        public String getFree_distribution() {
            return free_distribution;
        }

        public void setFree_distribution(String free_distribution) {
            this.free_distribution = free_distribution;
        }

        public List<String> getDiscounts() {
            return discounts;
        }

        public void setDiscounts(List<String> discounts) {
            this.discounts = discounts;
        }

        public FAreaDiscountsBean getfAreaDiscounts() {
            return fAreaDiscounts;
        }

        public void setfAreaDiscounts(FAreaDiscountsBean fAreaDiscounts) {
            this.fAreaDiscounts = fAreaDiscounts;
        }

        public int getFoodsCount() {
            return foodsCount;
        }

        public void setFoodsCount(int foodsCount) {
            this.foodsCount = foodsCount;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        /**
         * Area discount: take subtract off when the order reaches full.
         */
        public static class FAreaDiscountsBean {

            /**
             * Both are floats. With full 30 and subtract 5, an order of 32 reaches the threshold
             * and becomes 27, while 29.9 does not. The comparison and subtraction are left to the
             * code that reads these values.
             */
            private float full;
            private float subtract;

            public float getFull() {
                return full;
            }

            public void setFull(float full) {
                this.full = full;
            }

            public float getSubtract() {
                return subtract;
            }

            public void setSubtract(float subtract) {
                this.subtract = subtract;
            }
        }
    }
}
