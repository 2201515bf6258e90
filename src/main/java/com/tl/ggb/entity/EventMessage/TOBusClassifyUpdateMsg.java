/*
 * Event payload with one boolean isAdd flag, given at construction and read back through isAdd().
 */
package com.tl.ggb.entity.EventMessage;

public class TOBusClassifyUpdateMsg {
    private boolean isAdd;

    public TOBusClassifyUpdateMsg(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
