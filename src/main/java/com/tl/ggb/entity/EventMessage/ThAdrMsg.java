/*
 * Event payload of name, tel, addr, asSend, areaId and expType, all set together by the
 * constructor; afterwards only asSend can be changed.
 */
package com.tl.ggb.entity.EventMessage;

public class ThAdrMsg {
    private String name;
    private String tel;
    private String areaId;
    private String addr;
    private  String asSend;
    private int expType = -1;

    public int getExpType() {
        return expType;
    }

    public String getAsSend() {
        return asSend;
    }

    /**
     * Parameter order differs from field order, with addr before asSend and areaId, so swapping
     * two string arguments compiles without any error.
     */
    public ThAdrMsg( String name,String tel,String addr,String asSend,String areaId,int expType) {
        this.name = name;
        this.tel = tel;
        this.addr =addr;
        this.asSend =asSend;
        this.areaId =areaId;
        this.expType =expType;
    }

    public String getName() {
        return name;
    }

    public void setAsSend(String asSend) {
        this.asSend = asSend;
    }

    public String getTel() {
        return tel;
    }

    public String getAddr() {
        return addr;
    }

    public String getAreaId() {
        return areaId;
    }
}
