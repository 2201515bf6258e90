// Stand-in for AMap location's AMapLocationClient (location device not available): reports a fix read from system properties.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Each {@link #startLocation()} posts one fix to the listener on the main thread (so a listener set
 * right after start still gets it); {@link #stopLocation()} drops a fix not yet delivered.
 * The fix comes from system properties, with a default in Lichuan, Hubei (the app's own fallback
 * place): {@code ggb.location.lat}, {@code .lng}, {@code .province}, {@code .city},
 * {@code .district}, {@code .adcode}, {@code .address}, {@code .poi}, and {@code .error}
 * (an error code; non-zero gives a failed fix).
 */
public class AMapLocationClient {
    private static volatile AMapLocation lastKnown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            started = false;
            AMapLocation fix = currentFix();
            if (fix.getErrorCode() == 0) lastKnown = fix;
            if (listener != null) listener.onLocationChanged(fix);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    /** Stops and lets go of the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The last successful fix of any client, or null before the first one. */
    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    /** The fix the system properties describe now. */
    public static AMapLocation currentFix() {
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(Double.parseDouble(System.getProperty("ggb.location.lat", "30.291")));
        l.setLongitude(Double.parseDouble(System.getProperty("ggb.location.lng", "108.9365")));
        l.setTime(System.currentTimeMillis());
        l.errorCode = Integer.parseInt(System.getProperty("ggb.location.error", "0"));
        l.errorInfo = l.errorCode == 0 ? "success" : "stand-in location error " + l.errorCode;
        String province = System.getProperty("ggb.location.province", "湖北省");
        String city = System.getProperty("ggb.location.city", "恩施土家族苗族自治州");
        l.district = System.getProperty("ggb.location.district", "利川市");
        l.adCode = System.getProperty("ggb.location.adcode", "422802");
        l.poiName = System.getProperty("ggb.location.poi", "");
        l.address = System.getProperty("ggb.location.address", province + city + l.district + l.poiName);
        return l;
    }
}
