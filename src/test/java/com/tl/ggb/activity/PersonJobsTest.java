/*
 * Robolectric tests for the 我的 area: addresses with add, edit, delete and pick modes, collections,
 * notifications, sign-in and red-packet records, points, nearby shops with intro, map and dialer,
 * the pay menu, and sharing. Each test logs in and scripts the replies the backend gives per
 * request path; some tests re-script a path partway through to steer a later reload or a retry.
 * Helpers near the tests find fragments by their argument values or by their tag. The ui() helper
 * lets replies arrive and views lay out before rows are read. The nearby-shops test feeds its
 * location fix through system properties and clears them in finally.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.ui.fragment.AddressFragment;
import com.tl.ggb.ui.fragment.BusinessFragment;
import com.tl.ggb.ui.fragment.CollectFraList;
import com.tl.ggb.ui.fragment.NotifyFragment;
import com.tl.ggb.ui.fragment.RedBagFraList;
import com.tl.ggb.ui.widget.pop.ShareCenterPop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.tl.ggb.utils.QR.QrCodeActivity;
import com.tl.ggb.ui.fragment.EdtOrAddAdrFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 19-25 of the "我的" area: addresses, collection, notifications, sign-in and red packets,
 * points and wallet, nearby shops, sharing.
 */
public class PersonJobsTest extends AppTest {

    /**
     * A generic success reply shared by endpoints whose body the screens do not read.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"成功\"}";
    /**
     * The version reply used by each test that opens MainActivity.
     */
    static final String VERSION = "{\"code\":0,\"success\":true,\"body\":{\"version\":\"182\",\"isUse\":false}}";

    /**
     * One address with id 12 and label company, which the list shows as 公司; the delete and pick
     * tests expect this id.
     */
    static final String ADDRESSES = "{\"success\":true,\"body\":[{\"id\":12,\"receiverName\":\"李四\",\"tel\":\"13800000000\","
            + "\"areaStr\":\"湖北省武汉市江岸区\",\"specificAddr\":\"中山大道1号\",\"info\":\"中山大道1号\",\"label\":\"company\",\"defaultAddr\":true}]}";

    @Test
    public void addAnAddressWithTheRegionPickerAndEditOrDeleteOne() {
        login();
        // The save path first answers with a failure, so the first commit shows the backend msg as
        // a toast while its parameters can still be checked.
        backend.reply("app/paddress/list", ADDRESSES)
                .reply("app/paddress/save", "{\"success\":false,\"msg\":\"手机号格式不正确\"}")
                .reply("app/paddress/delete", OK);
        AddressManagerActivity host = open(AddressManagerActivity.class);
        ui();
        RecyclerView list = host.findViewById(R.id.rv_address_list);
        View row = row(list, 0);
        // label company is rendered as 公司 in is_label_btn.
        assertEquals("李四 13800000000 湖北省武汉市江岸区 中山大道1号 公司", text(row, R.id.tv_sh_user) + " "
                + text(row, R.id.tv_sh_user_phone) + " " + text(row, R.id.tv_adr_info) + " " + text(row, R.id.is_label_btn));

        click(host.findViewById(R.id.bt_to_add));
        // After bt_to_add, the fragment that current(host) returns holds the add form.
        View form = current(host).getView();
        assertEquals("新增收货地址", text(form, R.id.tv_common_view_title));
        ((EditText) form.findViewById(R.id.et_adr_usrn)).setText("王五");
        ((EditText) form.findViewById(R.id.et_adr_phon)).setText("1390000");
        ((EditText) form.findViewById(R.id.et_adr_detail)).setText("解放路2号");
        // the region comes from assets/city.json through AddressPickTask's wheel dialog, 湖北省 preselected
        click(form.findViewById(R.id.et_adr_region));
        // The wheel dialog is clicked only once it is showing; before that, getLatestDialog may be
        // null or not yet shown.
        MainLooper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming the preselected wheel fills et_adr_region with 湖北省武汉市江岸区.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("湖北省武汉市江岸区", text(form, R.id.et_adr_region));
        click(form.findViewById(R.id.bt_tag_school));
        ((android.widget.Switch) form.findViewById(R.id.sw_is_default)).setChecked(true);
        click(form.findViewById(R.id.bt_to_commit));
        settle();
        assertEquals("手机号格式不正确", toast());
        // params joins the named values with spaces: the name and the short phone sent unchanged,
        // the region ids and text from the picker, the detail, defaultAddr true from the switch
        // and label school from bt_tag_school.
        assertEquals("王五 1390000 420000 420100 420102 湖北省武汉市江岸区 解放路2号 true school",
                backend.callsTo("app/paddress/save").get(0).params("receiverName", "tel", "provinceId", "cityId",
                        "areaId", "areaStr", "info", "defaultAddr", "label"));
        // Re-scripting the same path lets the same form be submitted again and succeed.
        backend.reply("app/paddress/save", OK);
        click(form.findViewById(R.id.bt_to_commit));
        settle();
        assertEquals("添加成功", toast());
        // After a successful add, the shown fragment is back to the AddressFragment list.
        assertTrue(current(host) instanceof AddressFragment);

        // tapping an address opens it for editing; the delete icon removes it
        ui();
        // The list view is looked up again, because the list fragment is showing again after the
        // form.
        list = host.findViewById(R.id.rv_address_list);
        click(row(list, 0));
        Fragment edit = current(host);
        assertTrue(edit instanceof EdtOrAddAdrFragment);
        // another edit page made meanwhile keeps its own address
        EdtOrAddAdrFragment.newInstance(1, new AddressListEntity.BodyBean());
        assertEquals("编辑收货地址 李四 中山大道1号", text(edit.getView(), R.id.tv_common_view_title) + " "
                + text(edit.getView(), R.id.et_adr_usrn) + " " + text(edit.getView(), R.id.et_adr_detail));
        // The right title icon of the edit page deletes, sending the id of the address being
        // edited, 12.
        click(edit.getView().findViewById(R.id.iv_common_right_icon));
        settle();
        assertEquals("12", backend.callsTo("app/paddress/delete").get(0).param("id"));
        assertEquals("删除成功", toast());
    }

