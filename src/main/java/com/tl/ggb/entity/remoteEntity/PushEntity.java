package com.tl.ggb.entity.remoteEntity;

/**
 * Extras of a JPush message: type selects the handling, sound whether to play one, moneyA the
 * amount spoken for an offline payment.
 */
public class PushEntity {

    private String type;
    private String sound;
    private String moneyA;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getMoneyA() {
        return moneyA;
    }

    public void setMoneyA(String moneyA) {
        this.moneyA = moneyA;
    }
}
