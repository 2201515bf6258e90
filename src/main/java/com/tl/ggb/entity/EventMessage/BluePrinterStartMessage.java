/*
 * Event payload pairing two strings, strMsg and stType, both set by the constructor and changeable
 * by setters; the class itself never reads or checks either value.
 */
package com.tl.ggb.entity.EventMessage;

public class BluePrinterStartMessage {
    private String  strMsg;
    private String stType;

    public BluePrinterStartMessage(String strMsg, String stType) {
        this.strMsg = strMsg;
        this.stType = stType;
    }

    public String getStrMsg() {
        return strMsg;
    }

    public void setStrMsg(String strMsg) {
        this.strMsg = strMsg;
    }

    public String getStType() {
        return stType;
    }

    public void setStType(String stType) {
        this.stType = stType;
    }
}
