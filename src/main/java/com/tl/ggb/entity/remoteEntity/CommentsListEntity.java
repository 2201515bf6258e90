/*
 * Models a page of comments nested one level deeper than the other paged responses: the paging
 * flag and the list sit in body.info, not in body. A reader therefore walks getBody, then getInfo,
 * then getList, and each step can return null when that part was never set. Each comment element
 * carries its title, text, author name and image, date, star value and a list of image strings.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of a goods' comment page: body.info is the paged comment list.
 */
public class CommentsListEntity {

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
         * The only field of BodyBean; a reader who expects hasNextPage directly on body will not
         * find it there.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * Defaults to false, so an info object that never sets it reads as the last page.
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

                private String title;
                private String commDetail;
                private String commUserName;
                private String commUserImg;
                /**
                 * Kept as text with no parsing here, so its format is whatever the string holds.
                 */
                private String commDate;
                /**
                 * Held as a string, so using it as a number needs parsing by the caller.
                 */
                private String commStar;
                /**
                 * Declared as the concrete ArrayList, so setCommImgList accepts only that class
                 * and getCommImgList can be passed where an ArrayList is required without copying;
                 * it stays null when no images were set.
                 */
                private ArrayList<String> commImgList;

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

                public ArrayList<String> getCommImgList() {
                    return commImgList;
                }

                public void setCommImgList(ArrayList<String> commImgList) {
                    this.commImgList = commImgList;
                }
            }
        }
    }
}
