package com.tl.ggb.entity.EventMessage;

/**
 * Posted on a JPush new-order message; order names who got it ("商户新订单" or "骑手新订单").
 */
public class refreshOrder {

    private String order;

    public refreshOrder(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }
}
