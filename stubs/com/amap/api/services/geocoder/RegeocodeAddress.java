// Stand-in for AMap search's RegeocodeAddress (search host not available): the address parts of a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;
    private final String township;
    private final String adCode;

    public RegeocodeAddress(String city, String township, String adCode) {
        this.city = city;
        this.township = township;
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public String getTownship() {
        return township;
    }

    public String getAdCode() {
        return adCode;
    }
}
