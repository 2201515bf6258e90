/*
 * Holds the HTTP endpoint addresses the app calls, as string constants on one interface. Most
 * constants append a relative path to BASE_URL, so the one assignment of BASE_URL decides which
 * server they target. CheckBank and the printer constants built on PrinterBase carry their own
 * hosts and ignore that choice. A few entries are bare keys rather than URLs. Every value is a
 * constant expression built from string literals, so the compiler folds each into a fixed string
 * and copies it into the classes that read it.
 */
package com.tl.ggb.utils.constants;

/**
 * Interface fields are implicitly public, static and final, so entries written with or without
 * those modifiers behave the same. The interface declares no methods and is read only for its
 * constants.
 */
public interface HttpApi {
    /**
     * Reads BASE_URL before its declaration further down. That is legal only through the qualified
     * name HttpApi.BASE_URL. It gives the right value only because BASE_URL is itself a constant
     * variable the compiler can fold. If BASE_URL were computed at run time, this field would be
     * initialised first and read null, yielding a string that starts with "null".
     */
    String GetCode = HttpApi.BASE_URL + "app/getCode";
    /**
     * Uses the same forward reference as GetCode, so it depends on the same rule: BASE_URL must
     * stay a compile-time constant.
     */
    String VerifyCodeIm = HttpApi.BASE_URL + "app/getVerify";
    /**
     * A complete absolute URL on its own host, not built from BASE_URL. Switching BASE_URL between
     * test and release hosts leaves this request where it is.
     */
    String CheckBank = "http://ccdcapi.alipay.com/validateAndCacheCardInfo.json";
    //资源分享
    String MyShare = HttpApi.BASE_URL + "app/logShore/list";
    //总计
    String ShareTotal = HttpApi.BASE_URL + "app/logShore/count";

    /**
     * One of several alternative hosts. None takes effect unless BASE_URL is assigned to it. Like
     * the release host, it ends with a slash and has no path.
     */
    public static final String Test_Url_SUN = "http://192.168.1.117:8080/";
    /**
     * Has the same shape as Test_Url_SUN: scheme, host, port and trailing slash.
     */
    public static final String Test_Url4 = "http://192.168.1.118:8080/";
    /**
     * Choosing this host means assigning it to BASE_URL. Every endpoint derived from BASE_URL then
     * follows, while CheckBank and the PrinterBase group do not.
     */
    public static final String Test_Url_WU = "http://192.168.1.126:8080/";

    /**
     * Ends in a slash, so BASE_URL + "app/login" puts exactly one separator between host and path.
     * For that reason no path in this interface starts with its own slash; adding one would
     * produce a double slash.
     */
    public static final String Release_URL = "http://api.shopapp.example/";

    /**
     * Acts as the single switch for the server side: every BASE_URL + path constant resolves
     * against this value. It must stay a literal or another constant, because the forward
     * references at the top of the interface rely on that. Users get the folded string copied into
     * their own compiled code, so a change here reaches only classes that are recompiled.
     */
    public static final String BASE_URL = Release_URL;
    //Banner
    public static final String Banner = BASE_URL + "get/rotary";

    //注册
    public static final String Regsiter = HttpApi.BASE_URL + "app/register";

    //验证 入口
    public static final String Validate = HttpApi.BASE_URL + "app/validate";

    //登录
    public static final String LOGIN = HttpApi.BASE_URL + "app/login";
    //重置登录密码
    public static final String ResetPwd = BASE_URL + "app/password/reset";
    //注册获取验证码
    public static final String RegsiterCode = "register";
    //重置登录密码获取验证码
    public static final String ResetPwdCode = "resetLogin";
    //修改登录密码获取验证码
    public static final String UpdatePwdCode = "updateLogin";
    //设置支付密码获取验证码
    public static final String GetPayPwdYzm = BASE_URL + "app/getPayPawCode";
    //获取是否设置支付密码
    public static final String GetPayPwdStatus = BASE_URL + "app/user/basic/payPassword";

    //修改支付密码获取验证码
    public static final String UpdatePayCode = "updatePay";
    //重置支付密码获取验证码
    public static final String ResetPayPwdCode = "resetPay";

    //商城广告
    public static final String HomeCardAdvering = BASE_URL + "advertisings";
    //获取所有分类
    public static final String GetClassify = BASE_URL + "goodsCate/getMore";
    //获取热门分类
    public static final String MAIN_CLASSFIY = BASE_URL + "goodsCate/getHot";
    //获取推荐列表
    public static final String MAIN_REC = BASE_URL + "goods/recommend";

    //获取商品分类
    public static final String GoodS_LIST = BASE_URL + "goods/list";
    //获取商品详情
    public static final String GetGoodsDetails = BASE_URL + "goods/list/detail";
    //商品分享
    public static final String GoodsShare = BASE_URL + "goods/share";
    //保证信息
    public static final String GetBzXx = BASE_URL + "goods/list/assure";
    //商品评论
    public static final String GetGoodsComment = BASE_URL + "goods/list/comments";

