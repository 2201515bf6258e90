/*
 * Shows a merchant's bills month by month. Each row gives the month's date, its income and expense
 * totals, and a nested daily list that is shown or hidden from the item's open flag. Taps on the
 * details link reach OnLookDetails with the month, and taps on a day reach ChildClickListener with
 * that day. If either listener is unset, its taps are ignored. The open flag is only read here,
 * never changed.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ToBusinessHkListEntity;

import java.util.List;

/**
 * 商家 首页 我的 月度 账单
 */
public class ToBusinessMyHkAdapter extends BaseQuickAdapter<ToBusinessHkListEntity.BodyBean.MonthListBean, BaseViewHolder> {
    private ChildClickListener mChildClickListener;
    private OnLookDetails mOnLookDetails;
    public ToBusinessMyHkAdapter(@Nullable List<ToBusinessHkListEntity.BodyBean.MonthListBean> data) {
        super(R.layout.item_busi_hk_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToBusinessHkListEntity.BodyBean.MonthListBean item) {
        helper.setText(R.id.tv_record_time,item.getDate());
        // Income and expense share one text view, income first, separated by a run of spaces.
        helper.setText(R.id.tv_income_and_expend,"收入￥"+item.getIncome()+"     支出￥"+item.getExpend());
        RecyclerView rvMonth = helper.getView(R.id.rv_hk_open_list);
        // Visibility comes only from isOpen, so expanding or collapsing a month means changing
        // that flag and rebinding the row.
        if (item.isOpen()){
            rvMonth.setVisibility(View.VISIBLE);
        }else {
            rvMonth.setVisibility(View.GONE);
        }
        helper.getView(R.id.ll_look_details).setOnClickListener(view -> {
            if (mOnLookDetails!=null){
                mOnLookDetails.lookDetails(item);
            }
        });
        // The nested list gets a new layout manager and DayCountAdapter on every bind, so a
        // recycled row never shows another month's days.
        rvMonth.setLayoutManager(new LinearLayoutManager(mContext));
        DayCountAdapter dayCountAdapter = new DayCountAdapter(item.getList());
        dayCountAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mChildClickListener!=null){
                // position indexes the inner adapter's data, which is item.getList(), so the day
                // passed out is the tapped one.
                mChildClickListener.onChildClick(item.getList().get(position));
            }
        });
        rvMonth.setAdapter(dayCountAdapter);
    }

    class DayCountAdapter extends BaseQuickAdapter<ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean, BaseViewHolder>{
        public DayCountAdapter(@Nullable List<ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean> data) {
            super(R.layout.item_busi_day_list, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean item) {
            String money;
            // Type "0" is income, shown with a plus sign; every other type is a withdrawal, shown
            // with a minus sign. For example, type "0" with real account 12.50 shows "+12.50".
            if (item.getType().equals("0")){
                //收入
                money="+"+item.getRealAccount();
                helper.setText(R.id.tv_type_name,"营业收入");
            }else {
                //提现
                money="-"+item.getRealAccount();
                helper.setText(R.id.tv_type_name,"提现支取");
            }
            helper.setText(R.id.tv_item_money,money);
            helper.setText(R.id.tv_date,item.getDealTime());
        }
    }

    public interface ChildClickListener{
        void onChildClick(ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean dayBean);
    }

    public ChildClickListener getmChildClickListener() {
        return mChildClickListener;
    }

    public void setmChildClickListener(ChildClickListener mChildClickListener) {
        this.mChildClickListener = mChildClickListener;
    }

    public void setOnLookDetails(OnLookDetails mOnLookDetails) {
        this.mOnLookDetails = mOnLookDetails;
    }


    public interface OnLookDetails{
        void lookDetails(ToBusinessHkListEntity.BodyBean.MonthListBean monthListBean);
    }
}
