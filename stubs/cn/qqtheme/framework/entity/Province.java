// Stand-in for AndroidPicker's Province (library not served): a province with its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Province; JSON keys {@code areaId}, {@code areaName}, {@code cities}, so a list parses with
 * {@code JSON.parseArray(json, Province.class)} from
 * {@code [{"areaId":"420000","areaName":"湖北省","cities":[{"areaId":..,"areaName":..,"counties":[{"areaId":..,"areaName":..}]}]}]}.
 */
public class Province {
    private String areaId;
    private String areaName;
    private List<City> cities = new ArrayList<>();

    public String getId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities == null ? new ArrayList<City>() : cities;
    }
}
