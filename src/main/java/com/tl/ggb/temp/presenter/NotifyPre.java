/*
 * Loads a paged list of system or order messages and marks single messages as read, posting with
 * the user's token through ReqUtils. A shared pageNo counter starts at 1. loadMore increases it,
 * onRefresh resets it, and a failed list load steps it back. onSuccess reads the counter to tell
 * the view whether a list reply is the first page or a later one. Every reply is logged as JSON
 * before it is routed.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.NotifyMsgEntity;
import com.tl.ggb.temp.view.NotifyView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class NotifyPre implements BasePresenter<NotifyView>, ReqUtils.RequestCallBack {

    private NotifyView mView;

    /**
     * A 1-based page index sent as pageNo; the page size is fixed at 20.
     */
    private int pageNo = 1;

    @Override
    public void onBind(NotifyView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    /**
     * 加载通知列表
     *
     * @param mesageType 1 代表 系统消息 其他代表订单消息
     */
    public void loadNotifyMsgList(int mesageType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20" + "");
        // Only 1 selects the system list; any other value, such as 0 or 2, selects the order list.
        String url = mesageType == 1 ? "https://api.mall.example/app/message/list/system" : "https://api.mall.example/app/message/list/order";
        ReqUtils.getInstance().sendReq(params, url, HttpMethod.POST, 0,
                NotifyMsgEntity.class, this);
    }

    /**
     * 加载更多
     */
    public void loadMore(int mesageType) {
        // The counter is raised before the request is sent, and onError undoes it on failure.
        // Example: pageNo 3 becomes 4, the request fails, and pageNo goes back to 3.
        pageNo++;
        loadNotifyMsgList(mesageType);
    }

    /**
     * 刷新
     */
    public void onRefresh(int mesageType) {
        pageNo = 1;
        loadNotifyMsgList(mesageType);
    }


    /**
     * 标记已经读
     *
     * @param id
     */
    public void markRead(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("id", id);
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/message/read", HttpMethod.POST, 1,
                CodeEntity.class, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        LogUtils.e(JSON.toJSONString(data));
        switch (requestCode) {
            case 0:
                // The second argument is true only for page 1. Later pages pass false, telling the
                // view to add the items to what it already shows.
                if (pageNo == 1) {
                    //第一页直接显示，不走添加
                    mView.loadNotifyList((NotifyMsgEntity) data, true);
                } else {
                    mView.loadNotifyList((NotifyMsgEntity) data, false);
                }
                break;
            case 1:
                mView.markRead();
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        // A failed list load (code 0) also steps the page back so the same page is requested again.
        switch (requestCode) {
            case 0:
                // The guard keeps pageNo at 1 or more, so a failed first page or refresh leaves it
                // at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                mView.loadNotifyListFail(msg);
                break;
            case 1:
                mView.markReadFail(msg);
                break;
        }
    }
}
