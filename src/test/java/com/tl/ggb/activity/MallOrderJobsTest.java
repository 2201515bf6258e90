/*
 * Runs the mall's buying flow under Robolectric, from goods details through the spec picker, the
 * cart, order confirmation and payment to the order center and order details. Each test queues
 * JSON replies on the inherited backend for the request paths a screen will hit, then opens an
 * activity directly or through an ActivityController. It calls settle before reading state, then
 * clicks views and checks recorded request parameters, shown text, toasts and the intents the
 * activity started. The class-level JSON fixtures are shared across tests, and small helpers
 * locate pop fragments, the cart fragment, pager pages and spec tags. Most tests call login first,
 * so requests carry the token "token-1".
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.ui.fragment.CommentsFragment;
import com.tl.ggb.ui.fragment.OrdListFragment;
import com.tl.ggb.ui.fragment.ShopCarFragment;
import com.tl.ggb.ui.widget.pop.BottomPayPop;
import com.tl.ggb.ui.widget.pop.CancelOrderPop;
import com.tl.ggb.ui.widget.pop.CustomBottomPop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Jobs 12-16: goods details, the spec picker, the cart, placing and paying a goods order and the
 * order center.
 */
public class MallOrderJobsTest extends AppTest {

    /**
     * Goods detail reply. The assertions expect freight 0 to show as 包邮, allSoldNum 12 as "月销 12"
     * and integralSection 5 as "可获得5积分". An empty commentDetailsVOList with commentNum 0 is
     * expected to show the no-comments tip. goodsId 88 is what collect and uncollect send, and
     * shopId 6 and shopTel are what the shop and dial intents carry.
     */
    static final String DETAIL = "{\"success\":true,\"body\":{\"goodsId\":88,\"uuid\":\"u-88\",\"goodsTile\":\"红富士苹果\","
            + "\"priceSection\":\"9.9-19.9\",\"oldPrice\":\"29\",\"integralSection\":\"5\",\"allSoldNum\":12,\"amount\":\"300\","
            + "\"freight\":0,\"shares\":\"4\",\"sendAddr\":\"烟台\",\"ensure\":\"七天无理由\",\"guige\":\"重量\",\"guigeNum\":2,"
            + "\"guigeImgList\":[],\"params\":\"产地 烟台\",\"photoList\":[\"http://img.example/p1.png\"],\"imgDetailList\":[],"
            + "\"isCollect\":false,\"shopId\":6,\"shopUuid\":\"s-6\",\"shopName\":\"果园\",\"shopTel\":\"13800000000\","
            + "\"commentReturnVO\":{\"commentNum\":0,\"applauseRate\":\"100%\",\"commentDetailsVOList\":[]}}}";
    /**
     * Two spec levels with two tags each. Ids 1 and 3 are the first tag of level 0 and level 1.
     * Picking tag(pop, 0, 0) and then tag(pop, 1, 0) therefore yields normsIds "1," and then
     * "1,3,", with each id followed by a comma.
     */
    static final String NORMS = "{\"success\":true,\"body\":{\"defaultImg\":\"http://img.example/d.png\",\"list\":["
            + "{\"name\":\"重量\",\"norms\":[{\"id\":1,\"norms\":\"5斤\",\"enable\":true},{\"id\":2,\"norms\":\"10斤\",\"enable\":true}]},"
            + "{\"name\":\"包装\",\"norms\":[{\"id\":3,\"norms\":\"礼盒\",\"enable\":true},{\"id\":4,\"norms\":\"散装\",\"enable\":true}]}]}}";
    /**
     * Payment body reused by the order submit, order payment and PayActivity tests. real 30.5 is
     * the amount the pay page shows as "￥30.5". With useRedPacketPull false, tapping the red
     * packet option only shows a not-enough-balance dialog. The red-packet test flips this flag
     * with a string replace.
     */
    static final String PAY_DATA = "{\"orderCode\":\"OC-1\",\"total\":30.5,\"real\":30.5,\"useRedPacket\":0,"
            + "\"useRedPacketPull\":false,\"redPacket\":2,\"useRegRpkg\":0}";

    /**
     * Takes the final entry of the calls recorded for the path. If none were recorded it fails
     * with "<path> not called", so callers can read params without an index error.
     */
    private static BackendStandIn.Call last(BackendStandIn backend, String path) {
        List<BackendStandIn.Call> calls = backend.callsTo(path);
        assertTrue(path + " not called", calls.size() > 0);
        return calls.get(calls.size() - 1);
    }

    /**
     * Queues both replies before opening, because the page requests detail and norms on startup,
     * as the first test's assertions confirm. goodsId goes in as the string "88". settle lets the
     * replies be applied before the caller reads views.
     */
    private GoodsDetailsActivity details() {
        backend.reply("goods/list/detail", DETAIL).reply("goods/norms", NORMS);
        GoodsDetailsActivity activity = open(GoodsDetailsActivity.class,
                intent(GoodsDetailsActivity.class).putExtra("goodsId", "88").putExtra("uuid", "u-88"));
        settle();
        return activity;
    }

