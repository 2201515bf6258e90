// Stand-in for AMap's MapView (map renderer not available): a plain FrameLayout that holds an AMap and records its lifecycle.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Saves the camera in {@link #onSaveInstanceState} and restores it in {@link #onCreate}.
 * {@link #getLifecycleState()} is the last lifecycle call: "created", "resumed", "paused" or "destroyed".
 */
public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap();
    private String lifecycleState = "new";

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        lifecycleState = "created";
        double[] cam = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (cam != null && cam.length == 3) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(cam[0], cam[1]), (float) cam[2]));
        }
    }

    public void onResume() {
        lifecycleState = "resumed";
    }

    public void onPause() {
        lifecycleState = "paused";
    }

    public void onDestroy() {
        lifecycleState = "destroyed";
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    public String getLifecycleState() {
        return lifecycleState;
    }
}
