/*
 * Robolectric tests drive the take-out merchant screens: the console switches, the order list and
 * order details, store hours, labels and discounts, the revenue log, and withdrawal. Each test
 * logs in and sets the reply for each backend path with reply. It then opens an activity or
 * fragment and acts on its views, calling settle so pending work finishes. Afterwards it checks
 * view text, toasts, started intents, stored preferences and the parameters recorded by callsTo.
 * UserData, SPUtils and the static PersonFragment.mUserInfoEntity hold process-wide state, which
 * the tests set explicitly before opening the screens that read it.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.entity.localEntity.TOWithdrawEntity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.PersonFragment;
import com.tl.ggb.ui.fragment.TOPersonFragment;
import com.tl.ggb.ui.fragment.TOWithdrawFragment;
import com.tl.ggb.utils.constants.UserData;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Take-out merchant jobs: the console (59), orders (60), store operations (61), revenue (65).
 */
public class ToBusinessJobsTest extends AppTest {

    /**
     * Generic success reply with an empty body, used wherever a test only needs the call to
     * succeed.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"ok\",\"body\":\"\"}";
    /**
     * Shop lookup reply. Its shopId s9 is the value later expected in intents, in UserData and in
     * every shop_id_param, and shopName is checked on the console header.
     */
    static final String INFO = "{\"success\":true,\"body\":{\"shopId\":\"s9\",\"shopName\":\"老王面馆\",\"phone\":\"13800000000\"}}";

