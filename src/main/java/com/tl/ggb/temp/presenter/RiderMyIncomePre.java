/*
 * Loads a rider's paged income log for a chosen year and month, plus the rider's fund summary,
 * posting through ReqUtils with the UserData token. pageNo is the paging cursor: changeDate and
 * onRefresh reset it to 1, and loadMore advances it. onSuccess uses pageNo to tell the view
 * whether to replace the list (page 1) or append to it, and a failed list fetch rolls pageNo back.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.RiderIncomeEntity;
import com.tl.ggb.entity.remoteEntity.RiderMoneyEntity;
import com.tl.ggb.temp.view.RiderMyIncomeView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RiderMyIncomePre implements BasePresenter<RiderMyIncomeView>, ReqUtils.RequestCallBack {
    private RiderMyIncomeView mView;
    /**
     * 1-based page for the income list. Only request code 0 uses it.
     */
    private int pageNo=1;
    @Override
    public void onBind(RiderMyIncomeView mView) {
        this.mView=mView;
    }

    /**
     * Sends the current pageNo with a fixed page size of 20. ext is added only when it is not -1,
     * so passing -1 leaves the field out.
     */
    public void loadList(String year, String month, int ext){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("year",year);
        params.put("month",month);
        params.put("pageNo",pageNo+"");
        params.put("pageSize","20");
        if (ext!=-1){
            params.put("ext",ext+"");
        }
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/income/logs", HttpMethod.POST,0,RiderIncomeEntity.class,this);
    }


    public void loadRiderMoney(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/man/fund", HttpMethod.POST,1,RiderMoneyEntity.class,this);
    }


    public void changeDate(String year, String month,int ext) {
        pageNo=1;
        loadList(year,month,ext);
    }

    /**
     * Increments before requesting, so with pageNo at 2 this asks for page 3. If that request
     * fails, onError steps pageNo back to 2.
     */
    public void loadMore(String year, String month,int ext) {
        pageNo++;
        loadList(year,month,ext);
    }

    public void onRefresh(String year, String month,int ext) {
        pageNo=1;
        loadList(year,month,ext);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object o, int reqCode) {
        switch (reqCode){
            case 0:
                if (pageNo==1){
                    mView.loadIncomeListSuccess((RiderIncomeEntity) o,false);
                }else {
                    mView.loadIncomeListSuccess((RiderIncomeEntity) o,true);
                }
                break;
            case 1:
                mView.loadRiderMoney((RiderMoneyEntity) o);
                break;
        }

    }

    @Override
    public void onError(String msg, int reqCode) {
            switch (reqCode){
            case 0:
                // Undoes a loadMore increment so the same page is asked for next time. Page 1 is
                // never lowered to 0.
                if (pageNo>1){
                    pageNo--;
                }
                mView.loadIncomeListFail(msg);
                break;
            case 1:
                mView.loadRiderMoneyFail(msg);
                break;
        }
    }
}
