/*
 * Runs the customer take-out screens end to end under Robolectric. These cover the home tab with
 * location, stores and categories; the store menu and spec picker; the cart; order confirmation
 * and payment; the order list, tracking, details and refund. Each test answers backend paths with
 * canned JSON before the screen asks, then acts through clicks and checks the recorded call
 * parameters, toasts, texts shown and intents started. STORES, STORE, MENU, COUNT, SETTLE,
 * ALL_CARTS, ORDERS and DETAIL are shared replies, and openStore and confirmIntent build common
 * starting screens from them. A path can be answered again mid-test; later calls get the new
 * reply, which is how one screen is driven from success to refusal.
 */
package com.tl.ggb.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.activity.TakeOutActivity;
import com.tl.ggb.activity.TakeOutClassifyActivity;
import com.tl.ggb.activity.TakeOutStoreActivity;
import com.tl.ggb.ui.fragment.TakeOutHomeFramgent;
import com.tl.ggb.activity.MapActivity;
import com.tl.ggb.activity.TOSearchActivity;
import com.tl.ggb.activity.TakeOutConfirmOrderActivity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.ui.widget.pop.TOCustomBottomPop;
import com.amap.api.services.core.LatLonPoint;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import com.tl.ggb.activity.PayStatusActivity;
import com.tl.ggb.activity.SetPayPwdActivity;
import com.tl.ggb.ui.widget.pop.BottomPayPop;
import com.tl.ggb.activity.TOSearchFoodActivity;
import com.tl.ggb.ui.fragment.TOSearchStoreFragment;
import java.util.List;
import com.tl.ggb.entity.remoteEntity.TOFoodCommListEntity;
import com.tl.ggb.ui.widget.pop.TOOrderTrackBottomPop;
import android.app.Dialog;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowDialog;
import com.tl.ggb.activity.TOAddressManagerActivity;
import com.amap.api.services.core.PoiItem;
import com.tl.ggb.activity.SelectMapActivity;
import org.robolectric.shadows.ShadowActivity;
import android.view.ViewGroup;
import com.tl.ggb.activity.TORefundActivity;
import com.tl.ggb.activity.TOTrackMapActivity;
import com.tl.ggb.activity.TakeOutOrderDetailsActivity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.ui.fragment.TakeOutOrderFragment;
import com.tl.ggb.ui.fragment.TakeOutOrderListFragment;
import com.alibaba.fastjson.JSON;
import com.tl.ggb.activity.TOPayActivity;
import com.tl.ggb.activity.TakeOutFoodDetailActivity;
import com.tl.ggb.activity.TakeOutShopCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Take-out customer jobs 43-51: home, stores, store menu, cart, confirm/pay, orders, refund.
 */
public class TakeOutJobsTest extends AppTest {

    /**
     * A success reply with code 0 and an empty body, used wherever only the outcome matters.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"ok\",\"body\":\"\"}";
    /**
     * One store with shopId 5 and uuid s-5 and no next page, so every list fed from it holds
     * exactly one store.
     */
    static final String STORES = "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[{\"shopId\":5,\"shopUuid\":\"s-5\","
            + "\"shopName\":\"老王面馆\",\"shopSalesVolume\":\"12\",\"distFee\":\"2\",\"distance\":1.5,\"tags\":\"\",\"foods\":[]}]}}";

    @Test
    public void homeLocatesThenLoadsBannerCategoriesAndStores() {
        login();
        // Location is granted before the home screen opens, since the city text and the
        // coordinates in the location call depend on a fix.
        grantLocation();
        backend.reply("foods/slide", "{\"success\":true,\"body\":[{\"id\":5,\"uuid\":\"s-5\",\"img\":\"http://img.example/b.png\"}]}")
                .reply("foods/cate/hot", "{\"success\":true,\"body\":[{\"name\":\"快餐\",\"title\":\"1\"},{\"name\":\"饮品\",\"title\":\"2\"}]}")
                .reply("foods/location", OK).reply("foods/recommend", STORES);
        TakeOutActivity activity = open(TakeOutActivity.class);
        settle();
        TakeOutHomeFramgent home = (TakeOutHomeFramgent) activity.getSupportFragmentManager().getFragments().get(0);
        View root = home.getView();
        assertEquals("利川市", text(root, R.id.tv_location_city));
        // The location call carries the fix's area id and latitude, and the recommend call uses
        // the same area id, so stores follow the located area.
        BackendStandIn.Call loc = backend.callsTo("foods/location").get(0);
        assertEquals("422802", loc.param("areaId"));
        assertEquals("30.291", loc.param("lat"));
        assertEquals("422802", backend.callsTo("foods/recommend").get(0).param("areaId"));
        RecyclerView stores = root.findViewById(R.id.rv_main_fra_list);
        // banner + categories share the header row; then the store
        assertEquals(1, ((BaseQuickAdapter) stores.getAdapter()).getData().size());
        // The header row comes first, so the single store sits at row 1, which is the row clicked
        // further down.
        row(stores, 0);
        RecyclerView classify = root.findViewById(R.id.rv_item_classify);
        // The classify grid has three items for the two hot categories. Clicking item 2 starts the
        // classify screen with index 2 and the same area id.
        assertEquals(3, classify.getAdapter().getItemCount());
        row(classify, 2).performClick();
        Intent intent = started(activity);
        assertEquals(TakeOutClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("index", -1));
        assertEquals("422802", intent.getStringExtra("areaId"));
        row(stores, 1).performClick();
        intent = started(activity);
        assertEquals(TakeOutStoreActivity.class.getName(), intent.getComponent().getClassName());
        // The store row passes its shopId 5 as a string extra to the store screen.
        assertEquals("5", intent.getStringExtra("shopId"));

        // search gets the fix
        click(root.findViewById(R.id.ll_to_search));
        intent = started(activity);
        assertEquals(TOSearchActivity.class.getName(), intent.getComponent().getClassName());
        // The search screen gets the latitude of the fix as a string extra.
        assertEquals("30.291", intent.getStringExtra("lat"));
        // choose another address on the map
        click(root.findViewById(R.id.ll_main_title_location));
        // The map picker is started for a result, so the test reads its intent from the for-result
        // queue and hands the result back itself below.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectMapActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectMapActivity map = open(SelectMapActivity.class, pick.intent);
        // The POI list is filled asynchronously, so the test waits until its adapter exists before
        // searching it.
        MainLooper.await(() -> ((RecyclerView) map.findViewById(R.id.recyclerview_poi)).getAdapter() != null);
        RecyclerView pois = map.findViewById(R.id.recyclerview_poi);
        int station = 0;
        while (!((PoiItem) ((BaseQuickAdapter) pois.getAdapter()).getData().get(station)).getTitle().equals("利川市人民医院")) station++;
        click(row(pois, station));
        // Picking a POI sets result code 1002. receiveResult delivers it to the home activity,
        // which sends a second location call with the picked point.
        assertEquals(1002, shadowOf(map).getResultCode());
        shadowOf(activity).receiveResult(pick.intent, 1002, shadowOf(map).getResultIntent());
        MainLooper.await(() -> backend.callsTo("foods/location").size() == 2);
        settle();
        assertEquals("利川市人民医院", text(root, R.id.tv_location_city));
        // The second location call carries the picked point's latitude but keeps the same area id.
        assertEquals("30.2889", backend.callsTo("foods/location").get(1).param("lat"));
        assertEquals("422802", backend.callsTo("foods/location").get(1).param("areaId"));
    }

