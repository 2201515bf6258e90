/*
 * Models one detail reply as a status around a BodyBean that nests everything shown for one item:
 * prices and counts, image lists, shop fields and a CommentReturnVOBean with its own list of
 * comment entries. Every class here only stores values. Each getter returns the field itself, so a
 * list handed out is the same object held inside, and changes made through it show on the next
 * read. Nothing checks what the setters receive, so the reader must handle null lists, null nested
 * beans and number strings that have not been parsed.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the mall goods detail.
 */
public class GoodsDetailsEntity {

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
         * goodsId is a boxed Integer and may be null. Assigning getGoodsId() to an int while it is
         * null throws NullPointerException, whereas the primitive shopId below simply reads 0 when
         * unset.
         */
        private Integer goodsId;
        private String uuid;
        private String goodsTile;
        /**
         * priceSection, oldPrice, integralSection and amount are plain strings, so no numeric
         * check or rounding happens here. freight is the only money value stored as a double.
         */
        private String priceSection;
        private String oldPrice;
        private String integralSection;
        /**
         * allSoldNum is a primitive int and reads 0 when never set.
         */
        private int allSoldNum;
        private String amount;
        private double freight;
        private String shares;
        private String sendAddr;
        private String ensure;
        /**
         * guige and guigeNum are stored separately. Nothing here keeps guigeNum in step with the
         * size of guigeImgList, and guigeNum is boxed, so it can be null like goodsId.
         */
        private String guige;
        private Integer guigeNum;
        /**
         * guigeImgList and photoList hold bare strings, while imgDetailList wraps each entry in an
         * ImgDetailListBean. The two are therefore read differently: get(i) directly versus
         * get(i).getImgUrl().
         */
        private List<String> guigeImgList;
        private String params;
        private String instructions;
        private List<String> photoList;
        private List<ImgDetailListBean> imgDetailList;
        /**
         * This flag's accessors are isIsCollect and setIsCollect. It reads false when never set.
         */
        private boolean isCollect;
        private int shopId;
        private String shopUuid;
        private String shopName;
        private String shopLog;
        private String shopTel;
        /**
         * commentReturnVO may be null, so code reading commentNum or the comment list through it
         * must check it first.
         */
        private CommentReturnVOBean commentReturnVO;

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getGoodsTile() {
            return goodsTile;
        }

        public void setGoodsTile(String goodsTile) {
            this.goodsTile = goodsTile;
        }

        public String getPriceSection() {
            return priceSection;
        }

        public void setPriceSection(String priceSection) {
            this.priceSection = priceSection;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getIntegralSection() {
            return integralSection;
        }

        public void setIntegralSection(String integralSection) {
            this.integralSection = integralSection;
        }

        public int getAllSoldNum() {
            return allSoldNum;
        }

        public void setAllSoldNum(int allSoldNum) {
            this.allSoldNum = allSoldNum;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public String getShares() {
            return shares;
        }

        public void setShares(String shares) {
            this.shares = shares;
        }

        public String getSendAddr() {
            return sendAddr;
        }

        public void setSendAddr(String sendAddr) {
            this.sendAddr = sendAddr;
        }

        public String getEnsure() {
            return ensure;
        }

        public void setEnsure(String ensure) {
            this.ensure = ensure;
        }

        public String getGuige() {
            return guige;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public Integer getGuigeNum() {
            return guigeNum;
        }

        public void setGuigeNum(Integer guigeNum) {
            this.guigeNum = guigeNum;
        }

        public List<String> getGuigeImgList() {
            return guigeImgList;
        }

        public void setGuigeImgList(List<String> guigeImgList) {
            this.guigeImgList = guigeImgList;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        public List<ImgDetailListBean> getImgDetailList() {
            return imgDetailList;
        }

        public void setImgDetailList(List<ImgDetailListBean> imgDetailList) {
            this.imgDetailList = imgDetailList;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLog() {
            return shopLog;
        }

        public void setShopLog(String shopLog) {
            this.shopLog = shopLog;
        }

        public String getShopTel() {
            return shopTel;
        }

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public CommentReturnVOBean getCommentReturnVO() {
            return commentReturnVO;
        }

        public void setCommentReturnVO(CommentReturnVOBean commentReturnVO) {
            this.commentReturnVO = commentReturnVO;
        }

        /**
         * Single-field wrapper for one detail image; imgUrl is returned exactly as stored.
         */
        public static class ImgDetailListBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * commentNum is an int that defaults to 0, applauseRate is text with no format enforced,
         * and commentDetailsVOList holds the entries. Nothing here ties commentNum to the list's
         * size, so the two can disagree.
         */
        public static class CommentReturnVOBean {

            private int commentNum;
            private String applauseRate;
            private List<CommentDetailsVOListBean> commentDetailsVOList;

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public String getApplauseRate() {
                return applauseRate;
            }

            public void setApplauseRate(String applauseRate) {
                this.applauseRate = applauseRate;
            }

            public List<CommentDetailsVOListBean> getCommentDetailsVOList() {
                return commentDetailsVOList;
            }

            public void setCommentDetailsVOList(List<CommentDetailsVOListBean> commentDetailsVOList) {
                this.commentDetailsVOList = commentDetailsVOList;
            }

            /**
             * One comment entry. commDate and commStar are strings, so sorting by date or
             * averaging stars needs parsing by the caller. commImgList may be null if never set.
             */
            public static class CommentDetailsVOListBean {

                private String title;
                private String commDetail;
                private String commUserName;
                private String commUserImg;
                private String commDate;
                private String commStar;
                private List<String> commImgList;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCommDetail() {
                    return commDetail;
                }

                public void setCommDetail(String commDetail) {
                    this.commDetail = commDetail;
                }

                public String getCommUserName() {
                    return commUserName;
                }

                public void setCommUserName(String commUserName) {
                    this.commUserName = commUserName;
                }

                public String getCommUserImg() {
                    return commUserImg;
                }

                public void setCommUserImg(String commUserImg) {
                    this.commUserImg = commUserImg;
                }

                public String getCommDate() {
                    return commDate;
                }

                public void setCommDate(String commDate) {
                    this.commDate = commDate;
                }

                public String getCommStar() {
                    return commStar;
                }

                public void setCommStar(String commStar) {
                    this.commStar = commStar;
                }

                public List<String> getCommImgList() {
                    return commImgList;
                }

                public void setCommImgList(List<String> commImgList) {
                    this.commImgList = commImgList;
                }
            }
        }
    }
}
