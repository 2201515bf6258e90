/*
 * Display entry with a name, a drawable resource icon and a num count, built either all at once
 * through the three-argument constructor or empty and then filled by setters.
 */
package com.tl.ggb.entity.localEntity;

import android.support.annotation.DrawableRes;

public class PerModule {
    private String moduleName;
    @DrawableRes
    private int moduleIcon;
    private int num;

    public PerModule(String moduleName, int moduleIcon, int num) {
        this.moduleName = moduleName;
        this.moduleIcon = moduleIcon;
        this.num = num;
    }

    /**
     * Leaves moduleName null and moduleIcon and num at 0, and 0 is not a valid Android resource
     * id.
     */
    public PerModule() {

    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    @DrawableRes
    public int getModuleIcon() {
        return moduleIcon;
    }

    public void setModuleIcon(@DrawableRes int moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
