/*
 * Holds a response made of a code, a message, a success flag and one body. The body holds area,
 * contact, certificate and health image strings, several status flags, and a nested CheckBean with
 * review data. The body and CheckBean are plain field holders whose getters return exactly what
 * their setters last stored; nothing converts values or checks them against each other. Many
 * fields are typed as Object, so what they contain depends entirely on what fills them, and
 * callers must test the runtime type before casting.
 */
package com.tl.ggb.entity.remoteEntity;

public class RiderInfoEntity {

    /**
     * code, msg and success are set independently; nothing here ties success to any particular
     * code value.
     */
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set; callers must check it before reading any body field, or a
     * NullPointerException follows.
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
     * Getters and setters appear in a different order from the field declarations; this has no
     * effect, since each pair touches only its own field.
     */
    public static class BodyBean {

        private int userId;
        /**
         * areaId holds a single int while areaIds holds a String; they are stored separately, and
         * nothing here keeps them in step.
         */
        private int areaId;
        private String areaStr;
        /**
         * Typed as Object, like backCause, checkTime, pay, update, sharePhone and shareName below,
         * so any value is accepted and the declared type gives no guarantee of a String or a
         * number.
         */
        private Object shareBy;
        /**
         * An int that reads 0 until set; this class assigns no meaning to any value.
         */
        private int status;
        private Object backCause;
        private String enterTime;
        /**
         * This checkTime is an Object and is separate from CheckBean's String checkTime; setting
         * one does not change the other.
         */
        private Object checkTime;
        /**
         * addr, tel and applyName are free-form Strings stored without trimming or format checks.
         */
        private String addr;
        private String tel;
        private String applyName;
        /**
         * certFace, certWrong, halfLength, icon and health are Strings stored as given; nothing in
         * this class interprets their contents.
         */
        private String certFace;
        private String certWrong;
        private String healthDate;
        /**
         * Like the other boolean flags here, this is false until set, so a missing value and an
         * explicit false cannot be told apart.
         */
        private boolean depositCash;
        /**
         * Null until set, so code such as getCheck().getStatus() must test getCheck() for null
         * first.
         */
        private CheckBean check;
        private Object pay;
        private Object update;
        private String areaIds;
        /**
         * checking and checkBack are independent booleans; nothing here stops both from being true
         * at once.
         */
        private boolean checking;
        private boolean checkBack;
        private boolean orderSwitch;
        private String halfLength;
        private Object sharePhone;
        private Object shareName;
        private String icon;
        private boolean hide;
        private String health;

        public String getHalfLength() {
            return halfLength;
        }

        public void setHalfLength(String halfLength) {
            this.halfLength = halfLength;
        }

        public Object getSharePhone() {
            return sharePhone;
        }

        public void setSharePhone(Object sharePhone) {
            this.sharePhone = sharePhone;
        }

        public Object getShareName() {
            return shareName;
        }

