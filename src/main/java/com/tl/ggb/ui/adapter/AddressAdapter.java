/*
 * Binds each address record to an item_addr row: receiver name, phone, area and specific address
 * joined by one space, a default marker and a localized label. A tap on the row's edit icon goes
 * to the single registered EditeListener with the row's current adapter position, so the host
 * decides which address to edit.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressListEntity.BodyBean, BaseViewHolder> {

    private EditeListener mListener;

    public AddressAdapter(@Nullable List<AddressListEntity.BodyBean> data) {
        super(R.layout.item_addr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListEntity.BodyBean item) {
        helper.setText(R.id.tv_sh_user, item.getReceiverName());
        helper.setText(R.id.tv_sh_user_phone, item.getTel());
        helper.setText(R.id.tv_adr_info, item.getAreaStr() + " " + item.getSpecificAddr());
        helper.setVisible(R.id.is_round_btn, item.isDefaultAddr());
        // school company home
        if (item.getLabel() == null) {
            helper.setGone(R.id.is_label_btn, true);
        } else {
            // Label text is set only for the three values home, company and school; any other
            // non-null value sets no text here.
            if (item.getLabel().equals("home")) {
                helper.setText(R.id.is_label_btn, "家");
            } else if (item.getLabel().equals("company")) {
                helper.setText(R.id.is_label_btn, "公司");
            } else if (item.getLabel().equals("school")) {
                helper.setText(R.id.is_label_btn, "学校");
            }
        }

        helper.getView(R.id.iv_adr_edt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it matches the row's place after items move. Clicks made while no listener
                    // is registered are dropped.
                    mListener.onEditeListener(helper.getAdapterPosition());
                }
            }
        });
    }

    public void setEditeListener(EditeListener listener) {
        this.mListener = listener;
    }

    public interface EditeListener {
        void onEditeListener(int position);
    }
}