    //关联商品
    public static final String GetRecommendMore = BASE_URL + "goods/recommend/more";
    //获取店铺
    public static final String GetShop = BASE_URL + "shop/banner/";
    //获取店铺分类列表
    public static final String GetShopCateList = BASE_URL + "shop/nearby";
    //获取店铺商品列表
    public static final String GetShopGoodsList = BASE_URL + "shop/goods/";

    //获取店铺详情
    public static final String GetStore = BASE_URL + "shop/intro";
    //判断是否关注相关店铺
    public static final String isAttentionShop = BASE_URL + "app/shop/isAttention";

    //店铺首页公用接口
    //获取店铺信息
    public static final String ToBusinessGetInfo = BASE_URL + "app/shop/tk/get";
    /**
     * Holds the same path as ToBusinessGetInfo. They are separate constants, so editing one leaves
     * the other unchanged.
     */
    public static final String ToBusGetInfo = BASE_URL + "app/shop/tk/get";

    /**
     * Shares the prefix of businessHours but adds "/get", so the two are different URLs.
     */
    public static final String businessHoursGet = BASE_URL + "app/shop/tk/business/hours/get";

    /**
     * Lacks the "/get" suffix of businessHoursGet. Check which of the two a screen needs before
     * swapping them.
     */
    public static final String businessHours = BASE_URL + "app/shop/tk/business/hours";

    //开始营业
    public static final String ToBusinessStart = BASE_URL + "app/shop/tk/open";

    //打烊
    public static final String ToBusinessClose = BASE_URL + "app/shop/tk/close";

    //获取正在配送的订单
    public static final String ToBusOrdDisting = BASE_URL + "app/shop/tk/orders/disting";

    //获取待确定订单
    public static final String ToBusOrdAffirm = BASE_URL + "app/shop/tk/orders/affirm";
    //获取完成订单
    public static final String ToBusOrdDone = BASE_URL + "app/shop/tk/orders/done";
    //退款/退订订单
    public static final String ToBusOrdRefund = BASE_URL + "app/shop/tk/orders/refund";
    //取消订单
    public static final String ToBusOrdCancel = BASE_URL + "orders/myorder/cancel";
    //获取订单数目
    public static final String GetTOBusOrdStatusCount = BASE_URL + "app/shop/tk/orders/count";

    //订单详情
    public static final String ToBusOrdDetail = BASE_URL + "app/shop/tk/orders/details";
    //新订单
    public static final String TOBusNewOrd = BASE_URL + "app/shop/tk/orders/new";

    //获取未读消息
    public static final String GetMsgUnreadCount = BASE_URL + "app/message/unread";
    //获取消息未读数
    public static final String GetMsgUnreadTotalNum = BASE_URL + "app/message/unread/count";
    //获取订单消息
    public static final String GetOrdListMsg = BASE_URL + "app/message/list/order";
    //获取系统消息
    public static final String GetSysListMsg = BASE_URL + "app/message/list/system";
    //获取消息详情
    public static final String GetMsgDetail = BASE_URL + "app/message/list/details";
    //标记消息已读
    public static final String MarkRead = BASE_URL + "app/message/read";

    //设置自动接单
    public static final String ToBusinessAutoSet = BASE_URL + "app/shop/tk/config/auto/make";

    //获取店铺设置
    public static final String ToBusinessSetting = BASE_URL + "app/shop/tk/config/get";
    //免费配送
    public static final String FreedistriBution = BASE_URL + "app/shop/tk/freedistribution";
    //消毒
    public static final String Disinfection = BASE_URL + "app/shop/tk/disinfection";
    //获取优惠设置
    public static final String DiscountGet = BASE_URL + "app/shop/tk/discounts/get";
    //优惠设置
    public static final String DiscountSetting = BASE_URL + "app/shop/tk/discounts/set";
    //更新标签
    public static final String upTags = BASE_URL + "app/shop/tk/uptags";

