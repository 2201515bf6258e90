/*
 * Lists the specification groups of a take-out dish, one row per group, each with a flow of option
 * tags. Each tag's colours come from its option's select flag. A click on an enabled tag reaches
 * the listener registered through setOnChildItemClick as the tag index and the row's adapter
 * position. The caller must update the flags and refresh the list, because the tag views do not
 * track selection.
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
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class FoodParamAdapter extends BaseQuickAdapter<TakeOutSpeciEntity.BodyBean, BaseViewHolder>
        implements TagFlowLayout.OnSelectListener, TagFlowLayout.OnTagClickListener {

    public FoodParamAdapter(@Nullable List<TakeOutSpeciEntity.BodyBean> data) {
        super(R.layout.item_goods_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TakeOutSpeciEntity.BodyBean spei) {
        helper.setText(R.id.iv_goods_type, spei.getCateName());
        TagFlowLayout flow = helper.getView(R.id.ppw_select_colorlist);

        // A new TagAdapter is built on every bind, so a recycled row always shows the options of
        // the group now bound to it.
        flow.setAdapter(new mTabAdapter(spei.getNormses(),helper));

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
    class mTabAdapter extends TagAdapter<TakeOutSpeciEntity.BodyBean.NormsesBean> {
        /**
         * The holder is kept so that the row position is read when the click happens, not when the
         * tag was built, and stays correct after the list changes.
         */
        private BaseViewHolder mHelper;

        public mTabAdapter(List<TakeOutSpeciEntity.BodyBean.NormsesBean> datas, BaseViewHolder helper) {
            super(datas);
            mHelper = helper;
        }

        @Override
            public View getView(FlowLayout parent, final int positionf, final TakeOutSpeciEntity.BodyBean.NormsesBean normsBean) {
                // The tag is inflated without a parent, so its root layout params are not applied
                // until FlowLayout adds it.
                SuperTextView tv = (SuperTextView) LayoutInflater.from(mContext).inflate(R.layout.item_to_guige_tag, null);
                tv.setText(normsBean.getNorms());
                // Selected options use the theme colour for both border and text, and every other
                // option uses light gray, whether it is enabled or not.
                if (normsBean.isSelect()) {
                    tv.setStrokeColor(ContextCompat.getColor(mContext,R.color.app_theme_color));
                    tv.setTextColor(ContextCompat.getColor(mContext,R.color.app_theme_color));
                }else {
                    tv.setStrokeColor(ContextCompat.getColor(mContext,R.color.app_light_gray));
                    tv.setTextColor(ContextCompat.getColor(mContext,R.color.app_light_gray));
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

    /**
     * A single listener is shared by all rows and their tag adapters.
     */
    private OnChildItemClick mOnChildItemClick;

    public void setOnChildItemClick(OnChildItemClick onChildItemClick) {
        mOnChildItemClick = onChildItemClick;
    }

    public interface OnChildItemClick {
        void onChildItemClick(View view, int position, int parentPosition);
    }
}
