/*
 * Holds invited-friend rows in the code/msg/success envelope, where the body has only a list and
 * no paging flag. Each row is a name, a share time and a phone number, all strings, and the
 * classes only store and return them.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Reply of the invited-friends list. Only the rows are read, through ShareAdapter.
 */
public class ShareListEntity {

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
         * With no hasNextPage field, a reply of this type gives no sign of whether more rows exist
         * beyond this list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * The time stays a string, and no parsing or formatting happens here.
             */
            private String shareTime;
            /**
             * Stored and returned as given, with no masking done here.
             */
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShareTime() {
                return shareTime;
            }

            public void setShareTime(String shareTime) {
                this.shareTime = shareTime;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
