/*
 * Shows each string in the list as the text of one printer row.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;

import java.util.List;

public class TOBusPrinterListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TOBusPrinterListAdapter(@Nullable List<String> data) {
        super(R.layout.item_to_bus_print_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Sets the raw string as the row text.
        helper.setText(R.id.tv_print_info,item);
    }
}
