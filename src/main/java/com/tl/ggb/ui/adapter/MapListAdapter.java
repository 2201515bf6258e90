/*
 * Lists map search points of interest by title and detail address. It keeps a selected position
 * that setNewData resets to -1 whenever the list is replaced.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;

import java.util.List;

public class MapListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    private int selectedPosition;

    public MapListAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.item_poi_address, item.getTitle());
        // A null or empty snippet falls back to the province name followed by the area name.
        if(item.getSnippet()!=null&&!item.getSnippet().equals("")){
            helper.setText(R.id.item_poi_details_address, item.getSnippet());
        }else{
            helper.setText(R.id.item_poi_details_address, item.getProvinceName()+item.getAdName());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<PoiItem> data) {
        // The reset runs before the new list is set, so no old index carries over to the new
        // results.
        setSelectedPosition(-1);
        super.setNewData(data);
    }
}
