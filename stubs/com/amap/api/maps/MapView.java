// Stand-in for AMap's MapView (map renderer not available): a plain FrameLayout that holds an AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Saves the camera in {@link #onSaveInstanceState} and restores it in {@link #onCreate}.
 */
public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] cam = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (cam != null && cam.length == 3) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(cam[0], cam[1]), (float) cam[2]));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }
}
