/*
 * Turns a list of printer brand entries into rows of the item_type_select layout, and each row
 * shows the entry's merchant name.
 */
package com.tl.ggb.ui.printer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

public class PrinterNameSelectAdapter extends BaseQuickAdapter<PrinterNameBean.BodyBean, BaseViewHolder> {


    /**
     * A null list is passed on to BaseQuickAdapter as it is.
     */
    public PrinterNameSelectAdapter(@Nullable List<PrinterNameBean.BodyBean> data) {
        super(R.layout.item_type_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PrinterNameBean.BodyBean bean) {
         // Only the merchant name is shown, while the activity's click handler reads the entry's
         // type and merchant fields.
         holder.setText(R.id.tv_type_name,stringDisposeUtil.NullDispose(bean.getMerchantName()));
    }




}