    @Test
    public void homeWithoutAFixUsesTheFallbackArea() {
        login();
        grantLocation();
        // With this property set, the fix fails. The finally block clears it so later tests locate
        // normally.
        System.setProperty("ggb.location.error", "12");
        try {
            backend.reply("foods/location", OK).reply("foods/recommend", STORES);
            TakeOutActivity activity = open(TakeOutActivity.class);
            settle();
            assertEquals("定位失败，请检查手机定位系统是否正常", toast());
            BackendStandIn.Call loc = backend.callsTo("foods/location").get(0);
            // Even without a fix, the location and recommend calls carry an area id and a
            // longitude, so the home list still loads.
            assertEquals("422802", loc.param("areaId"));
            assertEquals("108.9365", loc.param("lng"));
            assertEquals("422802", backend.callsTo("foods/recommend").get(0).param("areaId"));
            // the screen itself has no coordinates: search waits
            click(activity.findViewById(R.id.ll_to_search));
            assertEquals("还没定位数据，请稍后再试", toast());
            // Search refuses with a toast and starts no screen while the screen has no coordinates
            // of its own.
            assertEquals(null, started(activity));
        } finally {
            System.clearProperty("ggb.location.error");
        }
    }

    /**
     * Store details with a phone, a latitude and a longitude; the navigation check expects the
     * latitude 30.29.
     */
    static final String STORE = "{\"success\":true,\"body\":{\"shopId\":5,\"shopName\":\"老王面馆\",\"addr\":\"利川市一路1号\","
            + "\"phone\":\"0718-1234\",\"lat\":30.29,\"lng\":108.93,\"distTime\":\"30分钟\",\"distFee\":2,\"foodsCount\":2,\"comments\":1}}";
    /**
     * Two foods in one group. f-1 has one item with default 11, so its add button puts item 11
     * straight into the cart. f-2 has two items, so adding it opens the spec picker.
     */
    static final String MENU = "{\"success\":true,\"body\":[{\"name\":\"面\",\"list\":["
            + "{\"id\":1,\"uuid\":\"f-1\",\"title\":\"牛肉面\",\"price\":\"12\",\"itemCount\":1,\"defaultItem\":11},"
            + "{\"id\":2,\"uuid\":\"f-2\",\"title\":\"炸酱面\",\"price\":\"10\",\"itemCount\":2,\"defaultItem\":21}]}]}";
    /**
     * An empty cart count, so the store starts with nothing bought.
     */
    static final String COUNT = "{\"success\":true,\"body\":{\"foodsCount\":0,\"oldTotal\":\"0\",\"total\":\"0\",\"money\":\"0\",\"distFee\":\"2\",\"packExp\":\"0\"}}";
    /**
     * A settle result for shop 5 with total 15 and one line. confirmIntent parses it, and the
     * confirm screen shows its total as 15.0.
     */
    static final String SETTLE = "{\"success\":true,\"body\":{\"shopId\":5,\"shopName\":\"老王面馆\",\"packExp\":\"1\",\"distFee\":\"2\","
            + "\"totalMoney\":15,\"total\":15,\"list\":[{\"itemId\":11,\"title\":\"牛肉面\",\"num\":1,\"price\":\"12\",\"packExp\":\"1\"}]}}";

    /** Opens a store as the home list does (uuid + shopId), with its menu, cart and reviews answered. */
    TakeOutStoreActivity openStore() {
        // All replies are registered before opening, since the store screen asks for details,
        // collect state, menu, cart and reviews when it opens.
        backend.reply("shop/tk/s-5", STORE).reply("app/f/shop/isCollect", "{\"success\":true,\"body\":null}")
                .reply("foods/list/s-5", MENU).reply("app/foods/shopCar/list", "{\"success\":true,\"body\":[]}")
                .reply("app/foods/shopCar/count", COUNT)
                .reply("foods/comment/shop/list", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                        + "{\"comment\":\"好吃\",\"score\":5,\"nikename\":\"李四\",\"createTime\":\"2020-01-01\",\"pics\":[]}]}}");
        // The uuid s-5 selects the store, menu and food paths, while shopId 5 goes into the
        // collect and review requests, as the next test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeOutStoreActivity.class)
                .putExtra("uuid", "s-5").putExtra("shopId", "5");
        TakeOutStoreActivity store = open(TakeOutStoreActivity.class, intent);
        settle();
        return store;
    }

