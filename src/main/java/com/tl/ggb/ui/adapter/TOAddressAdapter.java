/*
 * Shows delivery addresses with the receiver, phone and address. The button's visibility depends
 * on whether a shop ID is set and on each address's local flag. Taps on the edit icon go to an
 * optional listener with the row position.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;

import java.util.List;

public class TOAddressAdapter extends BaseQuickAdapter<TOAddrListEntity.BodyBean,BaseViewHolder> {
    private EditeListener mListener;
    /**
     * When null or empty, the is_near_btn view stays hidden on every row.
     */
    private String  mShopId;

    public String getShopId() {
        return mShopId;
    }

    public void setShopId(String shopId) {
        mShopId = shopId;
    }

    public TOAddressAdapter(@Nullable List<TOAddrListEntity.BodyBean> data) {
        super(R.layout.item_to_addr,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOAddrListEntity.BodyBean item) {
        // A sex of 0 shows 先生; any other value shows 女士.
        helper.setText(R.id.tv_sh_user,item.getReceiverName()+(item.getSex()==0?"先生":"女士"));
        helper.setText(R.id.tv_sh_user_phone,item.getTel());
        helper.setText(R.id.tv_adr_info,item.getSpecificAddr());
        if (mShopId!=null&&!"".equals(mShopId)){
            // With a shop ID set, the button is hidden for local addresses and shown for other
            // addresses.
            if (item.isLocal()){
                helper.setGone(R.id.is_near_btn,false);
            }else {
                helper.setGone(R.id.is_near_btn,true);
            }
        }else {
            helper.setGone(R.id.is_near_btn,false);
        }
        helper.getView(R.id.iv_adr_edt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener!=null){
                    // The position is read when the tap happens, so it is correct even if rows
                    // have moved since binding.
                    mListener.onEditeListener(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface EditeListener{
        void onEditeListener(int position);
    }

    public void setEditeListener(EditeListener listener){
        mListener = listener;
    }
}
