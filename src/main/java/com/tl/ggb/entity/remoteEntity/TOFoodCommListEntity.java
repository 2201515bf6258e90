/*
 * Carries one page of comments on a food. The code, msg and success fields wrap a BodyBean with
 * hasNextPage and the list. Each ListBean comment holds its text, a float score, the author's
 * names and icon, a time string and a list of PicsBean images. Paging continues only while
 * hasNextPage is true, and the flag is false when never set. All members are plain fields with
 * getters and setters, with nothing derived or checked.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Paged comments on a take-out food.
 */
public class TOFoodCommListEntity {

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
            private String comment;
            /**
             * A float with no range enforced here; it keeps fractional scores such as 4.5 that an
             * int would cut to 4.
             */
            private float score;
            /**
             * Two name fields are kept side by side and the bean does not choose between them, so
             * a display decides which to show and what to do when one is null.
             */
            private String nikename;
            private String username;
            private String icon;
            /**
             * The time is kept as text and is not parsed here.
             */
            private String createTime;
            /**
             * Null if never set, which differs from an empty list, so callers check before
             * iterating.
             */
            private List<PicsBean> pics;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public String getNikename() {
                return nikename;
            }

            public void setNikename(String nikename) {
                this.nikename = nikename;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public void setPics(List<PicsBean> pics) {
                this.pics = pics;
            }

            /**
             * Wraps a single img string rather than the list holding strings directly, so each
             * image is read through getImg() on its entry.
             */
            public static class PicsBean {

                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
