/*
 * Holds one isStart flag, false until setStart(true) is called.
 */
package com.tl.ggb.entity.localEntity;

public class StartOrder {
    private boolean isStart;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }
}