    //    客户端
    //搜索
    public static final String Search = BASE_URL + "search";
    //获取关注的商铺信息
    public static final String GetAttentionList = BASE_URL + "app/shop/attention/list";
    //获取商品相关参数
    public static final String GetGoodsParam = BASE_URL + "goods/params";
    //获取商品相关规格
    public static final String GetGoodsSpeci = BASE_URL + "goods/norms";
    //对应规格参数
    public static final String GetGoodsItemId = BASE_URL + "goods/getByNorms";
    //默认商品规格
    public static final String GetFoodDefaultNorms = BASE_URL + "foods/norms/default";
    /**
     * Differs from GetFoodDefaultNorms only by the leading "app/". With BASE_URL prepended, the
     * two are different URLs even though both end in "foods/norms/default".
     */
    public static final String GetTakeOutDefaultNorms = BASE_URL + "app/foods/norms/default";
    //更多商品规格
    public static final String GetFoodOther = BASE_URL + "foods/norms/other";
    //    商品其他规格
    public static final String GetOther = BASE_URL + "goods/norms/other";
    //获取商品详情
    public static final String FoodDetail = BASE_URL + "foods/details";
    //获取商品itemID
    public static final String GetFoodItemId = BASE_URL + "foods/item/get";
    //获取商品详情中评论
    public static final String GetFoodCommList = BASE_URL + "foods/comment/all";
    //收藏
    public static final String CollectStore = BASE_URL + "app/shop/attention";
    //关注店铺
    public static final String AttentionShop = BASE_URL + "app/shop/attention";
    //取消收藏
    public static final String UnAttentionShop = BASE_URL + "app/shop/unattention";
    //获取店铺详情
    public static final String GetStoreDetails = BASE_URL + "app/shop/get";
    //提交订单
    public static final String ShopConfirmOrder = BASE_URL + "app/shopCar/submit";
    //售后
    public static final String GetRefundList = BASE_URL + "app/refund/all/page";
    //    退款
    public static final String ConfirmRefund = BASE_URL + "app/order/user/ensure";
    /**
     * Extends ExplainPostSale's "app/order/refund/allege" path with "/cancel".
     * GetExplainPostSaleDetail adds "/get" to the same path.
     */
    public static final String CancelExplainPostSale = BASE_URL + "app/order/refund/allege/cancel";
    /**
     * Serves as the shared root of the refund-allege trio. Renaming this path alone would leave
     * the cancel and get variants on the old one.
     */
    public static final String ExplainPostSale = BASE_URL + "app/order/refund/allege";
    /**
     * Adds "/get" to the refund-allege path. It is a separate literal, so it must be kept in step
     * with ExplainPostSale by hand.
     */
    public static final String GetExplainPostSaleDetail = BASE_URL + "app/order/refund/allege/get";
    /**
     * Starts the after-sale group that lives under "app/order/". Each constant spells its full
     * path, with no shared prefix constant.
     */
    public static final String GetPostSaleDetail = BASE_URL + "app/order/shop/agree/after";
    /**
     * ConfirmChangeGoood extends this path with "/receive". The two are distinct URLs that share
     * "app/order/user/send".
     */
    public static final String GetSendPostSaleDetail = BASE_URL + "app/order/user/send";
    /**
     * Uses the "after" segment, as do GetPostSaleDetail and RequestPostSale, but at a different
     * position in the path.
     */
    public static final String GetWaitPostSaleDetail = BASE_URL + "app/order/detail/after";
    /**
     * Adds "/receive" to GetSendPostSaleDetail's path.
     */
    public static final String ConfirmChangeGoood = BASE_URL + "app/order/user/send/receive";
    /**
     * Closes the after-sale group. Like the others, it is BASE_URL plus a fixed relative path with
     * no trailing slash, so nothing is appended to it.
     */
    public static final String RequestPostSale = BASE_URL + "app/order/apply/after";

    //    购物车
    //添加购物车
    public static final String AddShopCar = BASE_URL + "app/shopCar/add";
    //    购物车数量
    public static final String AccountShopcar = BASE_URL + "app/shopCar/count";
    //删除购物车
    public static final String DeleteShopCar = BASE_URL + "app/shopCar/delete";
    //更新
    public static final String UpdateShopCar = BASE_URL + "app/shopCar/update";
    //    查询
    public static final String QueryShopCar = BASE_URL + "app/shopCar/list";
    //    移动收藏
    public static final String MoveCollect = BASE_URL + "app/shopCar/collect";
    //获取购物车数量
    public static final String GetShopCarNum = BASE_URL + "app/shopCar/item/count";
    //购物车结算信息
    public static final String SettleShopCar = BASE_URL + "app/shopCar/settle";

    //    外卖购物车结算
    public static final String SubmitTakeOutOrder = BASE_URL + "app/foods/shopCar/submit";
    //    外卖
    //获取外卖轮播图
    public static final String TakeOutBanner = BASE_URL + "foods/slide";
    /**
     * Fetches hot categories for takeout under "foods/". The shop side's hot categories use
     * MAIN_CLASSFIY under "goodsCate/" instead.
     */
    public static final String TakeOutClassify = BASE_URL + "foods/cate/hot";
    //    获取外卖推荐
    public static final String TakeOutRecommend = BASE_URL + "foods/recommend";
    //获取定位当前地址
    public static final String TakeOutLocation = BASE_URL + "foods/location";
    //外卖店铺列表
    public static final String ToGetStoreList = BASE_URL + "foods/shop/all/get";
    //外卖分类列表
    public static final String ToGetStoreClassify = BASE_URL + "foods/cate/list";
    //外卖分类商品接口
    public static final String ToStoreFoodClassify = BASE_URL + "foods/list/";
    //外卖店铺详情
    public static final String ToStoreDetails = BASE_URL + "shop/tk/";
    //    外卖搜索商家
    public static final String TOSearchStore = BASE_URL + "foods/shop/all/search";

