/*
 * Event payload carrying two counts, orderSize for order messages and sysSize; the only
 * constructor takes both, so neither can be left at a default.
 */
package com.tl.ggb.entity.EventMessage;

public class NotifyNumberMsg {
    private int orderSize;//订单的消息数量

    public int getOrderSize() {
        return orderSize;
    }

    public void setOrderSize(int orderSize) {
        this.orderSize = orderSize;
    }

    public int getSysSize() {
        return sysSize;
    }

    public void setSysSize(int sysSize) {
        this.sysSize = sysSize;
    }

    private int sysSize;

    public NotifyNumberMsg(int orderSize, int sysSize) {
        this.orderSize = orderSize;
        this.sysSize = sysSize;
    }
}
