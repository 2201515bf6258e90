/*
 * Loads the signed-in user's invited-friends total and pages through the invited-friends list,
 * sending the stored user key as "token" with each request. Replies from the request helper come
 * back to onSuccess or onError, which tell the two requests apart by request code. The page
 * counter is shared state: loadShareList resets it, loadMore advances it before sending, and a
 * failed page steps it back. Replies after onDestory are dropped because the view is cleared.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ShareListEntity;
import com.tl.ggb.entity.remoteEntity.ShareTotalEntity;
import com.tl.ggb.temp.view.ShareView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 我的分享: invited-friends total (code 1) and the paged list of invited friends (code 0, 10 per
 * page).
 */
public class SharePre implements BasePresenter<ShareView>, ReqUtils.RequestCallBack {

    public static final int PAGE_SIZE = 10;
    private ShareView mView;
    /**
     * The page last requested, starting at 1. loadPage sends it, and the callbacks use it to tell
     * the first page from later ones.
     */
    private int pageNo = 1;

    @Override
    public void onBind(ShareView view) {
        mView = view;
    }

    public void loadTotal() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/logShore/count",
                HttpMethod.POST, 1, ShareTotalEntity.class, this);
    }

    public void loadShareList() {
        pageNo = 1;
        loadPage();
    }

    public void loadMore() {
        pageNo++;
        loadPage();
    }

    private void loadPage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + PAGE_SIZE);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/logShore/list",
                HttpMethod.POST, 0, ShareListEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                // The flag is true for any page after the first, so the view can tell a fresh list
                // from a further page.
                mView.loadShareListSuccess((ShareListEntity) data, pageNo > 1);
                break;
            case 1:
                mView.loadTotalSuccess((ShareTotalEntity) data);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                // Undoes loadMore's increment so the next loadMore asks for the failed page again.
                // A failed first page leaves the counter at 1.
                if (pageNo > 1)
                    pageNo--;
                mView.loadShareListFail(msg);
                break;
            case 1:
                mView.loadTotalFail(msg);
                break;
        }
    }
}