    //搜索外卖商品
    public static final String TOSearchFood = BASE_URL + "foods/list/search";
    //选定城市接口
    public static final String ToGetCityList = BASE_URL + "county/list";
    //搜索城市
    public static final String ToSearchCity = BASE_URL + "county/query";
    //收藏店铺
    public static final String ToCollectStore = BASE_URL + "app/f/shop/collect";
    //取消收藏店铺
    public static final String ToCanCleCollectStore = BASE_URL + "app/f/shop/uncollect";
    //    收藏
    public static final String ToCollShop = BASE_URL + "app/f/shop/collect";
    //    取消收藏
    public static final String ToUnCollShop = BASE_URL + "app/f/shop/uncollect";
    /**
     * Has the same URL as ToIsCollectStore on the next line. Likewise ToCollShop and
     * ToCollectStore share one path, as do ToUnCollShop and ToCanCleCollectStore.
     */
    public static final String ToIsCollShop = BASE_URL + "app/f/shop/isCollect";
    /**
     * Is a duplicate value of ToIsCollShop. Either name reaches the same address.
     */
    public static final String ToIsCollectStore = BASE_URL + "app/f/shop/isCollect";
    /**
     * Opens the takeout cart group. Each of these paths sits under "app/foods/shopCar/", whereas
     * the goods cart above uses "app/shopCar/" without "foods/".
     */
    public static final String ToAllShopCarList = BASE_URL + "app/foods/shopCar/all";
    /**
     * Pairs with ReduceTakeOutShopCar: both differ only in the final segment, "plus" versus
     * "reduce".
     */
    public static final String AddTakeOutShopCar = BASE_URL + "app/foods/shopCar/plus";
    public static final String ReduceTakeOutShopCar = BASE_URL + "app/foods/shopCar/reduce";
    /**
     * Uses the final segment "itemCount", while CalcTakeOutShopCar uses "count". These are two
     * different URLs.
     */
    public static final String GetTakeOutShopCarCountByItemID = BASE_URL + "app/foods/shopCar/itemCount";
    /**
     * Differs from AccountShopcar ("app/shopCar/count") only by the "foods/" segment.
     */
    public static final String CalcTakeOutShopCar = BASE_URL + "app/foods/shopCar/count";
    /**
     * ToBatchDelete below extends this same path with a "batch/" segment placed before "delete".
     */
    public static final String DeleteTakeOutShopCar = BASE_URL + "app/foods/shopCar/delete";
    /**
     * Ends in "clear", unlike DeleteTakeOutShopCar and ToBatchDelete, which both end in "delete".
     */
    public static final String ClearTakeOutShopCarList = BASE_URL + "app/foods/shopCar/clear";
    public static final String GetTakeOutShopCarList = BASE_URL + "app/foods/shopCar/list";
    /**
     * Uses the same final "settle" segment as SettleShopCar, but under the takeout cart path.
     */
    public static final String SettleTakeOutShopCarList = BASE_URL + "app/foods/shopCar/settle";
    /**
     * Inserts "batch/" ahead of "delete" in the takeout cart path.
     */
    public static final String ToBatchDelete = BASE_URL + "app/foods/shopCar/batch/delete";
//验证地址 和提交满减订单
    public static final String SaveAddrAndPreOrd = BASE_URL + "app/user/place/order";

    /**
     * Reads from "foods/comment/..." without the "app/" prefix, like the other catalogue reads
     * above.
     */
    public static final String GetShopCommList = BASE_URL + "foods/comment/shop/list";
    /**
     * Is the goods-order counterpart of GetTOOrdStatusCount ("app/foods/order/count"); they differ
     * by the "foods/" segment.
     */
    public static final String GetOrderStatus = BASE_URL + "app/order/count";
    public static final String GetOrderList = BASE_URL + "app/order/list";
    public static final String GetOrderDetail = BASE_URL + "app/order/detail/get";
    /**
     * Its value is the literal "app/order/cacel", and any change must match the server path
     * exactly.
     */
    public static final String CancleOrder = BASE_URL + "app/order/cacel";
    /**
     * Starts the shop-side printer group, which is built on BASE_URL. The cloud-printer group
     * further down is built on PrinterBase instead.
     */
    public static final String SetPrinterMac = BASE_URL + "app/shop/tk/printer/addr";
    public static final String printerTest = BASE_URL + "app/shop/tk/printer/test";
    public static final String printerQuery = BASE_URL + "app/shop/tk/printer/query";
    /**
     * Ends with a slash, so a segment appended to it becomes a child path. Appending a segment
     * that starts with a slash would give a double slash.
     */
    public static final String RzJf = BASE_URL + "app/pay/";
    public static final String CommitComment = BASE_URL + "app/goods/comment";
    public static final String CommitTake = BASE_URL + "app/order/goods/take";
    //    获取支付方式
    public static final String PayMent = BASE_URL + "app/order/payment";

    /**
     * Opens the rider group, which mostly lives under "app/tk/". RiderGetInfo uses "app/tkMan/"
     * instead.
     */
    public static final String RiderGetSocketAddress = BASE_URL + "app/tk/order/approve";
    public static final String RiderTodayOrder = BASE_URL + "app/tk/orders/now";

    public static final String RiderOrdDetail = BASE_URL + "app/tk/orders/details";

    public static final String RiderTakeOrder = BASE_URL + "app/tk/orders/make";

