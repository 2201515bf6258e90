package com.tl.ggb.entity.EventMessage;

/**
 * Posted by the search screen: the shop name to search nearby shops for.
 */
public class SearchShopMsg {

    private String shopName;

    public SearchShopMsg(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }
}
