// Stand-in for AndroidPicker's County (library not served): a county/district of a City.
package cn.qqtheme.framework.entity;

/**
 * County or district; JSON keys {@code areaId}, {@code areaName}.
 */
public class County {
    private String areaId;
    private String areaName;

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
}