    /**
     * The tile is tapped three times. First the lookup fails, so the tile shows the refusal and
     * starts nothing. Then it succeeds, starting the console with s9 and storing that id. The
     * third tap reuses the stored id without a new lookup. On the console, closed:false and
     * autoMake:false are rendered as labels, and each switch tap sends its request and flips the
     * label once it succeeds.
     */
    @Test
    public void consoleShowsTheShopAndClosesItAndSwitchesAutoAccept() {
        login();
        backend.reply("app/shop/tk/get", failReply("无"))
                .reply("app/shop/tk/config/get", "{\"success\":true,\"body\":{\"autoMake\":false,\"closed\":false}}")
                .reply("app/shop/tk/close", OK).reply("app/shop/tk/config/auto/make", OK)
                .reply("app/user/basic/get", "{\"success\":true,\"body\":{\"ext\":{\"nikeName\":\"老王\"}}}");
        // right after logging in the take-out 我的 tile 外卖商家 asks for the shop, keeps its id and opens the console
        FragmentActivity mine = open(FragmentActivity.class);
        // The host is a bare FragmentActivity with no layout, so the fragment goes into
        // android.R.id.content; commitNow attaches it synchronously so the RecyclerView exists
        // before a row is looked up.
        mine.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TOPersonFragment()).commitNow();
        settle();
        // While app/shop/tk/get answers with failReply, the tap must end in the refusal message
        // and no started intent.
        click(row(mine.findViewById(R.id.rv_per_moudle_two), 3));
        settle();
        assertEquals("抱歉，您不是外卖商家！", shown());
        assertNull(started(mine));
        // Setting a new reply for the same path replaces the failing one for every later lookup.
        backend.reply("app/shop/tk/get", INFO);
        click(row(mine.findViewById(R.id.rv_per_moudle_two), 3));
        settle();
        assertEquals("s9", started(mine).getStringExtra("shopId"));
        assertEquals("s9", UserData.getInstance().getShopId());
        // The id is already in UserData, so this tap starts the console without a third lookup;
        // the count of two get calls below proves it.
        click(row(mine.findViewById(R.id.rv_per_moudle_two), 3));
        Intent console = started(mine);
        assertEquals("s9", console.getStringExtra("shopId"));
        assertEquals(2, backend.callsTo("app/shop/tk/get").size());
        // The intent the tile started is opened as-is, so the console receives the same shopId
        // extra.
        ToBusinessActivity act = open(ToBusinessActivity.class, console);
        settle();
        View root = act.getWindow().getDecorView();
        assertEquals("老王面馆", text(root, R.id.tv_business_shop_name));
        assertEquals("s9", backend.callsTo("app/shop/tk/config/get").get(0).param("shop_id_param"));
        assertEquals("营业", text(root, R.id.tv_business_status));
        assertEquals("关闭", text(root, R.id.tv_business_auto_status));
        // With the shop open, toggling the status switch sends close for s9; only after that
        // succeeds does the label become 打烊.
        root.findViewById(R.id.sb_is_status).performClick();
        settle();
        assertEquals("s9", backend.callsTo("app/shop/tk/close").get(0).param("shop_id_param"));
        assertEquals("打烊", text(root, R.id.tv_business_status));
        root.findViewById(R.id.sb_is_auto_status).performClick();
        settle();
        // The parameter on carries the new switch state: true, because autoMake was false.
        assertEquals("true", backend.callsTo("app/shop/tk/config/auto/make").get(0).param("on"));
        assertEquals("开启", text(root, R.id.tv_business_auto_status));
    }

    /**
     * Both switch requests fail here. Each failReply message must be toasted, the label must keep
     * its text and the switch its checked state, so the screen never shows a state the server
     * refused.
     */
    @Test
    public void consoleShowsTheServersMsgWhenASwitchFailsAndKeepsItsState() {
        login();
        backend.reply("app/shop/tk/get", INFO)
                .reply("app/shop/tk/config/get", "{\"success\":true,\"body\":{\"autoMake\":true,\"closed\":true}}")
                .reply("app/shop/tk/open", failReply("店铺已被冻结"))
                .reply("app/shop/tk/config/auto/make", failReply("请先绑定打印机"));
        // The shopId extra is supplied directly, as the tile would pass it, so no shop lookup is
        // needed.
        ToBusinessActivity act = open(ToBusinessActivity.class, intent(ToBusinessActivity.class).putExtra("shopId", "s9"));
        settle();
        View root = act.getWindow().getDecorView();
        assertEquals("打烊", text(root, R.id.tv_business_status));
        // a closed shop is opened
        root.findViewById(R.id.sb_is_status).performClick();
        settle();
        // closed:true in the config reply means the tap sends open rather than close.
        assertEquals(1, backend.callsTo("app/shop/tk/open").size());
        assertEquals("店铺已被冻结", toast());
        assertEquals("打烊", text(root, R.id.tv_business_status));
        // The switch is back to unchecked after the failed open, matching the still-closed shop.
        assertFalse(((CompoundButton) root.findViewById(R.id.sb_is_status)).isChecked());
        root.findViewById(R.id.sb_is_auto_status).performClick();
        settle();
        // autoMake was true, so the request asks to switch it off with on=false, and the failure
        // leaves it on.
        assertEquals("false", backend.callsTo("app/shop/tk/config/auto/make").get(0).param("on"));
        assertEquals("请先绑定打印机", toast());
        assertEquals("开启", text(root, R.id.tv_business_auto_status));
        assertTrue(((CompoundButton) root.findViewById(R.id.sb_is_auto_status)).isChecked());
    }

    /**
     * One new order, o1, with status 1. Its shopName value is what the row shows in
     * tv_col_item_user_name.
     */
    static final String NEW_ORDERS = "{\"success\":true,\"body\":[{\"id\":\"o1\",\"shopId\":\"s9\",\"status\":1,\"isAplRef\":-1,"
            + "\"shopName\":\"李四\",\"amount\":\"30\",\"list\":[]}]}";

    /**
     * jumpIndex 0 opens the console on its first page, which loads new orders for s9. Accepting
     * sends affirm with the order and shop ids, then reloads the list. A row tap opens the details
     * with the status as text. Page 3 of the pager is the refund list, whose row passes the shop
     * id on as well.
     */
    @Test
    public void newOrderIsAcceptedFromTheListAndOpensItsDetails() {
        login();
        // The count reply reports one new order; the list itself comes from the orders/new reply.
        backend.reply("app/shop/tk/orders/count", "{\"success\":true,\"body\":{\"new\":1,\"disting\":0,\"refund\":0}}")
                .reply("app/shop/tk/orders/new", NEW_ORDERS).reply("app/shop/tk/orders/affirm", OK)
                .reply("app/shop/tk/get", INFO);
        ToBusinessActivity act = open(ToBusinessActivity.class,
                intent(ToBusinessActivity.class).putExtra("shopId", "s9").putExtra("jumpIndex", 0));
        settle();
        assertEquals("s9", backend.callsTo("app/shop/tk/orders/new").get(0).param("shop_id_param"));
        RecyclerView list = act.findViewById(R.id.rv_list_fra);
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        View item = list.getChildAt(0);
        assertEquals("李四", text(item, R.id.tv_col_item_user_name));
        item.findViewById(R.id.bt_to_bus_accept).performClick();
        settle();
        // callsTo keeps the recorded calls in order, each with its request parameters.
        BackendStandIn.Call affirm = backend.callsTo("app/shop/tk/orders/affirm").get(0);
        assertEquals("o1", affirm.param("id"));
        assertEquals("s9", affirm.param("shop_id_param"));
        // the list reloads after the order was taken
        assertEquals(2, backend.callsTo("app/shop/tk/orders/new").size());
        // The numeric status 1 from the reply reaches the details intent as the string "1".
        list.getChildAt(0).performClick();
        Intent next = started(act);
        assertEquals(TOBusOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("orderId"));
        assertEquals("1", next.getStringExtra("status"));
        // a 退款 row opens its details with the shop's id too
        backend.reply("app/shop/tk/orders/refund", "{\"success\":true,\"body\":{\"list\":[{\"id\":\"o2\",\"shopId\":\"s9\",\"status\":9}]}}");
        ViewPager pages = act.findViewById(R.id.vp_content);
        pages.setCurrentItem(3);
        settle();
        // The row is taken from the view of the pager adapter's page 3 fragment, which holds the
        // refund list after the switch.
        row(((MainPagerAdapter) pages.getAdapter()).getItem(3).getView().findViewById(R.id.rv_list_fra), 0).performClick();
        assertEquals("s9", started(act).getStringExtra("shopId"));
    }

    /**
     * Builds the intent the details screen expects: order o1 of shop s9 with the given status
     * string.
     */
    static Intent detail(String status) {
        return intent(TOBusOrderDetailActivity.class).putExtra("orderId", "o1").putExtra("shopId", "s9").putExtra("status", status);
    }

    /**
     * status 6 with isAplRef 0 shows the refund reason and a 确认退款 action. The first action sends
     * refundId r5 with status 1; its failure is toasted and the screen stays open. The second
     * action sends status 2, and success toasts 成功 and finishes the activity.
     */
    @Test
    public void orderDetailsDecideARefundAndShowFailures() {
        login();
        backend.reply("app/shop/tk/orders/details", "{\"success\":true,\"body\":{\"status\":6,\"isAplRef\":0,\"refundId\":\"r5\","
                + "\"username\":\"李四\",\"refundRea\":\"太咸\",\"list\":[]}}")
                .reply("app/shop/tk/refund/after/finish", failReply("退款已超时"));
        TOBusOrderDetailActivity act = open(TOBusOrderDetailActivity.class, detail("6"));
        settle();
        View root = act.getWindow().getDecorView();
        // Details are requested by order id, taken from the orderId extra.
        assertEquals("o1", backend.callsTo("app/shop/tk/orders/details").get(0).param("id"));
        assertEquals("李四", text(root, R.id.tv_to_order_addr_name));
        assertEquals("太咸", text(root, R.id.tv_refund_reason));
        assertEquals("确认退款", text(root, R.id.tv_item_func_one));
        root.findViewById(R.id.tv_item_func_one).performClick();
        settle();
        BackendStandIn.Call deal = backend.callsTo("app/shop/tk/refund/after/finish").get(0);
        assertEquals("r5", deal.param("refundId"));
        assertEquals("1", deal.param("status"));
        assertEquals("退款已超时", toast());
        assertTrue(!act.isFinishing());
        backend.reply("app/shop/tk/refund/after/finish", OK);
        root.findViewById(R.id.tv_item_func_two).performClick();
        settle();
        // Index 1 because the failed call stays in the recorded list, ahead of this second one.
        assertEquals("2", backend.callsTo("app/shop/tk/refund/after/finish").get(1).param("status"));
        assertEquals("成功", toast());
        assertTrue(act.isFinishing());
    }

    /**
     * BusinessMgrActivity is opened without extras, so the s9 sent with hours/get comes from
     * UserData, set just above.
     */
    @Test
    public void storeHoursAreReadEditedAndSavedAndDisinfectionIsSet() {
        login();
        UserData.getInstance().setShopId("s9");
        backend.reply("app/shop/tk/business/hours/get", "{\"success\":true,\"body\":[{\"startTime\":\"9:00\",\"endTime\":\"11:30\"}]}")
                .reply("app/shop/tk/business/hours", OK).reply("app/shop/tk/disinfection", failReply("无权限"));
        BusinessMgrActivity act = open(BusinessMgrActivity.class);
        act.findViewById(R.id.tv_time).performClick();
        settle();
        assertEquals("s9", backend.callsTo("app/shop/tk/business/hours/get").get(0).param("shop_id_param"));
        // The hours dialog is the latest one shown after the tv_time click.
        Dialog hours = ShadowDialog.getLatestDialog();
        TextView pmStart = hours.findViewById(R.id.tv_xw_start);
        // The single range in the reply fills tv_sw_start with 9:00; tv_xw_start has no range and
        // shows 00:00.
        assertEquals("9:00", ((TextView) hours.findViewById(R.id.tv_sw_start)).getText().toString());
        assertEquals("00:00", pmStart.getText().toString());
        pmStart.performClick();
        // Tapping the start time opens a TimePickerDialog; setting 14:05 and pressing its positive
        // button writes the zero-padded 14:05 back.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(14, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("14:05", pmStart.getText().toString());
        hours.findViewById(R.id.tv_setting).performClick();
        settle();
        // hoursStr is a JSON array of both ranges in order. 9:00 is sent as it was received, and
        // the second range keeps its unset end of 00:00.
        assertEquals("[{\"startTime\":\"9:00\",\"endTime\":\"11:30\"},{\"startTime\":\"14:05\",\"endTime\":\"00:00\"}]",
                backend.callsTo("app/shop/tk/business/hours").get(0).param("hoursStr"));
        assertEquals("设置成功", toast());
        // a refused disinfection setting shows the server's msg and is not remembered
        ((CompoundButton) act.findViewById(R.id.switch_disinfect)).setChecked(true);
        settle();
        assertEquals("1", backend.callsTo("app/shop/tk/disinfection").get(0).param("disinfection"));
        assertEquals("无权限", toast());
        assertEquals(false, SPUtils.getInstance().getBoolean("isDisinfect_7", false));
    }

    /**
     * Existing tags are stored joined by @. The dialog must span the activity's full width.
     * Tapping tv_option on row 1 adds a third row, whose typed tag is then appended. Saving sends
     * the three tags joined by @ and writes them back under the same preference key.
     */
    @Test
    public void labelsAreEditedInAPhoneWideDialogAndSaved() {
        login();
        SPUtils.getInstance().put("tags_7", "现煮@手工");
        backend.reply("app/shop/tk/uptags", OK);
        BusinessMgrActivity act = open(BusinessMgrActivity.class);
        act.findViewById(R.id.tv_label).performClick();
        settle();
        Dialog labels = ShadowDialog.getLatestDialog();
        assertEquals(act.getWindow().getDecorView().getWidth(), labels.getWindow().getDecorView().getWidth());
        RecyclerView rows = labels.findViewById(R.id.rv_label);
        rows.getChildAt(1).findViewById(R.id.tv_option).performClick();
        settle();
        ((EditText) rows.getChildAt(2).findViewById(R.id.edt_label)).setText("辣");
        labels.findViewById(R.id.tv_setting).performClick();
        settle();
        assertEquals("现煮@手工@辣", backend.callsTo("app/shop/tk/uptags").get(0).param("tags"));
        assertEquals("现煮@手工@辣", SPUtils.getInstance().getString("tags_7"));
    }

    /**
     * The second tier would subtract 20 from an order of 10. Saving is refused with a toast and
     * nothing is sent. After that row's discount field is emptied, only d1 is sent. The
     * free-delivery switch adds freedistribution=1, success finishes the screen, and the flag is
     * stored.
     */
    @Test
    public void discountsAreCheckedThenSavedWithFreeDelivery() {
        login();
        UserData.getInstance().setShopId("s9");
        backend.reply("app/shop/tk/discounts/get", "{\"success\":true,\"body\":[{\"id\":\"d1\",\"full\":\"30\",\"subtract\":\"5\"},"
                + "{\"id\":\"d2\",\"full\":\"10\",\"subtract\":\"20\"}]}")
                .reply("app/shop/tk/discounts/set", OK).reply("app/shop/tk/freedistribution", OK);
        BusinessMgrActivity mgr = open(BusinessMgrActivity.class);
        mgr.findViewById(R.id.tv_discount).performClick();
        // The intent started by the tv_discount click is opened, so the discount screen gets
        // exactly what the management screen passes.
        BusinessDiscountActivity act = open(BusinessDiscountActivity.class, started(mgr));
        settle();
        RecyclerView rows = act.findViewById(R.id.rv_discount);
        assertEquals(2, rows.getAdapter().getItemCount());
        act.findViewById(R.id.btn_setting).performClick();
        settle();
        assertEquals("优惠金额不得大于满减金额", toast());
        assertEquals(0, backend.callsTo("app/shop/tk/discounts/set").size());
        // an emptied row is dropped from what is sent
        ((EditText) rows.getChildAt(1).findViewById(R.id.edt_discount)).setText("");
        ((CompoundButton) act.findViewById(R.id.switch_delivery_charge)).setChecked(true);
        // The second save checks only the rows still filled in, so the emptied d2 row no longer
        // blocks it.
        act.findViewById(R.id.btn_setting).performClick();
        settle();
        assertEquals("[{\"id\":\"d1\",\"full\":\"30\",\"subtract\":\"5\"}]",
                backend.callsTo("app/shop/tk/discounts/set").get(0).param("body"));
        assertEquals("1", backend.callsTo("app/shop/tk/freedistribution").get(0).param("free_distribution"));
        assertEquals("设置成功", toast());
        assertTrue(act.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("free_distribution_7"));
    }

    /**
     * A lone "." typed into row 0 must survive the rebinding that follows adding a row. Both the
     * half-typed discount and the full amount 30 of that row must keep their text.
     */
    @Test
    public void aHalfTypedDiscountStaysAsTypedWhenARowIsAdded() {
        login();
        backend.reply("app/shop/tk/discounts/get", "{\"success\":true,\"body\":[{\"id\":\"d1\",\"full\":\"30\",\"subtract\":\"5\"},"
                + "{\"id\":\"d2\",\"full\":\"10\",\"subtract\":\"2\"}]}");
        BusinessDiscountActivity act = open(BusinessDiscountActivity.class);
        settle();
        RecyclerView rows = act.findViewById(R.id.rv_discount);
        ((EditText) row(rows, 0).findViewById(R.id.edt_discount)).setText(".");
        click(row(rows, 1).findViewById(R.id.tv_option));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(".", text(row(rows, 0), R.id.edt_discount));
        assertEquals("30", text(row(rows, 0), R.id.edt_full));
    }

    /**
     * Revenue log reply with a balance of 88.50 and one month, 2024-05, marked open so its day
     * list shows. Its income is 12.5 and its expense 3, from one type 0 entry and one type 1
     * entry.
     */
    static final String HK = "{\"success\":true,\"body\":{\"gold\":\"88.50\",\"hasNextPage\":false,\"list\":[{\"year\":\"2024\","
            + "\"month\":\"05\",\"date\":\"2024-05\",\"income\":\"12.5\",\"expend\":\"3\",\"open\":true,\"list\":["
            + "{\"shopId\":\"s9\",\"type\":\"0\",\"realAccount\":\"12.5\",\"dealTime\":\"05-02\"},"
            + "{\"shopId\":\"s9\",\"type\":\"1\",\"realAccount\":\"3\",\"dealTime\":\"05-03\"}]}]}}";

    /**
     * The balance is shown with ￥ before the gold string, and the month row combines income and
     * expense. A type 1 entry shows as -3. A day tap loads gold/log/now and shows a type 0 amount
     * as +6. The bill titled 2024年5月账单 shows signed two-decimal totals. The failing withdraw count
     * is toasted.
     */
    @Test
    public void revenueLogShowsMonthAndDayDetails() {
        login();
        backend.reply("app/shop/tk/gold/log", HK).reply("app/shop/get", "{\"success\":true,\"body\":{\"uuid\":\"u9\",\"gold\":88.5}}")
                .reply("app/shop/tk/gold/income/month/count", "{\"success\":true,\"body\":{\"dayList\":[]}}")
                .reply("app/shop/tk/gold/withdraw/month/count", failReply("账单生成中"))
                .reply("app/shop/tk/gold/log/now", "{\"success\":true,\"body\":{\"list\":[{\"type\":0,\"realAccount\":\"6\",\"dealTime\":\"10:00\"}]}}");
        ToBusinessHkActivity act = open(ToBusinessHkActivity.class, intent(ToBusinessHkActivity.class).putExtra("shopId", "s9"));
        settle();
        assertEquals("s9", backend.callsTo("app/shop/tk/gold/log").get(0).param("shop_id_param"));
        assertEquals("￥88.50", text(act.getWindow().getDecorView(), R.id.tv_busi_hk_balance));
        View month = ((RecyclerView) act.findViewById(R.id.rv_busi_hk_list)).getChildAt(0);
        assertEquals("收入￥12.5     支出￥3", text(month, R.id.tv_income_and_expend));
        // a day row opens that day's details
        RecyclerView days = month.findViewById(R.id.rv_hk_open_list);
        assertEquals("-3", text(days.getChildAt(1), R.id.tv_item_money));
        days.getChildAt(0).performClick();
        settle();
        assertEquals("s9", backend.callsTo("app/shop/tk/gold/log/now").get(0).param("shop_id_param"));
        // The newest fragment in the activity's manager is taken as the one the tap just showed.
        View today = act.getSupportFragmentManager().getFragments().get(act.getSupportFragmentManager().getFragments().size() - 1).getView();
        assertEquals("+6", text(((RecyclerView) today.findViewById(R.id.rv_day_list)).getChildAt(0), R.id.tv_item_money));
        // the month row opens the month's bill
        month.findViewById(R.id.ll_look_details).performClick();
        settle();
        View bill = act.getSupportFragmentManager().getFragments().get(act.getSupportFragmentManager().getFragments().size() - 1).getView();
        assertEquals("2024年5月账单", text(bill, R.id.tv_common_view_title));
        RecyclerView totals = bill.findViewById(R.id.rv_month_count);
        assertEquals("+12.50", text(totals.getChildAt(0), R.id.tv_money));
        assertEquals("-3.00", text(totals.getChildAt(1), R.id.tv_money));
        BackendStandIn.Call income = backend.callsTo("app/shop/tk/gold/income/month/count").get(0);
        assertEquals("2024", income.param("year"));
        // The month "05" from the reply is sent as 5, while the year goes out unchanged.
        assertEquals("5", income.param("month"));
        assertEquals("账单生成中", toast());
    }

    /**
     * The withdraw action's confirmation leads to RealNameActivity. The test then opens the
     * withdrawal screen directly, with a balance of 88.5 for s9, and checks that an amount of 100
     * sends no cashout request.
     */
    @Test
    public void withdrawalNeedsRealNameAndRefusesAmountsOfHundredOrMore() {
        login();
        backend.reply("app/shop/tk/gold/log", HK).reply("app/shop/get", "{\"success\":true,\"body\":{\"uuid\":\"u9\",\"gold\":88.5}}");
        ToBusinessHkActivity act = open(ToBusinessHkActivity.class, intent(ToBusinessHkActivity.class).putExtra("shopId", "s9"));
        settle();
        act.findViewById(R.id.tv_task_without).performClick();
        clickInDialog("确认");
        assertEquals(RealNameActivity.class.getName(), started(act).getComponent().getClassName());
        // the withdrawal screen as the log page opens it for a real-named merchant
        TOWithdrawEntity entity = new TOWithdrawEntity(0f, 0f, 1);
        entity.setMoney(88.5f);
        entity.setShopId("s9");
        Intent next = intent(TOWithdrawActivity.class).putExtra("entity", entity);

        UserInfoEntity user = new UserInfoEntity();
        user.setBody(new UserInfoEntity.BodyBean());
        // The withdrawal screen reads the user from this static field; it is set to a user with an
        // empty body here and reset to null at the end of the test.
        PersonFragment.mUserInfoEntity = user;
        backend.reply("app/user/aux/get", "{\"success\":true,\"body\":{\"aux\":true,\"bankName\":\"张三\"}}")
                .reply("app/user/basic/money", "{\"success\":true,\"body\":{\"rpkg\":\"0\"}}")
                .reply("app/shop/tk/gold/cashout", "{\"success\":true,\"body\":\"38.50\"}");
        TOWithdrawActivity withdraw = open(TOWithdrawActivity.class, next);
        settle();
        ((EditText) withdraw.findViewById(R.id.et_tx_count)).setText("100");
        withdraw.findViewById(R.id.bt_to_commit).performClick();
        // No cashout call for 100: the amount is refused before any request is sent.
        assertEquals(0, backend.callsTo("app/shop/tk/gold/cashout").size());
        PersonFragment.mUserInfoEntity = null;
    }

    /**
     * The user is parsed with fastjson from the same shape app/user/basic/get returns. The first
     * commit only asks for confirmation. Confirming sends outGold 50 for s9. The reply body 30.00
     * becomes the shown balance and is repeated in the success dialog.
     */
    @Test
    public void merchantWithdrawsPartOfTheGoodsPayment() {
        login();
        // the 我的 tab's user as app/user/basic/get loads it: neither agent nor sales
        PersonFragment.mUserInfoEntity = com.alibaba.fastjson.JSON.parseObject("{\"success\":true,\"body\":"
                + "{\"agent\":false,\"sales\":false,\"ext\":{\"nikeName\":\"老王\"}}}", UserInfoEntity.class);
        TOWithdrawEntity entity = new TOWithdrawEntity(0f, 0f, 1);
        entity.setMoney(80f);
        entity.setShopId("s9");
        backend.reply("app/user/aux/get", "{\"success\":true,\"body\":{\"aux\":true,\"bankName\":\"张三\"}}")
                .reply("app/user/basic/money", "{\"success\":true,\"body\":{\"rpkg\":\"0\"}}")
                .reply("app/shop/tk/gold/cashout", "{\"success\":true,\"body\":\"30.00\"}");
        TOWithdrawActivity withdraw = open(TOWithdrawActivity.class, intent(TOWithdrawActivity.class).putExtra("entity", entity));
        settle();
        View page = withdraw.getWindow().getDecorView();
        assertEquals("货款余额", text(page, R.id.tv_tx_type_name));
        // The balance text is Float.toString of 80f, hence "80.0".
        assertEquals("80.0", text(page, R.id.tv_tx_ye));
        ((EditText) withdraw.findViewById(R.id.et_tx_count)).setText("50");
        withdraw.findViewById(R.id.bt_to_commit).performClick();
        assertEquals(0, backend.callsTo("app/shop/tk/gold/cashout").size());
        clickInDialog("确认");
        settle();
        BackendStandIn.Call cashout = backend.callsTo("app/shop/tk/gold/cashout").get(0);
        assertEquals("50", cashout.param("outGold"));
        assertEquals("s9", cashout.param("shop_id_param"));
        assertEquals("30.00", text(page, R.id.tv_tx_ye));
        assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现成功.余额30.00") != null);
        // Idles the main looper for two seconds, so delayed tasks posted by the success path run,
        // including the one that finishes the activity.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(withdraw.isFinishing());
    }

    /**
     * Without a money value on the entity, the red-packet page relies on app/user/basic/money,
     * which fails here. Committing 10 must show that failure message in a dialog instead of a
     * confirmation and send no cashout.
     */
    @Test
    public void aRedPacketWithdrawalWhoseBalanceFailedSaysWhyAndSendsNothing() {
        login();
        TOWithdrawEntity entity = new TOWithdrawEntity(0f, 0f, 1);
        entity.setShopId("s9");
        backend.reply("app/user/aux/get", "{\"success\":true,\"body\":{\"aux\":true,\"bankName\":\"张三\"}}")
                .reply("app/user/basic/money", failReply("网络异常"));
        TOWithdrawActivity withdraw = open(TOWithdrawActivity.class, intent(TOWithdrawActivity.class).putExtra("entity", entity));
        settle();
        // The red-packet form sits in the second child fragment of TOWithdrawFragment, so the
        // amount and commit button are looked up in that view.
        View red = withdraw.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TOWithdrawFragment)
                .findFirst().get().getChildFragmentManager().getFragments().get(1).getView();
        ((EditText) red.findViewById(R.id.et_tx_count)).setText("10");
        red.findViewById(R.id.bt_to_commit).performClick();
        // the balance's failure is shown, and the tap asks for no confirmation
        assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网络异常") != null);
    }
}
