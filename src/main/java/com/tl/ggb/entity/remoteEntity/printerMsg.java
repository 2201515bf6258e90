/*
 * Holds one print job as seven flat fields with bean accessors and no nested types. The
 * underscores in field names carry into the accessor names, such as getPrinter_type.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * Print job pushed through JPush: printer type (2 WiFi, 3 Bluetooth), paper width, and the printer's
 * address or WiFi id/secret, and the text to print.
 */
public class printerMsg {

    /**
     * An int that defaults to 0 when absent, which is neither of the two listed types.
     */
    private int printer_type;
    /**
     * Also an int, so a missing width reads as 0.
     */
    private int printer_size;
    /**
     * The address and the id/secret pair sit side by side; nothing here requires either one, so
     * any of them may be null.
     */
    private String printer_addr;
    private String deviceid;
    private String devicesecret;
    private String shop_name;
    /**
     * Plain text stored as given; this class does no formatting or width fitting.
     */
    private String content;

    public int getPrinter_type() {
        return printer_type;
    }

    public void setPrinter_type(int printer_type) {
        this.printer_type = printer_type;
    }

    public int getPrinter_size() {
        return printer_size;
    }

    public void setPrinter_size(int printer_size) {
        this.printer_size = printer_size;
    }

    public String getPrinter_addr() {
        return printer_addr;
    }

    public void setPrinter_addr(String printer_addr) {
        this.printer_addr = printer_addr;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDevicesecret() {
        return devicesecret;
    }

    public void setDevicesecret(String devicesecret) {
        this.devicesecret = devicesecret;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
