/*
 * Drives the app's role consoles end to end under Robolectric: every test logs in, registers a
 * JSON reply per request path on backend, opens an activity and clicks through its views. It then
 * checks both what the screens show and the parameters of the requests that were recorded. The
 * helpers at the end open a BusiFuncActivity with an inType extra as the entry point, wait for
 * queued work with settle, and look fragments up by their simple class name.
 * PersonFragment.mUserInfoEntity is static state shared across tests, so tests whose screens read
 * the user's roles set it before opening a console. USER and REAL are format templates filled per
 * test to switch the shop flag, the real-name flag and the bank card.
 */
package com.tl.ggb.busi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.activity.BusiFuncActivity;
import com.tl.ggb.activity.MainActivity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.ui.fragment.HbQrFragment;
import com.tl.ggb.ui.fragment.PersonFragment;
import com.tl.ggb.ui.fragment.PromoteFragment;
import com.tl.ggb.ui.fragment.RBWithDrFragment;
import com.tl.ggb.ui.fragment.RecordFragment;
import com.tl.ggb.ui.fragment.SkRecordFragment;
import com.tl.ggb.ui.fragment.WithdrawFragment;
import com.tl.ggb.ui.manager.ManagerActivity;
import com.tl.ggb.utils.constants.UserData;

import static com.tl.ggb.busi.BusiViews.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 36, 37, 38, 41, 42: the role consoles (BusiFuncActivity → BusinessFuncFragment) and what they open.
 */
public class BusiFuncJobsTest extends AppTest {


    /**
     * Basic-user reply template whose single %s fills the shop field with true or false. Every
     * role flag and offlineShop are true, so the set of role tiles depends on the shop flag and on
     * the real-name reply.
     */
    static final String USER = "{\"success\":true,\"body\":{\"ext\":{\"id\":7,\"username\":\"13800000000\",\"hideUsername\":\"138****0000\","
            + "\"nikeName\":\"张三\"},\"roles\":[],\"shop\":%s,\"offlineShop\":true,\"agent\":true,\"sales\":true,"
            + "\"director\":true,\"cashier\":true,\"branchCompany\":true}}";
    /**
     * Real-name reply template: the first %s fills aux, which the tests set to false for an
     * unverified user, and the second fills cardNumber, which the bank-card checks read.
     */
    static final String REAL = "{\"success\":true,\"body\":{\"aux\":%s,\"name\":\"张三\",\"cardNumber\":\"%s\","
            + "\"cardNumberHide\":\"6222****0000\",\"bankName\":\"张三\",\"bankOfDeposi\":\"工商银行\",\"bankOfAddress\":\"北京\"}}";
    /**
     * Shop reply whose uuid later appears as the uuid parameter of shop requests, and whose gold
     * of 80 is the goods-money balance in the withdraw test, rendered there as 80.0.
     */
    static final String SHOP = "{\"success\":true,\"body\":{\"uuid\":\"shop-uuid\",\"shopName\":\"小店\",\"gold\":80}}";

    // ---------- job 36 ----------

