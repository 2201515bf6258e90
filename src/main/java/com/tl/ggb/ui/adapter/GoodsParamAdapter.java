/*
 * Lists the specification groups of a goods item, one row per group, each with a flow of option
 * tags. Tag colours show three states: theme colour when selected, gray when enabled and light
 * gray when disabled. A click on an enabled tag reaches the listener registered through
 * setOnChildItemClick as the tag index and the row's adapter position. The caller must update the
 * flags and refresh the list.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.SpeciEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class GoodsParamAdapter extends BaseQuickAdapter<SpeciEntity.BodyBean.ListBean, BaseViewHolder>
        implements TagFlowLayout.OnSelectListener, TagFlowLayout.OnTagClickListener {

    public GoodsParamAdapter(@Nullable List<SpeciEntity.BodyBean.ListBean> data) {
        super(R.layout.item_goods_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpeciEntity.BodyBean.ListBean spei) {
        helper.setText(R.id.iv_goods_type, spei.getName());
        TagFlowLayout flow = helper.getView(R.id.ppw_select_colorlist);

        // A new TagAdapter is built on every bind, so a recycled row shows only the options of its
        // current group.
        flow.setAdapter(new mTabAdapter(spei.getNorms(),helper));

        // The flow layout is limited to one selected tag per group.
        flow.setMaxSelectCount(1);
        flow.setOnSelectListener(this);  // 选择监听
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {

    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return false;
    }

    /**
     * FlowLayout适配器
     */
    class mTabAdapter extends TagAdapter<SpeciEntity.BodyBean.ListBean.NormsBean> {
        /**
         * The holder is kept so that the row's adapter position is read when the tag is clicked.
         */
        private BaseViewHolder mHelper;

        public mTabAdapter(List<SpeciEntity.BodyBean.ListBean.NormsBean> datas, BaseViewHolder helper) {
            super(datas);
            mHelper = helper;
        }

        @Override
            public View getView(FlowLayout parent, final int positionf, final SpeciEntity.BodyBean.ListBean.NormsBean normsBean) {
                // The tag is inflated from item_tag without a parent, so FlowLayout supplies its
                // layout params when it is added.
                SuperTextView tv = (SuperTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, null);
                tv.setText(normsBean.getNorms());
                if (normsBean.isSelect()) {
                    tv.setStrokeColor(ContextCompat.getColor(mContext,R.color.app_theme_color));
                    tv.setTextColor(ContextCompat.getColor(mContext,R.color.app_theme_color));
                } else {
                    tv.setStrokeColor(ContextCompat.getColor(mContext,R.color.app_gray));
                    tv.setTextColor(ContextCompat.getColor(mContext,R.color.app_gray));
                    // Among unselected options, enabled ones stay gray and disabled ones turn
                    // light gray, so the user can see which options cannot be picked.
                    if (normsBean.isEnable()) {
                        tv.setTextColor(ContextCompat.getColor(mContext,R.color.app_gray));
                        tv.setStrokeColor(ContextCompat.getColor(mContext,R.color.app_gray));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(mContext,R.color.app_light_gray));
                        tv.setStrokeColor(ContextCompat.getColor(mContext,R.color.app_light_gray));
                    }
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on disabled options are ignored, and no callback fires when no
                        // listener is registered.
                        if (normsBean.isEnable()) {
                            if (mOnChildItemClick != null) {
                                // Arguments are the clicked view, the option index within its
                                // group, and the group row's adapter position.
                                mOnChildItemClick.onChildItemClick(v, positionf, mHelper.getAdapterPosition());
                            }
                        }
                    }
                });
                return tv;
            }
    }

    private OnChildItemClick mOnChildItemClick;

    public void setOnChildItemClick(OnChildItemClick onChildItemClick) {
        mOnChildItemClick = onChildItemClick;
    }

    public interface OnChildItemClick {
        void onChildItemClick(View view, int position, int parentPosition);
    }
}
