/*
 * Serializable holder of two float amounts, redBag and money, an int type and a shopId string;
 * shopId is set only through setShopId, since neither constructor takes it.
 */
package com.tl.ggb.entity.localEntity;

import java.io.Serializable;

public class TOWithdrawEntity implements Serializable {
    /**
     * Float amounts store values such as 0.1 only approximately.
     */
    private float redBag;
    private float money;
    private int type;
    private String shopId;

    public TOWithdrawEntity(float redBag, float money, int type) {
        this.redBag = redBag;
        this.money = money;
        this.type = type;
    }

    /**
     * Leaves both amounts at 0.0 and type at 0.
     */
    public TOWithdrawEntity() {
    }

    public float getRedBag() {
        return redBag;
    }

    public void setRedBag(float redBag) {
        this.redBag = redBag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
