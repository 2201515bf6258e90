/*
 * Event payload carrying one int, receivedStatus; the -1 field default is always overwritten,
 * since the only constructor requires a value.
 */
package com.tl.ggb.entity.EventMessage;

public class SelGoodReceivedMsg {
    private int receivedStatus = -1;

    public int getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(int receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public SelGoodReceivedMsg(int receivedStatus) {
        this.receivedStatus = receivedStatus;
    }
}
