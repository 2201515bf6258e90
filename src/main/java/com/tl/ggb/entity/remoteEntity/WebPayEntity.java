/*
 * Holds three strings (a path, an order code and a channel) and can be serialized as a whole.
 */
package com.tl.ggb.entity.remoteEntity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WebPayEntity implements Serializable {

    private String path;
    //订单号
    private String orderCode;
    //支付渠道
    private String aisle;


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOrderCoder() {
        return orderCode;
    }

    /**
     * Fastjson's JSONField on this setter binds the JSON key orderCode to it during parsing, even
     * though the method name is spelled Coder.
     */
    @JSONField(name = "orderCode")
    public void setOrderCoder(String orderCoder) {
        this.orderCode = orderCoder;
    }

    public String getAisle() {
        return aisle;
    }

    public void setAisle(String aisle) {
        this.aisle = aisle;
    }
}
