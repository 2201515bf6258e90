package com.tl.ggb.utils.constants;

import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.MenusEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed lists of the app: bottom menus (names with selected / normal icons, indexed together),
 * the take-out "my" page grids and the sex choices.
 */
public class Constants {

    /**
     * 首页底部菜单：0 商城首页，1 附近商家，2 外卖（打开 TakeOutActivity），3 我的
     */
    public static final String[] menusName = {"首页", "附近", "外卖", "我的"};
    public static final int[] selImg = {R.drawable.tab_icon_home_sel, R.drawable.tab_icon_business_sel,
            R.drawable.tab_icon_takeout_sel, R.drawable.tab_icon_mine_sel};
    public static final int[] normalImg = {R.drawable.tab_icon_home_nor, R.drawable.tab_icon_business_nor,
            R.drawable.tab_icon_takeout_nor, R.drawable.tab_icon_mine_nor};
    /**
     * MainActivity 的菜单项，由它填充、在 onDestroy 清空
     */
    public static final List<MenusEntity> MENUS_ENTITIES = new ArrayList<>();

    /**
     * 外卖商家底部菜单：0 订单，1 店铺（“订单”名称用于显示新订单提示）
     */
    public static final String[] ToBusinessMenusName = {"订单", "店铺"};
    public static final int[] ToBusinessSelImg = {R.drawable.tab_icon_order_sel, R.drawable.tab_icon_shop_sel};
    public static final int[] ToBusinessNormalImg = {R.drawable.tab_icon_order_nor, R.drawable.tab_icon_shop_nor};

    /**
     * 骑手底部菜单：0 首页，1 任务（“任务”名称用于显示新任务提示）
     */
    public static final String[] RiderMenusName = {"首页", "任务"};
    public static final int[] RiderSelImg = {R.drawable.tab_icon_home_sel, R.drawable.tab_icon_order_sel};
    public static final int[] RiderNormalImg = {R.drawable.tab_icon_home_nor, R.drawable.tab_icon_order_nor};

    /**
     * 外卖“我的”第一组：0 购物车，1 收藏店铺，2 评价/投诉，3 猴币，4 积分，5 帮助中心，6 意见反馈，7 客服热线
     */
    public static final String[] moduleTONames = {"购物车", "我的收藏", "评价/投诉", "猴币", "积分",
            "帮助中心", "意见反馈", "客服热线"};
    public static final int[] moduleTOImgs = {R.drawable.icon_to_ps_shop_car, R.drawable.icon_to_ps_collect,
            R.drawable.icon_to_ps_comment, R.drawable.icon_to_ps_hb, R.drawable.icon_to_ps_credit,
            R.drawable.icon_to_ps_help, R.drawable.icon_to_ps_feedback, R.drawable.icon_to_ps_hotline};

    /**
     * 外卖“我的”第二组：0 收货地址，1 客服热线，2 骑手，3 外卖商家
     */
    public static final String[] moduleTONames2 = {"收货地址", "客服热线", "骑手", "外卖商家"};
    public static final int[] moduleTOImgs2 = {R.drawable.icon_to_ps_address, R.drawable.icon_to_ps_hotline,
            R.drawable.icon_to_ps_rider, R.drawable.icon_to_ps_bus};

    /**
     * 骑手的工具格（名称与 PersonFragment 的点击分支一致）
     */
    public static final String[] moduleRiderNames = {"骑手"};
    public static final int[] moduleRiderImgs = {R.drawable.icon_to_ps_rider};

    /**
     * 性别选项，序号即上传值（0 男，1 女）；最后一项为取消
     */
    public static final String[] itemsSex = {"男", "女", "取消"};
}
