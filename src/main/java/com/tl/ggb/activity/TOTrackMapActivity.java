/*
 * Shows an order's tracked locations on an AMap map. initView, which runs inside super.onCreate,
 * binds the views, wires the presenter, fetches the map and requests locations for the "orderId"
 * extra. The presenter replies through getTOOrderLocation or getTOOrderLocationFail. The reply
 * body is read as JSON: every point with lat and lng becomes a marker and a text line, and the
 * camera jumps to the first such point. The MapView is driven by the activity's create, resume,
 * pause, save and destroy callbacks.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOOrderLocationEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOOrdTrackPre;
import com.tl.ggb.temp.view.TOOrdTrackLocationView;

import java.util.Map;

/**
 * desc： 外卖订单配送地图. Extra "orderId" (int or String). Loads the order's locations through
 * TOOrdTrackPre and puts a marker on every point of the reply that has lat/lng: the body itself
 * (the rider) and each object inside it (e.g. shop, user), listed in the text below the map.
 */
public class TOTrackMapActivity extends BaseActivity implements TOOrdTrackLocationView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.map_track)
    MapView mapTrack;
    @BindView(R.id.tv_track_info)
    TextView tvTrackInfo;

    @BindPresenter
    TOOrdTrackPre ordTrackPre;
    /**
     * Taken from mapTrack in initView before the request is sent, so the reply callback and
     * addPoint can add markers to it.
     */
    private AMap aMap;

    /**
     * initView (and so ButterKnife.bind) runs inside super.onCreate, so the map view exists here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the saved state to the MapView, which must get this call before onResume forwards
        // to it.
        mapTrack.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_track_map;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        // Registers this activity as the view the presenter answers, so it must run before
        // getTOOrderLocation below.
        ordTrackPre.onBind(this);
        tvCommonViewTitle.setText("订单跟踪");
        aMap = mapTrack.getMap();
        // get() returns the raw extra, so an int 42 and a String "42" both become "42" below.
        // Missing extras give null.
        Object orderId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("orderId");
        if (orderId == null) {
            // Without an id no request is sent, so the map stays empty and tvTrackInfo is never
            // set.
            ToastUtils.showShort("订单不存在");
            return;
        }
        ordTrackPre.getTOOrderLocation(String.valueOf(orderId));
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getTOOrderLocationFail(String msg) {
        tvTrackInfo.setText(msg);
    }

    @Override
    public void getTOOrderLocation(TOOrderLocationEntity entity) {
        Object body = entity.getBody();
        // A fastjson JSONObject is used as is, and a plain Map is wrapped so getDouble works.
        // null, a string or an array gives null and leads to the "no location" text.
        JSONObject object = body instanceof JSONObject ? (JSONObject) body
                : body instanceof Map ? new JSONObject((Map<String, Object>) body) : null;
        if (object == null) {
            tvTrackInfo.setText("暂无位置信息");
            return;
        }
        StringBuilder info = new StringBuilder();
        // The body's own coordinates are added first under the rider label, so when they are
        // present they become the camera target.
        LatLng first = addPoint("骑手", object, info);
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            // Only nested JSONObject values are tried; a number, string, array or plain Map entry
            // is skipped. E.g. {lat, lng, shop:{lat, lng}} yields two markers, rider then shop.
            if (entry.getValue() instanceof JSONObject) {
                LatLng point = addPoint(entry.getKey(), (JSONObject) entry.getValue(), info);
                if (first == null) first = point;
            }
        }
        if (first == null) {
            tvTrackInfo.setText("暂无位置信息");
            return;
        }
        // Zoom 15 centred on the first point; other markers may lie off screen.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 15));
        // trim drops the newline that addPoint puts after the last line.
        tvTrackInfo.setText(info.toString().trim());
    }

    /**
     * Adds a marker when the object has numeric lat and lng; returns the point or null.
     */
    private LatLng addPoint(String name, JSONObject point, StringBuilder info) {
        // getDouble gives null for a missing or null key, so a point needs both keys to count.
        Double lat = point.getDouble("lat");
        Double lng = point.getDouble("lng");
        if (lat == null || lng == null) {
            return null;
        }
        LatLng latLng = new LatLng(lat, lng);
        // The marker is created with empty options and then moved to the point.
        aMap.addMarker(new MarkerOptions()).setPosition(latLng);
        info.append(name).append(": ").append(lat).append(",").append(lng).append("\n");
        return latLng;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapTrack.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapTrack.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapTrack.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, the reverse of the order used in onCreate.
        mapTrack.onDestroy();
        super.onDestroy();
    }
}
