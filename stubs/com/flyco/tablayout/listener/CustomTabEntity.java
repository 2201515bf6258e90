// Stand-in for FlycoTabLayout's CustomTabEntity (library not served): title and icons of one CommonTabLayout tab.
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

/**
 * One tab: its title and its icon when selected / not selected (0 = no icon).
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
