// Stand-in for AMap's AMap (map renderer not available): keeps the camera and settings, and calls the map listeners; draws nothing.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * {@link #moveCamera} changes the camera at once and reports {@code onCameraChange} and
 * {@code onCameraChangeFinish} on the next main-loop turn. Turning the own-location layer on
 * reports one fix (the same one {@link AMapLocationClient} gives) to the my-location listener.
 */
public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private final Marker.InfoWindowHost infoWindowHost = new Marker.InfoWindowHost() {
        @Override
        public void showInfoWindow(Marker marker) {
            // AMap shows the view from getInfoWindow, or else getInfoContents inside its default
            // frame; this stub only calls the adapter and shows nothing.
            if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
                infoWindowAdapter.getInfoContents(marker);
            }
        }
    };

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, infoWindowHost);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : Math.max(3f, Math.min(20f, update.zoom));
        final CameraPosition pos = camera = new CameraPosition(target, zoom);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(pos);
                    cameraChangeListener.onCameraChangeFinish(pos);
                }
            }
        });
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * Ignored here; AMap applies the style to its own-location dot.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        boolean turnedOn = enabled && !myLocationEnabled;
        myLocationEnabled = enabled;
        if (!turnedOn) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                AMapLocation fix = AMapLocationClient.currentFix();
                if (myLocationEnabled && fix.getErrorCode() == 0 && myLocationChangeListener != null) {
                    myLocationChangeListener.onMyLocationChange(fix);
                }
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /**
     * Ignored here; AMap shows its live traffic layer when this is enabled.
     */
    public void setTrafficEnabled(boolean enabled) {
    }
}
