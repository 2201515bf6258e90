/*
 * Event payload carrying one string, strMsg, set by the constructor and replaceable later through
 * setStrMsg.
 */
package com.tl.ggb.entity.EventMessage;

public class BluePrinterMessage {
    String strMsg;

    public BluePrinterMessage(String strMsg) {
        this.strMsg = strMsg;
    }

    public String getStrMsg() {
        return strMsg;
    }

    public void setStrMsg(String strMsg) {
        this.strMsg = strMsg;
    }
}