        public void setShareName(Object shareName) {
            this.shareName = shareName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Boolean getters use the is prefix, which JavaBean-based tools read as a property named
         * without it, here orderSwitch.
         */
        public boolean isOrderSwitch() {
            return orderSwitch;
        }

        public void setOrderSwitch(boolean orderSwitch) {
            this.orderSwitch = orderSwitch;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public void setAreaStr(String areaStr) {
            this.areaStr = areaStr;
        }

        public Object getShareBy() {
            return shareBy;
        }

        public void setShareBy(Object shareBy) {
            this.shareBy = shareBy;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getBackCause() {
            return backCause;
        }

        public void setBackCause(Object backCause) {
            this.backCause = backCause;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public Object getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Object checkTime) {
            this.checkTime = checkTime;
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

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getCertFace() {
            return certFace;
        }

        public void setCertFace(String certFace) {
            this.certFace = certFace;
        }

        public String getCertWrong() {
            return certWrong;
        }

        public void setCertWrong(String certWrong) {
            this.certWrong = certWrong;
        }

        public String getHealthDate() {
            return healthDate;
        }

        public void setHealthDate(String healthDate) {
            this.healthDate = healthDate;
        }

        public boolean isDepositCash() {
            return depositCash;
        }

        public void setDepositCash(boolean depositCash) {
            this.depositCash = depositCash;
        }

        /**
         * Returns the same CheckBean instance that was stored, not a copy, so changes made through
         * it are seen by every holder of this body.
         */
        public CheckBean getCheck() {
            return check;
        }

        public void setCheck(CheckBean check) {
            this.check = check;
        }

        public Object getPay() {
            return pay;
        }

        public void setPay(Object pay) {
            this.pay = pay;
        }

        public Object getUpdate() {
            return update;
        }

        public void setUpdate(Object update) {
            this.update = update;
        }

        public String getAreaIds() {
            return areaIds;
        }

        public void setAreaIds(String areaIds) {
            this.areaIds = areaIds;
        }

        public boolean isChecking() {
            return checking;
        }

        public void setChecking(boolean checking) {
            this.checking = checking;
        }

        public boolean isCheckBack() {
            return checkBack;
        }

        public void setCheckBack(boolean checkBack) {
            this.checkBack = checkBack;
        }

        /**
         * Static nested class holding review data. It keeps no reference back to the BodyBean that
         * contains it, and its userId, status and checking fields are separate from the body's
         * fields of the same names.
         */
        public static class CheckBean {

            /**
             * id, userId, distId, checkBy and userType are ints that read 0 until set, so 0 cannot
             * be told apart from a missing value.
             */
            private int id;
            private int userId;
            private int distId;
            /**
             * type and status are plain ints; the class defines no constants for them and accepts
             * any int, including negatives.
             */
            private int type;
            private int status;
            private Object backCause;
            /**
             * Times are kept as plain Strings with no parsing, so any format checks or comparisons
             * are left to the caller.
             */
            private String submitTime;
            private String checkTime;
            private int checkBy;
            /**
             * dist, shopId, description, tk and aux are typed as Object and may hold any value;
             * check the runtime type before casting.
             */
            private Object dist;
            private Object shopId;
            private Object description;
            private Object tk;
            private Object aux;
            /**
             * This checking flag is separate from BodyBean's checking field, and the two can
             * differ.
             */
            private boolean checking;
            private boolean offlineEnter;
            private boolean tkMan;
            /**
             * pass and back are independent booleans; nothing in this class keeps them exclusive.
             */
            private boolean pass;
            private boolean back;
            private boolean bazaarUp;
            private int userType;
            private boolean shopTk;
            private String checkName;
            private boolean foodsOnsale;
            private boolean tkProxy;

            /**
             * The accessor pairs that follow each read or write only their own field, with no
             * validation.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getDistId() {
                return distId;
            }

            public void setDistId(int distId) {
                this.distId = distId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getBackCause() {
                return backCause;
            }

            public void setBackCause(Object backCause) {
                this.backCause = backCause;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public int getCheckBy() {
                return checkBy;
            }

            public void setCheckBy(int checkBy) {
                this.checkBy = checkBy;
            }

            public Object getDist() {
                return dist;
            }

            public void setDist(Object dist) {
                this.dist = dist;
            }

            public Object getShopId() {
                return shopId;
            }

            public void setShopId(Object shopId) {
                this.shopId = shopId;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getTk() {
                return tk;
            }

            public void setTk(Object tk) {
                this.tk = tk;
            }

            public Object getAux() {
                return aux;
            }

            public void setAux(Object aux) {
                this.aux = aux;
            }

            public boolean isChecking() {
                return checking;
            }

            public void setChecking(boolean checking) {
                this.checking = checking;
            }

            public boolean isOfflineEnter() {
                return offlineEnter;
            }

            public void setOfflineEnter(boolean offlineEnter) {
                this.offlineEnter = offlineEnter;
            }

            public boolean isTkMan() {
                return tkMan;
            }

            public void setTkMan(boolean tkMan) {
                this.tkMan = tkMan;
            }

            public boolean isPass() {
                return pass;
            }

            public void setPass(boolean pass) {
                this.pass = pass;
            }

            public boolean isBack() {
                return back;
            }

            public void setBack(boolean back) {
                this.back = back;
            }

            public boolean isBazaarUp() {
                return bazaarUp;
            }

            public void setBazaarUp(boolean bazaarUp) {
                this.bazaarUp = bazaarUp;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public boolean isShopTk() {
                return shopTk;
            }

            public void setShopTk(boolean shopTk) {
                this.shopTk = shopTk;
            }

            public String getCheckName() {
                return checkName;
            }

            public void setCheckName(String checkName) {
                this.checkName = checkName;
            }

            public boolean isFoodsOnsale() {
                return foodsOnsale;
            }

            public void setFoodsOnsale(boolean foodsOnsale) {
                this.foodsOnsale = foodsOnsale;
            }

            public boolean isTkProxy() {
                return tkProxy;
            }

            public void setTkProxy(boolean tkProxy) {
                this.tkProxy = tkProxy;
            }
        }
    }
}
