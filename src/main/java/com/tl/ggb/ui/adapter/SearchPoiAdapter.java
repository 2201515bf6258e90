/*
 * Shows AMap POI search results as a title line and a detail line. The detail line uses the POI
 * snippet when it is non-null and non-empty; otherwise it falls back to the province name joined
 * directly to the area name, with no separator between them.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;

import java.util.List;

public class SearchPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public SearchPoiAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.item_poi_address, item.getTitle());
        if (item.getSnippet() != null && !item.getSnippet().equals("")) {
            helper.setText(R.id.item_poi_details_address, item.getSnippet());
        } else {
            helper.setText(R.id.item_poi_details_address, item.getProvinceName() + item.getAdName());
        }
    }
}
