/*
 * Loads a paged list of notifications, marks one message read and fetches the unread count, using
 * request codes 0, 1 and 2 with this presenter as the callback. There are two page counters:
 * pageNo for order messages and pageSysNo for system messages. The type argument picks which
 * counter is sent. No shown method changes either counter from 1. onSuccess decides whether the
 * list is the first page by looking at pageNo.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TONotifyListEntity;
import com.tl.ggb.temp.view.TONotifyView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 *   通知业务
 */

public class TONotifyPre implements BasePresenter<TONotifyView> ,ReqUtils.RequestCallBack{
    private TONotifyView mView;
    /**
     * Page sent for type 1. Page sent for any other type is pageSysNo below; both start at 1.
     */
    private int pageNo = 1;
    private int pageSysNo = 1;

    @Override
    public void onBind(TONotifyView view) {
        mView = view;
    }

    /**  ==============================订单消息===========================   */

    /**
     *      加载消息
     */
    public void loadNotifyMsgList(int type){

        // Raw HashMap, but every value put is a String. For type 1 on the first page the body
        // carries pageSize "20" and pageNo "1".
        HashMap map = new HashMap<String,String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("pageSize","20");
        //消息分类  1  订单消息  2   系统消息
        if (type==1){
            map.put("pageNo",""+pageNo);
        }else {
            map.put("pageNo",""+pageSysNo);
        }

        // Both message types go to the same endpoint under code 0; only the page number differs.
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/f/message/order/list", HttpMethod.POST,0,TONotifyListEntity.class,this);
    }

    public void markRead(int type,int id){

        // Only the token and id are sent; the type argument is not put into the map.
        HashMap map = new HashMap<String,String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id",""+id);
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/f/message/read", HttpMethod.POST,1,CodeEntity.class,this);
    }


    /**
     * 获取未读消息数量
     */
    public void getTOOrdMsgUnread(int type){
        HashMap<String,String> map = new HashMap<>();
        map.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/f/message/unread/count",HttpMethod.POST,2,CodeEntity.class,this);
    }

    @Override
    public void onSuccess(Object result, int requestCode) {

        switch (requestCode){
            case 0:
                // The first-page flag comes from pageNo for either type, including type 2, where
                // pageSysNo was the counter sent.
                if (pageNo == 1){
                    mView.loadNotifyList(((TONotifyListEntity) result),true);
                }else {
                    mView.loadNotifyList(((TONotifyListEntity) result),false);
                }
                break;
            case 1:
                mView.markRead();
                break;
            case 2:
                // Integer.parseInt throws NumberFormatException if the body is null or not a whole
                // number. A body of "3" gives a count of 3.
                mView.getUnReadNotifyCount(Integer.parseInt(((CodeEntity) result).getBody()));
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {

        switch (requestCode){
            case 0:
                mView.loadNotifyListFail(error);
                break;
            case 1:
                mView.markReadFail(error);
                break;
            case 2:
                mView.getUnReadNotifyCountFail(error);
                break;
        }
    }
    @Override
    public void onDestory() {

    }

    /**
     * 加载消息
     */
    public void onRefresh(int type) {
        // Reloads with no counter reset, so the page sent is whatever the counter for that type
        // currently holds.
        loadNotifyMsgList(type);
    }

}
