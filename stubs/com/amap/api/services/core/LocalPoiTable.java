// Part of the AMap search stand-in (search host not available): the small local table that POI and reverse-geocode searches answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A handful of places in Lichuan, Hubei (around the location stand-in's default fix).
 */
public final class LocalPoiTable {
    private static final String PROVINCE = "湖北省";
    private static final String CITY = "恩施土家族苗族自治州";
    private static final String DISTRICT = "利川市";
    private static final String AD_CODE = "422802";

    /** One row: id, title, township, street, latitude, longitude. */
    private static final Object[][] ROWS = {
            {"LC0001", "利川市人民政府", "东城街道", "东城街道体育路1号", 30.2912, 108.9368},
            {"LC0002", "利川火车站", "东城街道", "东城街道车站路", 30.2995, 108.9452},
            {"LC0003", "利川市人民医院", "都亭街道", "都亭街道解放路", 30.2889, 108.9342},
            {"LC0004", "利川汽车客运站", "都亭街道", "都亭街道清江大道", 30.2853, 108.9302},
            {"LC0005", "腾龙洞景区", "团堡镇", "团堡镇腾龙洞路", 30.3321, 108.9845},
            {"LC0006", "利川市第一中学", "东城街道", "东城街道学府路", 30.2940, 108.9401},
    };

    private LocalPoiTable() {
    }

    /** All places, in table order (fresh copies). */
    public static List<PoiItem> all() {
        List<PoiItem> list = new ArrayList<>();
        for (Object[] r : ROWS) {
            PoiItem p = new PoiItem((String) r[0], new LatLonPoint((Double) r[4], (Double) r[5]), (String) r[1], (String) r[3]);
            p.setProvinceName(PROVINCE);
            p.setCityName(CITY);
            p.setAdName(DISTRICT);
            p.setAdCode(AD_CODE);
            list.add(p);
        }
        return list;
    }

    /** Township of a table place (the start of its street address). */
    public static String township(PoiItem item) {
        for (Object[] r : ROWS) {
            if (r[0].equals(item.getPoiId())) return (String) r[2];
        }
        return "";
    }

    /** The table place nearest to the point. */
    public static PoiItem nearest(LatLonPoint point) {
        PoiItem best = null;
        double bestD = Double.MAX_VALUE;
        for (PoiItem p : all()) {
            double d = p.getLatLonPoint().distanceTo(point);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }
}
