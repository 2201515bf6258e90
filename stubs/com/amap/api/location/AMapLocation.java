// Stand-in for AMap location's AMapLocation (location device not available): a fix with the address parts the app reads.
package com.amap.api.location;

import android.location.Location;

/** Error code 0 means a usable fix. */
public class AMapLocation extends Location {
    String adCode = "";
    String address = "";
    String district = "";
    String poiName = "";
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
