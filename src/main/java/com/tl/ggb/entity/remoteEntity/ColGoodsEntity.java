/*
 * Models one page of collected goods: the outer object holds the status fields and body, body
 * holds the paging flag and the list, and each list element describes one collected item. The
 * element type is declared beside BodyBean inside ColGoodsEntity, so outside code names it
 * ColGoodsEntity.ListBean rather than reaching it through BodyBean. Getters return the stored
 * references, so toggling selected on an element taken from getList changes the same object the
 * list holds.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the collected-goods page; the list entries are nested beside BodyBean. selected is
 * client-side state for the edit mode.
 */
public class ColGoodsEntity {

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

        private boolean hasNextPage;
        private List<ListBean> list;

        /**
         * Named with a get prefix rather than is, unlike the other paged bodies in this package,
         * so callers must use getHasNextPage here.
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

    public static class ListBean {

        private int goodsId;
        private String goodsName;
        private String uuid;
        private String photo;
        /**
         * Held as text, so totals over several items need each price parsed first.
         */
        private String collectPrice;
        /**
         * Starts false on each new element and changes only through setSelected.
         */
        private boolean selected;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getCollectPrice() {
            return collectPrice;
        }

        public void setCollectPrice(String collectPrice) {
            this.collectPrice = collectPrice;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
