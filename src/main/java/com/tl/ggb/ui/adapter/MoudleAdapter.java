/*
 * Binds each personal-page module to its icon, its name and a count badge.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.PerModule;

import java.util.List;

public class MoudleAdapter extends BaseQuickAdapter<PerModule, BaseViewHolder> {
    public MoudleAdapter(@Nullable List<PerModule> data) {
        super(R.layout.item_person_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerModule item) {
        helper.setImageResource(R.id.iv_item_classify_img, item.getModuleIcon());
        helper.setText(R.id.tv_item_classify_text, item.getModuleName());

        // The badge shows only for counts above zero. INVISIBLE, rather than GONE, keeps its space
        // in the layout when hidden.
        if (item.getNum() > 0) {
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num, item.getNum() + "");
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.INVISIBLE);
        }
    }
}