    @Test
    public void pickModeHandsTheAddressBackWithResult27() {
        login();
        backend.reply("app/paddress/list", ADDRESSES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class);
        // With isSelect true a row tap returns the address instead of opening the edit page.
        intent.putExtra("isSelect", true);
        AddressManagerActivity host = open(AddressManagerActivity.class, intent);
        ui();
        click(row((RecyclerView) host.findViewById(R.id.rv_address_list), 0));
        // The result code is 27 and the extra address is the Serializable BodyBean, with id 12
        // from ADDRESSES.
        assertEquals(27, shadowOf(host).getResultCode());
        AddressListEntity.BodyBean picked = (AddressListEntity.BodyBean) shadowOf(host).getResultIntent()
                .getSerializableExtra("address");
        assertEquals(12, picked.getId());
        assertTrue(host.isFinishing());
    }

    /** Lets replies reach the screens and the views lay out. */
    static void ui() {
        // settle() comes first so that replies are processed, then 50 ms of main-looper time for
        // layout.
        settle();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static Fragment collectList(FragmentActivity host, int type) {
        // The goods list and the shop list are both CollectFraList; only their collect_type
        // argument, 0 or 1, tells them apart.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectFraList && f.getArguments().getInt("collect_type") == type) return f;
        }
        // Fails the test with the type asked for when no page matches.
        throw new AssertionError("no list " + type);
    }