    public static final String RiderScopeList = BASE_URL + "app/tk/comments";
    public static final String RiderCompleteTaskList = BASE_URL + "app/tk/orders/list/done";
    /**
     * Differs from TOBusNewOrd ("app/shop/tk/orders/new") only by the "shop/" segment, which
     * separates rider calls from shop calls.
     */
    public static final String RiderNewTaskList = BASE_URL + "app/tk/orders/new";
    public static final String RiderRefundList = BASE_URL + "app/tk/orders/list/refund";
    /**
     * The shop-side counterpart, ToBusOrdDisting, has no "list/" segment.
     */
    public static final String RiderSendingTaskList = BASE_URL + "app/tk/orders/list/disting";
    public static final String RiderTimeOutTaskList = BASE_URL + "app/tk/orders/overdue";
    public static final String RiderWaitSendTaskList = BASE_URL + "app/tk/orders/list/waitDist";

    public static final String RiderGetInfo = BASE_URL + "app/tkMan/get";
    public static final String RiderTakeOrderRecordList = BASE_URL + "app/tk/orders/log";
    public static final String RiderMyIncome = BASE_URL + "app/tk/income/logs";
    /**
     * Differs from GetTOBusOrdStatusCount only by the "shop/" segment.
     */
    public static final String RiderOrderInfo = BASE_URL + "app/tk/orders/count";
    public static final String RiderStartTakeOrder = BASE_URL + "app/tk/order/start";
    public static final String RiderEndSrv = BASE_URL + "app/tk/order/end";
    public static final String RiderStartDist = BASE_URL + "app/tk/orders/dist";
    public static final String RiderAffirmSendOrder = BASE_URL + "app/tk/orders/delivery";
    public static final String RiderRefusedOrder = BASE_URL + "app/tk/orders/reject";
    /**
     * Is a single fixed path. Any location data would have to travel as request data rather than
     * in the URL.
     */
    public static final String RiderUpdateLocation = BASE_URL + "app/tk/location";
    public static final String RiderCashout = BASE_URL + "app/tk/income/cashout";
    public static final String RiderCashOutRecord = BASE_URL + "app/tk/cashout/record";
    public static final String GetRiderSwitch = BASE_URL + "app/tk/order/switch";
    public static final String GetRiderMoney = BASE_URL + "app/tk/man/fund";
    public static final String GetTORiderStatis = BASE_URL + "app/tk/cashout/statistics";
    /**
     * Lives under "app/tk/man/", as GetRiderMoney does, not under "app/tkMan/" as RiderGetInfo
     * does.
     */
    public static final String strCancelLogout = BASE_URL + "app/tk/man/cancel";

    /**
     * Opens the complaint group for riders. The four constants differ only in the segment before
     * "list" or "count".
     */
    public static final String TKComplaintList = BASE_URL + "app/tk/complain/list";
    public static final String TKComplaintDoneList = BASE_URL + "app/tk/complain/done/list";
    public static final String TKComplaintCancelList = BASE_URL + "app/tk/complain/cancel/list";
    public static final String TKComplaintCount = BASE_URL + "app/tk/complain/count";

    /**
     * Opens four item-state paths under "app/shop/tk/foods/". They pair off as disable/enable and
     * unonsale/onsale.
     */
    public static final String FoodSq = BASE_URL + "app/shop/tk/foods/disable";
    public static final String FoodHf = BASE_URL + "app/shop/tk/foods/enable";
    public static final String FoodXj = BASE_URL + "app/shop/tk/foods/unonsale";
    public static final String FoodSj = BASE_URL + "app/shop/tk/foods/onsale";


    //预下单
    public static final String BuyNow = BASE_URL + "app/order/buy";
    //    确认订单
    public static final String BuyConfirmOrder = BASE_URL + "app/order/submit";
    //支付订单
    public static final String OnLinePay = BASE_URL + "app/order/pay";
    //获取支付码
    public static final String PaymentCode = BASE_URL + "app/shop/getPaymentCode";

    /**
     * Opens the takeout menu-editing group for shops. All of its paths share "app/shop/tk/foods/".
     */
    public static final String SaveFoodsSort = BASE_URL + "app/shop/tk/foods/sort";
    /**
     * Has no "app/" prefix, unlike GetTOBusNormList below.
     */
    public static final String FoodNorms = BASE_URL + "foods/norms";
    public static final String AddTOBusFoods = BASE_URL + "app/shop/tk/foods/save";
    public static final String UpdateTOBusFoods = BASE_URL + "app/shop/tk/foods/update";
    public static final String TOBusMenuData = BASE_URL + "app/shop/tk/foods/list";
    public static final String GetTOBusFoods = BASE_URL + "app/shop/tk/foods/get";
    /**
     * Its sibling, FOODS_CATE_DELETE, adds a "cate/" segment and ends in "delete" rather than
     * "del".
     */
    public static final String FOODS_DELETE = BASE_URL + "app/shop/tk/foods/del";
    //获取店铺商品分类数目
    public static final String TOBusCateList = BASE_URL + "app/shop/tk/foods/cate/count";
    //提现
    public static final String TOBusCashout = BASE_URL + "app/shop/tk/gold/cashout";

    /**
     * Lists the shop's own option sets. AddTOBusNorm sits under the same "norms/" path with the
     * final segment "defined".
     */
    public static final String GetTOBusNormList = BASE_URL + "app/shop/tk/foods/norms/list";
    //删除分类
    public static final String FOODS_CATE_DELETE = BASE_URL + "app/shop/tk/foods/cate/delete";