    @Test
    public void storeShowsDetailsMenuReviewsAndCollects() {
        login();
        TakeOutStoreActivity store = openStore();
        assertEquals("老王面馆", text(store.getWindow().getDecorView(), R.id.tv_store_name));
        assertEquals("0718-1234", text(store.getWindow().getDecorView(), R.id.tv_store_phone));
        // The collect state is asked for with the numeric shopId, not the uuid.
        assertEquals("5", backend.callsTo("app/f/shop/isCollect").get(0).param("shopId"));
        RecyclerView menu = store.findViewById(R.id.rv_menus_item);
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("牛肉面", text(row(menu, 0), R.id.tv_item_food_name));
        assertEquals("5", backend.callsTo("foods/comment/shop/list").get(0).param("shopId"));
        RecyclerView reviews = store.findViewById(R.id.rv_comments);
        assertEquals(1, ((BaseQuickAdapter) reviews.getAdapter()).getData().size());

        // After collecting, isCollect answers with the id c-9. The next tap therefore uncollects
        // and sends c-9 as id.
        backend.reply("app/f/shop/collect", OK).reply("app/f/shop/isCollect", "{\"success\":true,\"body\":\"c-9\"}");
        store.findViewById(R.id.ll_to_collect).performClick();
        settle();
        assertEquals("收藏成功", toast());
        assertEquals("token-1", backend.callsTo("app/f/shop/collect").get(0).param("token"));
        // The uncollect refusal still shows the server's msg as a toast.
        backend.reply("app/f/shop/uncollect", "{\"success\":false,\"msg\":\"已取消\"}");
        store.findViewById(R.id.ll_to_collect).performClick();
        settle();
        assertEquals("c-9", backend.callsTo("app/f/shop/uncollect").get(0).param("id"));
        assertEquals("已取消", toast());

        store.findViewById(R.id.tv_store_navi).performClick();
        Intent navi = started(store);
        assertEquals(MapActivity.class.getName(), navi.getComponent().getClassName());
        // Navigation starts MapActivity with the store position as a LatLonPoint under the extra
        // named lat.
        assertEquals(30.29, ((LatLonPoint) navi.getParcelableExtra("lat")).getLatitude(), 1e-9);
    }

    @Test
    public void menuAddsToCartAndSettles() {
        login();
        TakeOutStoreActivity store = openStore();
        RecyclerView menu = store.findViewById(R.id.rv_menus_item);
        backend.reply("app/foods/shopCar/plus", "{\"success\":true,\"body\":{\"foodsCount\":1,\"oldTotal\":\"15\",\"total\":\"13\","
                + "\"money\":\"12\",\"distFee\":\"2\",\"packExp\":\"1\"}}");
        row(menu, 0).findViewById(R.id.iv_add).performClick();
        settle();
        // Adding row 0 sends the default item 11. The cart reply's total 13 becomes the discounted
        // total text and shows the cart badge.
        assertEquals("11", backend.callsTo("app/foods/shopCar/plus").get(0).param("itemId"));
        assertEquals("1", text(row(menu, 0), R.id.tv_buy_num));
        assertEquals("优惠后付:￥13", text(store.getWindow().getDecorView(), R.id.tv_menus_buy_total_discountal));
        assertEquals(View.VISIBLE, store.findViewById(R.id.iv_shopcar_tips).getVisibility());

        // a food with several specs opens the spec picker
        backend.reply("foods/norms/f-2", "{\"success\":true,\"body\":[{\"cateName\":\"份量\",\"normses\":[{\"id\":3,\"norms\":\"大份\",\"enable\":true}]}]}");
        // Adding a food with several items opens TOCustomBottomPop, which the test finds among the
        // activity's fragments.
        row(menu, 1).findViewById(R.id.tv_add_shop_car).performClick();
        settle();
        TOCustomBottomPop pop = (TOCustomBottomPop) store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TOCustomBottomPop).findFirst().get();
        // The picker asks the default-spec path once, while the spec groups come from
        // foods/norms/f-2.
        assertEquals(1, backend.callsTo("foods/norms/default/f-2").size());
        View sheet = pop.getDialog().getWindow().getDecorView();
        // no default spec came: adding asks to choose first
        click(sheet.findViewById(R.id.tv_btn_basket));
        assertEquals("请先选择商品款式类别！", toast());
        // choosing the spec fetches its item, which is then added; the menu's totals follow
        backend.reply("foods/item/get/f-2", "{\"success\":true,\"body\":{\"id\":\"22\",\"price\":\"14\"}}")
                .reply("app/foods/shopCar/plus", "{\"success\":true,\"body\":{\"foodsCount\":2,\"oldTotal\":\"29\",\"total\":\"27\","
                        + "\"money\":\"26\",\"distFee\":\"2\",\"packExp\":\"1\"}}");
        RecyclerView groups = sheet.findViewById(R.id.rv_goods_classify_type);
        // Clicking the first choice of the first group sends its norms id 3 as normsIds. The item
        // reply's price 14 fills the sheet total.
        click(((ViewGroup) row(groups, 0).findViewById(R.id.ppw_select_colorlist)).getChildAt(0));
        settle();
        assertEquals("3", backend.callsTo("foods/item/get/f-2").get(0).param("normsIds"));
        assertEquals("￥14", text(sheet, R.id.tv_total_money));
        click(sheet.findViewById(R.id.iv_plus));
        settle();
        // Plus in the sheet adds item 22 from that reply as the second plus call, and the menu
        // total follows the reply's total 27.
        assertEquals("22", backend.callsTo("app/foods/shopCar/plus").get(1).param("itemId"));
        assertEquals("优惠后付:￥27", text(store.getWindow().getDecorView(), R.id.tv_menus_buy_total_discountal));

        backend.reply("app/foods/shopCar/settle", SETTLE);
        store.findViewById(R.id.tv_account).performClick();
        settle();
        Intent confirm = started(store);
        assertEquals(TakeOutConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // A successful settle starts the confirm screen with the parsed settle entity in the data
        // extra, shop 5.
        assertEquals(5, ((TakeOutScSettelEntity) confirm.getSerializableExtra("data")).getBody().getShopId());

        backend.reply("app/foods/shopCar/settle", "{\"success\":false,\"msg\":\"店铺已打烊\"}");
        store.findViewById(R.id.tv_account).performClick();
        settle();
        assertEquals("店铺已打烊", toast());
        // A refused settle shows the server's msg and starts no screen.
        assertEquals(null, started(store));
    }

