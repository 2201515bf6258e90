/*
 * Tab for a FlycoTabLayout tab bar that supplies a title, with the selected and unselected icon
 * getters both returning R.drawable.icon1, so a tab's icon looks the same whether or not it is
 * selected.
 */
package com.tl.ggb.entity.localEntity;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.tl.ggb.R;

public class TabEntity implements CustomTabEntity {
    private String mTitle;
    public TabEntity(String title){
        this.mTitle = title;
    }

    /**
     * Reads through getmTitle, so a later setmTitle changes what the tab bar gets on its next
     * read.
     */
    @Override
    public String getTabTitle() {
        return getmTitle();
    }

    @Override
    public int getTabSelectedIcon() {
        return R.drawable.icon1;
    }

    @Override
    public int getTabUnselectedIcon() {

        return R.drawable.icon1;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
