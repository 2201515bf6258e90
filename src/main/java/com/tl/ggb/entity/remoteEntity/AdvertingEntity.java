/*
 * Models the reply for home-page cards. Each entry in body has a name, a list of goods with their
 * images and uuids, and two paging counters. Nothing here keeps currentPage within 0..totalPage,
 * so whoever sets the counters has to.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the home-page card list. currentPage and totalPage are client-side paging state the
 * card adapter keeps on each card.
 */
public class AdvertingEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply carries no list.
     */
    private List<BodyBean> body;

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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String name;
        /**
         * Goods shown on this card, each an image with its goods id and uuid.
         */
        private List<ListBean> list;
        /**
         * Both counters start at 0, so a fresh card reads currentPage 0 and totalPage 0 until they
         * are set.
         */
        private int currentPage;
        private int totalPage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public static class ListBean {

            /**
             * 0 when the reply leaves it out, and a caller cannot tell that apart from a real id
             * of 0.
             */
            private int goodsId;
            private String img;
            private String uuid;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
