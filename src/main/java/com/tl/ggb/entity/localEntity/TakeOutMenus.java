/*
 * Menu item with a name, drawable ids for the selected and unselected looks, and a selection flag;
 * unlike MenusEntity it has no image list and no adapter view type.
 */
package com.tl.ggb.entity.localEntity;

import android.support.annotation.DrawableRes;

public class TakeOutMenus {
    private String menusName;
    @DrawableRes
    private int menusSelecter;
    @DrawableRes
    private int menusUnSelecter;

    public String getMenusName() {
        return menusName;
    }

    public void setMenusName(String menusName) {
        this.menusName = menusName;
    }

    public int getMenusSelecter() {
        return menusSelecter;
    }

    public void setMenusSelecter(int menusSelecter) {
        this.menusSelecter = menusSelecter;
    }

    public int getMenusUnSelecter() {
        return menusUnSelecter;
    }

    public void setMenusUnSelecter(int menusUnSelecter) {
        this.menusUnSelecter = menusUnSelecter;
    }

    /**
     * isSelet and setSelet read and write the field isSelect, so the accessor names do not match
     * the field name.
     */
    public boolean isSelet() {
        return isSelect;
    }

    public void setSelet(boolean selet) {
        isSelect = selet;
    }

    private boolean isSelect;
}
