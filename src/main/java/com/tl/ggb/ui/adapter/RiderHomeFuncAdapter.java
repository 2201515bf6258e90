/*
 * Binds rider home function menu rows. On every bind it forces the layout's certification area
 * visible and hides its second divider and start button.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.RiderHomeFuncEntity;

import java.util.List;

/**
 * 骑士主页功能菜单适配器
 */
public class RiderHomeFuncAdapter extends BaseQuickAdapter<RiderHomeFuncEntity, BaseViewHolder> {

    public RiderHomeFuncAdapter(@Nullable List<RiderHomeFuncEntity> data) {
        super(R.layout.item_rider_home_func, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiderHomeFuncEntity item) {
        helper.getView(R.id.line2).setVisibility(View.GONE);
        helper.getView(R.id.rl_to_cert).setVisibility(View.VISIBLE);
        helper.getView(R.id.bt_start_take).setVisibility(View.GONE);
        helper.setText(R.id.tv_func_name,item.getFuncName());
        helper.setText(R.id.tv_rz_status,item.getOther());
        // Only the row at layout position 4 shows the divider. Layout position counts header rows,
        // so adding a header changes which item gets it.
        if(helper.getLayoutPosition() == 4){
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
    }
}