    @Test
    public void collectedGoodsAndFollowedShopsAreShownAndRemovedInManageMode() {
        login();
        // Two goods and one shop; uncollect succeeds and unattention fails, so both branches of
        // the delete flow are covered.
        backend.reply("app/goods/collect/list", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                + "{\"goodsId\":5,\"goodsName\":\"茶杯\",\"uuid\":\"u5\",\"collectPrice\":\"12.5\"},"
                + "{\"goodsId\":6,\"goodsName\":\"茶壶\",\"uuid\":\"u6\",\"collectPrice\":\"30\"}]}}")
                .reply("app/shop/attention/list", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                        + "{\"shopId\":9,\"shopName\":\"茶庄\",\"shopUuid\":\"s9\",\"cate\":\"茶叶\",\"addr\":\"西湖路\",\"attentionNum\":3}]}}")
                .reply("app/goods/uncollect", OK)
                .reply("app/shop/unattention", "{\"success\":false,\"msg\":\"操作失败\"}");
        CollectActivity screen = open(CollectActivity.class);
        ui();
        View goods = collectList(screen, 0).getView();
        RecyclerView rv = goods.findViewById(R.id.rv_collect);
        // The price is shown with a ￥ prefix: 12.5 becomes ￥12.5.
        assertEquals("茶杯 ￥12.5", text(row(rv, 0), R.id.iv_col_item_goods_title) + " "
                + text(row(rv, 0), R.id.iv_col_item_goods_price));
        click(row(rv, 1));
        Intent detail = started(screen);
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // goodsId goes into the detail intent as the string 6, together with the uuid.
        assertEquals("6 u6", detail.getStringExtra("goodsId") + " " + detail.getStringExtra("uuid"));

        // 管理: nothing picked is refused; 全选 then 删除 removes both
        View manage = screen.findViewById(R.id.tv_common_right_text);
        click(manage);
        // While in manage mode the right title text reads 完成 and the manage bar below the list is
        // visible.
        assertEquals("完成", ((TextView) manage).getText().toString());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.rl_manage_layout).getVisibility());
        // bt_to_login is the delete button of the manage bar; with nothing picked it only toasts.
        click(goods.findViewById(R.id.bt_to_login));
        assertEquals("请先选择收藏品 !", toast());
        click(goods.findViewById(R.id.ll_all_sel));
        // with nothing left the list comes back without a body
        backend.reply("app/goods/collect/list", "{\"success\":true}");
        click(goods.findViewById(R.id.bt_to_login));
        ui();
        // Picked ids are joined by commas: goods 5 and 6 give 5,6.
        assertEquals("5,6", backend.callsTo("app/goods/uncollect").get(0).param("ids"));
        assertEquals("取消收藏成功", toast());
        // Two list calls: the first load and the reload after the delete.
        assertEquals(2, backend.callsTo("app/goods/collect/list").size());
        assertTrue(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());

        // 店铺 tab: a shop opens its page; unfollowing a picked shop reports the failure
        clickText(screen.findViewById(R.id.tb_common), "店铺");
        ui();
        // Switching to the 店铺 tab resets the shared title text to 管理.
        assertEquals("管理", ((TextView) manage).getText().toString());
        View shops = collectList(screen, 1).getView();
        rv = shops.findViewById(R.id.rv_collect);
        assertEquals("茶庄 3人关注", text(row(rv, 0), R.id.iv_col_item_bus_name) + " "
                + text(row(rv, 0), R.id.iv_col_item_bus_gz));
        click(row(rv, 0));
        Intent shop = started(screen);
        assertEquals(ShopIndexActivity.class.getName(), shop.getComponent().getClassName());
        // The shop page intent carries shopId 9 and uuid s9 as strings.
        assertEquals("9 s9", shop.getStringExtra("shopId") + " " + shop.getStringExtra("uuid"));
        click(manage);
        ui();
        // A shop is picked through its row's iv_item_sel_status icon.
        click(row(rv, 0).findViewById(R.id.iv_item_sel_status));
        click(shops.findViewById(R.id.bt_to_login));
        ui();
        assertEquals("9", backend.callsTo("app/shop/unattention").get(0).param("ids"));
        // On failure the fixed text 取消关注失败 ! is shown, not the backend msg 操作失败.
        assertEquals("取消关注失败 !", toast());
    }

    /**
     * Generic lookup: returns the first fragment of the given class whose int argument key equals
     * value, or fails with that value.
     */
    static <T extends Fragment> T page(FragmentActivity host, Class<T> type, String key, int value) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt(key) == value) return type.cast(f);
        }
        throw new AssertionError("no page " + value);
    }

    @Test
    public void notificationsListOrderAndSystemMessagesAndMarkOneRead() {
        login();
        backend.reply("app/message/list/order", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                + "{\"id\":31,\"type\":1,\"sendTime\":\"05-01 10:00\",\"message\":\"您的订单已发货\"}]}}")
                .reply("app/message/list/system", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                        + "{\"id\":32,\"type\":4,\"sendTime\":\"05-02 09:00\",\"message\":\"五一大促\"}]}}")
                .reply("app/message/read", OK);
        NotifyActivity screen = open(NotifyActivity.class);
        ui();
        assertEquals("消息通知", text(screen.getWindow().getDecorView(), R.id.tv_common_view_title));
        // NOTIFY_TYPE_KEY 0 selects the order-message page and 1 selects the system-message page.
        View order = page(screen, NotifyFragment.class, NotifyFragment.NOTIFY_TYPE_KEY, 0).getView();
        RecyclerView rv = order.findViewById(R.id.rv_list_fra);
        // Message type 1 shows as 物流发货消息.
        assertEquals("物流发货消息 05-01 10:00 您的订单已发货", text(row(rv, 0), R.id.tv_notify_type) + " "
                + text(row(rv, 0), R.id.tv_notify_time) + " " + text(row(rv, 0), R.id.tv_notify_details));
        View system = page(screen, NotifyFragment.class, NotifyFragment.NOTIFY_TYPE_KEY, 1).getView();
        View sysRow = row((RecyclerView) system.findViewById(R.id.rv_list_fra), 0);
        // Type 4 shows as 促销信息, with 其他消息 in the status view.
        assertEquals("促销信息 其他消息 五一大促", text(sysRow, R.id.tv_notify_type) + " "
                + text(sysRow, R.id.tv_item_sys_notify_status) + " " + text(sysRow, R.id.tv_notify_details));
        // a message row is as high as its content
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row(rv, 0).getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, sysRow.getLayoutParams().height);
        // Tapping a row marks that message read, sending its id 31.
        click(row(rv, 0));
        settle();
        assertEquals("31", backend.callsTo("app/message/read").get(0).param("id"));
        // The read path now fails, so marking read from the long-press dialog should surface
        // 消息不存在.
        backend.reply("app/message/read", failReply("消息不存在"));
        row(rv, 0).performLongClick();
        clickInDialog("标为已读");
        settle();
        // The second read call again carries id 31, so the dialog acts on the row that was
        // long-pressed.
        assertEquals("31", backend.callsTo("app/message/read").get(1).param("id"));
        assertEquals("消息不存在", shown());
        // The order page is requested with pageNo 1 and pageSize 20.
        assertEquals("1 20", backend.callsTo("app/message/list/order").get(0).params("pageNo", "pageSize"));
        // a failed reload says why
        backend.reply("app/message/list/order", failReply("网络错误"));
        // onRefresh is called directly to reload, and the failure message is shown.
        page(screen, NotifyFragment.class, NotifyFragment.NOTIFY_TYPE_KEY, 0).onRefresh();
        settle();
        assertEquals("网络错误", shown());
    }

    @Test
    public void signInWinsARedPacketAndTheRecordsShowBothBalances() {
        login();
        // The count body 5 is shown as 已累计, a newline, then 5天; the first signin reply is a
        // refusal.
        backend.reply("app/signinCount", "{\"success\":true,\"body\":\"5\"}")
                .reply("app/redPacket/signin", "{\"success\":false,\"msg\":\"今日已签到\"}")
                .reply("app/reg/rpkg/logs", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"regRpkg\":\"8.00\",\"rpkg\":\"3.50\",\"list\":["
                        + "{\"description\":\"消费抵扣\",\"dealTime\":\"05-01\",\"amount\":\"-2.00\"}]}}")
                .reply("app/rpkg/logs", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"regRpkg\":\"8.00\",\"rpkg\":\"3.50\",\"list\":["
                        + "{\"description\":\"签到红包\",\"dealTime\":\"05-02\",\"amount\":\"+1.50\"}]}}");
        // the sign-in sound (assets/rb_music.mp3) plays on the media player stand-in
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SignActivity sign = open(SignActivity.class);
        ui();
        assertEquals("已累计\n5天", text(sign.getWindow().getDecorView(), R.id.tv_sign));
        click(sign.findViewById(R.id.tv_sign));
        ui();
        Dialog tip = ShadowDialog.getLatestDialog();
        // The refusal's msg appears in a dialog, and tv_to_register becomes visible.
        assertTrue(tip.isShowing() && findText(tip.getWindow().getDecorView(), "今日已签到") != null);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.tv_to_register).getVisibility());
        // The retry succeeds with 1.5, which is rendered into tv_hb_money.
        backend.reply("app/redPacket/signin", "{\"success\":true,\"body\":\"1.5\"}");
        click(sign.findViewById(R.id.iv_hb_status));
        ui();
        assertEquals("获得1.5元红包\n已存入您钱包", text(sign.getWindow().getDecorView(), R.id.tv_hb_money));
        click(sign.findViewById(R.id.tv_check_hb));
        Intent records = started(sign);
        assertEquals(HBRecordActivity.class.getName(), records.getComponent().getClassName());

        HBRecordActivity hb = open(HBRecordActivity.class, records);
        ui();
        // Both record replies carry regRpkg 8.00 and rpkg 3.50; the first tab shows regRpkg and
        // the 我的红包 tab shows rpkg.
        assertEquals("余额 8.00 元", text(hb.getWindow().getDecorView(), R.id.tv_credits_or_money));
        View reg = page(hb, RedBagFraList.class, "redbag_type", 0).getView();
        View row = row((RecyclerView) reg.findViewById(R.id.rv_redbag), 0);
        assertEquals("消费抵扣 05-01 -2.00", text(row, R.id.tv_item_name) + " " + text(row, R.id.tv_item_time) + " "
                + text(row, R.id.tv_item_credits_reduce));
        clickText(hb.findViewById(R.id.tb_common), "我的红包");
        ui();
        assertEquals("余额 3.50 元", text(hb.getWindow().getDecorView(), R.id.tv_credits_or_money));
        View mine = page(hb, RedBagFraList.class, "redbag_type", 1).getView();
        row = row((RecyclerView) mine.findViewById(R.id.rv_redbag), 0);
        assertEquals("签到红包", text(row, R.id.tv_item_name));
        // a failed reload stops the spinner
        backend.reply("app/rpkg/logs", failReply("网络错误"));
        SwipeRefreshLayout spinner = mine.findViewById(R.id.sw_refresh_layout);
        // The spinner is set refreshing by hand, so only the failure path can turn it off before
        // the assertion.
        spinner.setRefreshing(true);
        page(hb, RedBagFraList.class, "redbag_type", 1).onRefresh();
        settle();
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void pointsScreenShowsTheBalanceAndTheSignedRecord() {
        login();
        // integral 120 is the balance shown as 当前 120 分.
        backend.reply("app/user/basic/money", "{\"success\":true,\"body\":{\"integral\":\"120\",\"rpkg\":\"3.50\"}}")
                .reply("app/integral/log", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                        + "{\"typeName\":\"购物奖励\",\"dealTime\":\"05-01\",\"direction\":0,\"amount\":\"50\",\"balance\":\"120\"},"
                        + "{\"typeName\":\"兑换红包\",\"dealTime\":\"05-02\",\"direction\":1,\"amount\":\"100\",\"balance\":\"70\"}]}}");
        // PersonFragment's ll_credits opens it with is_credits=true
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditsActivity.class);
        // IS_CREDITS true selects the points title and text.
        intent.putExtra(CreditsActivity.IS_CREDITS, true);
        CreditsActivity screen = open(CreditsActivity.class, intent);
        ui();
        View root = screen.getWindow().getDecorView();
        assertEquals("积分 当前 120 分 积分满100分自动兑换成10元红包", text(root, R.id.tv_common_view_title) + " "
                + text(root, R.id.tv_credits_or_money) + " " + text(root, R.id.tv_credits_desc));
        RecyclerView rv = screen.findViewById(R.id.rv_credits);
        // direction 0 shows the amount with +, direction 1 with -: 50 becomes +50 and 100 becomes
        // -100.
        assertEquals("购物奖励 +50 兑换红包 -100", text(row(rv, 0), R.id.tv_item_name) + " "
                + text(row(rv, 0), R.id.tv_item_credits_reduce) + " " + text(row(rv, 1), R.id.tv_item_name)
                + " " + text(row(rv, 1), R.id.tv_item_credits_reduce));
        // Points log pages are requested 10 at a time, starting at page 1.
        assertEquals("1 10", backend.callsTo("app/integral/log").get(0).params("pageNo", "pageSize"));
    }

    @Test
    public void nearbyShopsLoadAtTheFixAndAShopShowsItsIntroMapAndDialer() {
        // The static coordinates are zeroed, so the fix read from the system properties below
        // drives the request.
        BusinessFragment.latitude = 0;
        BusinessFragment.longitude = 0;
        System.setProperty("ggb.location.lat", "30.5");
        System.setProperty("ggb.location.lng", "114.3");
        System.setProperty("ggb.location.district", "江岸区");
        try {
            // Location and storage permissions are granted up front for MainActivity and the map.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            backend.reply("version/get", VERSION)
                    .reply("shop/nearby", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[{\"uuid\":\"shop-3\","
                            + "\"name\":\"老街茶馆\",\"cateName\":\"茶饮\",\"addr\":\"沿江大道8号\",\"dist\":\"1.2km\"}]}}")
                    .reply("shop/intro", "{\"success\":true,\"body\":{\"name\":\"老街茶馆\",\"area\":\"湖北省武汉市\","
                            + "\"addr\":\"沿江大道8号\",\"contact\":\"赵六\",\"phone\":\"02788886666\",\"businessScope\":\"茶饮\","
                            + "\"lat\":30.6,\"lng\":114.2,\"imgs\":[{\"img\":\"http://img/shop.jpg\"}]}}");
            MainActivity main = open(MainActivity.class);
            ui();
            // Bottom menu entry 1 is the tab that holds BusinessFragment.
            click(row((RecyclerView) main.findViewById(R.id.rv_main_bottom_menus), 1));
            ui();
            View nearby = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof BusinessFragment) nearby = f.getView();
            }
            // the location fix drives the first page
            BackendStandIn.Call call = backend.callsTo("shop/nearby").get(0);
            // The GET sends lng before lat, page 1 of 20, a scope of 40000 and no q on the first
            // load.
            assertEquals("GET 114.3 30.5 1 20 40000 null", call.method + " "
                    + call.params("lng", "lat", "pageNo", "pageSize", "scope", "q"));
            assertEquals("江岸区", text(nearby, R.id.tv_location_city));
            View row = row((RecyclerView) nearby.findViewById(R.id.rv_business_list), 0);
            assertEquals("老街茶馆 茶饮 沿江大道8号 1.2km", text(row, R.id.tv_busi_name) + " " + text(row, R.id.tv_busi_descr)
                    + " " + text(row, R.id.tv_busi_address) + " " + text(row, R.id.tv_busi_distance));
            ((EditText) nearby.findViewById(R.id.et_search)).setText("茶");
            click(nearby.findViewById(R.id.iv1_search));
            ui();
            // A search sends q 茶 and starts again at pageNo 1.
            assertEquals("茶 1", backend.callsTo("shop/nearby").get(1).params("q", "pageNo"));
            row = row((RecyclerView) nearby.findViewById(R.id.rv_business_list), 0);
            click(row);
            Intent intro = started(main);
            // The row's uuid is the only key the intro screen gets, and it is sent on as the
            // shop/intro uuid.
            assertEquals("shop-3", intro.getStringExtra("uuid"));

            BusinessActivity shop = open(BusinessActivity.class, intro);
            ui();
            assertEquals("shop-3", backend.callsTo("shop/intro").get(0).param("uuid"));
            View root = shop.getWindow().getDecorView();
            assertEquals("商户简介 老街茶馆 02788886666 赵六 湖北省武汉市 沿江大道8号", text(root, R.id.tv_common_view_title) + " "
                    + text(root, R.id.tv_store_name) + " " + text(root, R.id.tv_store_phone) + " "
                    + text(root, R.id.tv_store_linkman) + " " + text(root, R.id.tv_store_addr) + " "
                    + text(root, R.id.tv_store_detatils_addr));
            click(shop.findViewById(R.id.ll_call));
            Intent dial = started(shop);
            // The dial intent uses ACTION_DIAL with tel: and the intro phone, so it opens a dialer
            // rather than calling.
            assertEquals(Intent.ACTION_DIAL + " tel:02788886666", dial.getAction() + " " + dial.getData());
            click(shop.findViewById(R.id.ll_look_addr));
            Intent map = started(shop);
            assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());

            MapActivity mapScreen = open(MapActivity.class, map);
            click(mapScreen.findViewById(R.id.bt_to_nav));
            // lastParams holds the parameters of the latest navigation start.
            AmapNaviParams route = AmapNaviPage.getInstance().lastParams;
            // The start is the fix from the properties, named 当前位置; the end is the shop's lat and
            // lng from the intro reply.
            assertEquals("当前位置 30.5,114.3 -> 老街茶馆 30.6,114.2", route.start.getName() + " "
                    + route.start.getCoordinate().latitude + "," + route.start.getCoordinate().longitude + " -> "
                    + route.end.getName() + " " + route.end.getCoordinate().latitude + ","
                    + route.end.getCoordinate().longitude);
        } finally {
            // Clearing the properties even on failure keeps later tests off this fix.
            System.clearProperty("ggb.location.lat");
            System.clearProperty("ggb.location.lng");
            System.clearProperty("ggb.location.district");
        }
    }

    static ShareCenterPop sharePop(FragmentActivity host) {
        // Idling first lets a pending show of the bottom dialog commit; the tag lookup returns
        // null if nothing was shown.
        ShadowLooper.idleMainLooper();
        return (ShareCenterPop) host.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
    }

    @Test
    public void payMenuOfTheLastEntryOpensAboveItAndLeadsToTheScanner() {
        login();
        backend.reply("version/get", VERSION).reply("app/user/basic/get", "{\"success\":true,\"body\":{\"ext\":{\"id\":7,"
                + "\"username\":\"13800000000\",\"nikeName\":\"张三\"},\"roles\":[]}}");
        MainActivity main = open(MainActivity.class);
        ui();
        click(row((RecyclerView) main.findViewById(R.id.rv_main_bottom_menus), 3));
        ui();
        View pay = main.findViewById(R.id.linear_payment);
        // 收付款 is the last entry of 我的: scrolled down to it, the menu has no room below
        ((View) pay.getParent().getParent()).scrollTo(0, 100000);
        ui();
        click(pay);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isAboveAnchor());
        ListView items = (ListView) menu.getContentView();
        // The menu lists three items; the first starts QrCodeActivity.
        assertEquals(3, items.getChildCount());
        items.performItemClick(items.getChildAt(0), 0, 0);
        assertEquals(QrCodeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void shareInvitesFriendsByWeChatOrQrAndCountsAGoodsShare() {
        login();
        // the 我的 tab loads the user on resume; a failed load logs out a user whose info an earlier screen cached
        backend.reply("version/get", VERSION).reply("goods/share", OK)
                .reply("app/user/basic/get", "{\"success\":true,\"body\":{\"ext\":{\"id\":7,\"username\":\"13800000000\","
                        + "\"hideUsername\":\"138****0000\",\"nikeName\":\"张三\"},\"roles\":[]}}");
        MainActivity main = open(MainActivity.class);
        ui();
        click(row((RecyclerView) main.findViewById(R.id.rv_main_bottom_menus), 3));
        ui();
        click(main.findViewById(R.id.ll_share));
        ShareCenterPop pop = sharePop(main);
        View sheet = pop.getView();
        // The invite sheet shows the QR-code entry.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_share_to_qr_code).getVisibility());
        // the invite picture goes to WeChat (not installed here: the share host answers an error)
        click(sheet.findViewById(R.id.ll_share_to_wechat));
        ui();
        // The latest entry of ShareAction.SHARED is the share just made.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        assertTrue(shared.media instanceof UMImage);
        // After a share the sheet is being removed or is already gone.
        assertTrue(pop.isRemoving() || !pop.isAdded());
        // An invite share does not report to goods/share.
        assertTrue(backend.callsTo("goods/share").isEmpty());

        click(main.findViewById(R.id.ll_share));
        click(sharePop(main).getView().findViewById(R.id.ll_share_to_qr_code));
        Intent qr = started(main);
        assertEquals(ShareQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        ShareQrCodeActivity qrScreen = open(ShareQrCodeActivity.class, qr);
        assertEquals("分享二维码", text(qrScreen.getWindow().getDecorView(), R.id.tv_common_view_title));
        assertTrue(((ImageView) qrScreen.findViewById(R.id.iv_share_qrcode)).getDrawable() != null);

        // a goods link (as the goods page opens it) hides the QR entry and reports the share to the backend
        ShareCenterPop.newInstance("好茶", "http://prod.mall.example/goods/5", "", "5", false)
                .show(main.getSupportFragmentManager());
        // A sheet built with these goods arguments hides the QR entry.
        sheet = sharePop(main).getView();
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_share_to_qr_code).getVisibility());
        click(sheet.findViewById(R.id.ll_share_to_circle));
        ui();
        shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform);
        // The goods share is a UMWeb: its url is the goods link and its description is the title
        // 好茶.
        assertEquals("http://prod.mall.example/goods/5 好茶", ((UMWeb) shared.media).url + " " + ((UMWeb) shared.media).description);
        // Sharing goods reports its goodsId, 5, to goods/share.
        assertEquals("5", backend.callsTo("goods/share").get(0).param("goodsId"));
    }
}
