// Stand-in for XBanner's SimpleBannerInfo (library not served): a banner model that gives only its image source.
package com.stx.xhb.xbanner.entity;

/**
 * Subclasses give only the image source.
 */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
