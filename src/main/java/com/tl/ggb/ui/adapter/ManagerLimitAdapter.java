/*
 * Binds each group of detail entries to a time heading taken from its key and a nested vertical
 * list of its entries, shown by ManagerLimitDayAdapter.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseRecyclerView;
import com.tl.ggb.entity.remoteEntity.ManagerBean;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

public class ManagerLimitAdapter extends BaseQuickAdapter<ManagerBean.BodyBean.PageBean.ListBeanX, BaseViewHolder> {

    private boolean bFirst = true;

    public ManagerLimitAdapter(@Nullable List<ManagerBean.BodyBean.PageBean.ListBeanX> data) {
        super(R.layout.item_limit_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManagerBean.BodyBean.PageBean.ListBeanX item) {
        // A new nested adapter and layout manager are set on each bind, so a recycled row shows
        // only the current group's entries.
        BaseRecyclerView baseRecyclerView = helper.getView(R.id.rv_rv_limit_details_day);
        ManagerLimitDayAdapter dayAdapter = new ManagerLimitDayAdapter(item.getList());

        baseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseRecyclerView.setAdapter(dayAdapter);

        // The key goes through NullDispose before display.
        helper.setText(R.id.tv_time, stringDisposeUtil.NullDispose(item.getKey()));
    }

    public void updataRv(List<ManagerBean.BodyBean.PageBean.ListBeanX> list){
        notifyDataSetChanged();
    }

    public void onRefresh(){

    }
}
