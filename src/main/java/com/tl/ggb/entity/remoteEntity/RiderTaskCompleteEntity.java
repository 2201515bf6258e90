/*
 * Carries a page of rider tasks as TaskListBean rows plus a hasNextPage flag, inside the
 * code/msg/success envelope. RiderTaskEntity uses the same row type directly as its body, so rows
 * read from either reply can be handled by the same code.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of a rider task page (completed / cancelled tasks).
 */
public class RiderTaskCompleteEntity {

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

        private List<TaskListBean> list;
        /**
         * False by default, so a body built without this flag reads as the last page.
         */
        private boolean hasNextPage;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<TaskListBean> getList() {
            return list;
        }

        public void setList(List<TaskListBean> list) {
            this.list = list;
        }
    }
}
