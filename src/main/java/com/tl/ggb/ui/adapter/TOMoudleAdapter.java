/*
 * Binds each PerModule to an item_to_person_moudle cell showing its icon resource and name. It
 * also stores the module name as the row view's tag, so code holding only the view can tell which
 * module it shows.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.PerModule;

import java.util.List;

public class TOMoudleAdapter extends BaseQuickAdapter<PerModule, BaseViewHolder> {

    public TOMoudleAdapter(@Nullable List<PerModule> data) {
        super(R.layout.item_to_person_moudle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerModule item) {

        helper.setImageResource(R.id.iv_item_classify_img, item.getModuleIcon());
        helper.setText(R.id.tv_item_classify_text, item.getModuleName());
        // The tag is the display name, so two modules with the same name cannot be told apart
        // through it.
        helper.itemView.setTag(item.getModuleName());

    }


}
