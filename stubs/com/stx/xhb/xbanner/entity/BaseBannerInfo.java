// Stand-in for XBanner's BaseBannerInfo (library not served): a banner page's model.
package com.stx.xhb.xbanner.entity;

/**
 * Model of one banner page.
 */
public interface BaseBannerInfo {
    /** Image source of the page (URL, resource id …), read by whoever loads the image. */
    Object getXBannerUrl();
}
