/*
 * Lists cities grouped by initial. Each outer row shows the initial and holds a nested vertical
 * RecyclerView with that group's cities. A tap on a nested city is passed, as its ListBean, to the
 * single registered CityListener.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.CityEntity;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityEntity.BodyBean, BaseViewHolder> {

    private CityListener mCityListener;
    public CityAdapter(@Nullable List<CityEntity.BodyBean> data) {
        super(R.layout.item_to_city_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityEntity.BodyBean item) {
        helper.setText(R.id.tv_city_index,item.getInitial());
        RecyclerView recyclerView = helper.getView(R.id.rv_item_city_list);
        // A new layout manager and a new inner adapter are created on every bind, so the nested
        // list always shows the current group. The click handler is then attached to that new
        // inner adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CityNameAdapter cityNameAdapter = new CityNameAdapter(item.getList());
        recyclerView.setAdapter(cityNameAdapter);
        cityNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCityListener != null) {
                // The position counts within the inner adapter, so the bean is looked up in that
                // group's own list, not in the outer data.
                CityEntity.BodyBean.ListBean listBean = (CityEntity.BodyBean.ListBean) adapter.getData().get(position);
                mCityListener.city(listBean);
            }
        });
    }

    class CityNameAdapter extends BaseQuickAdapter<CityEntity.BodyBean.ListBean, BaseViewHolder> {

        public CityNameAdapter(@Nullable List<CityEntity.BodyBean.ListBean> data) {
            super(R.layout.item_to_city_name, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CityEntity.BodyBean.ListBean item) {
            helper.setText(R.id.tv_city_name,item.getName());
        }
    }

    public interface CityListener{
        void city(CityEntity.BodyBean.ListBean listBean);
    }

    public void setCityListener(CityListener cityListener) {

        this.mCityListener = cityListener;
    }
}
