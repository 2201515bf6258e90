/*
 * Holds one task record as plain mutable fields with no nested types. It covers ids and status,
 * times, the shop's name, phone, address, distance and coordinates, and the recipient's name,
 * phone, address and coordinates. It has no code, msg or success fields, so it carries only the
 * record itself, not a reply status.
 */
package com.tl.ggb.entity.remoteEntity;

/**
 * One delivery task of a rider.
 */
public class TaskListBean {

    private int id;
    /**
     * status is a String, so comparing it needs equals rather than ==. The allowed values are not
     * listed here.
     */
    private String status;
    /**
     * isAplRef is an int rather than a boolean, so its getter is getIsAplRef. It reads 0 when
     * never set.
     */
    private int isAplRef;
    /**
     * payTime and restrictTime are strings; any time arithmetic needs them parsed first.
     */
    private String payTime;
    private String restrictTime;
    /**
     * shopId is a String, unlike the int id of the task itself, so the two are not
     * interchangeable.
     */
    private String shopId;
    private String shopName;
    private String shopPhone;
    private String shopAddr;
    /**
     * shopDistance is a text value and is not computed here from shopLat, shopLng, lat and lng.
     */
    private String shopDistance;
    private double shopLat;
    private double shopLng;
    private String acceptBy;
    private String tel;
    private String acceptAddr;
    /**
     * The unprefixed lat and lng sit after acceptAddr and are distinct from shopLat and shopLng.
     * All four read 0.0 until set.
     */
    private double lat;
    private double lng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIsAplRef() {
        return isAplRef;
    }

    public void setIsAplRef(int isAplRef) {
        this.isAplRef = isAplRef;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRestrictTime() {
        return restrictTime;
    }

    public void setRestrictTime(String restrictTime) {
        this.restrictTime = restrictTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public String getShopDistance() {
        return shopDistance;
    }

    public void setShopDistance(String shopDistance) {
        this.shopDistance = shopDistance;
    }

    public double getShopLat() {
        return shopLat;
    }

    public void setShopLat(double shopLat) {
        this.shopLat = shopLat;
    }

    public double getShopLng() {
        return shopLng;
    }

    public void setShopLng(double shopLng) {
        this.shopLng = shopLng;
    }

    public String getAcceptBy() {
        return acceptBy;
    }

    public void setAcceptBy(String acceptBy) {
        this.acceptBy = acceptBy;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAcceptAddr() {
        return acceptAddr;
    }

    public void setAcceptAddr(String acceptAddr) {
        this.acceptAddr = acceptAddr;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