    public static final String GetTOBusFoodsByCate = BASE_URL + "app/shop/tk/foods/listByCate";

    /**
     * Serves as the host-and-path root for the cloud-printer group below. It ends in a slash, so
     * each appended name is a single segment. It is independent of BASE_URL.
     */
    public static final String PrinterBase = "https://open-api.ushengyun.com/printer/";
    /**
     * Has siblings SortOrderTOBusCate and TOBusAddClsssify that share the "foods/cate/" path and
     * differ only in the final segment.
     */
    public static final String UpdateCateName = BASE_URL + "app/shop/tk/foods/cate/name";
    public static final String SortOrderTOBusCate = BASE_URL + "app/shop/tk/foods/cate/sort";

    public static final String TOBusAddClsssify = BASE_URL + "app/shop/tk/foods/cate/save";

    public static final String TOBusRefundDeal = BASE_URL + "app/shop/tk/refund/after/finish";

    public static final String AddTOBusNorm = BASE_URL + "app/shop/tk/foods/norms/defined";

    /**
     * Differs from LOGIN only by the "/code" suffix.
     */
    public static final String VerifyCodeLogin = BASE_URL + "app/login/code";

    public static final String GetMyRedBag = BASE_URL + "app/rpkg/logs";

    /**
     * Has a counterpart, GetSignDay, that uses the separate path "app/signinCount" rather than a
     * path under "app/redPacket/".
     */
    public static final String SignDay = BASE_URL + "app/redPacket/signin";
    public static final String GetSignDay = BASE_URL + "app/signinCount";
    public static final String GetRegRedBag = BASE_URL + "app/reg/rpkg/logs";
    public static final String GetRedbagRecord = BASE_URL + "app/redPacket/log";

    /**
     * Opens the takeout complaint group. GetTOComplaint and CancelTOComplaint extend this path
     * with "/get" and "/cancel".
     */
    public static final String TOComplaintRider = BASE_URL + "app/foods/orders/complain";
    public static final String GetTOComplaint = BASE_URL + "app/foods/orders/complain/get";
    public static final String CancelTOComplaint = BASE_URL + "app/foods/orders/complain/cancel";
//    用户信息
//获取用户信息
    public static final String GetUserInfo = BASE_URL + "app/user/basic/get";
    /**
     * Differs from UpdateUserInfo by the "One" suffix. They are two different URLs under
     * "app/user/basic/".
     */
    public static final String ChangeInfoOne = BASE_URL + "app/user/basic/updateOne";
    public static final String UpdateUserInfo = BASE_URL + "app/user/basic/update";
    //设置支付密码
    public static final String SetPayPassword = BASE_URL + "app/user/payPassword/edit";
    //获取收货地址
    public static final String GetAddressList = BASE_URL + "app/paddress/list";
    /**
     * Shares "app/paddress/" with its neighbours. The takeout address book uses "app/f/paddress/"
     * instead.
     */
    public static final String AddAddress = BASE_URL + "app/paddress/save";
    public static final String DeleteAddress = BASE_URL + "app/paddress/delete";
    public static final String ChangeAddress = BASE_URL + "app/paddress/update";
    //获取关注的商品
    public static final String GetCollectList = BASE_URL + "app/goods/collect/list";
    /**
     * Pairs with UnCollectGoods; only the "un" prefix of the final segment differs.
     */
    public static final String CollectGoods = BASE_URL + "app/goods/collect";
    public static final String UnCollectGoods = BASE_URL + "app/goods/uncollect";
    //统计关注商店的个数
    public static final String GetAttentionCount = BASE_URL + "app/shop/attention/count";

    //获取收藏的外卖店铺列表
    public static final String GetToCollList = BASE_URL + "app/f/shop/collect/list";

    //获取商品关注个数
    public static final String GetCollectGoodsCount = BASE_URL + "app/goods/collect/count";
    //获取商品、店铺关注个数
    public static final String GetCollectGoodsAndAttentionCount = BASE_URL + "app/goods/collectAndAttention/countNum";
    //获取积分
    public static final String GetIntegral = BASE_URL + "app/integral/log";
    //获取用户金额
    public static final String GetHb = BASE_URL + "app/user/basic/money";
    /**
     * Opens the payment-record group under "app/me/". GetSkRecord2 and GetSkTotal2 append
     * "bypcode" variants of their paths.
     */
    public static final String FkRecord = BASE_URL + "app/me/pay/record";
    public static final String GetSkRecord = BASE_URL + "app/me/pay/income";
    public static final String GetSkRecord2 = BASE_URL + "app/me/pay/incomebypcode";
    public static final String FkTotal = BASE_URL + "app/me/pay/statistics";
    /**
     * Uses the segment "incomn", and must match the server path exactly.
     */
    public static final String GetSkTotal = BASE_URL + "app/me/incomn/statistics";
    public static final String GetSkTotal2 = BASE_URL + "app/me/incomn/statisticsbypcode";
    public static final String GetHkRecord = BASE_URL + "app/shop/cashout/record";
    public static final String GetHkTxTotal = BASE_URL + "app/shop/cashout/statistics";
    public static final String GetHbRecord = BASE_URL + "app/shop/cashout/redpacket";
    public static final String PromoteList = BASE_URL + "app/bs/award";
    public static final String PromoteGetRedBag = BASE_URL + "app/bs/get";
    public static final String PromoteTotal = BASE_URL + "app/bs/count";
    /**
     * Has a record and statistics pair: GetHkRecord and GetHkTxTotal extend "app/shop/cashout".
     */
    public static final String HkWithDraw = BASE_URL + "app/shop/cashout";
    /**
     * Pairs with BindWx; the two differ only in "unbound" versus "bound".
     */
    public static final String UnBindWx = BASE_URL + "app/user/weixin/unbound";
    public static final String BindWx = BASE_URL + "app/user/weixin/bound";

