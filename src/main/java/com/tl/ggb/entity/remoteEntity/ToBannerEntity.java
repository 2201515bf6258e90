/*
 * Holds a banner reply: code, msg and success with a list of BodyBean items. Each item extends the
 * XBanner library's SimpleBannerInfo, so it can be handed to that banner view. getXBannerUrl links
 * the two: the library asks each item for its image source, and this class answers with img.
 */
package com.tl.ggb.entity.remoteEntity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Banners of the take-out home page; each opens a shop.
 */
public class ToBannerEntity {

    private int code;
    private String msg;
    private boolean success;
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

    public static class BodyBean extends SimpleBannerInfo {

        private int id;
        private String uuid;
        private String img;

        /**
         * Returns the img field as the image source. If img is null, the banner has no URL for
         * that item.
         */
        @Override
        public Object getXBannerUrl() {
            return img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
