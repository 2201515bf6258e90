/*
 * Menu item for a multi-type list adapter, holding a name, two drawable resource ids for the
 * selected and unselected looks, a selection flag and a list of SelectedImageEntity objects.
 */
package com.tl.ggb.entity.localEntity;

import android.support.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class MenusEntity implements MultiItemEntity {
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

    public boolean isSelet() {
        return isSelet;
    }

    public void setSelet(boolean selet) {
        isSelet = selet;
    }

    private boolean isSelet;

    public ArrayList<SelectedImageEntity> getSelectedImageEntities() {
        return selectedImageEntities;
    }

    public void setSelectedImageEntities(ArrayList<SelectedImageEntity> selectedImageEntities) {
        this.selectedImageEntities = selectedImageEntities;
    }

    /**
     * Null until setSelectedImageEntities runs, since no constructor or initializer fills it.
     */
    private ArrayList<SelectedImageEntity> selectedImageEntities;

    /**
     * Always returns 0, so every MenusEntity reports the same view type to a multi-item adapter
     * and none can be told apart by type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
