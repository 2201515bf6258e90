/*
 * Banner item for the XBanner library: getXBannerUrl hands the banner bannerUrl as its image
 * source, while linkObj is an untyped extra value kept alongside it.
 */
package com.tl.ggb.entity.localEntity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class ImageEntity extends SimpleBannerInfo {
    private String bannerUrl;
    private Object linkObj;
    @Override
    public Object getXBannerUrl() {
        return bannerUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public Object getLinkObj() {
        return linkObj;
    }

    public void setLinkObj(Object linkObj) {
        this.linkObj = linkObj;
    }
}
