/*
 * Wraps one list of image address strings in a body object, under the usual code, message and
 * success envelope.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Reply of app/upload/files: the URLs of the uploaded images, in upload order.
 */
public class UploadImgEntity {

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
         * Plain strings with no per-image details. Null when absent, so index access such as
         * get(0) needs both a null check and a size check.
         */
        private List<String> imgList;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }
    }
}