    @Test
    public void inStoreSearchFindsFoodAndAddsIt() {
        login();
        TakeOutStoreActivity store = openStore();
        click(store.findViewById(R.id.ll_to_search));
        Intent intent = started(store);
        assertEquals(TOSearchFoodActivity.class.getName(), intent.getComponent().getClassName());
        // In-store search starts TOSearchFoodActivity with the store's shopId.
        assertEquals("5", intent.getStringExtra("shopId"));
        backend.reply("foods/list/search/s-5", "{\"success\":true,\"body\":[{\"id\":1,\"uuid\":\"f-1\",\"title\":\"牛肉面\",\"price\":\"12\",\"itemCount\":1,\"defaultItem\":11}]}")
                .reply("app/foods/shopCar/plus", "{\"success\":true,\"body\":{\"foodsCount\":1,\"oldTotal\":\"15\",\"total\":\"13\"}}");
        TOSearchFoodActivity search = open(TOSearchFoodActivity.class, intent);
        settle();
        ((EditText) search.findViewById(R.id.et_search)).setText("牛");
        click(search.findViewById(R.id.tv_common_right_text));
        settle();
        // The typed words go out as the search parameter of the store's search path.
        assertEquals("牛", backend.callsTo("foods/list/search/s-5").get(0).param("search"));
        RecyclerView foods = search.findViewById(R.id.rv_menus_item);
        assertEquals("牛肉面", text(row(foods, 0), R.id.tv_item_food_name));
        click(row(foods, 0).findViewById(R.id.iv_add));
        settle();
        assertEquals("11", backend.callsTo("app/foods/shopCar/plus").get(0).param("itemId"));
        // Adding from the results sends item 11 and updates that row's count and the bottom total
        // from the cart reply.
        assertEquals("1", text(row(foods, 0), R.id.tv_buy_num));
        assertEquals("优惠后付:￥13", text(search.getWindow().getDecorView(), R.id.tv_menus_buy_total_discountal));
        click(search.findViewById(R.id.ll_contact));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即拨打");
        // The contact dialog's call button starts a dial intent with the store's phone from STORE.
        assertEquals("tel:0718-1234", started(search).getDataString());
    }

    @Test
    public void classifyTabsAndStoreSearch() {
        // No login here; the classify and search screens work from the position and area extras
        // alone.
        backend.reply("foods/cate/list", "{\"success\":true,\"body\":[{\"id\":3,\"name\":\"快餐\"},{\"id\":4,\"name\":\"饮品\"}]}")
                .reply("foods/shop/all/get", STORES).reply("foods/shop/all/search", STORES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeOutClassifyActivity.class)
                .putExtra("lat", "30.291").putExtra("lng", "108.9365").putExtra("index", 1).putExtra("areaId", "422802");
        TakeOutClassifyActivity classify = open(TakeOutClassifyActivity.class, intent);
        settle();
        // index 1 = second hot category = tab 2 after "全部"
        assertEquals(2, ((ViewPager) classify.findViewById(R.id.vp_goods_classify_content)).getCurrentItem());
        // Some all/get call asks for category id 4, the second category, in the given area.
        assertTrue(backend.callsTo("foods/shop/all/get").stream().anyMatch(c -> "4".equals(c.param("cateId"))
                && "422802".equals(c.param("areaId"))));

        intent = new Intent(RuntimeEnvironment.getApplication(), TOSearchActivity.class)
                .putExtra("lat", "30.291").putExtra("lng", "108.9365").putExtra("areaId", "422802");
        TOSearchActivity search = open(TOSearchActivity.class, intent);
        ((EditText) search.findViewById(R.id.et_search)).setText("面");
        search.findViewById(R.id.tv_common_right_text).performClick();
        settle();
        BackendStandIn.Call call = backend.callsTo("foods/shop/all/search").get(0);
        // The store search sends the typed words as query, and its single result comes from
        // STORES.
        assertEquals("面", call.param("query"));
        RecyclerView found = search.findViewById(R.id.fl_dynamic_content).findViewById(R.id.rv_list_fra);
        assertEquals(1, ((BaseQuickAdapter) found.getAdapter()).getData().size());
        // a second search, then pulling to refresh, keeps to the second words
        ((EditText) search.findViewById(R.id.et_search)).setText("粉");
        click(search.findViewById(R.id.tv_common_right_text));
        settle();
        TOSearchStoreFragment results = (TOSearchStoreFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.fl_dynamic_content);
        results.onRefresh();
        settle();
        // The last two search calls are the second search and the refresh; both send the second
        // words, so a refresh reuses the latest search.
        List<BackendStandIn.Call> calls = backend.callsTo("foods/shop/all/search");
        assertEquals("粉", calls.get(calls.size() - 2).param("query"));
        assertEquals("粉", calls.get(calls.size() - 1).param("query"));
    }

    @Test
    public void foodDetailShowsCountAddsAndOpensReviews() {
        login();
        backend.reply("foods/details/f-1", "{\"success\":true,\"body\":{\"uuid\":\"f-1\",\"title\":\"牛肉面\",\"slides\":[],\"itemCount\":1,"
                        + "\"shopName\":\"老王面馆\",\"shopUuid\":\"s-5\",\"defaultItem\":{\"id\":11,\"price\":\"12\",\"packExp\":\"1\"},\"commentCount\":0}}")
                .reply("foods/norms/f-1", "{\"success\":true,\"body\":[]}")
                .reply("app/foods/shopCar/list", "{\"success\":true,\"body\":[{\"itemId\":11,\"uuid\":\"f-1\",\"num\":2}]}")
                .reply("app/foods/shopCar/count", COUNT)
                .reply("foods/comment/all/f-1", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                        + "{\"comment\":\"汤很鲜\",\"score\":4,\"nikename\":\"李四\",\"pics\":[]}]}}");
        // The screen opens with the store phone, food uuid, shopId and delivery fee as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeOutFoodDetailActivity.class)
                .putExtra("shopTel", "0718-1234").putExtra("uuid", "f-1").putExtra("shopId", "5").putExtra("distFee", 2f);
        TakeOutFoodDetailActivity detail = open(TakeOutFoodDetailActivity.class, intent);
        settle();
        View root = detail.getWindow().getDecorView();
        assertEquals("牛肉面", text(root, R.id.tv_food_name));
        // The cart list already holds two of item 11, so the count shows 2 before any tap.
        assertEquals("2", text(root, R.id.tv_buy_number));
        assertEquals("5", backend.callsTo("app/foods/shopCar/count").get(0).param("shopId"));

        backend.reply("app/foods/shopCar/plus", "{\"success\":true,\"body\":{\"foodsCount\":3,\"oldTotal\":\"39\",\"total\":\"36\","
                + "\"money\":\"36\",\"distFee\":\"2\",\"packExp\":\"3\"}}");
        root.findViewById(R.id.iv_plus).performClick();
        settle();
        assertEquals("11", backend.callsTo("app/foods/shopCar/plus").get(0).param("itemId"));
        // Plus sends the default item 11. The count follows foodsCount 3, and the total text shows
        // oldTotal 39 with the yuan suffix rather than the discounted total.
        assertEquals("3", text(root, R.id.tv_buy_number));
        assertEquals("39元", text(root, R.id.tv_total_money));

        root.findViewById(R.id.ll_look_all).performClick();
        settle();
        // Look all loads the food's full reviews into the detail screen's own review list.
        assertEquals(1, backend.callsTo("foods/comment/all/f-1").size());
        RecyclerView reviews = detail.findViewById(R.id.rv_comments);
        assertEquals("汤很鲜", ((TOFoodCommListEntity.BodyBean.ListBean) ((BaseQuickAdapter) reviews.getAdapter()).getData().get(0)).getComment());

        backend.reply("app/foods/shopCar/settle", "{\"success\":false,\"msg\":\"购物篮为空\"}");
        root.findViewById(R.id.ll_buy).performClick();
        settle();
        // Buying with a refused settle shows the server's msg.
        assertEquals("购物篮为空", toast());
    }