    @Test
    public void roleTileOpensTheConsoleOfItsRole() {
        login();
        // Shop flag true plus a verified real name with a card, so all six role tiles appear and
        // the 大区功能 tile opens its console rather than a dialog.
        backend.reply("app/user/basic/get", String.format(USER, "true"))
                .reply("app/user/aux/get", String.format(REAL, "true", "6222020000000000"));
        MainActivity main = open(MainActivity.class);
        RecyclerView menus = main.findViewById(R.id.rv_main_bottom_menus);
        // The fourth bottom-menu entry switches to the page holding the role tiles; settle then
        // lets the user requests answer before the tiles are read.
        click(menus.getChildAt(3));
        settle();
        RecyclerView tiles = main.findViewById(R.id.rv_per_moudle_two);
        assertEquals("商家功能 代理功能 专员功能 大区功能 收银台 分公司", String.join(" ", names(tiles, R.id.tv_item_classify_text)));
        tileNamed(tiles, "大区功能").performClick();
        // next returns the intent the activity started; the tile passes 大区总监功能 as inType, not its
        // own label, and the console reads that value.
        Intent intent = next(main);
        assertEquals(BusiFuncActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("大区总监功能", intent.getStringExtra("inType"));

        // Registered before opening the console because the console requests the shop while it
        // starts.
        backend.reply("app/shop/get", SHOP);
        BusiFuncActivity console = open(BusiFuncActivity.class, intent);
        settle();
        View root = console.findViewById(android.R.id.content);
        assertEquals("大区总监", text(root, R.id.tv_common_view_title));
        // For the director role the receive-money row shows and the store row is hidden; both
        // checks pin the role switch so a change to it fails here.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_receipt_money).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_store_info).getVisibility());
        assertEquals("token-1", backend.callsTo("app/shop/get").get(0).param("token"));
        // The console copies the shop's uuid from the reply into the UserData singleton, where
        // later shop requests and ManagerActivity read it.
        assertEquals("shop-uuid", UserData.getInstance().getUuid());
        click(root.findViewById(R.id.rl_receipt_money));
        assertEquals(ManagerActivity.class.getName(), next(console).getComponent().getClassName());

        // 商家功能 opens the offline-shop console when the user has an offline shop
        tileNamed(tiles, "商家功能").performClick();
        assertEquals("线下商家", next(main).getStringExtra("inType"));
    }

    @Test
    public void unverifiedUserIsAskedForRealNameBeforeAnyConsole() {
        login();
        // Shop false drops the 商家功能 tile, so 代理功能 becomes first; aux false marks the user as not
        // verified.
        backend.reply("app/user/basic/get", String.format(USER, "false"))
                .reply("app/user/aux/get", String.format(REAL, "false", ""));
        MainActivity main = open(MainActivity.class);
        ((RecyclerView) main.findViewById(R.id.rv_main_bottom_menus)).getChildAt(3).performClick();
        settle();
        RecyclerView tiles = main.findViewById(R.id.rv_per_moudle_two);
        assertEquals("代理功能", names(tiles, R.id.tv_item_classify_text).get(0));
        tileNamed(tiles, "收银台").performClick();
        // No intent is started: the real-name dialog takes the place of navigation, shown here
        // with the cashier tile.
        assertNull(next(main));
        assertTrue(dialogShows("您还未实名认证，请先实名认证！"));
    }

    @Test
    public void consoleRowsFollowTheRole() {
        login();
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", ""));
        // Each console call opens a fresh BusiFuncActivity, so the three role checks below share
        // no screen state.
        View cashier = console("收银台");
        assertEquals("收银台", text(cashier, R.id.tv_common_view_title));
        assertEquals(View.GONE, cashier.findViewById(R.id.rl_user_info).getVisibility());
        assertEquals(View.GONE, cashier.findViewById(R.id.rl_develop_info).getVisibility());
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.rl_bank_info).getVisibility());

