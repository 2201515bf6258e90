// Stand-in for AMap location's AMapLocationClientOption (location device not available): records the requested options.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /**
         * Only Hight_Accuracy exists here; the AMap enum also has Battery_Saving and
         * Device_Sensors.
         */
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    public AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    public AMapLocationPurpose locationPurpose;
    public long interval = 2000;
    public boolean needAddress = true;
    public boolean onceLocation;
    public boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLatest) {
        onceLocationLatest = onceLatest;
        return this;
    }
}
