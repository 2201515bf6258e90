/*
 * Binds each PerModule to an item_to_person_module_only cell, setting only its icon resource and
 * name. Unlike TOMoudleAdapter, it puts no tag on the row view, so the module can be found only by
 * position.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.PerModule;

import java.util.List;

public class TOMoudleOnlyAdapter extends BaseQuickAdapter<PerModule, BaseViewHolder> {

    public TOMoudleOnlyAdapter(@Nullable List<PerModule> data) {
        super(R.layout.item_to_person_module_only, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerModule item) {

        helper.setImageResource(R.id.iv_item_classify_img, item.getModuleIcon());
        helper.setText(R.id.tv_item_classify_text, item.getModuleName());
    }


}