    public static final String ChangePwd = BASE_URL + "app/user/password/edit";
    public static final String ChangeIcon = BASE_URL + "app/user/basic/icon/edit";
    //上传文件
    public static final String CommitFile = BASE_URL + "app/upload/files";
    /**
     * Is the shorter prefix of CommitFile's path, without the "/files" segment.
     */
    public static final String UpdataFile = BASE_URL + "app/upload";
    //检测更新
    public static final String UpdataApp = BASE_URL + "version/get";


    public static final String GetExpComList = BASE_URL + "app/exp/list";

    public static final String SubmitExpress = BASE_URL + "app/submit/exp";


    //        云打印机

    public static final String PrinterInfo = PrinterBase + "info";

    /**
     * Is built on PrinterBase, like the rest of this group, so switching BASE_URL does not move
     * it.
     */
    public static final String PrinterStatus = PrinterBase + "status";

    public static final String ClearQueue = PrinterBase + "emptyprintqueue";

    public static final String Printer = PrinterBase + "print";

    public static final String PrintStatus = PrinterBase + "printstatus";
    public static final String PrinterSound = PrinterBase + "sound";
    /**
     * Has the final segment "cancelone", appended directly after the PrinterBase slash.
     */
    public static final String CanclePrint = PrinterBase + "cancelone";
    /**
     * Pairs with SetBankInfo; both sit under "app/user/bankCard/".
     */
    public static final String ChangeBankInfo = BASE_URL + "app/user/bankCard/edit";
    public static final String SetBankInfo = BASE_URL + "app/user/bankCard/set";

    //获取聚合支付码
    public static final String MerchantsReciptCread = BASE_URL + "app/shop/offline/payment/create";
    //    聚合支付二维码开启
    public static final String MerchantsReciptCodeAuth = BASE_URL + "app/shop/offline/payment/auth";
    //    聚合支付二维码关闭
    public static final String MerchantsReciptCodeUnauth = BASE_URL + "app/shop/offline/payment/unauth";
    // 获取支付码情况
    public static final String MerchantsReciptCodeList = BASE_URL + "app/shop/offline/payment/list";
    /**
     * Closes the "app/shop/offline/payment/" group that began with MerchantsReciptCread.
     */
    public static final String MerchantsReciptCodeDel = BASE_URL + "app/shop/offline/payment/del";
    //    用户二维码登录
    public static final String ScanWebLogin = BASE_URL + "app/qr/scan";
    /**
     * Pairs with CancelWebLogin under "app/qr/", following ScanWebLogin.
     */
    public static final String AffirmWebLogin = BASE_URL + "app/qr/affirm";
    public static final String CancelWebLogin = BASE_URL + "app/qr/cancel";
    //    二维码支付
    public static final String QrHb = BASE_URL + "app/shop/redpacket";
    /**
     * CommitPay appends "Affirm" directly to this constant's final segment, forming "payAffirm".
     */
    public static final String QRCodePay = BASE_URL + "app/shop/offline/pay";
    public static final String CommitPay = BASE_URL + "app/shop/offline/payAffirm";
    //注销功能
    public static final String CancelAccount = BASE_URL + "app/destroy";
    /**
     * Extends CancelAccount's path with "/code".
     */
    public static final String GetCancelSMSCode = BASE_URL + "app/destroy/code";

    /**
     * Has the same path as WxBindLogin plus "/v2". Both constants remain, as two different URLs.
     */
    public static final String WxBindLogin1 = BASE_URL + "app/wx/bound/v2";
    public static final String WxRegisterBind = BASE_URL + "app/registerByWx";
    public static final String WxLogin = BASE_URL + "app/wx/login";
    public static final String WxBindLogin = BASE_URL + "app/wx/bound";

    public static final String MyStore = BASE_URL + "app/shop/myshop";

