/*
 * Models a paged response with the envelope, a BodyBean holding the page list and a hasNextPage
 * flag, and ListBean entries that hold only an id and a status. Every accessor is a plain field
 * read or write.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the promotion red-packet page; status 0 means not yet received.
 */
public class PromoteListEntity {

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
         * False until set, so a BodyBean built without setHasNextPage reports that no further page
         * follows.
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

            private int id;
            /**
             * An int that starts at 0, and 0 is the value the class comment gives a meaning, so an
             * entry built without setStatus reads as that case.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
