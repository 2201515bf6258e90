/*
 * Event payload of four order counts, each starting at -1 and set one at a time through its own
 * setter.
 */
package com.tl.ggb.entity.EventMessage;

public class RiderOrdNumMsg {
    /**
     * -1 differs from any real count, so a field still at -1 shows its setter was never called on
     * this object.
     */
    private int newOrd = -1;
    private int waitting = -1;//待接单
    private int disting =-1;//配送中
    private int refund = -1;

    public int getNewOrd() {
        return newOrd;
    }

    public void setNewOrd(int newOrd) {
        this.newOrd = newOrd;
    }

    public int getWaitting() {
        return waitting;
    }

    public void setWaitting(int waitting) {
        this.waitting = waitting;
    }

    public int getDisting() {
        return disting;
    }

    public void setDisting(int disting) {
        this.disting = disting;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }
}