        View offline = console("线下商家");
        assertEquals("商家功能", text(offline, R.id.tv_common_view_title));
        // The offline-shop console shows these four shop rows but hides the bank-record row, and
        // labels its third row 红包二维码.
        for (int id : new int[]{R.id.rl_receipt_code, R.id.rl_bank_info, R.id.rl_to_cert, R.id.rl_store_info}) {
            assertEquals(View.VISIBLE, offline.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, offline.findViewById(R.id.rl_bank_record).getVisibility());
        assertEquals("红包二维码", text(offline, R.id.tv_classify_name3));
        // 我的店铺 lists the user's shops
        backend.reply("app/shop/myshop", "{\"success\":true,\"body\":[{\"shopName\":\"小店\",\"shopType\":\"餐饮\",\"createTime\":\"2024-01-01\"}]}");
        // Opening the store list swaps the console's content, so the title check reads the same
        // root and now finds 我的店铺.
        click(offline.findViewById(R.id.rl_store_info));
        settle();
        View store = offline.findViewById(R.id.rv_store_list);
        assertEquals("我的店铺", text(offline, R.id.tv_common_view_title));
        assertEquals("token-1", backend.callsTo("app/shop/myshop").get(0).param("token"));
        // names reads tv_store_name from each bound row, so the single shop in the reply becomes
        // the first entry.
        assertEquals("小店", names((RecyclerView) store, R.id.tv_store_name).get(0));

        View agent = console("代理功能");
        // The agent console hides each of these shop and cashier rows, while its withdraw row
        // stays reachable below.
        for (int id : new int[]{R.id.rl_bank_info, R.id.rl_receipt_code, R.id.rl_store_info, R.id.rl_receipt_money}) {
            assertEquals(View.GONE, agent.findViewById(id).getVisibility());
        }
        // no bank card on the real-name record: withdrawing asks for one first
        click(agent.findViewById(R.id.rl_user_info));
        assertTrue(dialogShows("您还未设置银行卡，请先设置银行卡！"));
    }

    // ---------- job 37 ----------

