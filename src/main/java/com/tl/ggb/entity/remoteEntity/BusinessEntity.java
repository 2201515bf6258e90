/*
 * Holds one page of shop entries as a three-level tree: the outer object carries code, msg and
 * success, body carries the paging flag, and each list element describes one shop. Every getter
 * hands back the stored reference itself, so a caller that edits the returned list changes this
 * object. Nothing is checked or copied; an unset int reads 0, an unset boolean reads false and an
 * unset reference reads null.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the offline-shop page.
 */
public class BusinessEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set, so readers must check it before calling getList on it, for example when a
     * failure response carries no body.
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
         * Defaults to false, so a page that never sets it reads as the last page.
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

            private int srcId;
            private String uuid;
            private String name;
            private String cateName;
            private String addr;
            /**
             * Kept as text rather than a number, so any sorting or arithmetic on it needs parsing
             * by the caller.
             */
            private String dist;
            private String logo;

            public int getSrcId() {
                return srcId;
            }

            public void setSrcId(int srcId) {
                this.srcId = srcId;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getDist() {
                return dist;
            }

            public void setDist(String dist) {
                this.dist = dist;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
