/*
 * Holds one page of receipt and payment records in the code/msg/success envelope, with a
 * hasNextPage flag and a list of rows. Each row keeps a type name, a date, three money fields and
 * a nickname-or-id string, all as text, and the classes only store and return them.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Paged receipt / payment records.
 */
public class SkRecordEntity {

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
         * False unless set, so a body that lacks it reads as the last page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String typeName;
            /**
             * The date stays text, so sorting rows by it compares characters, not points in time.
             */
            private String date;
            /**
             * inoutMoney, factMoney and money are three independent strings; nothing here checks
             * that they agree or derives one from another.
             */
            private String inoutMoney;
            private String factMoney;
            private String money;
            /**
             * Kept exactly as stored; the getter and setter keep the mixed-case name, which
             * matters to anything that reads bean properties by name.
             */
            private String nickNameID;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getInoutMoney() {
                return inoutMoney;
            }

            public void setInoutMoney(String inoutMoney) {
                this.inoutMoney = inoutMoney;
            }

            public String getFactMoney() {
                return factMoney;
            }

            public void setFactMoney(String factMoney) {
                this.factMoney = factMoney;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNickNameID() {
                return nickNameID;
            }

            public void setNickNameID(String nickNameID) {
                this.nickNameID = nickNameID;
            }
        }
    }
}