    @Test
    public void goodsDetailsShowTheGoodsAndCollectIt() {
        login();
        GoodsDetailsActivity activity = details();
        View root = activity.getWindow().getDecorView();
        // The first detail request must carry the uuid extra and the token set by login.
        BackendStandIn.Call call = backend.callsTo("goods/list/detail").get(0);
        assertEquals("u-88", call.param("uuid"));
        assertEquals("token-1", call.param("token"));
        assertEquals("u-88", backend.callsTo("goods/norms").get(0).param("uuid"));
        assertEquals("红富士苹果", text(root, R.id.tv_good_title));
        assertEquals("9.9-19.9", text(root, R.id.tv_good_price));
        assertEquals("包邮", text(root, R.id.tv_freight));
        assertEquals("月销 12", text(root, R.id.tv_sale_num));
        assertEquals("可获得5积分", text(root, R.id.tv_good_integral));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_no_comments_tip).getVisibility());
        // 收藏 / 取消收藏
        backend.reply("app/goods/collect", "{\"success\":true,\"msg\":\"ok\"}")
                .reply("app/goods/uncollect", "{\"success\":true,\"msg\":\"ok\"}");
        // isCollect is false in DETAIL, so the first tap collects and sends goodsId. The second
        // tap toggles to uncollect, which sends the same id under the key "ids".
        click(root.findViewById(R.id.ll_collection));
        settle();
        assertEquals("88", last(backend, "app/goods/collect").param("goodsId"));
        assertEquals("收藏成功", toast());
        click(root.findViewById(R.id.ll_collection));
        settle();
        assertEquals("88", last(backend, "app/goods/uncollect").param("ids"));
        assertEquals("取消收藏成功", toast());
        // 打电话、进店、购物车、全部评价
        click(root.findViewById(R.id.ll_icon_diloge));
        // The phone icon must start an ACTION_DIAL intent whose data is "tel:" plus the shopTel
        // from the detail reply.
        Intent dial = started(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        // a second goods page opened meanwhile leaves this page's shop as it was
        backend.reply("goods/list/detail", DETAIL.replace("\"shopId\":6", "\"shopId\":7"));
        open(GoodsDetailsActivity.class, intent(GoodsDetailsActivity.class).putExtra("goodsId", "89").putExtra("uuid", "u-89"));
        settle();
        click(root.findViewById(R.id.tv_to_busi));
        Intent shop = started(activity);
        assertEquals(ShopIndexActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("6", shop.getStringExtra("shopId"));
        click(root.findViewById(R.id.iv_shop_car));
        assertEquals(ShopCarActivity.class.getName(), started(activity).getComponent().getClassName());
        // An empty, last-page comment list is enough for the comments page to load.
        backend.reply("goods/list/comments", "{\"success\":true,\"body\":{\"info\":{\"hasNextPage\":false,\"list\":[]}}}");
        click(root.findViewById(R.id.ll_layout_comments));
        settle();
        boolean comments = false;
        // ORs instanceof over every attached fragment, so the check passes if any CommentsFragment
        // was added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) comments |= f instanceof CommentsFragment;
        assertTrue(comments);
        assertEquals("u-88", last(backend, "goods/list/comments").param("uuid"));
        click(root.findViewById(R.id.ll_look_all));
        // The "look all" tap adds a second CommentsFragment rather than reusing the first one,
        // hence a count of 2.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommentsFragment).count());
    }

    @Test
    public void paramsSheetAsksForItsGoodsAlsoWhenRecreated() {
        // The params sheet requests goods/params. An empty array body is enough, since only the
        // request is checked.
        backend.reply("goods/list/detail", DETAIL).reply("goods/norms", NORMS).reply("goods/params", "{\"success\":true,\"body\":[]}");
        // Built through a controller so the test can recreate the activity.
        ActivityController<GoodsDetailsActivity> controller = Robolectric.buildActivity(GoodsDetailsActivity.class,
                intent(GoodsDetailsActivity.class).putExtra("goodsId", "88").putExtra("uuid", "u-88")).setup();
        settle();
        // Opening the params sheet makes the first goods/params request.
        click(controller.get().findViewById(R.id.ll_select));
        settle();
        // recreate rebuilds the activity from saved state. The restored sheet must request params
        // again for the same goods, giving two calls that both carry u-88.
        controller.recreate();
        settle();
        List<BackendStandIn.Call> calls = backend.callsTo("goods/params");
        // Joining the count and both uuids gives one assertion whose failure shows all three
        // values. If only one call was made, get(1) throws before the comparison runs.
        assertEquals("2 u-88 u-88", calls.size() + " " + calls.get(0).param("uuid") + " " + calls.get(1).param("uuid"));
        controller.destroy();
    }

    @Test
    public void goodsCollectFailureAndDeepLink() {
        backend.reply("goods/list/detail", DETAIL).reply("goods/norms", NORMS)
                .reply("app/goods/collect", "{\"success\":false,\"msg\":\"请登录\"}");
        // Opened only through a data URI with a uuid query and no extras, so the page must take
        // uuid from the URI. With no login, the detail request carries no token.
        GoodsDetailsActivity activity = open(GoodsDetailsActivity.class, intent(GoodsDetailsActivity.class)
                .setData(android.net.Uri.parse("ggb://goods?uuid=u-88")));
        settle();
        assertEquals("u-88", backend.callsTo("goods/list/detail").get(0).param("uuid"));
        assertEquals(null, backend.callsTo("goods/list/detail").get(0).param("token"));
        click(activity.findViewById(R.id.ll_collection));
        settle();
        // The collect reply fails with its own msg, yet the expected toast is the fixed 收藏失败 text,
        // not the server message.
        assertEquals("收藏失败", toast());
        assertEquals("88", last(backend, "app/goods/collect").param("goodsId"));
    }

    /**
     * tv_buy on the details page opens the spec sheet as a CustomBottomPop fragment. The first one
     * found is returned, and an AssertionError is raised if none is attached.
     */
    private CustomBottomPop openSpecPop(GoodsDetailsActivity activity) {
        click(activity.findViewById(R.id.tv_buy));
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomBottomPop) return (CustomBottomPop) f;
        }
        throw new AssertionError("spec pop not shown");
    }

    /**
     * level is the row index in rv_goods_classify_type, with one row per entry of the norms list.
     * position is the child index inside that row's flow layout. For example, tag(pop, 1, 0) is
     * the first tag of the second level, id 3.
     */
    private static View tag(CustomBottomPop pop, int level, int position) {
        RecyclerView levels = pop.getDialog().findViewById(R.id.rv_goods_classify_type);
        ViewGroup flow = row(levels, level).findViewById(R.id.ppw_select_colorlist);
        return flow.getChildAt(position);
    }

    @Test
    public void pickSpecThenAddToCartOrBuyNow() {
        login();
        GoodsDetailsActivity activity = details();
        CustomBottomPop pop = openSpecPop(activity);
        View sheet = pop.getDialog().getWindow().getDecorView();
        // Before any tag is picked, the sheet shows the goods' priceSection with a "￥" prefix.
        assertEquals("￥9.9-19.9", text(sheet, R.id.iv_goods_price));
        // Buying with no tag picked only shows a toast.
        click(sheet.findViewById(R.id.tv_buy));
        assertEquals("请先选择商品款式类别！", toast());
        // 第一级：问其余可选项
        backend.reply("goods/norms/other", "{\"success\":true,\"body\":{\"priceSection\":\"9.9\",\"ids\":[3]}}");
        // Picking tag id 1 asks goods/norms/other with normsIds "1," and the uuid. The reply's
        // priceSection 9.9 then replaces the shown price range.
        click(tag(pop, 0, 0));
        settle();
        BackendStandIn.Call other = last(backend, "goods/norms/other");
        assertEquals("1,", other.param("normsIds"));
        assertEquals("u-88", other.param("uuid"));
        assertEquals("￥9.9", text(sheet, R.id.iv_goods_price));
        // With one of two levels picked, buying shows a different toast that asks for every level.
        click(sheet.findViewById(R.id.tv_buy));
        assertEquals("请选择齐全商品规格！", toast());
        // 第二级：取到具体商品
        backend.reply("goods/getByNorms", "{\"success\":true,\"body\":{\"id\":55,\"price\":\"12.5\",\"num\":7,\"img\":\"http://img.example/i.png\"}}");
        // Picking the second level's tag id 3 completes the spec, so getByNorms is asked with
        // "1,3,". Its reply supplies item id 55 and stock 7.
        click(tag(pop, 1, 0));
        settle();
        assertEquals("1,3,", last(backend, "goods/getByNorms").param("normsIds"));
        assertEquals("7", text(sheet, R.id.tv_goods_stock_num));
        // Quantity starts at 1, so one plus makes it 2.
        click(sheet.findViewById(R.id.iv_plus));
        assertEquals("2", text(sheet, R.id.tv_buy_number));
        backend.reply("app/shopCar/add", "{\"success\":true,\"msg\":\"已加入购物车\"}");
        // Adding to the cart sends the resolved item id 55 and the quantity 2. The toast repeats
        // the reply's msg.
        click(sheet.findViewById(R.id.tv_pull_shop_car));
        settle();
        BackendStandIn.Call add = last(backend, "app/shopCar/add");
        assertEquals("55", add.param("itemId"));
        assertEquals("2", add.param("num"));
        assertEquals("已加入购物车", toast());
        // 再开弹窗立即购买：规格还在，数量按弹窗上显示的，带去确认订单
        pop = openSpecPop(activity);
        String shown = text(pop.getDialog().getWindow().getDecorView(), R.id.tv_buy_number);
        assertEquals("2", shown);
        click(pop.getDialog().findViewById(R.id.tv_buy));
        Intent buy = started(activity);
        assertEquals(AffirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(0, buy.getIntExtra("originType", -1));
        assertEquals("55", buy.getStringExtra("ids"));
        assertEquals(Integer.parseInt(shown), buy.getIntExtra("num", 0));
    }

    @Test
    public void specPickerErrorsAndLoggedOutBuyer() {
        login();
        GoodsDetailsActivity activity = details();
        CustomBottomPop pop = openSpecPop(activity);
        // All three replies are queued up front. The cart add fails so that the error path can be
        // checked.
        backend.reply("goods/norms/other", "{\"success\":true,\"body\":{\"priceSection\":\"9.9\",\"ids\":[3]}}")
                .reply("goods/getByNorms", "{\"success\":true,\"body\":{\"id\":55,\"price\":\"12.5\",\"num\":7}}")
                .reply("app/shopCar/add", "{\"success\":false,\"msg\":\"库存不足\"}");
        click(tag(pop, 0, 0));
        settle();
        click(tag(pop, 1, 0));
        settle();
        click(pop.getDialog().findViewById(R.id.tv_pull_shop_car));
        settle();
        assertEquals("库存不足", toast());
        // After a failed add the sheet stays attached.
        assertTrue(pop.isAdded());
        // 未登录：去登录
        com.tl.ggb.utils.constants.UserData.getInstance().setLogin(false);
        click(pop.getDialog().findViewById(R.id.tv_buy));
        assertEquals(WxShortCutLoginActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    /**
     * One shop with items 21 (num 1, price 9.9) and 22 (num 2, price 6), none selected. 9.9 × 1 +
     * 6 × 2 = 21.90 matches the count reply the cart test queues later. The shown total comes from
     * that reply.
     */
    static final String CART = "{\"success\":true,\"body\":{\"list\":[{\"shopName\":\"果园\",\"select\":false,\"items\":["
            + "{\"id\":21,\"title\":\"苹果\",\"newPriceStr\":\"9.9\",\"guige\":\"5斤\",\"num\":1,\"select\":false},"
            + "{\"id\":22,\"title\":\"梨\",\"newPriceStr\":\"6\",\"guige\":\"3斤\",\"num\":2,\"select\":false}]}]}}";

    /**
     * ShopCarActivity hosts its cart in a ShopCarFragment. The first one found is returned, and
     * the test fails if there is none.
     */
    private ShopCarFragment cart(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCarFragment) return (ShopCarFragment) f;
        }
        throw new AssertionError("no cart");
    }

    @Test
    public void cartSelectsPricesEditsAndChecksOut() {
        login();
        // The first count reply returns "0.00", which the cart shows before anything is selected.
        backend.reply("app/shopCar/list", CART).reply("app/shopCar/count", "{\"success\":true,\"body\":{\"total\":\"0.00\"}}")
                .reply("app/shopCar/update", "{\"success\":true}");
        ShopCarActivity activity = open(ShopCarActivity.class);
        settle();
        ShopCarFragment cart = cart(activity);
        View root = cart.getView();
        assertEquals("购物车", text(root, R.id.tv_common_view_title));
        assertEquals("token-1", backend.callsTo("app/shopCar/list").get(0).param("token"));
        assertEquals("合计：￥0.00", text(root, R.id.tv_shop_car_total));
        // Checking out with nothing selected shows a toast and starts nothing.
        click(root.findViewById(R.id.bt_to_register));
        assertEquals("请先选购商品", toast());
        // 选中店铺：两件都选上，算价
        backend.reply("app/shopCar/count", "{\"success\":true,\"body\":{\"total\":\"21.90\"}}");
        RecyclerView list = root.findViewById(R.id.rv_shop_car_fra_list);
        View shop = row(list, 0);
        assertEquals("果园", text(shop, R.id.tv_shop_name));
        // Selecting the shop selects both of its items. The count request sends their ids
        // comma-joined as "21,22", with no trailing comma, unlike normsIds.
        click(shop.findViewById(R.id.iv_shop_car_select));
        settle();
        assertEquals("21,22", last(backend, "app/shopCar/count").param("ids"));
        assertEquals("合计：￥21.90", text(root, R.id.tv_shop_car_total));
        // 加一件
        RecyclerView goods = row(list, 0).findViewById(R.id.rv_item_shop_car);
        // Row 1 of the shop's nested list is item 22. Plus raises its num from 2 to 3, which is
        // sent as an update with id 22.
        click(row(goods, 1).findViewById(R.id.iv_plus));
        settle();
        BackendStandIn.Call update = last(backend, "app/shopCar/update");
        assertEquals("22", update.param("id"));
        assertEquals("3", update.param("num"));
        // 管理后点完成：按所选重新算价
        int counts = backend.callsTo("app/shopCar/count").size();
        click(root.findViewById(R.id.tv_common_right_text));
        click(root.findViewById(R.id.tv_common_right_text));
        settle();
        assertEquals(counts + 1, backend.callsTo("app/shopCar/count").size());
        // 结算
        click(root.findViewById(R.id.bt_to_register));
        Intent order = started(activity);
        assertEquals(AffirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("originType", -1));
        assertEquals("21,22", order.getStringExtra("ids"));
    }

    @Test
    public void cartManageModeDeletesAndMovesToCollection() {
        login();
        backend.reply("app/shopCar/list", CART).reply("app/shopCar/delete", "{\"success\":true}")
                .reply("app/shopCar/collect", "{\"success\":false,\"msg\":\"收藏夹已满\"}");
        ShopCarActivity activity = open(ShopCarActivity.class);
        settle();
        View root = cart(activity).getView();
        // Entering manage mode turns the right text into 完成 and shows the bottom management bar.
        click(root.findViewById(R.id.tv_common_right_text));
        assertEquals("完成", text(root, R.id.tv_common_right_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_bottom_manager).getVisibility());
        // Deleting with nothing selected shows a toast and sends nothing.
        click(root.findViewById(R.id.bt_to_delete));
        assertEquals("当前没有商品", toast());
        click(row(root.findViewById(R.id.rv_shop_car_fra_list), 0).findViewById(R.id.iv_shop_car_select));
        // The selected shop's ids are sent to collect. The failure toast is fixed text, not the
        // reply's msg.
        click(root.findViewById(R.id.tv_shop_car_collect));
        settle();
        assertEquals("21,22", last(backend, "app/shopCar/collect").param("ids"));
        assertEquals("移除到收藏夹失败!", toast());
        // A successful delete must reload the cart list once, so the number of list requests is
        // recorded first.
        int loads = backend.callsTo("app/shopCar/list").size();
        click(root.findViewById(R.id.bt_to_delete));
        settle();
        assertEquals("21,22", last(backend, "app/shopCar/delete").param("ids"));
        assertEquals("删除成功!", toast());
        assertEquals(loads + 1, backend.callsTo("app/shopCar/list").size());
        // 全选：第一下选中全部
        click(root.findViewById(R.id.ll_manager_shop_car));
        click(root.findViewById(R.id.bt_to_delete));
        settle();
        // The select-all tap plus the delete must produce a second delete request.
        assertEquals(2, backend.callsTo("app/shopCar/delete").size());
    }

    /**
     * The second address has id 32 and defaultAddr true. Tests expect addrId 32, so the default is
     * chosen over the first entry. The page shows it as areaStr, a space and specificAddr.
     */
    static final String ADDRESSES = "{\"success\":true,\"body\":[{\"id\":31,\"receiverName\":\"李四\",\"tel\":\"139\",\"areaStr\":\"广东 广州\",\"specificAddr\":\"一路1号\",\"defaultAddr\":false},"
            + "{\"id\":32,\"receiverName\":\"张三\",\"tel\":\"138\",\"areaStr\":\"广东 深圳\",\"specificAddr\":\"二路2号\",\"label\":\"home\",\"defaultAddr\":true}]}";
    /**
     * Confirm reply: totalCount 2 shows as "共2件". The shown total is ￥30.5, which is total 25.5
     * plus postage 5.
     */
    static final String CONFIRM = "{\"success\":true,\"body\":{\"totalCount\":2,\"total\":25.5,\"postage\":5,\"specialCity\":false,"
            + "\"list\":[{\"shopName\":\"果园\",\"goodsCount\":2,\"total\":\"25.5\",\"postageStr\":\"5\",\"list\":[{\"title\":\"苹果\",\"num\":2,\"price\":\"12.75\"}]}]}}";

    @Test
    public void buyNowConfirmsSubmitsAndOpensPayment() {
        login();
        backend.reply("app/paddress/list", ADDRESSES).reply("app/order/buy", CONFIRM)
                .reply("app/order/submit", "{\"success\":true,\"body\":" + PAY_DATA + "}");
        // Same extras as the buy-now intent from the spec sheet: originType 0, a single item id
        // and an int num.
        AffirmOrderActivity activity = open(AffirmOrderActivity.class, intent(AffirmOrderActivity.class)
                .putExtra("originType", 0).putExtra("ids", "55").putExtra("num", 2));
        settle();
        // Opening requests app/order/buy with the item, the quantity and the default address id.
        BackendStandIn.Call buy = last(backend, "app/order/buy");
        assertEquals("55", buy.param("itemId"));
        assertEquals("2", buy.param("num"));
        assertEquals("32", buy.param("addrId"));
        View root = activity.getWindow().getDecorView();
        assertEquals("共2件", text(root, R.id.tv_shop_car_number));
        assertEquals("￥30.5", text(root, R.id.tv_shop_car_total));
        assertEquals("张三", text(root, R.id.tv_sh_user));
        assertEquals("广东 深圳 二路2号", text(root, R.id.tv_adr_info));
        // failReply replaces the submit reply with a failure. The first submit must show its
        // message as a toast, and the success reply is then queued again for the retry.
        backend.reply("app/order/submit", failReply("库存不足"));
        click(root.findViewById(R.id.bt_to_register));
        settle();
        assertEquals("库存不足", toast());
        backend.reply("app/order/submit", "{\"success\":true,\"body\":" + PAY_DATA + "}");
        click(root.findViewById(R.id.bt_to_register));
        settle();
        // Submit sends ids, addrId and nums. nums arrives as the string "2".
        BackendStandIn.Call submit = last(backend, "app/order/submit");
        assertEquals("55", submit.param("ids"));
        assertEquals("32", submit.param("addrId"));
        assertEquals("2", submit.param("nums"));
        // On success the page starts PayActivity with isLine true and the reply body as a
        // serializable BodyBean, then finishes itself.
        Intent pay = started(activity);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("isLine", false));
        assertEquals("OC-1", ((QrPayEntity.BodyBean) pay.getSerializableExtra("payData")).getOrderCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartOrderNeedsAnAddressAndClosesOnSettleError() {
        login();
        // An empty address list, and a settle reply that fails with a message.
        backend.reply("app/paddress/list", "{\"success\":true,\"body\":[]}")
                .reply("app/shopCar/settle", "{\"success\":false,\"msg\":\"商品已下架\"}");
        AffirmOrderActivity activity = open(AffirmOrderActivity.class, intent(AffirmOrderActivity.class)
                .putExtra("originType", 1).putExtra("ids", "21,22"));
        settle();
        // With no address, tapping submit must not send app/shopCar/submit.
        click(activity.findViewById(R.id.bt_to_register));
        settle();
        assertEquals(0, backend.callsTo("app/shopCar/submit").size());
        // 列表为空时不请求结算；带着地址结算失败则提示并关闭
        backend.reply("app/paddress/list", ADDRESSES);
        // A second confirm page opened from the cart with addresses available. On open it requests
        // app/shopCar/settle with the ids and the default address id 32.
        AffirmOrderActivity second = open(AffirmOrderActivity.class, intent(AffirmOrderActivity.class)
                .putExtra("originType", 1).putExtra("ids", "21,22"));
        settle();
        BackendStandIn.Call settleCall = last(backend, "app/shopCar/settle");
        assertEquals("21,22", settleCall.param("ids"));
        assertEquals("32", settleCall.param("addrId"));
        assertEquals("商品已下架", toast());
        assertTrue(second.isFinishing());
    }

    /**
     * The payPassword body is the boolean concatenated into JSON, so pwdSet chooses whether a pay
     * password exists. payData is parsed with fastjson into a BodyBean and passed as a
     * serializable extra with isLine true.
     */
    private PayActivity pay(String payData, boolean pwdSet) {
        backend.reply("app/user/basic/payPassword", "{\"success\":true,\"body\":" + pwdSet + "}");
        PayActivity activity = open(PayActivity.class, intent(PayActivity.class).putExtra("isLine", true)
                .putExtra("payData", JSON.parseObject(payData, QrPayEntity.BodyBean.class)));
        settle();
        return activity;
    }

    @Test
    public void payWithAlipayOrderGoesToTheSdk() {
        login();
        PayActivity activity = pay(PAY_DATA, true);
        View root = activity.getWindow().getDecorView();
        assertEquals("￥30.5", text(root, R.id.tv_surplus_money));
        // Alipay is selected by default, and the pay page asks whether a pay password exists using
        // the login token.
        assertTrue(root.findViewById(R.id.iv_zfb_checkbox).isSelected());
        assertEquals("token-1", last(backend, "app/user/basic/payPassword").param("token"));
        backend.reply("app/order/pay", "{\"success\":false,\"msg\":\"订单已关闭\"}");
        // Switching to WeChat sends aisle "1" and no payPassword. The failure msg is expected in a
        // dialog, not a toast.
        click(root.findViewById(R.id.iv_wechat_checkbox));
        assertTrue(root.findViewById(R.id.iv_wechat_checkbox).isSelected());
        click(root.findViewById(R.id.bt_to_register));
        settle();
        BackendStandIn.Call call = last(backend, "app/order/pay");
        assertEquals("OC-1", call.param("orderCode"));
        assertEquals("1", call.param("aisle"));
        assertEquals(null, call.param("payPassword"));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单已关闭"));
        // 红包不够全额：点红包只提示
        click(root.findViewById(R.id.rl_hb_pay));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "红包余额不足以全额支付，请选择其他付款方式"));
    }

    @Test
    public void payWithRedPacketAsksThePasswordThenShowsTheResult() {
        login();
        // Only the red-packet flag changes. With it true, the red packet option starts selected.
        String data = PAY_DATA.replace("\"useRedPacketPull\":false", "\"useRedPacketPull\":true");
        // 未设支付密码：提示去设置
        PayActivity noPwd = pay(data, false);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "您还未设置支付密码"));
        click(findText(dialog, "立即设置"));
        assertEquals(SetPayPwdActivity.class.getName(), started(noPwd).getComponent().getClassName());

        PayActivity activity = pay(data, true);
        assertTrue(activity.findViewById(R.id.iv_hb_pay).isSelected());
        backend.reply("app/order/pay", "{\"success\":true,\"body\":\"paid\"}");
        click(activity.findViewById(R.id.bt_to_register));
        settle();
        // Keeps the last BottomPayPop among the attached fragments. It stays null if the pay tap
        // opened none.
        BottomPayPop pop = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomPayPop) pop = (BottomPayPop) f;
        }
        assertNotNull(pop);
        ((EditText) pop.getDialog().findViewById(R.id.piv_pay_pwd)).setText("123456");
        settle();
        BackendStandIn.Call call = last(backend, "app/order/pay");
        assertEquals("2", call.param("aisle"));
        // Red packet payment uses aisle "2" and sends the password through SignUtils.encode, not
        // as typed.
        assertEquals(com.tl.ggb.utils.SignUtils.encode("123456"), call.param("payPassword"));
        Intent status = started(activity);
        assertEquals(PayStatusActivity.class.getName(), status.getComponent().getClassName());
        // A successful pay opens the status page with payStatus true and the amount "￥30.5" from
        // real, and the pay page finishes.
        assertTrue(status.getBooleanExtra("payStatus", false));
        assertEquals("￥30.5", status.getStringExtra("payMoney"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Three orders with status 0, 1 and 2 fill rows 0 to 2, offering 去付款 or 取消订单, 提醒发货 and 确认收货.
     * Payment is keyed by ids, for example OC-401. Remind and take are keyed by orderId.
     */
    static final String ORDERS = "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
            + "{\"orderId\":401,\"ids\":\"OC-401\",\"shopId\":6,\"shopName\":\"果园\",\"shopTel\":\"138\",\"status\":0,\"goodsCount\":\"1\",\"postage\":\"0\",\"total\":\"9.9\",\"list\":[]},"
            + "{\"orderId\":402,\"ids\":\"OC-402\",\"shopId\":6,\"shopName\":\"果园\",\"status\":1,\"goodsCount\":\"1\",\"postage\":\"0\",\"total\":\"5\",\"list\":[]},"
            + "{\"orderId\":403,\"ids\":\"OC-403\",\"shopId\":6,\"shopName\":\"果园\",\"status\":2,\"goodsCount\":\"1\",\"postage\":\"0\",\"total\":\"7\",\"list\":[]}]}}";

    /**
     * Casts the adapter of the vp_content pager to FragmentPagerAdapter and asks it for the page
     * at index. The tests read index 0's list view.
     */
    private static OrdListFragment listOf(FragmentActivity activity, int index) {
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.vp_content);
        return (OrdListFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void orderCenterListsOrdersAndHandlesThem() {
        login();
        backend.reply("app/order/list", ORDERS).reply("app/order/payment", "{\"success\":true,\"body\":" + PAY_DATA + "}")
                .reply("app/order/remind", "{\"success\":true,\"msg\":\"已提醒卖家\"}")
                .reply("app/order/goods/take", "{\"success\":true}");
        // order_status 0 must leave the pager on page 1. Setup sends five list requests, including
        // one with no status param and one with status "3".
        ActivityController<OrdCenterActivity> controller = Robolectric.buildActivity(OrdCenterActivity.class,
                intent(OrdCenterActivity.class).putExtra("order_status", 0)).setup();
        OrdCenterActivity center = controller.get();
        settle();
        assertEquals(1, ((android.support.v4.view.ViewPager) center.findViewById(R.id.vp_content)).getCurrentItem());
        List<BackendStandIn.Call> loads = backend.callsTo("app/order/list");
        assertEquals(5, loads.size());
        assertTrue(loads.stream().anyMatch(c -> c.param("status") == null));
        assertTrue(loads.stream().anyMatch(c -> "3".equals(c.param("status"))));
        RecyclerView list = listOf(center, 0).getView().findViewById(R.id.rv_list_fra);
        // 待付款：去付款
        View unpaid = row(list, 0);
        assertEquals("待支付", text(unpaid, R.id.tv_item_order_status));
        // Paying order 401 sends its ids OC-401. PayActivity then receives the reply's body, whose
        // order code is OC-1 and not the list's code.
        click(findText(unpaid, "去付款"));
        settle();
        assertEquals("OC-401", last(backend, "app/order/payment").param("ids"));
        Intent pay = started(center);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("OC-1", ((QrPayEntity.BodyBean) pay.getSerializableExtra("payData")).getOrderCode());
        // 待发货：提醒发货
        click(findText(row(list, 1), "提醒发货"));
        settle();
        assertEquals("402", last(backend, "app/order/remind").param("id"));
        assertEquals("已提醒卖家", toast());
        // 已发货：确认收货后重新加载
        int before = backend.callsTo("app/order/list").size();
        click(findText(row(list, 2), "确认收货"));
        settle();
        assertEquals("403", last(backend, "app/order/goods/take").param("id"));
        assertEquals("确认成功", toast());
        assertEquals(before + 1, backend.callsTo("app/order/list").size());
        // 点订单进详情
        click(row(list, 1));
        Intent details = started(center);
        assertEquals(OrdDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("402", details.getStringExtra("orderId"));
        assertEquals("6", details.getStringExtra("shopId"));
        assertEquals("1", details.getStringExtra("status"));
        controller.destroy();
    }

    @Test
    public void cancelOrderSendsTheChosenOrderAndErrorsReachToasts() {
        login();
        backend.reply("app/order/list", ORDERS).reply("app/order/cacel", "{\"success\":true,\"msg\":\"订单已取消\"}")
                .reply("app/order/payment", "{\"success\":false,\"msg\":\"订单已过期\"}");
        // Started with no extras. Page 0 still lists all three orders from ORDERS.
        ActivityController<OrdCenterActivity> controller = Robolectric.buildActivity(OrdCenterActivity.class).setup();
        OrdCenterActivity center = controller.get();
        settle();
        OrdListFragment all = listOf(center, 0);
        RecyclerView list = all.getView().findViewById(R.id.rv_list_fra);
        click(findText(row(list, 0), "取消订单"));
        settle();
        CancelOrderPop pop = null;
        // The cancel dialog is looked up in the list fragment's fragment manager, not the
        // activity's.
        for (Fragment f : all.getFragmentManager().getFragments()) {
            if (f instanceof CancelOrderPop) pop = (CancelOrderPop) f;
        }
        assertNotNull(pop);
        // Picks a reason and confirms. Exactly one app/order/cacel request must go out, carrying
        // order 401's id.
        click(pop.getDialog().findViewById(R.id.iv_sel2));
        click(pop.getDialog().findViewById(R.id.bt_to_cancel));
        settle();
        assertTrue(backend.callsTo("app/order/cacel").stream().anyMatch(c -> "401".equals(c.param("id"))));
        assertEquals(1, backend.callsTo("app/order/cacel").size());
        assertEquals("订单已取消", toast());
        // A failed payment request surfaces its msg as a toast.
        click(findText(row(list, 0), "去付款"));
        settle();
        assertEquals("订单已过期", toast());
        controller.destroy();
    }

    @Test
    public void orderDetailsShowTheOrderAndRemindTheSeller() {
        login();
        backend.reply("app/order/detail/get", "{\"success\":true,\"body\":{\"orderId\":402,\"orderCode\":\"OC-402\",\"status\":1,"
                + "\"needPay\":\"30.00\",\"allIntegral\":\"6\",\"createTime\":\"2024-01-01 10:00\",\"name\":\"张三\",\"tel\":\"138\","
                + "\"specificAddr\":\"二路2号\",\"shopList\":[{\"shopName\":\"果园\",\"postage\":\"5\",\"goodsVOList\":[]},"
                + "{\"shopName\":\"菜园\",\"postage\":\"3\",\"goodsVOList\":[]}]}}")
                .reply("app/order/remind", "{\"success\":false,\"msg\":\"今天已提醒过\"}");
        // The intent carries the list entry for order 402, parsed from ORDERS into ListBeanX, plus
        // its ids as separate extras.
        Intent intent = intent(OrdDetailsActivity.class).putExtra("orderId", "402").putExtra("shopId", "6")
                .putExtra("status", "1").putExtra("ids", "OC-402")
                .putExtra("orderData", JSON.parseObject(ORDERS).getJSONObject("body").getJSONArray("list")
                        .getObject(1, com.tl.ggb.entity.remoteEntity.OrderEntity.BodyBean.ListBeanX.class));
        ActivityController<OrdDetailsActivity> controller = Robolectric.buildActivity(OrdDetailsActivity.class, intent).setup();
        OrdDetailsActivity activity = controller.get();
        settle();
        // The detail request takes orderId, shopId and status from the intent extras.
        BackendStandIn.Call call = last(backend, "app/order/detail/get");
        assertEquals("402", call.param("orderId"));
        assertEquals("6", call.param("shopId"));
        assertEquals("1", call.param("status"));
        View root = activity.getWindow().getDecorView();
        // 运费按店铺相加，商品金额 = 实付 - 运费
        assertEquals("￥8.0", text(root, R.id.tv_order_det_freight));
        assertEquals("￥22.0", text(root, R.id.tv_order_det_total));
        assertEquals("OC-402", text(root, R.id.tv_order_num));
        // Status 1 puts the remind action on the second function button. Its failure msg is shown
        // as a toast.
        assertEquals("提醒发货", text(root, R.id.tv_item_func_two));
        click(root.findViewById(R.id.tv_item_func_two));
        settle();
        assertEquals("402", last(backend, "app/order/remind").param("id"));
        assertEquals("今天已提醒过", toast());
        controller.destroy();
    }
}