    /**
     * Two shops with one line each, ids 31 and 41. Selecting all and deleting joins those ids in
     * the batch delete.
     */
    static final String ALL_CARTS = "{\"success\":true,\"body\":[{\"shopId\":5,\"shopName\":\"老王面馆\",\"oldTotal\":\"15\",\"total\":\"13\","
            + "\"areaDiscounts\":\"0\",\"discountsAmount\":\"2\",\"freedistribution\":\"0\",\"list\":[{\"id\":31,\"title\":\"牛肉面\",\"num\":1,\"price\":\"12\"}]},"
            + "{\"shopId\":6,\"shopName\":\"小李奶茶\",\"oldTotal\":\"8\",\"total\":\"8\",\"areaDiscounts\":\"0\",\"discountsAmount\":\"0\","
            + "\"freedistribution\":\"0\",\"list\":[{\"id\":41,\"title\":\"奶茶\",\"num\":2,\"price\":\"4\"}]}]}";

    @Test
    public void cartListsStoresDeletesSelectedAndSettlesOne() {
        login();
        backend.reply("app/foods/shopCar/all", ALL_CARTS).reply("app/foods/shopCar/batch/delete", OK)
                .reply("app/foods/shopCar/settle", SETTLE);
        TakeOutShopCarActivity cart = open(TakeOutShopCarActivity.class);
        settle();
        RecyclerView list = cart.findViewById(R.id.rv_shop_car_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("小李奶茶", text(row(list, 1), R.id.tv_to_order_store_name));
        // nothing selected: delete sends nothing
        cart.findViewById(R.id.iv_delete).performClick();
        settle();
        assertEquals(0, backend.callsTo("app/foods/shopCar/batch/delete").size());
        click(cart.findViewById(R.id.tv_right_text));
        click(cart.findViewById(R.id.tv_select_all));
        click(cart.findViewById(R.id.iv_delete));
        settle();
        // After edit mode is turned on and everything is selected, delete sends both line ids
        // comma-joined and reloads the cart, giving two cart calls.
        assertEquals("31,41", backend.callsTo("app/foods/shopCar/batch/delete").get(0).param("ids"));
        assertEquals(2, backend.callsTo("app/foods/shopCar/all").size());

        row(list, 1).findViewById(R.id.tv_account).performClick();
        settle();
        // Settling from the second row sends that shop's id 6 and opens the confirm screen.
        assertEquals("6", backend.callsTo("app/foods/shopCar/settle").get(0).param("shopId"));
        assertEquals(TakeOutConfirmOrderActivity.class.getName(), started(cart).getComponent().getClassName());
        // a refused settle shows the server's message
        backend.reply("app/foods/shopCar/settle", "{\"success\":false,\"msg\":\"店铺已打烊\"}");
        row(list, 1).findViewById(R.id.tv_account).performClick();
        settle();
        // A refused settle from the cart row shows the server's msg.
        assertEquals("店铺已打烊", toast());
    }

    /**
     * Parses SETTLE with fastjson into the same entity type that the menu and cart put in the data
     * extra.
     */
    static Intent confirmIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), TakeOutConfirmOrderActivity.class)
                .putExtra("data", JSON.parseObject(SETTLE, TakeOutScSettelEntity.class));
    }

    @Test
    public void confirmOrderSubmitsWithAddressThenPays() {
        login();
        // One deliverable address with id 8. The submit reply carries order code TO-1 and total
        // 15.
        backend.reply("app/f/paddress/findByShop", "{\"success\":true,\"body\":[{\"id\":8,\"receiverName\":\"张三\",\"tel\":\"13800000000\","
                + "\"specificAddr\":\"利川市一路2号\",\"label\":\"home\",\"local\":true}]}")
                .reply("app/foods/shopCar/submit", "{\"success\":true,\"body\":{\"orderCode\":\"TO-1\",\"total\":15,\"totalMoney\":15,\"real\":15}}");
        TakeOutConfirmOrderActivity confirm = open(TakeOutConfirmOrderActivity.class, confirmIntent());
        settle();
        View root = confirm.getWindow().getDecorView();
        row(confirm.findViewById(R.id.rv_item_confirm_order), 0);
        // SETTLE's total 15 is shown as 15.0 in the total text.
        assertEquals("合计应付15.0元", text(root, R.id.tv_shop_car_total));
        // The address lookup is made for the order's shop.
        assertEquals("5", backend.callsTo("app/f/paddress/findByShop").get(0).param("shopId"));
        assertEquals("张三", text(root, R.id.tv_sh_user));
        root.findViewById(R.id.bt_to_register).performClick();
        settle();
        BackendStandIn.Call submit = backend.callsTo("app/foods/shopCar/submit").get(0);
        // Submit sends the loaded address id 8 and shop 5.
        assertEquals("8", submit.param("addrId"));
        assertEquals("5", submit.param("shopId"));
        Intent pay = started(confirm);
        assertEquals(TOPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("toPay", false));
        // It then starts TOPayActivity with toPay set, and the confirm screen finishes.
        assertTrue(confirm.isFinishing());

        // The password check answers true, so paying goes straight to the pay call, which is
        // refused here.
        backend.reply("app/user/basic/payPassword", "{\"success\":true,\"body\":true}")
                .reply("app/foods/orders/pay", "{\"success\":false,\"msg\":\"订单已关闭\"}");
        TOPayActivity payScreen = open(TOPayActivity.class, pay);
        settle();
        assertEquals("￥15.0", text(payScreen.getWindow().getDecorView(), R.id.tv_surplus_money));
        payScreen.findViewById(R.id.bt_to_register).performClick();
        settle();
        BackendStandIn.Call call = backend.callsTo("app/foods/orders/pay").get(0);
        assertEquals("TO-1", call.param("orderCode"));
        // The default pay choice sends aisle 0 with the order code TO-1, and the refusal starts no
        // screen.
        assertEquals("0", call.param("aisle"));
        assertEquals(null, started(payScreen));
    }

    @Test
    public void redPacketPayNeedsAPasswordThenPays() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TOPayActivity.class).putExtra("toPay", true)
                .putExtra("payData", JSON.parseObject("{\"success\":true,\"body\":{\"orderCode\":\"TO-2\",\"total\":15,\"totalMoney\":15,"
                        + "\"real\":15,\"redPacket\":20,\"useRedPacketPull\":true}}", QrPayEntity.class));
        // no pay password yet: the screen offers to set one
        backend.reply("app/user/basic/payPassword", "{\"success\":true,\"body\":false}");
        TOPayActivity pay = open(TOPayActivity.class, intent);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "立即设置", View.FIND_VIEWS_WITH_TEXT);
        // With no password yet, the dialog's set button starts SetPayPwdActivity.
        click(found.get(0));
        assertEquals(SetPayPwdActivity.class.getName(), started(pay).getComponent().getClassName());
        // with one, the red packet pays after the 6-digit password
        backend.reply("app/user/basic/payPassword", "{\"success\":true,\"body\":true}")
                .reply("app/foods/orders/pay", OK);
        // The screen is opened again so that it re-reads the password state, which is now true.
        pay = open(TOPayActivity.class, intent);
        settle();
        click(pay.findViewById(R.id.bt_to_register));
        BottomPayPop pop = (BottomPayPop) pay.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomPayPop).findFirst().get();
        ((EditText) pop.getDialog().findViewById(R.id.piv_pay_pwd)).setText("123456");
        settle();
        BackendStandIn.Call call = backend.callsTo("app/foods/orders/pay").get(0);
        assertEquals("TO-2", call.param("orderCode"));
        assertEquals("2", call.param("aisle"));
        assertNotNull(call.param("payPassword"));
        Intent done = started(pay);
        assertEquals(PayStatusActivity.class.getName(), done.getComponent().getClassName());
        // A successful red-packet pay opens PayStatusActivity with fromTO set.
        assertTrue(done.getBooleanExtra("fromTO", false));
    }

    @Test
    public void confirmOrderWithoutAddressRefusesToSubmit() {
        login();
        backend.reply("app/f/paddress/findByShop", "{\"success\":true,\"body\":[]}")
                .reply("app/foods/shopCar/reduce", "{\"success\":true,\"body\":{\"foodsCount\":0}}");
        TakeOutConfirmOrderActivity confirm = open(TakeOutConfirmOrderActivity.class, confirmIntent());
        settle();
        // An empty address list shows the no-deliverable-address toast as soon as the screen
        // opens.
        assertEquals("没有附近的可配送地址，请先去添加地址。", toast());
        click(confirm.findViewById(R.id.bt_to_register));
        // Submitting without an address is refused locally, and no submit request is sent.
        assertEquals("请先选择收货地址", toast());
        assertEquals(0, backend.callsTo("app/foods/shopCar/submit").size());
        // pick an address: one out of range, one deliverable
        RecyclerView list = confirm.findViewById(R.id.rv_item_confirm_order);
        // The address part of row 0 starts the address manager for a result with shopId 5, so only
        // addresses for that shop are listed.
        click(((ViewGroup) row(list, 0)).getChildAt(0));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals("5", pick.intent.getStringExtra("shopId"));
        assertEquals(pick.intent, started(confirm));
        backend.reply("app/f/paddress/findByShop", "{\"success\":true,\"body\":[{\"id\":8,\"receiverName\":\"王五\",\"local\":false},"
                + "{\"id\":9,\"receiverName\":\"赵六\",\"tel\":\"13900000000\",\"local\":true}]}");
        TOAddressManagerActivity addresses = open(TOAddressManagerActivity.class, pick.intent);
        settle();
        RecyclerView addrList = addresses.findViewById(R.id.rv_address_list);
        click(row(addrList, 0));
        // The first address is marked not local, so picking it is refused with the out-of-range
        // toast.
        assertEquals("该地址不在配送范围，请重新选择！", toast());
        click(row(addrList, 1));
        assertEquals(27, shadowOf(addresses).getResultCode());
        // The deliverable address sets result code 27. Delivering it back makes row 0 show the
        // chosen receiver.
        shadowOf(confirm).receiveResult(pick.intent, 27, shadowOf(addresses).getResultIntent());
        assertEquals("赵六", text(row(list, 0), R.id.tv_sh_user));
        backend.reply("app/foods/shopCar/submit", "{\"success\":false,\"msg\":\"店铺已打烊\"}");
        click(confirm.findViewById(R.id.bt_to_register));
        settle();
        // The next submit sends the chosen address id 9, and its refusal shows the msg and starts
        // nothing.
        assertEquals("9", backend.callsTo("app/foods/shopCar/submit").get(0).param("addrId"));
        assertEquals("店铺已打烊", toast());
        assertEquals(null, started(confirm));
        // reducing the last item empties the order and closes the screen
        row(list, 1).findViewById(R.id.iv_reduce).performClick();
        settle();
        // Reducing the last line sends item 11. The reply's foodsCount 0 shows the emptied toast
        // and finishes the screen.
        assertEquals("11", backend.callsTo("app/foods/shopCar/reduce").get(0).param("itemId"));
        assertEquals("数量已清空，请重新去选择", toast());
        assertTrue(confirm.isFinishing());
    }

    /**
     * One food line shared by every order in ORDERS.
     */
    static final String FOODS = "\"orderDetailVOList\":[{\"title\":\"牛肉面\",\"num\":1,\"price\":\"12\"}]";
    /**
     * Three orders with statuses 0, 4 and 8. The list shows them as waiting for payment,
     * delivering with a track entry, and finished with a delete icon.
     */
    static final String ORDERS = "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
            + "{\"orderId\":\"101\",\"status\":\"0\",\"is_apl_ref\":-1,\"shopId\":5,\"shopName\":\"老王面馆\",\"allMoney\":\"15\"," + FOODS + "},"
            + "{\"orderId\":\"102\",\"status\":\"4\",\"is_apl_ref\":-1,\"shopId\":5,\"shopName\":\"老王面馆\",\"allMoney\":\"15\"," + FOODS + "},"
            + "{\"orderId\":\"103\",\"status\":\"8\",\"is_apl_ref\":-1,\"shopId\":5,\"shopName\":\"老王面馆\",\"allMoney\":\"15\"," + FOODS + "}]}}";

    @Test
    public void ordersTabListsOrdersAndHandlesThem() {
        login();
        backend.reply("app/foods/order/count", "{\"success\":true,\"body\":{\"waitPay\":1,\"disting\":1,\"comments\":0,\"refund\":0}}")
                .reply("app/foods/orders/myorder/list", ORDERS)
                .reply("app/foods/orders/myorder/list/waitPay", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[]}}");
        TakeOutActivity activity = open(TakeOutActivity.class);
        // the activity's own bottom menu (the order fragment reuses its id for its tabs)
        ViewGroup shell = (ViewGroup) activity.findViewById(R.id.vp_main_content).getParent();
        // The bottom menu is taken as the next sibling of the pager in their shared parent.
        RecyclerView tabs = (RecyclerView) shell.getChildAt(shell.indexOfChild(activity.findViewById(R.id.vp_main_content)) + 1);
        // Tab 1 opens the orders fragment, whose count request carries the login token.
        row(tabs, 1).performClick();
        settle();
        assertEquals("token-1", backend.callsTo("app/foods/order/count").get(0).param("token"));
        // The all-orders list is the child fragment of the order fragment whose orderStatus
        // argument is -3.
        TakeOutOrderListFragment all = (TakeOutOrderListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TakeOutOrderFragment).findFirst().get().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TakeOutOrderListFragment && f.getArguments().getInt("orderStatus") == -3)
                .findFirst().get();
        RecyclerView list = all.getView().findViewById(R.id.rv_list_fra);
        assertEquals(3, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        View waitPay = row(list, 0);
        assertEquals("去付款", text(waitPay, R.id.tv_item_func_three));

        backend.reply("app/foods/orders/repay", "{\"success\":true,\"body\":{\"orderCode\":\"TO-101\",\"real\":15}}");
        click(waitPay.findViewById(R.id.tv_item_func_three));
        settle();
        // Pay on the unpaid order requests a repay for order 101. It opens TOPayActivity with the
        // returned order code in payData.
        assertEquals("101", backend.callsTo("app/foods/orders/repay").get(0).param("orderId"));
        Intent pay = started(activity);
        assertEquals(TOPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("TO-101", ((QrPayEntity) pay.getSerializableExtra("payData")).getBody().getOrderCode());

        // a delivering order opens its track map
        click(row(list, 1).findViewById(R.id.iv_item_order_track_enter));
        Intent track = started(activity);
        assertEquals(TOTrackMapActivity.class.getName(), track.getComponent().getClassName());
        // The track icon on row 1 opens the track map for order 102.
        assertEquals("102", track.getStringExtra("orderId"));
        // a finished order can be deleted; the list reloads
        backend.reply("app/foods/orders/delete", OK);
        click(row(list, 2).findViewById(R.id.iv_item_order_del));
        settle();
        assertEquals("103", backend.callsTo("app/foods/orders/delete").get(0).param("orderId"));
        // Deleting order 103 sends its id and reloads the list, making two list calls.
        assertEquals(2, backend.callsTo("app/foods/orders/myorder/list").size());
        // an item opens its details
        click(row(list, 1));
        Intent details = started(activity);
        assertEquals(TakeOutOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("orderId"));
        // Clicking a row opens its details with the order id and its status string.
        assertEquals("4", details.getStringExtra("status"));
    }

    @Test
    public void trackMapShowsTheRider() {
        login();
        // A success reply with rider coordinates, which the map text shows as a latitude,longitude
        // pair.
        backend.reply("app/foods/orders/location", "{\"success\":true,\"body\":{\"lat\":30.3,\"lng\":108.9}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TOTrackMapActivity.class).putExtra("orderId", "102");
        TOTrackMapActivity map = open(TOTrackMapActivity.class, intent);
        settle();
        // The location request sends the order id under the id parameter.
        assertEquals("102", backend.callsTo("app/foods/orders/location").get(0).param("id"));
        assertEquals("骑手: 30.3,108.9", text(map.getWindow().getDecorView(), R.id.tv_track_info));
        backend.reply("app/foods/orders/location", "{\"success\":false,\"msg\":\"骑手未接单\"}");
        map = open(TOTrackMapActivity.class, intent);
        settle();
        // A refusal is shown in the same track text instead of a toast, on a newly opened screen.
        assertEquals("骑手未接单", text(map.getWindow().getDecorView(), R.id.tv_track_info));
    }

    /**
     * Order 102, delivering, with allMoney 15 and distFee 2, so the refund screen offers 15 - 2 =
     * 13.0.
     */
    static final String DETAIL = "{\"success\":true,\"body\":{\"orderId\":\"102\",\"status\":4,\"isAplRef\":-1,\"shopId\":5,\"shopUuid\":\"s-5\","
            + "\"shopName\":\"老王面馆\",\"shopTel\":\"0718-1234\",\"name\":\"张三\",\"sex\":\"先生\",\"tel\":\"13800000000\","
            + "\"specificAddr\":\"利川市一路2号\",\"distFee\":2,\"allMoney\":15,\"detailList\":[{\"uuid\":\"f-1\",\"title\":\"牛肉面\",\"num\":1,\"price\":\"12\"}]}}";

    @Test
    public void orderDetailsThenRefund() {
        login();
        backend.reply("app/orders/myorder/detail", DETAIL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeOutOrderDetailsActivity.class)
                .putExtra("orderId", "102").putExtra("shopId", "5").putExtra("status", "4");
        TakeOutOrderDetailsActivity details = open(TakeOutOrderDetailsActivity.class, intent);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/orders/myorder/detail").get(0);
        assertEquals("102", call.param("orderId"));
        // The detail request sends the order id and status taken from the intent extras.
        assertEquals("4", call.param("status"));
        View root = details.getWindow().getDecorView();
        assertEquals("张三", text(root, R.id.tv_to_order_addr_name));
        assertEquals("老王面馆", text(root, R.id.tv_col_item_rider_name));
        // A delivering order with no refund request offers the refund action in the second
        // function slot.
        assertEquals("申请退款", text(root, R.id.tv_item_func_two));
        // the change-address icon opens the address choice as the address row does
        click(root.findViewById(R.id.iv_to_order_addr_change));
        Intent change = started(details);
        assertEquals(TOAddressManagerActivity.class.getName(), change.getComponent().getClassName());
        // The change icon starts the address manager with the order's shopId 5.
        assertEquals("5", change.getStringExtra("shopId"));
        // progress of a delivering order
        backend.reply("app/orders/track", "{\"success\":true,\"body\":[{\"name\":\"商家已接单\",\"value\":\"11:50\"},{\"name\":\"骑手已取餐\",\"value\":\"12:00\"}]}");
        click(root.findViewById(R.id.ll_to_order_track));
        settle();
        // The progress request sends the order id, and the pop lists both returned steps.
        assertEquals("102", backend.callsTo("app/orders/track").get(0).param("orderId"));
        TOOrderTrackBottomPop track = (TOOrderTrackBottomPop) details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TOOrderTrackBottomPop).findFirst().get();
        RecyclerView steps = track.getDialog().findViewById(R.id.rv_track_list);
        assertEquals(2, ((BaseQuickAdapter) steps.getAdapter()).getData().size());
        track.dismiss();
        click(root.findViewById(R.id.tv_item_func_two));
        Intent refundIntent = started(details);
        assertEquals(TORefundActivity.class.getName(), refundIntent.getComponent().getClassName());

        // job 51: the refund screen needs a reason, then sends it
        TORefundActivity refund = open(TORefundActivity.class, refundIntent);
        View page = refund.getWindow().getDecorView();
        // The refund amount excludes the delivery fee: 15 - 2 = 13.0.
        assertEquals("退回金额¥13.0，不含配送费", text(page, R.id.to_refund_peisong));
        click(page.findViewById(R.id.bt_to_commit));
        // Committing without a reason is refused with a toast before any request is sent.
        assertEquals("请填写退款原因，我们将尽快处理！", toast());
        ((EditText) page.findViewById(R.id.et_comments)).setText("送错了");
        backend.reply("app/orders/myorder/refund", "{\"success\":false,\"msg\":\"已超过退款时限\"}");
        click(page.findViewById(R.id.bt_to_commit));
        settle();
        assertEquals("已超过退款时限", toast());
        backend.reply("app/orders/myorder/refund", OK);
        click(page.findViewById(R.id.bt_to_commit));
        settle();
        // The first refund was refused, so the second call, index 1, carries the order id and the
        // typed reason.
        call = backend.callsTo("app/orders/myorder/refund").get(1);
        assertEquals("102", call.param("orderId"));
        assertEquals("送错了", call.param("reason"));
        assertEquals("已经申请，请等待处理！", toast());
        // A successful refund shows the submitted toast and finishes the screen.
        assertTrue(refund.isFinishing());
    }

    @Test
    public void refundFromTheOrderListItem() {
        login();
        // Order 102 taken from ORDERS as a list item. It carries allMoney 15 and no delivery fee,
        // so the refund amount shown is the full 15.0.
        TOOrderListEntity.BodyBean.ListBean item = JSON.parseObject(ORDERS, TOOrderListEntity.class).getBody().getList().get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TORefundActivity.class).putExtra("listBean", item);
        TORefundActivity refund = open(TORefundActivity.class, intent);
        View page = refund.getWindow().getDecorView();
        assertEquals("老王面馆", text(page, R.id.tv_col_item_rider_name));
        assertEquals("退回金额¥15.0，不含配送费", text(page, R.id.to_refund_peisong));
        ((EditText) page.findViewById(R.id.et_comments)).setText("太慢");
        backend.reply("app/orders/myorder/refund", OK);
        click(page.findViewById(R.id.bt_to_commit));
        settle();
        // Refunding from a list item sends that item's order id.
        assertEquals("102", backend.callsTo("app/orders/myorder/refund").get(0).param("orderId"));
    }

    @Test
    public void unpaidOrderDetailsPayOrCancel() {
        login();
        // DETAIL is turned into an unpaid order by replacing its status and refund flag and adding
        // a timeout text.
        backend.reply("app/orders/myorder/detail", DETAIL.replace("\"status\":4", "\"status\":0").replace("\"isAplRef\":-1", "\"isAplRef\":0,\"timeout\":\"0分钟后自动关闭\""))
                .reply("app/foods/orders/repay", "{\"success\":false,\"msg\":\"订单已超时\"}")
                .reply("app/orders/myorder/cancel", OK);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeOutOrderDetailsActivity.class)
                .putExtra("orderId", "102").putExtra("shopId", "5").putExtra("status", "0");
        TakeOutOrderDetailsActivity details = open(TakeOutOrderDetailsActivity.class, intent);
        settle();
        View root = details.getWindow().getDecorView();
        assertEquals("去付款", text(root, R.id.tv_item_func_three));
        click(root.findViewById(R.id.tv_item_func_three));
        settle();
        assertEquals("102", backend.callsTo("app/foods/orders/repay").get(0).param("orderId"));
        // A refused repay for order 102 shows the server's msg and starts no pay screen.
        assertEquals("订单已超时", toast());
        assertEquals(null, started(details));

        click(root.findViewById(R.id.tv_item_func_two));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        settle();
        BackendStandIn.Call cancel = backend.callsTo("app/orders/myorder/cancel").get(0);
        assertEquals("102", cancel.param("orderId"));
        // Confirming the cancel dialog sends the order id with isUserCancel 1, shows the success
        // toast and finishes the screen.
        assertEquals("1", cancel.param("isUserCancel"));
        assertEquals("取消成功", toast());
        assertTrue(details.isFinishing());
    }
}
