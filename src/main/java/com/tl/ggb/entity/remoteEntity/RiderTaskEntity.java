/*
 * Holds the rider's current tasks with the body as a bare list of TaskListBean rows, with no
 * paging flag and no wrapping body class, unlike RiderTaskCompleteEntity.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the rider's current tasks.
 */
public class RiderTaskEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set; the getter returns this list itself.
     */
    private List<TaskListBean> body;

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

    public List<TaskListBean> getBody() {
        return body;
    }

    public void setBody(List<TaskListBean> body) {
        this.body = body;
    }
}
