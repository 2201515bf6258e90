/*
 * Callbacks for the separate requests behind the personal page: user info, shopping-cart count,
 * collection count, unread message count, TOBusInfoEntity data and order statistics. The three
 * counts arrive as strings rather than numbers. Each request has its own failure callback carrying
 * a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.OrderStatisticsEntity;
import com.tl.ggb.entity.remoteEntity.TOBusInfoEntity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;

public interface PersonView extends BaseView {


    /**
     * 用户信息（头像,昵称）
     */
    void getUserInfoSuccess(UserInfoEntity userInfoEntity);
    void getUserInfoFail(String msg);

    /**
     * 获取购物车里商品数量
     */
    void getShopCarNum(String num);
    void getShopCarNumFail(String msg);

    /**
     * 获取用户收藏数量
     */
    void getUserColNum(String num);
    void getUserColNumFail(String msg);

    /**
     * 获取未读消息数量
     */
    void getMsgUnreadTotalNum(String num);
    void getMsgUnreadTotalNumFail(String msg);

    /**
     * 获取TO商家信息
     */
    void loadTOBusInfo(TOBusInfoEntity entity);
    void loadTOBusInfoFail(String msg);


    /**
     * 获取订单统计状态
     * @param entity
     */
    void loadOrderStatus(OrderStatisticsEntity entity);
    void loadOrderFail(String msg);




}
