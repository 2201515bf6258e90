/*
 * Describes the signed-in account in three layers: the envelope, a BodyBean, and two nested types
 * for the profile and for each role. The BodyBean holds the profile object, the role list and one
 * boolean per role. Roles can be read from two places, the names in roles and the separate flags,
 * and nothing here keeps them in step, so a caller should pick one source. Every flag defaults to
 * false and every reference to null, so a partial reply reads as an account with no roles.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * The logged-in user: profile (ext), roles and role flags.
 */
public class UserInfoEntity {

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
         * Null when absent, so calling ext.getId() on such a reply throws NullPointerException.
         */
        private ExtBean ext;
        /**
         * Role names in reply order; being a List, it keeps duplicates.
         */
        private List<RolesBean> roles;
        private boolean boundWx;
        /**
         * Independent of offlineShop and onlineShop; nothing here derives one from the others. So
         * shop can be true while both are false, or the reverse.
         */
        private boolean shop;
        private boolean offlineShop;
        private boolean onlineShop;
        /**
         * This and the flags after it are separate booleans, so any combination can be set,
         * including none or all.
         */
        private boolean rider;
        private boolean agent;
        private boolean sales;
        private boolean director;
        private boolean cashier;
        private boolean branchCompany;

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        public boolean isBoundWx() {
            return boundWx;
        }

        public void setBoundWx(boolean boundWx) {
            this.boundWx = boundWx;
        }

        public boolean isShop() {
            return shop;
        }

        public void setShop(boolean shop) {
            this.shop = shop;
        }

        public boolean isOfflineShop() {
            return offlineShop;
        }

        public void setOfflineShop(boolean offlineShop) {
            this.offlineShop = offlineShop;
        }

        public boolean isOnlineShop() {
            return onlineShop;
        }

        public void setOnlineShop(boolean onlineShop) {
            this.onlineShop = onlineShop;
        }

        public boolean isRider() {
            return rider;
        }

        public void setRider(boolean rider) {
            this.rider = rider;
        }

        public boolean isAgent() {
            return agent;
        }

        public void setAgent(boolean agent) {
            this.agent = agent;
        }

        public boolean isSales() {
            return sales;
        }

        public void setSales(boolean sales) {
            this.sales = sales;
        }

        public boolean isDirector() {
            return director;
        }

        public void setDirector(boolean director) {
            this.director = director;
        }

        public boolean isCashier() {
            return cashier;
        }

        public void setCashier(boolean cashier) {
            this.cashier = cashier;
        }

        public boolean isBranchCompany() {
            return branchCompany;
        }

        public void setBranchCompany(boolean branchCompany) {
            this.branchCompany = branchCompany;
        }

        public static class ExtBean {

            /**
             * Numeric account id; reads 0 when unset.
             */
            private int id;
            private String username;
            /**
             * Stored next to username as a second string; nothing here builds one from the other.
             */
            private String hideUsername;
            /**
             * Spelled nikeName, so the accessors are getNikeName and setNikeName and the bean
             * property is nikeName.
             */
            private String nikeName;
            private String icon;
            /**
             * Text rather than an enum, so any value is stored unchecked.
             */
            private String sex;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getHideUsername() {
                return hideUsername;
            }

            public void setHideUsername(String hideUsername) {
                this.hideUsername = hideUsername;
            }

            public String getNikeName() {
                return nikeName;
            }

            public void setNikeName(String nikeName) {
                this.nikeName = nikeName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }

        /**
         * Wraps only a name string, so testing for a role means scanning roles and comparing
         * names, for example with equals.
         */
        public static class RolesBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
