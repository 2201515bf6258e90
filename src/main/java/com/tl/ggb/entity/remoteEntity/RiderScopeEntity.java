/*
 * Holds one page of rider score data inside the code/msg/success envelope. The body carries a
 * page-level score, a hasNextPage flag and a list of per-order entries. Each entry pairs order
 * details (shop, two name strings, order code, two times, labels) with an int score and an expend
 * flag that nothing here reads or changes. All three classes are plain mutable beans whose getters
 * hand back the stored references unchanged.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the rider score page. expend is client-side state of an entry.
 */
public class RiderScopeEntity {

    private int code;
    private String msg;
    /**
     * False until set, so a reply whose success was never filled in looks the same as one that
     * said false.
     */
    private boolean success;
    /**
     * Null until set, so callers must check it before reaching the page score or the entry list.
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

        private boolean hasNextPage;
        /**
         * Kept as text, unlike the int score of each entry, so the page score cannot be compared
         * with or summed against entry scores without parsing it first.
         */
        private String score;
        /**
         * getList returns this same list object, so adding or removing through it changes the page
         * held here; null until set.
         */
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int score;
            private String shopName;
            private String nikename;
            private String usernameHide;
            private String orderCode;
            private String distTime;
            private String consumeTime;
            /**
             * May be null as well as empty, and a caller showing labels has to handle both cases.
             */
            private List<String> labels;
            /**
             * Plain boolean, false by default; setExpend only stores the flag and no other member
             * of this class depends on it.
             */
            private boolean expend;

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getNikename() {
                return nikename;
            }

            public void setNikename(String nikename) {
                this.nikename = nikename;
            }

            public String getUsernameHide() {
                return usernameHide;
            }

            public void setUsernameHide(String usernameHide) {
                this.usernameHide = usernameHide;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getDistTime() {
                return distTime;
            }

            public void setDistTime(String distTime) {
                this.distTime = distTime;
            }

            public String getConsumeTime() {
                return consumeTime;
            }

            public void setConsumeTime(String consumeTime) {
                this.consumeTime = consumeTime;
            }

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }

            public boolean isExpend() {
                return expend;
            }

            public void setExpend(boolean expend) {
                this.expend = expend;
            }
        }
    }
}
