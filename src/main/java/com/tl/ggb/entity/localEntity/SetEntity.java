package com.tl.ggb.entity.localEntity;

/**
 * A row of the settings list: its name and the tip on its right.
 */
public class SetEntity {

    private String name;
    private String rightTip;

    public SetEntity(String name, String rightTip) {
        this.name = name;
        this.rightTip = rightTip;
    }

    public String getName() {
        return name;
    }

    public String getRightTip() {
        return rightTip;
    }

    public void setRightTip(String rightTip) {
        this.rightTip = rightTip;
    }
}
