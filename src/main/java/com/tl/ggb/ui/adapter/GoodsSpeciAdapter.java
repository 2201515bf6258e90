/*
 * Shows each specification option of a goods item as a plain tag with its name. Selection and
 * enabled state do not affect how the tag looks.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.SpeciEntity;

import java.util.List;

public class GoodsSpeciAdapter extends BaseQuickAdapter<SpeciEntity.BodyBean.ListBean.NormsBean, BaseViewHolder> {


    public GoodsSpeciAdapter(@Nullable List<SpeciEntity.BodyBean.ListBean.NormsBean> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpeciEntity.BodyBean.ListBean.NormsBean normsBean) {

         // The tag view comes from the item_tag layout, the same layout that GoodsParamAdapter
         // inflates for its option tags.
         SuperTextView btTagCompany = helper.getView(R.id.bt_tag_company);

        btTagCompany.setText(normsBean.getNorms());

    }

}
