package com.tl.ggb.utils.QR.utils;

/**
 * Screen size of the device.
 */
public class ScreenUtils {

    /**
     * 屏幕高度（像素），与其它弹窗所用的 AndroidUtilCode ScreenUtils 相同
     */
    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }
}
