/*
 * Event payload carrying one category name string, fixed at construction since there is a getter
 * but no setter.
 */
package com.tl.ggb.entity.EventMessage;

public class TOBusCateNameMsg {
    private String cateName;

    public String getCateName() {
        return cateName;
    }

    public TOBusCateNameMsg(String cateName) {
        this.cateName = cateName;
    }
}
