/*
 * Fetches a shop's income and spending summaries for a given date and sends each reply to the
 * matching view method. Both loaders post the same token, shop, year, month and day fields.
 * loadIncome tags its request with id 0 and ToMonthIncomeEntity, and loadExpend tags its request
 * with id 1 and ToMonthExpendEntity. The success and error callbacks switch on that id, so each id
 * must stay paired with its entity type: id 0 is cast to the income entity and id 1 to the expense
 * entity.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ToMonthExpendEntity;
import com.tl.ggb.entity.remoteEntity.ToMonthIncomeEntity;
import com.tl.ggb.temp.view.ToMonthDetailsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToMonthDetailsPre implements BasePresenter<ToMonthDetailsView>, ReqUtils.RequestCallBack {
    /**
     * Both callbacks call into this view directly, so onBind must have run before any reply
     * arrives.
     */
    private ToMonthDetailsView mView;

    @Override
    public void onBind(ToMonthDetailsView view) {
        mView=view;

    }

    @Override
    public void onDestory() {
        mView=null;

    }

    //加载月账单- 收入
    public void loadIncome(String shopId, String year, String month, String day){
        HashMap<String,String> params=new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shop_id_param",shopId);
        params.put("year",year);
        params.put("month",month);
        params.put("day",day);
        ReqUtils.getInstance().sendReq(params,"https://api.shop.example/app/shop/tk/gold/income/month/count", HttpMethod.POST,0, ToMonthIncomeEntity.class,this);

    }

    //加载月账单-支出
    public void loadExpend(String shopId, String year, String month, String day){
        HashMap<String,String> params=new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shop_id_param",shopId);
        params.put("year",year);
        params.put("month",month);
        params.put("day",day);
        ReqUtils.getInstance().sendReq(params,"https://api.shop.example/app/shop/tk/gold/withdraw/month/count", HttpMethod.POST,1, ToMonthExpendEntity.class,this);

    }

    @Override
    public void onSuccess(Object o, int requestId) {
        // The id chooses the cast. Changing the id that a loader sends without changing it here
        // would cast the reply to the wrong entity.
        switch (requestId){
            case 0:
                mView.loadIncomeSuccess((ToMonthIncomeEntity) o);
                break;
            case 1:
                mView.loadExpendSuccess((ToMonthExpendEntity) o);
                break;
        }

    }

    @Override
    public void onError(String msg, int requestId) {
        // Ids other than 0 and 1 match neither case and reach no view method.
        switch (requestId){
            case 0:
                mView.loadIncomeFail(msg);
                break;

            case 1:
                mView.loadExpendFail(msg);
                break;
        }

    }
}
