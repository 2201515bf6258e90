/*
 * Feeds city search results to BaseQuickAdapter with the city list row layout; list storage and
 * view holder creation are left to the base class.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.CityEntity;

import java.util.List;

/**
 * 类描述：搜索到的城市列表适配器
 */
public class SelectCityAdapter extends BaseQuickAdapter<CityEntity.BodyBean, BaseViewHolder> {
    public SelectCityAdapter(@Nullable List<CityEntity.BodyBean> data) {
        super(R.layout.item_to_city_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityEntity.BodyBean item) {

    }
}
