/*
 * A classic ListView or Spinner adapter that lists express company names. getView inflates a row
 * only when there is no view to reuse. A ViewHolder stores itself in the view's tag so reused rows
 * skip findViewById.
 */
package com.tl.ggb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ExpressComListEntity;

import java.util.List;

public class ExpressComAdapter extends BaseAdapter {

    /**
     * The context is used for inflation in getView. The inflater is created but getView inflates
     * through View.inflate instead.
     */
    private Context ctx;
    private LayoutInflater inflater;
    private List<ExpressComListEntity.BodyBean> dataList;

    public ExpressComAdapter(Context context, List<ExpressComListEntity.BodyBean> projecttags) {
        this.ctx = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = projecttags;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is used as is, so it must not be null.
        return dataList.size();
    }

    @Override
    public ExpressComListEntity.BodyBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder = null;
        // A new row builds its holder, which puts itself into the view tag. A reused row reads
        // that same holder back from the tag.
        if (view == null) {
            view = View.inflate(ctx, R.layout.item_express_company, null);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ExpressComListEntity.BodyBean bean = getItem(position);
        holder.com_name.setText(bean.getExpName());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable if the list changes.
        return position;
    }

    /**
     * Caches the company-name TextView for a row, and ties itself to the row through setTag in its
     * constructor.
     */
    class ViewHolder {
        TextView com_name;

        public ViewHolder(View view) {
            this.com_name = (TextView) view.findViewById(R.id.tv_com_name);
            view.setTag(this);
        }
    }
}
