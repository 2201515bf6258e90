/*
 * Feeds a list-style view with one row per norms entry, each showing the entry's category name.
 * Views are reused through a holder stored in each view's tag.
 */
package com.tl.ggb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOBusNormsListEntity;

import java.util.List;

public class TOBusNormsSelAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater li;
    private List<TOBusNormsListEntity.BodyBean> dataList;

    public TOBusNormsSelAdapter(Context ctx, List<TOBusNormsListEntity.BodyBean> chooseList) {
        this.ctx = ctx;
        this.li = LayoutInflater.from(ctx);
        // The list is used as passed, so changes made to it later show up after the adapter is
        // refreshed.
        this.dataList = chooseList;
    }

    @Override
    public int getCount() {
        // A null list throws here.
        return dataList.size();
    }

    @Override
    public TOBusNormsListEntity.BodyBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated only when there is none to reuse. A reused view returns its
        // holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_sel_norms_name, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.norms_name.setText(getItem(position).getCateName());
        return convertView;
    }

    class ViewHolder {
        TextView norms_name;

        public ViewHolder(View convertView) {
            norms_name = (TextView) convertView.findViewById(R.id.tv_norms_name);
            // Storing the holder in the tag lets a later getView skip findViewById.
            convertView.setTag(this);
        }
    }

}
