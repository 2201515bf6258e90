package com.tl.ggb.entity.localEntity;

import com.tl.ggb.entity.localEntity.SelectedImageEntity;

import java.io.Serializable;

/**
 * An entry of an image picker: a picked image (imagePath), or the "add" placeholder (isDefault).
 * main marks a shop's main image, update an image picked anew that must be uploaded.
 */
public class SelectedImageEntity implements Serializable {

    private String imagePath;
    private boolean isDefault;
    private boolean main;
    private boolean update;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