    /**
     * Opens a group under "app/f/": takeout messages, points and addresses.
     */
    public static final String TOOrdMsgMarkRead = BASE_URL + "app/f/message/read";
    public static final String GetTOCredit = BASE_URL + "app/f/integral/me/integral";
    public static final String GetTOCreditBalance = BASE_URL + "app/f/integral/balance";
    //获取商家历史交易
    public static final String ToGetBusinessHkRecord = BASE_URL + "app/shop/tk/gold/log";
    public static final String ToGetBusinessMonthIncomeCount = BASE_URL + "app/shop/tk/gold/income/month/count";
    public static final String ToGetBusinessMonthWhitdrawCount = BASE_URL + "app/shop/tk/gold/withdraw/month/count";
    public static final String ToGetDealDetails = BASE_URL + "app/shop/tk/gold/detail";
    public static final String ToGetToDayHkDetails = BASE_URL + "app/shop/tk/gold/log/now";
    /**
     * Is the takeout counterpart of GetOrderStatus; "foods/" is the only difference.
     */
    public static final String GetTOOrdStatusCount = BASE_URL + "app/foods/order/count";
    //获取常用地址列表
    public static final String TOGetAddrList = BASE_URL + "app/f/paddress/list";
    /**
     * Has the same URL as ToAddAddr further down.
     */
    public static final String TOAddAddr = BASE_URL + "app/f/paddress/save";
    public static final String TODelAddr = BASE_URL + "app/f/paddress/delete";
    public static final String TOEditAddr = BASE_URL + "app/f/paddress/edit";
    public static final String TOGetAddrDetail = BASE_URL + "app/f/paddress/get";
    public static final String TOBandAddr = BASE_URL + "app/foods/orders/bandaddr";
    public static final String TOOrdCommitComment = BASE_URL + "app/foods/comment";
    public static final String TOCommList = BASE_URL + "app/foods/comment/list";
    /**
     * Has the same URL as ToAddAddrList further down.
     */
    public static final String TOGetListByID = BASE_URL + "app/f/paddress/findByShop";
    public static final String ToAddAddr = BASE_URL + "app/f/paddress/save";
    public static final String ToAddAddrList = BASE_URL + "app/f/paddress/findByShop";


    /**
     * Pairs with GetTOOrdMsgUnread under "app/f/message/".
     */
    public static final String GetTOOrdMsg = BASE_URL + "app/f/message/order/list";// 订单消息接口
    public static final String GetTOOrdMsgUnread = BASE_URL + "app/f/message/unread/count";



    /**
     * Holds the same URL as TOOrderPay below.
     */
    public static final String TOPay = BASE_URL + "app/foods/orders/pay";
    public static final String TOOrderRePay = BASE_URL + "app/foods/orders/repay";
    /**
     * Uses "app/orders/" without "foods/". The shop-side ToBusOrdCancel uses
     * "orders/myorder/cancel" without "app/".
     */
    public static final String TOOrderCancel = BASE_URL + "app/orders/myorder/cancel";
    public static final String TODelOrder = BASE_URL + "app/foods/orders/delete";
    public static final String TODetailList = BASE_URL + "app/foods/orders/myorder/list";
    /**
     * The list variants that follow add one final segment each to TODetailList's path.
     */
    public static final String TOWaitPayList = BASE_URL + "app/foods/orders/myorder/list/waitPay";
    public static final String TOOrderDistingList = BASE_URL + "app/foods/orders/myorder/list/disting";
    public static final String TOOrderWaitCommentList = BASE_URL + "app/foods/orders/myorder/list/waitComment";

    public static final String TOOrderDetail = BASE_URL + "app/orders/myorder/detail";
    public static final String TOOrderRefundList = BASE_URL + "app/foods/orders/myorder/list/refund";
    /**
     * Is a sibling of TOOrderRefund; "refund/money" and "myorder/refund" differ.
     */
    public static final String TOOrderRefundMoney = BASE_URL + "app/orders/refund/money";
    public static final String TOOrderRefund = BASE_URL + "app/orders/myorder/refund";
    public static final String TOOrderAccept = BASE_URL + "app/foods/orders/accept";
    public static final String TOOrderPay = BASE_URL + "app/foods/orders/pay";
    public static final String TOOrderLocation = BASE_URL + "app/foods/orders/location";
    /**
     * Uses "app/orders/" without "foods/", as TOOrderDetail does.
     */
    public static final String TOOrderTrack = BASE_URL + "app/orders/track";
    public static final String TOOrdRiderCommit = BASE_URL + "app/foods/tkMan/comment";

    //客户端地址
    public static final String TOAddrList = BASE_URL + "app/f/paddress/list";

    //催单
    public static final String remindOrder = BASE_URL + "app/order/remind";

    /**
     * Pairs with getExpressDetailByOrderId: "list" versus "get" under "app/order/express/".
     */
    public static final String getExpressListByOrderId = BASE_URL+"app/order/express/list";
    public static final String getExpressDetailByOrderId = BASE_URL+"app/order/express/get";

    //全渠道
    public static final String payQr = BASE_URL+"app/pay/qr/get";
    /**
     * Is one of four "app/pay/qr/" paths that differ only in the last segment.
     */
    public static final String payQrAffirm = BASE_URL+"app/pay/qr/affirm";
    public static final String payQrQuery = BASE_URL+"app/pay/qr/query";
    public static final String payQrScan = BASE_URL+"app/pay/qr/scan";

    public static final String moneyLog = BASE_URL + "app/bazaar/director/moneyLog";

    //实名认证
    public static final String SetRealName = BASE_URL+"app/user/aux";
    /**
     * Adds "/get" to SetRealName's "app/user/aux" path.
     */
    public static final String RealName = BASE_URL+"app/user/aux/get";

}
