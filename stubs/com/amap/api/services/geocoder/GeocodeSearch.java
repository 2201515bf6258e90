// Stand-in for AMap search's GeocodeSearch (search host not available): reverse geocoding answered from the local table.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPoiTable;
import com.amap.api.services.core.PoiItem;

/**
 * {@link #getFromLocationAsyn} answers on the main thread with the city, township and adcode of
 * the nearest place in {@link LocalPoiTable}, code {@link AMapException#CODE_AMAP_SUCCESS}.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PoiItem p = LocalPoiTable.nearest(query.getPoint());
                RegeocodeAddress a = new RegeocodeAddress(p.getCityName(), LocalPoiTable.township(p), p.getAdCode());
                if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(a), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
