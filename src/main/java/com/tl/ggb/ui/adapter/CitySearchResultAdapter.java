/*
 * Flat list of cities that shows only each city's name, using the same item_to_city_name row
 * layout as CityAdapter's nested list. It attaches no click handling of its own.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.CityEntity;

import java.util.List;

public class CitySearchResultAdapter extends BaseQuickAdapter<CityEntity.BodyBean.ListBean, BaseViewHolder> {
    public CitySearchResultAdapter(@Nullable List<CityEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_city_name, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityEntity.BodyBean.ListBean item) {
        helper.setText(R.id.tv_city_name, item.getName());
    }
}
