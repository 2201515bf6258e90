/*
 * Shows each spec of a multi-spec food as one text: name and price in brackets, then the packing
 * fee on a second line, with every value passed through stringDisposeUtil.NullDispose before
 * joining.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.FoodsEntity;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

//多份商品规格
public class TOBusGuigeContentAdapter extends BaseQuickAdapter<FoodsEntity.NormsCateBean.NormsesBean, BaseViewHolder> {
    public TOBusGuigeContentAdapter(@Nullable List<FoodsEntity.NormsCateBean.NormsesBean> data) {
        super(R.layout.item_to_bus_guige, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodsEntity.NormsCateBean.NormsesBean item) {
        helper.setText(R.id.tv_guige, stringDisposeUtil.NullDispose(item.getName()) + "(￥" + stringDisposeUtil.NullDispose(item.getPrice()) + "）\n包装费:￥" +stringDisposeUtil.NullDispose(item.getPack_exp()));
    }
}
