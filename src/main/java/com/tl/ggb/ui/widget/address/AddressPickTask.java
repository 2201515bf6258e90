package com.tl.ggb.ui.widget.address;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * Loads the region tree from assets/city.json off the main thread, then shows a province / city /
 * county picker. city.json is a JSON array of provinces, each {areaId, areaName, cities}, each city
 * {areaId, areaName, counties}, each county {areaId, areaName}. execute(province, city, county)
 * takes the names to preselect (any may be left out). The pick, or a failure to load any region,
 * is reported to the Callback.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    private static final String ASSET_FILE = "city.json";

    private final Activity activity;
    private Callback callback;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        if (params != null) {
            if (params.length > 0 && params[0] != null) selectedProvince = params[0];
            if (params.length > 1 && params[1] != null) selectedCity = params[1];
            if (params.length > 2 && params[2] != null) selectedCounty = params[2];
        }
        ArrayList<Province> data = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(ASSET_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            List<Province> list = JSON.parseArray(out.toString("UTF-8"), Province.class);
            if (list != null) {
                data.addAll(list);
            }
        } catch (Exception e) {
            // 读取或解析失败时按无数据处理
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        if (result == null || result.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                if (callback != null) {
                    callback.onAddressPicked(province, city, county);
                }
            }
        });
        picker.show();
    }

    /**
     * Receives the picked region, or the news that no region could be loaded.
     */
    public interface Callback {

        void onAddressPicked(Province province, City city, County county);

        void onAddressInitFailed();
    }
}
