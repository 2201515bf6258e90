package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.OrderStatisticsEntity;
import com.tl.ggb.entity.remoteEntity.TOBusInfoEntity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.temp.view.PersonView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the personal page. Each request carries a numeric requestType, and onSuccess and
 * onError switch on that code to pick the view callback.
 */
public class PersonPre implements BasePresenter<PersonView>, ReqUtils.RequestCallBack {
    private PersonView mView;

    @Override
    public void onBind(PersonView view) {
        this.mView = view;
    }

    /**
     * 加载用户的基本信息
     *
     * @param key
     */
    public void getUserInfo(String key) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", key);
        // Uses request code 0. The response is parsed into UserInfoEntity and goes to
        // getUserInfoSuccess or getUserInfoFail.
        ReqUtils.getInstance().<UserInfoEntity>sendReq(paramMap, "https://api.shop.example/app/user/basic/get", HttpMethod.POST, 0, UserInfoEntity.class, this);
    }

    /**
     * 加载用户订单各个状态的数量的统计
     *
     * @param key
     */
    public void loadOrderStatus(String key) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", key);
        ReqUtils.getInstance().<OrderStatisticsEntity>sendReq(paramMap, "https://api.shop.example/app/order/count", HttpMethod.POST, 1, OrderStatisticsEntity.class, this);
    }

    /**
     * 加载收藏的商品和店铺的总数
     *
     * @param key
     */
    public void getUserColNum(String key) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", key);
        // Asks for String.class, so onSuccess receives the raw JSON text and pulls the count out
        // of its body field itself.
        ReqUtils.getInstance().sendReq(paramMap, "https://api.shop.example/app/goods/collectAndAttention/countNum", HttpMethod.POST, 2, String.class, this);
    }

    /**
     * 加载购物车数量
     *
     * @param key
     */
    public void getShopCarNum(String key) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", key);
        ReqUtils.getInstance().<CodeEntity>sendReq(paramMap, "https://api.shop.example/app/shopCar/item/count", HttpMethod.POST, 3, CodeEntity.class, this);
    }

    /**
     * 加载未读消息总数
     *
     * @param key
     */
    public void getMsgUnreadTotalNum(String key) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", key);
        ReqUtils.getInstance().<CodeEntity>sendReq(paramMap, "https://api.shop.example/app/message/unread/count", HttpMethod.POST, 4, CodeEntity.class, this);
    }

    /**
     * 加载消息按类别的未读数量
     */
    public void getMsgUnreadCount(String key) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", key);
        // type is always sent as the fixed value "1".
        paramMap.put("type", "1");
        ReqUtils.getInstance().<CodeEntity>sendReq(paramMap, "https://api.shop.example/app/message/unread", HttpMethod.POST, 5, CodeEntity.class, this);
    }


    /**
     * 获得联盟绑定信息
     */
    public void loadTOBusInfo() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", UserData.getInstance().getUserKey());
        // Code 99 keeps this request apart from codes 0 to 4. The token comes from UserData
        // instead of a parameter.
        ReqUtils.getInstance().<TOBusInfoEntity>sendReq(paramMap, "https://api.shop.example/app/shop/tk/get", HttpMethod.POST,
                99, TOBusInfoEntity.class, this);
    }


    @Override
    public void onDestory() {
        // Drops the view reference so the presenter does not hold on to it after unbinding.
        mView = null;
    }

    @Override
    public void onSuccess(Object t, int requestType) {
        // Each cast must match the class passed to sendReq for the same code. Changing one side
        // without the other throws ClassCastException.
        switch (requestType) {
            case 99:
                mView.loadTOBusInfo((TOBusInfoEntity) t);
                break;
            case 0:
                mView.getUserInfoSuccess((UserInfoEntity) t);
                break;
            case 1:
                mView.loadOrderStatus((OrderStatisticsEntity) t);
                break;
            case 2:
                // Parses the text into a Map. A missing body key gives null, and a body that is
                // not a JSON string fails the String cast.
                Map maps = JSON.parseObject((String) t, Map.class);
                mView.getUserColNum((String) maps.get("body"));
                break;
            case 3:
                CodeEntity codeEntity = (CodeEntity) t;
                mView.getShopCarNum(codeEntity.getBody());
                break;
            case 4:
                CodeEntity codeEntity2 = (CodeEntity) t;
                mView.getMsgUnreadTotalNum(codeEntity2.getBody());
                break;
        }
    }

    @Override
    public void onError(String errMsg, int requestType) {
        // Uses the same codes as onSuccess. Each failure goes to its own view method with the
        // error message.
        switch (requestType) {
            case 99:
                mView.loadTOBusInfoFail(errMsg);
                break;
            case 0:
                mView.getUserInfoFail(errMsg);
                break;
            case 1:
                mView.loadOrderFail(errMsg);
                break;
            case 2:
                mView.getUserColNumFail(errMsg);
                break;
            case 3:
                mView.getShopCarNumFail(errMsg);
                break;
            case 4:
                mView.getMsgUnreadTotalNumFail(errMsg);
                break;
        }
    }
}
