/*
 * Wraps notifications in three layers: code, msg and success outside, a BodyBean with only the
 * list, and ListBean rows holding id, type, send time and message text. The body has no paging
 * flag. All members are plain fields with getters and setters.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Take-out notifications.
 */
public class TONotifyListEntity {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * The type is a bare int; this class gives its values no meaning and no range.
             */
            private int type;
            /**
             * The send time stays text, so ordering by it needs parsing outside the bean.
             */
            private String sendTime;
            private String message;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