    @Test
    public void agentWithdrawsRedPacketBalance() {
        login();
        // Set directly because the withdraw screen reads the static user entity; shop false gives
        // the agent the red-packet balance view.
        PersonFragment.mUserInfoEntity = JSON.parseObject(String.format(USER, "false"), UserInfoEntity.class);
        // money replies rpkg 500, shown as the red-packet balance; cashout succeeds with a body
        // that the success dialog displays.
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", "6222020000000000"))
                .reply("app/user/basic/money", "{\"success\":true,\"body\":{\"rpkg\":\"500\",\"redPacket\":\"500\",\"integral\":\"3\"}}")
                .reply("app/shop/cashout", "{\"success\":true,\"msg\":\"ok\",\"body\":\"提现申请已提交\"}");
        BusiFuncActivity activity = consoleActivity("代理功能");
        click(activity.findViewById(R.id.rl_user_info));
        settle();
        assertNotNull(fragment(activity, WithdrawFragment.class));
        View root = activity.findViewById(android.R.id.content);
        assertEquals("提现", text(root, R.id.tv_common_view_title));
        assertEquals("工商银行", text(root, R.id.tv_wd_bank));
        assertEquals("红包余额", text(root, R.id.tv_tx_type_name));
        assertEquals("500", text(root, R.id.tv_tx_ye));

        ((EditText) root.findViewById(R.id.et_tx_count)).setText("200");
        click(root.findViewById(R.id.bt_to_commit));
        // For an amount of 200 the confirmation dialog quotes a fee of 10.0 before the request is
        // sent.
        assertTrue(dialogShows("您将扣除10.0元手续费"));
        clickInDialog("确认");
        settle();
        BackendStandIn.Call call = backend.callsTo("app/shop/cashout").get(0);
        // params joins the named parameters with spaces: amount 200, isRedPacket true for the
        // red-packet balance, the login token and the shop uuid from SHOP.
        assertEquals("200 true token-1 shop-uuid", call.params("outGold", "isRedPacket", "token", "uuid"));
        assertTrue(dialogShows("提现申请已提交"));
        // Advancing the main looper two seconds runs the delayed close that follows a successful
        // withdrawal.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withdrawRulesAndServerRefusal() {
        login();
        // a shop gets both tabs; the goods-money tab shows the shop's gold
        PersonFragment.mUserInfoEntity = JSON.parseObject(String.format(USER, "true"), UserInfoEntity.class);
        // Clearing agent and sales leaves the shop role, whose withdraw screen holds
        // RBWithDrFragment tabs inside WithdrawFragment.
        PersonFragment.mUserInfoEntity.getBody().setAgent(false);
        PersonFragment.mUserInfoEntity.getBody().setSales(false);
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", "6222020000000000"))
                .reply("app/user/basic/money", "{\"success\":true,\"body\":{\"rpkg\":\"500\"}}")
                .reply("app/shop/cashout", "{\"success\":false,\"msg\":\"今日已提现\"}");
        BusiFuncActivity activity = consoleActivity("线下商家");
        click(activity.findViewById(R.id.rl_user_info));
        settle();
        // Tabs are collected from WithdrawFragment's child fragment manager; the first one is used
        // as the goods-money tab.
        List<RBWithDrFragment> tabs = new ArrayList<>();
        for (Fragment f : fragment(activity, WithdrawFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof RBWithDrFragment) tabs.add((RBWithDrFragment) f);
        }
        assertTrue(tabs.size() >= 1);
        View goods = tabs.get(0).getView();
        assertEquals("货款余额", text(goods, R.id.tv_tx_type_name));
        assertEquals("80.0", text(goods, R.id.tv_tx_ye));
        EditText amount = goods.findViewById(R.id.et_tx_count);
        // The goods tab checks in this order: empty input first; then 100 triggers the daily
        // auto-withdraw notice; then 90 exceeds the 80 balance; then 50, under 100, gets a 1-yuan
        // fee confirmation.
        amount.setText("");
        click(goods.findViewById(R.id.bt_to_commit));
        assertTrue(dialogShows("请输入提现金额"));
        amount.setText("100");
        click(goods.findViewById(R.id.bt_to_commit));
        assertTrue(dialogShows("提现金额大于100，每天下午15:00系统自动提现,请勿重复提现"));
        amount.setText("90");
        click(goods.findViewById(R.id.bt_to_commit));
        assertTrue(dialogShows("提现金额不能大余额"));
        amount.setText("50");
        click(goods.findViewById(R.id.bt_to_commit));
        assertTrue(dialogShows("100以下提现，将扣除1元手续费"));
        clickInDialog("确认");
        settle();
        // The goods withdrawal leaves isRedPacket unset, which is how this request differs from
        // the red-packet one.
        assertEquals(null, backend.callsTo("app/shop/cashout").get(0).param("isRedPacket"));
        // A reply with success false shows its msg, and the two-second idle below checks that the
        // activity stays open.
        assertTrue(dialogShows("今日已提现"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(!activity.isFinishing());

        // red-packet amounts: at least 100, whole hundreds, not above the balance
        View red = null;
        for (RBWithDrFragment f : tabs) {
            // The red tab is found by its label rather than by position, since the tab order for
            // this role is not asserted.
            if ("红包余额".equals(text(f.getView(), R.id.tv_tx_type_name))) red = f.getView();
        }
        assertNotNull(red);
        // Against the 500 red-packet balance: 50 fails the minimum of 100, 250 is not a whole
        // hundred, and 600 exceeds the balance.
        String[][] cases = {{"50", "提现金额需大于等于100"}, {"250", "提现金额需为100的整数倍"}, {"600", "金额不能超过余额"}};
        for (String[] c : cases) {
            ((EditText) red.findViewById(R.id.et_tx_count)).setText(c[0]);
            click(red.findViewById(R.id.bt_to_commit));
            assertTrue(c[1], dialogShows(c[1]));
        }
        // Still one call: none of the rejected red-packet amounts reached cashout.
        assertEquals(1, backend.callsTo("app/shop/cashout").size());
    }

    @Test
    public void withdrawRecordsListEachKind() {
        login();
        PersonFragment.mUserInfoEntity = JSON.parseObject(String.format(USER, "false"), UserInfoEntity.class);
        // Two entries: type 2 with statusStr and type 1 without. The %s sets the second entry's
        // cashOut so the two record endpoints can be told apart, 50 for record and 70 for
        // redpacket.
        String list = "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[{\"type\":2,\"date\":\"2024-05-01\",\"balance\":\"300\","
                + "\"cashOut\":\"100\",\"statusStr\":\"已到账\"},{\"type\":1,\"date\":\"2024-05-02\",\"balance\":\"200\",\"cashOut\":\"%s\"}]}}";
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", "6222020000000000"))
                .reply("app/shop/cashout/record", String.format(list, "50"))
                .reply("app/shop/cashout/redpacket", String.format(list, "70"))
                .reply("app/shop/cashout/statistics", "{\"success\":true,\"body\":{\"cashNum\":\"2\",\"allCash\":\"150\"}}");
        BusiFuncActivity activity = consoleActivity("代理功能");
        click(activity.findViewById(R.id.rl_user_info));
        settle();
        // The right-hand title text on the withdraw screen opens the records.
        click(activity.findViewById(R.id.tv_common_right_text));
        settle();
        RecordFragment records = fragment(activity, RecordFragment.class);
        View root = records.getView();
        assertEquals("提现记录", text(root, R.id.tv_common_view_title));
        // Filled from statistics: cashNum 2 and allCash 150 give 提现2笔共计, a line break and ￥150元.
        assertEquals("提现2笔共计\n￥150元", text(root, R.id.tv_total));
        RecyclerView rv = root.findViewById(R.id.rv_record_list);
        // Type 2 is labelled 手动提现 and type 1 系统提现. statusStr is added in brackets after cashOut
        // when present, so 100 becomes 100(已到账) while the second row stays 50.
        assertEquals("手动提现 系统提现", String.join(" ", names(rv, R.id.tv_item_name)));
        assertEquals("100(已到账) 50", String.join(" ", names(rv, R.id.tv_item_credits_reduce)));
        assertEquals("shop-uuid", backend.callsTo("app/shop/cashout/record").get(0).param("uuid"));
        // The first tab is the ordinary record, so its statistics call carries no isRedPacket.
        assertNull(backend.callsTo("app/shop/cashout/statistics").get(0).param("isRedPacket"));

        // Selecting tab 1 restarts at page 1 on the redpacket endpoint, asks statistics with
        // isRedPacket true and rebinds the same RecyclerView, so the second row now shows 70.
        records.onTabSelect(1);
        settle();
        assertEquals("true", backend.callsTo("app/shop/cashout/statistics").get(1).param("isRedPacket"));
        assertEquals("1", backend.callsTo("app/shop/cashout/redpacket").get(0).param("pageNo"));
        assertEquals("100(已到账) 70", String.join(" ", names(rv, R.id.tv_item_credits_reduce)));
    }

    // ---------- job 38 ----------

    @Test
    public void collectionQrShowsShopCodeSavesItAndListsReceipts() {
        login();
        // The income reply holds one receipt with inoutMoney 20 and factMoney 19.8; statistics
        // reports 1 receipt totalling 20.
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", ""))
                .reply("app/me/pay/income", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[{\"typeName\":\"扫码收款\","
                        + "\"date\":\"2024-05-01\",\"inoutMoney\":\"20\",\"factMoney\":\"19.8\",\"money\":\"120\",\"nickNameID\":\"9\"}]}}")
                .reply("app/me/incomn/statistics", "{\"success\":true,\"body\":{\"moneyNum\":\"1\",\"allMoney\":\"20\"}}");
        BusiFuncActivity activity = consoleActivity("线下商家");
        // For the offline shop the bank-info row opens HbQrFragment as the collection code,
        // showing the shop name from SHOP.
        click(activity.findViewById(R.id.rl_bank_info));
        settle();
        View root = fragment(activity, HbQrFragment.class).getView();
        assertEquals("收款二维码", text(root, R.id.tv_common_view_title));
        assertEquals("小店", text(root, R.id.tv_bs_name));
        // A drawable on the QR view shows that an image was set on it.
        assertNotNull(((ImageView) root.findViewById(R.id.iv_qr_sk)).getDrawable());
        click(root.findViewById(R.id.tv_sk_code));
        // Clicking the code text saves the image and reports it in a toast.
        assertEquals("图片已保存到相册", toast());

        click(root.findViewById(R.id.tv_sk_record));
        settle();
        View records = fragment(activity, SkRecordFragment.class).getView();
        // Shop receipts are looked up by the shop uuid.
        assertEquals("shop-uuid", backend.callsTo("app/me/pay/income").get(0).param("uuid"));
        RecyclerView rv = records.findViewById(R.id.rv_sk_record_list);
        assertEquals("扫码收款", String.join(" ", names(rv, R.id.tv_item_sk_type)));
        // The list shows factMoney rather than inoutMoney, prefixed with ￥.
        assertEquals("￥19.8", String.join(" ", names(rv, R.id.tv_item_sk_real_pay_money)));
        // moneyNum 1 and allMoney 20 fill the total, with two line breaks before the amount.
        assertEquals("收款共1笔,共计\n\n￥20元", text(records, R.id.tv_sk_total));
    }

    @Test
    public void cashierAndRedPacketCodes() {
        login();
        // getPaymentCode returns one cashier entry, and its name and code drive the cashier's QR
        // screen.
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", ""))
                .reply("app/shop/getPaymentCode", "{\"success\":true,\"body\":[{\"paymentName\":\"1号收银台\",\"paymentCode\":\"pc-1\"}]}")
                .reply("app/me/pay/incomebypcode", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[]}}");
        BusiFuncActivity cashier = consoleActivity("收银台");
        click(cashier.findViewById(R.id.rl_bank_info));
        settle();
        View root = fragment(cashier, HbQrFragment.class).getView();
        assertEquals("token-1", backend.callsTo("app/shop/getPaymentCode").get(0).param("token"));
        assertEquals("收款二维码", text(root, R.id.tv_common_view_title));
        // The cashier's QR screen shows the payment name rather than the shop name.
        assertEquals("1号收银台", text(root, R.id.tv_bs_name));
        // the cashier's receipts are looked up by its payment code
        click(root.findViewById(R.id.tv_sk_record));
        settle();
        assertEquals("pc-1", backend.callsTo("app/me/pay/incomebypcode").get(0).param("paymentCode"));

        // The shop console reads the static user entity, here with shop true, before the
        // red-packet code row is clicked.
        PersonFragment.mUserInfoEntity = JSON.parseObject(String.format(USER, "true"), UserInfoEntity.class);
        BusiFuncActivity shop = consoleActivity("线下商家");
        click(shop.findViewById(R.id.rl_to_cert));
        settle();
        View red = fragment(shop, HbQrFragment.class).getView();
        assertEquals("红包二维码", text(red, R.id.tv_common_view_title));
        // The red-packet code offers no receipts link, but its image can still be saved.
        assertEquals(View.GONE, red.findViewById(R.id.tv_sk_record).getVisibility());
        click(red.findViewById(R.id.tv_sk_code));
        assertEquals("图片已保存到相册", toast());
    }

    // ---------- job 41 ----------

    static final String AWARDS = "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[{\"id\":11,\"status\":0},{\"id\":12,\"status\":1}]}}";
    /**
     * pullTotal 10 and unpull 4 are shown as amounts and date as the right-hand title text; the
     * other counts are not asserted.
     */
    static final String COUNT = "{\"success\":true,\"body\":{\"date\":\"2024-05-01\",\"nowPull\":\"1\",\"nowUnpull\":\"2\","
            + "\"waitPull\":\"3\",\"unpull\":\"4\",\"pullTotal\":\"10\"}}";

    @Test
    public void agentClaimsDeveloperRedPacket() {
        login();
        // AWARDS holds id 11 unclaimed (status 0) and id 12 already claimed (status 1).
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", ""))
                .reply("app/bs/award", AWARDS).reply("app/bs/count", COUNT)
                .reply("app/bs/get", "{\"success\":true,\"msg\":\"领取成功\",\"body\":\"1\"}");
        // the device plays the claim sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BusiFuncActivity activity = consoleActivity("代理功能");
        click(activity.findViewById(R.id.rl_develop_info));
        settle();
        View root = fragment(activity, PromoteFragment.class).getView();
        assertEquals("奖励红包", text(root, R.id.tv_common_view_title));
        assertEquals("￥10", text(root, R.id.tv_promote_money));
        assertEquals("￥4", text(root, R.id.tv_no_get_money));
        assertEquals("2024-05-01", text(root, R.id.tv_common_right_text));
        RecyclerView bags = root.findViewById(R.id.rv_promote_hot_bag);
        assertEquals("点击领取 已领取", String.join(" ", names(bags, R.id.tv_item_tip)));
        // Tapping the claimed bag first must send nothing; tapping the unclaimed one then claims
        // id 11.
        click(bags.getChildAt(1));
        click(bags.getChildAt(0));
        settle();
        assertEquals(1, backend.callsTo("app/bs/get").size());
        assertEquals("11", backend.callsTo("app/bs/get").get(0).param("id"));
        assertEquals("已领取 已领取", String.join(" ", names(bags, R.id.tv_item_tip)));
        // A successful claim reloads the counts, which gives the second count call.
        assertEquals(2, backend.callsTo("app/bs/count").size());
    }

    @Test
    public void rewardErrorsAndEmptyList() {
        login();
        // Count and claim both fail here, so each msg surfaces as a toast.
        backend.reply("app/shop/get", SHOP).reply("app/user/aux/get", String.format(REAL, "true", ""))
                .reply("app/bs/award", AWARDS).reply("app/bs/count", "{\"success\":false,\"msg\":\"统计失败\"}")
                .reply("app/bs/get", "{\"success\":false,\"msg\":\"红包已过期\"}");
        BusiFuncActivity activity = consoleActivity("代理功能");
        click(activity.findViewById(R.id.rl_develop_info));
        settle();
        assertEquals("统计失败", toast());
        RecyclerView bags = fragment(activity, PromoteFragment.class).getView().findViewById(R.id.rv_promote_hot_bag);
        click(bags.getChildAt(0));
        settle();
        assertEquals("红包已过期", toast());
        // A failed claim leaves the bag marked as unclaimed.
        assertEquals("点击领取", names(bags, R.id.tv_item_tip).get(0));

        // The award reply is replaced with an empty list before a second console is opened.
        backend.reply("app/bs/award", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[]}}");
        BusiFuncActivity empty = consoleActivity("代理功能");
        click(empty.findViewById(R.id.rl_develop_info));
        settle();
        assertTrue(dialogShows("您暂无奖励红包，去分享推广更多得奖励吧~~"));
        // Three seconds of idle lets the dialog's delayed exit remove PromoteFragment, so the tag
        // lookup finds nothing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(fragment(empty, PromoteFragment.class));
    }

    // ---------- job 42 ----------

    static String moneyLog(boolean more, String... keys) {
        // Builds a moneyLog reply with one group per key, each holding one +10 entry whose
        // createTime starts with the key. The groups sit in a page whose hasNextPage is the more
        // flag, and directorMoney is fixed at 888.00. Two keys give two groups joined by a comma.
        StringBuilder list = new StringBuilder();
        for (String key : keys) {
            if (list.length() > 0) list.append(',');
            list.append("{\"key\":\"").append(key).append("\",\"list\":[{\"money\":\"+10\",\"createTime\":\"").append(key).append(" 10:00\"}]}");
        }
        return "{\"success\":true,\"body\":{\"directorMoney\":\"888.00\",\"page\":{\"hasNextPage\":" + more + ",\"list\":[" + list + "]}}}";
    }

    @Test
    public void directorSeesMoneyLogPageByPage() {
        login();
        // ManagerActivity is opened directly, so the uuid a console would have stored is set by
        // hand and then checked below as dir-uuid.
        UserData.getInstance().setUuid("dir-uuid");
        backend.reply("app/bazaar/director/moneyLog", moneyLog(true, "2024-05-02", "2024-05-01"));
        ManagerActivity activity = open(ManagerActivity.class);
        settle();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("大区总监", text(root, R.id.tv_common_view_title));
        assertEquals("888.00", text(root, R.id.tv_limit));
        RecyclerView rv = root.findViewById(R.id.rv_limit_details);
        BackendStandIn.Call call = backend.callsTo("app/bazaar/director/moneyLog").get(0);
        // The first page asks for pageNo 1 with pageSize 20.
        assertEquals("token-1 dir-uuid 1 20", call.params("token", "uuid", "pageNo", "pageSize"));
        // reaching the end of the list loads the next page, which continues the last day's group
        backend.reply("app/bazaar/director/moneyLog", moneyLog(false, "2024-05-01", "2024-04-30"));
        // Before the next settle, only the first page's two day groups are bound.
        assertEquals("2024-05-02 2024-05-01", String.join(" ", names(rv, R.id.tv_time)));
        settle();
        assertEquals("2", backend.callsTo("app/bazaar/director/moneyLog").get(1).param("pageNo"));
        // Page two's first key matches the last day already shown, so its entry is merged into
        // that group and only its second key adds a row, giving three groups rather than four.
        assertEquals("2024-05-02 2024-05-01 2024-04-30", String.join(" ", names(rv, R.id.tv_time)));
        settle();
        // hasNextPage false on page two stops further loads, so another settle makes no third
        // call.
        assertEquals(2, backend.callsTo("app/bazaar/director/moneyLog").size());
        RecyclerView day = rv.getChildAt(1).findViewById(R.id.rv_rv_limit_details_day);
        // The merged day holds the +10 entry from each of the two pages.
        assertEquals(2, day.getAdapter().getItemCount());

        // pull to refresh goes back to page 1 and replaces the list
        backend.reply("app/bazaar/director/moneyLog", moneyLog(false, "2024-05-03"));
        // onRefresh is called directly rather than through a swipe gesture.
        activity.onRefresh();
        settle();
        // Refresh resets to page 1, and its single group replaces all three rows.
        assertEquals("1", backend.callsTo("app/bazaar/director/moneyLog").get(2).param("pageNo"));
        assertEquals("2024-05-03", String.join(" ", names(rv, R.id.tv_time)));
        // a failed refresh says why
        backend.reply("app/bazaar/director/moneyLog", "{\"success\":false,\"msg\":\"服务繁忙\"}");
        activity.onRefresh();
        settle();
        assertEquals("服务繁忙", toast());
    }

    // ---------- helpers ----------

    /** Opens the console of this role as PersonFragment does and lets its first requests finish. */
    private BusiFuncActivity consoleActivity(String inType) {
        // Built like the tile's intent, carrying only the inType extra, so the console takes its
        // role from that string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusiFuncActivity.class);
        intent.putExtra("inType", inType);
        BusiFuncActivity activity = open(BusiFuncActivity.class, intent);
        settle();
        return activity;
    }

    /**
     * Returns the content root, so row lookups see whatever the console shows at the time they
     * run.
     */
    private View console(String inType) {
        return consoleActivity(inType).findViewById(android.R.id.content);
    }

    /**
     * Settles first so pending fragment transactions finish, then finds the fragment whose tag is
     * its simple class name. It returns null when no such fragment is attached, and the cast
     * throws ClassCastException if that tag holds another type.
     */
    private static <T extends Fragment> T fragment(BusiFuncActivity activity, Class<T> type) {
        settle();
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /**
     * Finds a tile by the position of its label among the bound rows; a label missing from the
     * list gives index -1, for which ViewGroup.getChildAt returns null.
     */
    private static View tileNamed(RecyclerView rv, String name) {
        List<String> all = names(rv, R.id.tv_item_classify_text);
        return rv.getChildAt(all.indexOf(name));
    }
}
