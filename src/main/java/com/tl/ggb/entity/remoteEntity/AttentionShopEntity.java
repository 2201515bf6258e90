/*
 * Models one page of the shops a user follows: a status header, then a body with a next-page flag
 * and the entries on that page. Each entry carries the shop's id, name, logo, uuid, category,
 * address and follower count, plus a selected flag. hasNextPage tells whether another page follows
 * this one.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the followed-shops page; the list entries are nested beside BodyBean. selected is
 * client-side state for the edit mode.
 */
public class AttentionShopEntity {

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
         * False when absent, so a reply without the flag reads as the last page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        /**
         * Named getHasNextPage rather than isHasNextPage, and callers must use this name.
         */
        public boolean getHasNextPage() {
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
    }

    /**
     * Declared beside BodyBean rather than inside it, although only BodyBean.list holds these
     * entries.
     */
    public static class ListBean {

        private int shopId;
        private String shopName;
        private String shopLogo;
        private String shopUuid;
        private String cate;
        private String addr;
        /**
         * Follower count as received. Nothing in the class changes it.
         */
        private int attentionNum;
        /**
         * Starts false on each entry, so entries from a newly loaded page start unselected
         * whatever was selected before.
         */
        private boolean selected;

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

        public String getShopUuid() {
            return shopUuid;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(int attentionNum) {
            this.attentionNum = attentionNum;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
