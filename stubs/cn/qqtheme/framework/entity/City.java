// Stand-in for AndroidPicker's City (library not served): a city of a Province with its counties.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * City; JSON keys {@code areaId}, {@code areaName}, {@code counties}.
 */
public class City {
    private String areaId;
    private String areaName;
    private List<County> counties = new ArrayList<>();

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

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties == null ? new ArrayList<County>() : counties;
    }
}
