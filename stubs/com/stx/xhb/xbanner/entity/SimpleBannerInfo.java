// Stand-in for XBanner's SimpleBannerInfo (library not served): a banner model without a title.
package com.stx.xhb.xbanner.entity;

/**
 * Subclasses give only the image source.
 */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
