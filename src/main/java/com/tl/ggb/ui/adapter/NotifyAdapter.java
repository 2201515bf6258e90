/*
 * Shows notification messages in one of two row layouts chosen once, at construction: type 1 uses
 * the system-notify layout and any other type uses the order-notify layout. The same type then
 * picks the branch in convert, so the view ids written always belong to the inflated layout.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.NotifyMsgEntity;

import java.util.List;

public class NotifyAdapter extends BaseQuickAdapter<NotifyMsgEntity.BodyBean.ListBean, BaseViewHolder> {


    /**
     * Must match the layout passed to super, because convert branches on it to pick view ids.
     */
    private int notify_Type;

    public NotifyAdapter(@Nullable List<NotifyMsgEntity.BodyBean.ListBean> data, int notify_type) {
        // getViewLayout is static because it runs inside the super call, before the field is
        // assigned.
        super(getViewLayout(notify_type), data);
        this.notify_Type = notify_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyMsgEntity.BodyBean.ListBean item) {


        if (notify_Type != 1) {
            helper.setText(R.id.tv_notify_type, getTypeText(item.getType() + ""));
            helper.setText(R.id.tv_notify_time, item.getSendTime() + "");
            helper.setText(R.id.tv_notify_details, item.getMessage() + "");
        } else {
            helper.setText(R.id.tv_item_sys_notify_status, getTypeText(item.getType() + ""));
            // In the system layout the type label moves to the status view, and the title is fixed
            // to the promotion label.
            helper.setText(R.id.tv_notify_type, "促销信息");
            helper.setText(R.id.tv_notify_time, item.getSendTime() + "");
            helper.setText(R.id.tv_notify_details, item.getMessage() + "");
        }
    }

    private String getTypeText(String type) {
        String text;
        // Maps the type code, passed as text, to a display label; "4" and every unknown code share
        // the same fallback label.
        switch (type) {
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
        }
        return text;
    }

    private static int getViewLayout(int type) {
        if (type == 1) {
            return R.layout.item_sys_notify;
        }
        return R.layout.item_order_notify;
    }
}
