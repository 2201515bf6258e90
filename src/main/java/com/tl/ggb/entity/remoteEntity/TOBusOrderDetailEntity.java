/*
 * Parses one take-out order for the merchant-side detail view. The code/msg/success envelope wraps
 * a BodyBean holding status flags, customer and rider contacts, money fields, food lines in
 * ListBean and extra name/value rows in MapListBean. Unlike the order list entities, it carries no
 * order id or shop id. Its ListBean is a separate class from
 * TOBusNewOrderListEntity.BodyBean.ListBean and adds norms, num and packExp. None of these classes
 * implements Serializable.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Take-out order as the merchant (or rider) sees it.
 */
public class TOBusOrderDetailEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * This is null when the reply has no body, so check it before reading fields.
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

    public static class BodyBean {

        /**
         * status and isAplRef are raw ints from the server. This class gives them no meaning and
         * checks no combination of them.
         */
        private int status;
        private int isAplRef;
        private String refundId;
        /**
         * A primitive int, so it reads 0 when the reply omits it. The unit is whatever the server
         * uses, and nothing here counts it down.
         */
        private int countDown;
        /**
         * Three name fields arrive side by side, and nothing here chooses which one to use.
         */
        private String username;
        private String usernameHide;
        /**
         * This is spelled nikename to match the JSON key. Renaming the field and its accessors
         * changes the key the parser looks for.
         */
        private String nikename;
        private String icon;
        private String addr;
        private String tel;
        private String rider;
        private String riderTel;
        /**
         * Reason texts; either one is null when the reply omits it.
         */
        private String cancelRea;
        private String refundRea;
        /**
         * Money is held as text, so convert it before any arithmetic.
         */
        private String distFee;
        /**
         * Sent by the server, not computed from list or from each line's num.
         */
        private int foodsCount;
        private String amount;
        private List<ListBean> list;
        /**
         * Rows are kept in reply order. Because this is a List and not a map, duplicate names are
         * kept and there is no lookup by name.
         */
        private List<MapListBean> mapList;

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

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public int getCountDown() {
            return countDown;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsernameHide() {
            return usernameHide;
        }

        public void setUsernameHide(String usernameHide) {
            this.usernameHide = usernameHide;
        }

        public String getNikename() {
            return nikename;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getRider() {
            return rider;
        }

        public void setRider(String rider) {
            this.rider = rider;
        }

        public String getRiderTel() {
            return riderTel;
        }

        public void setRiderTel(String riderTel) {
            this.riderTel = riderTel;
        }

        public String getCancelRea() {
            return cancelRea;
        }

        public void setCancelRea(String cancelRea) {
            this.cancelRea = cancelRea;
        }

        public String getRefundRea() {
            return refundRea;
        }

        public void setRefundRea(String refundRea) {
            this.refundRea = refundRea;
        }

        public String getDistFee() {
            return distFee;
        }

        public void setDistFee(String distFee) {
            this.distFee = distFee;
        }

        public int getFoodsCount() {
            return foodsCount;
        }

        public void setFoodsCount(int foodsCount) {
            this.foodsCount = foodsCount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        /**
         * A food line of this order. It has more fields than the list entities' food line, so the
         * two types cannot be swapped.
         */
        public static class ListBean {

            private String title;
            private String img;
            /**
             * Spec text for the line as sent; it is not split into TOBusNormsListEntity groups
             * here.
             */
            private String norms;
            /**
             * A primitive quantity that reads 0 when missing. price and packExp stay text, so any
             * sum over the lines must parse them first.
             */
            private int num;
            private String price;
            private String packExp;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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
         * One name/value row of text. Both parts are strings, so any number in value stays
         * unparsed.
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
    }
}
