/*
 * Event payload holding a printerMsg and a Long lTime; the constructor sets only msg, so lTime
 * stays null until setlTime is called.
 */
package com.tl.ggb.entity.EventMessage;

import com.tl.ggb.entity.remoteEntity.printerMsg;

public class BluePrinterConnect  {
    private printerMsg msg;

    public BluePrinterConnect(printerMsg msg) {
        this.msg = msg;
    }

    public printerMsg getMsg() {
        return msg;
    }

    public void setMsg(printerMsg msg) {
        this.msg = msg;
    }

    private Long lTime;

    public Long getlTime() {
        return lTime;
    }

    public void setlTime(Long lTime) {
        this.lTime = lTime;
    }
}
