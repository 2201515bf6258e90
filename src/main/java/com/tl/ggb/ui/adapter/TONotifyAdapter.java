/*
 * Binds notification messages in one of two modes fixed when the adapter is built. Mode 1 shows
 * fixed "latest" and "promotion" labels with the send time and message. Any other mode maps each
 * message's type code to a label through getTypeText and loads a fixed placeholder image. Both
 * modes use the same item layout.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TONotifyListEntity;

import java.util.List;

public class TONotifyAdapter extends BaseQuickAdapter<TONotifyListEntity.BodyBean.ListBean, BaseViewHolder> {


    private int notify_Type;

    public TONotifyAdapter(@Nullable List<TONotifyListEntity.BodyBean.ListBean> data, int notify_type) {
        // getViewLayout must be static because it runs inside the super call, before any instance
        // field is set; it returns the same layout for every type.
        super(getViewLayout(notify_type), data);
        this.notify_Type = notify_type;
    }


    private static int getViewLayout(int notify_Type) {
        if (notify_Type ==1) {
            return R.layout.item_to_ord_notify;
        }

        return R.layout.item_to_ord_notify;
    }


    @Override
    protected void convert(BaseViewHolder helper, TONotifyListEntity.BodyBean.ListBean item) {

        // The mode comes from the constructor, so every row in one adapter follows the same
        // branch.
        if (notify_Type != 1) {
            helper.setText(R.id.tv_notify_type, getTypeText(item.getType() + ""));

            // String concatenation turns a null send time or message into the text "null" rather
            // than failing.
            helper.setText(R.id.tv_notify_time, item.getSendTime() + "");
            helper.setText(R.id.tv_notify_details, item.getMessage() + "");

            Glide.with(mContext).load(R.drawable.bg_main_goods_item).into((ImageView) helper.getView(R.id.iv_notify_item));
        } else {
            helper.setText(R.id.tv_item_sys_notify_status, "最新消息");
            helper.setText(R.id.tv_notify_type, "促销信息");
            helper.setText(R.id.tv_notify_time, item.getSendTime() + "");

            helper.setText(R.id.tv_notify_details, item.getMessage() + "");
        }
    }

    /**
     * Maps type codes "0" to "4" to message labels; any other code, including "null" from a
     * missing type, gets the same label as "4".
     */
    private String getTypeText(String notifyType) {
        String text;
        switch (notifyType) {
            case "0":
                text = "聊天消息";
                break;
            case "1":
                text = "物流发货消息";
                break;
            case "2":
                text = "付款消息";
                break;
            case "3":
                text = "退货款消息";
                break;
            case "4":
                text = "其他消息";
                break;
            default:
                text = "其他消息";
                break;
        }

        return text;
    }


}
