/*
 * Turns each history string into a tag for a flow layout, showing the string as its text.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HistoryAdapter extends TagAdapter<String> {
    public HistoryAdapter(@Nullable List<String> datas) {
        super(datas);
    }
    @Override
    public View getView(FlowLayout parent, final int positionf, final String historyInfo) {
        // The adapter has no context of its own, so it uses the parent's; no parent is passed to
        // inflate, so FlowLayout applies the layout params.
        SuperTextView tv = (SuperTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, null);
        tv.setText(historyInfo);
        return tv;
    }
}
