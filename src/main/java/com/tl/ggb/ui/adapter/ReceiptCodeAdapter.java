/*
 * Renders merchant receipt-code rows whose look depends on whether an authorizing user id is
 * present. Null fields pass through stringDisposeUtil.NullDispose before use. Taps on the delete
 * icon and the authorization button are only registered here as child clicks; the host handles
 * them through the adapter's child click listener.
 */
package com.tl.ggb.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.MerchantsReciptCodeListBean;
import com.tl.ggb.utils.DateUtil;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

/**
 * 收款码列表适配器
 */
public class ReceiptCodeAdapter extends BaseQuickAdapter<MerchantsReciptCodeListBean.BodyBean, BaseViewHolder> {

    public ReceiptCodeAdapter(@Nullable List<MerchantsReciptCodeListBean.BodyBean> data) {
        super(R.layout.item_receipt_code, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MerchantsReciptCodeListBean.BodyBean item) {
        helper.setText(R.id.tv_name, stringDisposeUtil.NullDispose(item.getPaymentName()));
            // A null or empty auth user id counts as unauthorized. The button then reads authorize
            // on red, the date line uses the creation time and the phone row is hidden.
            if(stringDisposeUtil.NullDispose(item.getAuthUserid()).isEmpty()){//未授权
                helper.setText(R.id.tv_receipt_authorization,"授权");
                helper.setTextColor(R.id.tv_receipt_authorization, Color.WHITE);
                helper.setBackgroundRes(R.id.tv_receipt_authorization,R.drawable.bg_corner_red);
                helper.setText(R.id.tv_receipt_authorization_time, "创建日期：" + DateUtil.formatTiem(stringDisposeUtil.NullDispose(item.getCreateTime()),"yyyy-MM-dd"));
                // The text is still reset while the row is hidden, so a recycled row does not keep
                // a previous phone number.
                helper.setVisible(R.id.tv_phone,false);
                helper.setText(R.id.tv_phone,"手机号：");
            }else {
                // Authorized rows show the cancel label on blue, the authorization date, and the
                // auth user passed through changPhoneNumber.
                helper.setText(R.id.tv_receipt_authorization,"取消授权");
                helper.setTextColor(R.id.tv_receipt_authorization, 0xff3290f1);
                helper.setBackgroundRes(R.id.tv_receipt_authorization,R.drawable.bg_corner_blue);
                helper.setText(R.id.tv_receipt_authorization_time, "授权日期：" + DateUtil.formatTiem(stringDisposeUtil.NullDispose(item.getAuthTime()),"yyyy-MM-dd"));
                helper.setVisible(R.id.tv_phone,true);
                helper.setText(R.id.tv_phone, "手机号：" + stringDisposeUtil.changPhoneNumber(stringDisposeUtil.NullDispose(item.getAuthUser())));
            }
            helper.addOnClickListener(R.id.img_delete);
            helper.addOnClickListener(R.id.tv_receipt_authorization);
    }
}
