// Stand-in for AMap search's PoiSearch (search host not available): keyword / area searches answered from the local table.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * {@link #searchPOIAsyn()} answers on the main thread with the {@link LocalPoiTable} places whose
 * title or address contains the keyword (empty = any), in the query's city (empty = anywhere;
 * matched against province, city, district name or adcode) and within the bound if one is set
 * (then nearest first), cut to the query's page. Code is {@link AMapException#CODE_AMAP_SUCCESS}.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The category argument is dropped, so searches here never filter by POI type, unlike
         * AMap, where that argument limits results to the given type.
         */
        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Page number, counted from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(new Runnable() {
            @Override
            public void run() {
                PoiResult result = new PoiResult(q, search(q, b));
                // Every search here reports CODE_AMAP_SUCCESS, even when no place matches; AMap
                // answers from its online service and can report error codes, such as for a
                // network failure.
                if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q, final SearchBound b) {
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem p : LocalPoiTable.all()) {
            String kw = q.getQueryString();
            if (!kw.isEmpty() && !p.getTitle().contains(kw) && !p.getSnippet().contains(kw)) continue;
            String c = q.getCity();
            if (!c.isEmpty() && !c.equals(p.getAdCode()) && !p.getProvinceName().contains(c)
                    && !p.getCityName().contains(c) && !p.getAdName().contains(c)) continue;
            if (b != null && p.getLatLonPoint().distanceTo(b.getCenter()) > b.getRange()) continue;
            hits.add(p);
        }
        if (b != null) {
            Collections.sort(hits, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem x, PoiItem y) {
                    return Double.compare(x.getLatLonPoint().distanceTo(b.getCenter()), y.getLatLonPoint().distanceTo(b.getCenter()));
                }
            });
        }
        int size = Math.max(1, q.getPageSize());
        int from = Math.max(0, q.getPageNum()) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < hits.size() && i < from + size; i++) page.add(hits.get(i));
        return page;
    }
}
