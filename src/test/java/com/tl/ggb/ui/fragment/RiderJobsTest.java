/*
 * Drives the rider role from RiderActivity: going online and offline, taking, refusing, picking up
 * and delivering tasks, order records, scores, complaints, income and withdrawal. Each test logs
 * in and registers canned replies on backend by request path. It then reaches screens as a rider
 * would, through home tiles, the bottom menu or the tab strip, and checks the recorded requests
 * and the resulting texts, toasts, dialogs and started intents. task and tasks build the task
 * JSON, home and fragment locate fragments, and tile maps a home grid position to the activity it
 * starts. Tests that open TOWithdrawActivity set the static PersonFragment.mUserInfoEntity and
 * clear it in a finally block.
 */
package com.tl.ggb.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.services.core.LatLonPoint;
import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.activity.MapActivity;
import com.tl.ggb.activity.MyRiderIncomeActivity;
import com.tl.ggb.activity.RealNameActivity;
import com.tl.ggb.activity.RiderActivity;
import com.tl.ggb.activity.RiderComplaintsActivity;
import com.tl.ggb.activity.RiderOrderRecordActivity;
import com.tl.ggb.activity.RiderScopeActivity;
import com.tl.ggb.activity.TOBusOrderDetailActivity;
import com.tl.ggb.activity.TOWithdrawActivity;
import com.tl.ggb.entity.localEntity.TOWithdrawEntity;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.service.RiderService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rider jobs, from RiderActivity, whose first fragment is RiderHomeFragment.
 */
public class RiderJobsTest extends AppTest {

    /**
     * Rider info with area 12; the area feeds both the socket address and the areaId of the end
     * request.
     */
    static final String INFO = "{\"success\":true,\"body\":{\"areaId\":12}}";
    /**
     * Order counts with orderSwitch false, which leaves the button at 开始接单 when the screen opens.
     */
    static final String COUNTS = "{\"success\":true,\"body\":{\"score\":\"4.9\",\"now\":\"3\",\"total\":\"40\",\"timeout\":\"1\",\"complain\":\"0\",\"orderSwitch\":false}}";

    /** The rider home page; its list rows hold hidden buttons of the same id, so the bound one is used. */
    static RiderHomeFragment home(RiderActivity activity) {
        // Takes the first fragment in the manager; the cast fails if a different fragment sits
        // first.
        return (RiderHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Job 68: going online starts RiderService on the socket of the rider's area; going offline stops it. */
    @Test
    public void startAndStopTakingOrders() {
        login();
        // The start reply's body is itself a JSON string holding socketAddress, hence the doubly
        // escaped quotes.
        backend.reply("app/tkMan/get", INFO).reply("app/tk/orders/count", COUNTS)
                .reply("app/tk/order/start", "{\"success\":true,\"body\":\"{\\\"socketAddress\\\":\\\"ws://127.0.0.1:9/rider/\\\"}\"}")
                .reply("app/tk/order/end", "{\"success\":true,\"body\":\"ok\"}");
        RiderActivity activity = open(RiderActivity.class);
        settle();
        // The same view is kept across both clicks, so both toggles act on the bound button.
        TextView start = home(activity).btStartTake;
        assertEquals("开始接单", start.getText().toString());
        start.performClick();
        settle();
        // Reads the next service start that Robolectric recorded for the application.
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(RiderService.class.getName(), service.getComponent().getClassName());
        // The address is the socketAddress from the start reply, then the area id 12 from INFO,
        // then the login token token-1, each after a slash.
        assertEquals("ws://127.0.0.1:9/rider/12/token-1", service.getStringExtra("socket_address"));
        assertEquals("结束接单", start.getText().toString());
        start.performClick();
        settle();
        assertEquals("12", backend.callsTo("app/tk/order/end").get(0).param("areaId"));
        assertEquals("开始接单", start.getText().toString());
        // Going offline sends a servicestop broadcast; only the newest recorded broadcast is
        // checked.
        assertEquals("servicestop", shadowOf(activity.getApplication()).getBroadcastIntents()
                .get(shadowOf(activity.getApplication()).getBroadcastIntents().size() - 1).getAction());
        // the last tile asks to quit the rider role
        backend.reply("app/tk/man/cancel", OK);
        // Position 9 of the home grid is that tile; its reply is registered just before the tap.
        assertEquals("退出骑手", text(row(home(activity).rvFundList, 9), R.id.tv_func_name));
        row(home(activity).rvFundList, 9).performClick();
        settle();
        assertEquals("token-1", backend.callsTo("app/tk/man/cancel").get(0).param("token"));
        assertEquals("申请成功!", toast());
    }

    /** The button waits for both loads; a failed start keeps the rider offline with the server's msg. */
    @Test
    public void startRules() {
        login();
        // No reply for app/tkMan/get is registered yet, so the rider info never loads on this
        // first open.
        backend.reply("app/tk/orders/count", COUNTS)
                .reply("app/tk/order/start", "{\"success\":false,\"msg\":\"请先完成骑手认证\"}");
        RiderActivity activity = open(RiderActivity.class);
        settle();
        TextView start = home(activity).btStartTake;
        // Clicking before both loads finish shows the loading toast and sends no start request.
        start.performClick();
        assertEquals("数据加载中，请稍候再试!", toast());
        assertEquals(0, backend.callsTo("app/tk/order/start").size());
        // With the info reply added, a fresh activity loads both, so the click now reaches the
        // server.
        backend.reply("app/tkMan/get", INFO);
        activity = open(RiderActivity.class);
        settle();
        start = home(activity).btStartTake;
        start.performClick();
        settle();
        // A failed start shows the server's msg, and the button stays at 开始接单.
        assertEquals("请先完成骑手认证", toast());
        assertEquals("开始接单", start.getText().toString());
    }

    // ---- job 69: tasks ----

    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"ok\",\"body\":\"\"}";

    /**
     * JSON for one task; status and isAplRef vary by test. As used here, "1" is a new task, "3"
     * waits for pickup and "4" is being delivered. "5" is finished, and "5" with isAplRef 1 shows
     * as refunded. The shop at 30.3/108.94 and the customer at 30.28/108.93 are what the map
     * checks expect.
     */
    static String task(int id, String status, int isAplRef) {
        return "{\"id\":" + id + ",\"status\":\"" + status + "\",\"isAplRef\":" + isAplRef + ",\"shopId\":\"s9\","
                + "\"shopName\":\"老王面馆\",\"shopPhone\":\"0718-1\",\"shopAddr\":\"解放路1号\",\"shopDistance\":\"1.2km\","
                + "\"shopLat\":30.3,\"shopLng\":108.94,\"acceptBy\":\"李四\",\"tel\":\"13800000000\","
                + "\"acceptAddr\":\"人民路8号\",\"lat\":30.28,\"lng\":108.93,\"payTime\":\"12:00\",\"restrictTime\":\"12:40\"}";
    }

    static String tasks(String... items) {
        // Wraps tasks in a success body; with no arguments the list is empty, which a later reload
        // uses to clear the new-task list.
        return "{\"success\":true,\"body\":[" + String.join(",", items) + "]}";
    }

    /**
     * Returns the first fragment of the given type in manager order, or fails with the type's
     * simple name.
     */
    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rider's task tab, reached by the bottom menu as the rider does. */
    RiderTaskFragment taskTab(RiderActivity activity) {
        ((RecyclerView) activity.findViewById(R.id.rv_main_bottom_menus)).getChildAt(1).performClick();
        // settle lets the tab's first loads arrive before the fragment is returned.
        settle();
        return fragment(activity, RiderTaskFragment.class);
    }

    static String badge(SlidingTabLayout tab, int position) {
        // Walks from the tab strip to the tab view at this position, then to its second child, the
        // message badge; a hidden badge counts as "".
        TextView msg = (TextView) ((ViewGroup) ((ViewGroup) tab.getChildAt(0)).getChildAt(position)).getChildAt(1);
        return msg.getVisibility() == View.VISIBLE ? msg.getText().toString() : "";
    }

    /** Job 69: a new task near the rider is taken from the task tab, then its details open in rider mode. */
    @Test
    public void newTaskIsTakenAndItsDetailsOpen() {
        login();
        // Location is granted so that the task loads send the rider's coordinates.
        grantLocation();
        backend.reply("app/tkMan/get", INFO).reply("app/tk/orders/count", COUNTS)
                .reply("app/tk/orders/new", tasks(task(31, "1", -1))).reply("app/tk/orders/make", OK);
        RiderActivity activity = open(RiderActivity.class);
        settle();
        RiderTaskFragment tab = taskTab(activity);
        BackendStandIn.Call near = backend.callsTo("app/tk/orders/new").get(0);
        // The new-task query carries longitude and latitude as decimal strings.
        assertEquals("108.9365", near.param("lng"));
        assertEquals("30.291", near.param("lat"));
        RiderOrderListFragment newTasks = (RiderOrderListFragment) tab.fragments.get(0);
        View item = row(newTasks.rvListFra, 0);
        assertEquals("老王面馆", text(item, R.id.tv_item_task_shop_name));
        // The address line joins acceptAddr and shopDistance with three spaces, so 人民路8号 and 1.2km
        // give the asserted text.
        assertEquals("人民路8号   1.2km", text(item, R.id.tv_item_task_user_address));
        // One new task gives badge 1 on the first tab.
        assertEquals("1", badge(tab.ctTab, 0));
        item.findViewById(R.id.tv_item_task_take_order).performClick();
        settle();
        // Taking sends the task id as orderId; the second new-task request shows the list reloads
        // after success.
        assertEquals("31", backend.callsTo("app/tk/orders/make").get(0).param("orderId"));
        assertEquals("接单成功", toast());
        assertEquals(2, backend.callsTo("app/tk/orders/new").size());

        row(newTasks.rvListFra, 0).findViewById(R.id.ll_rider_ord_detail).performClick();
        // The detail link starts TOBusOrderDetailActivity with the order id and fromRider true.
        Intent next = started(activity);
        assertEquals(TOBusOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("orderId"));
        assertTrue(next.getBooleanExtra("fromRider", false));
        backend.reply("app/tk/orders/details", "{\"success\":true,\"body\":{\"status\":1,\"isAplRef\":-1,"
                + "\"username\":\"李四\",\"addr\":\"人民路8号\",\"amount\":\"30\",\"list\":[]}}");
        // The started intent is reused to open the details, so the extras the list sent drive the
        // screen.
        TOBusOrderDetailActivity details = open(TOBusOrderDetailActivity.class, next);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/tk/orders/details").get(0);
        assertEquals("31", call.param("id"));
        // The details request carries the task's shopId s9 as shop_id_param.
        assertEquals("s9", call.param("shop_id_param"));
        View root = details.getWindow().getDecorView();
        assertEquals("李四", text(root, R.id.tv_to_order_addr_name));
        // a rider sees the merchant's buttons but they do nothing
        assertEquals("接受此单", text(root, R.id.tv_item_func_three));
        root.findViewById(R.id.tv_item_func_three).performClick();
        settle();
        assertEquals(0, backend.callsTo("app/shop/tk/orders/affirm").size());
    }

    /** Job 69: a waiting task is picked up, a delivering one is confirmed delivered; the map icon navigates. */
    @Test
    public void pickUpAndDeliverAndNavigate() {
        login();
        grantLocation();
        backend.reply("app/tkMan/get", INFO).reply("app/tk/orders/count", COUNTS)
                .reply("app/tk/orders/list/waitDist", tasks(task(41, "3", -1)))
                .reply("app/tk/orders/list/disting", tasks(task(42, "4", -1)))
                .reply("app/tk/orders/dist", OK)
                .reply("app/tk/orders/delivery", failReply("请到达收货地址后再确认送达"));
        RiderActivity activity = open(RiderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RiderActivity.class).putExtra("jumpIndex", 1));
        settle();
        RiderTaskFragment tab = fragment(activity, RiderTaskFragment.class);
        assertEquals(1, tab.ctTab.getCurrentTab());
        // Index 1 of the sub-tab fragments is the waiting list; its request also carries the
        // rider's longitude.
        RiderTaskSendFragment waiting = (RiderTaskSendFragment) tab.fragments.get(1);
        assertEquals("108.9365", backend.callsTo("app/tk/orders/list/waitDist").get(0).param("lng"));
        assertEquals("1", badge(tab.ctTab, 1));
        // one waiting task: the map is centred on its shop
        assertEquals(new LatLng(30.3, 108.94), waiting.mpTaskMapView.getMap().getCameraPosition().target);
        View item = row(waiting.rvTaskList, 0);
        assertEquals("确认取货", text(item, R.id.tv_item_task_delivery));
        item.findViewById(R.id.tv_item_task_delivery).performClick();
        settle();
        // Confirming pickup sends the task id and reloads the waiting list, giving two requests.
        assertEquals("41", backend.callsTo("app/tk/orders/dist").get(0).param("id"));
        assertEquals("开始配送", toast());
        assertEquals(2, backend.callsTo("app/tk/orders/list/waitDist").size());

        // Index 2 holds the tasks being delivered, whose button reads 确认送达.
        RiderTaskSendFragment sending = (RiderTaskSendFragment) tab.fragments.get(2);
        item = row(sending.rvTaskList, 0);
        assertEquals("确认送达", text(item, R.id.tv_item_task_delivery));
        item.findViewById(R.id.tv_item_task_delivery).performClick();
        settle();
        assertEquals("42", backend.callsTo("app/tk/orders/delivery").get(0).param("id"));
        // failReply makes the delivery fail, and the server's msg appears as a toast.
        assertEquals("请到达收货地址后再确认送达", toast());

        item.findViewById(R.id.iv_user_map_enter).performClick();
        Intent map = started(activity);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries the customer's position as a LatLonPoint under the key "lat".
        LatLonPoint target = map.getParcelableExtra("lat");
        assertEquals(30.28, target.getLatitude(), 1e-9);
        MapActivity mapActivity = open(MapActivity.class, map);
        mapActivity.findViewById(R.id.bt_to_nav).performClick();
        // Navigation ends at the customer's address and coordinates, not at the shop.
        assertEquals("人民路8号", AmapNaviPage.getInstance().lastParams.end.getName());
        assertEquals(new LatLng(30.28, 108.93), AmapNaviPage.getInstance().lastParams.end.getCoordinate());
    }

    /** Refusing reloads the new tasks (an empty list hides the badge); finished and refunded tasks show their state. */
    @Test
    public void refuseAndFinishedAndRefundedTasks() {
        login();
        grantLocation();
        String done = "{\"success\":true,\"body\":{\"list\":[" + task(51, "5", -1) + "]}}";
        backend.reply("app/tkMan/get", INFO).reply("app/tk/orders/count", COUNTS)
                .reply("app/tk/orders/new", tasks(task(31, "1", -1))).reply("app/tk/orders/reject", OK)
                .reply("app/tk/orders/list/done", done)
                .reply("app/tk/orders/list/refund", "{\"success\":true,\"body\":{\"list\":[" + task(61, "5", 1) + "]}}");
        RiderActivity activity = open(RiderActivity.class);
        settle();
        RiderTaskFragment tab = taskTab(activity);
        RiderOrderListFragment newTasks = (RiderOrderListFragment) tab.fragments.get(0);
        // Registered before the refusal, so the reload that follows returns an empty list.
        backend.reply("app/tk/orders/new", tasks());
        row(newTasks.rvListFra, 0).findViewById(R.id.tv_item_task_cancel_order).performClick();
        settle();
        assertEquals("31", backend.callsTo("app/tk/orders/reject").get(0).param("orderId"));
        assertEquals("拒绝成功", toast());
        // The reload empties the adapter and hides the first tab's badge.
        assertEquals(0, ((BaseQuickAdapter) newTasks.rvListFra.getAdapter()).getData().size());
        assertEquals("", badge(tab.ctTab, 0));

        // The finished list was already loaded once, at page 1 with page size 20.
        BackendStandIn.Call page = backend.callsTo("app/tk/orders/list/done").get(0);
        assertEquals("1", page.param("pageNo"));
        assertEquals("20", page.param("pageSize"));
        // Index 3 holds finished tasks: the status image shows and the action buttons are hidden.
        View finished = row(((RiderOrderListFragment) tab.fragments.get(3)).rvListFra, 0);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.iv_item_task_status).getVisibility());
        assertEquals(View.GONE, finished.findViewById(R.id.ll_item_task_button_layout).getVisibility());
        assertEquals(View.GONE, finished.findViewById(R.id.tv_item_task_delivery).getVisibility());
        // Index 4 holds refunded tasks; isAplRef 1 shows 退款成功, and that tab's badge counts one.
        View refunded = row(((RiderOrderListFragment) tab.fragments.get(4)).rvListFra, 0);
        assertEquals("退款成功", text(refunded, R.id.tv_rider_ord_status));
        assertEquals("1", badge(tab.ctTab, 4));
        // opening the finished tab reloads its first page; a next page is appended when asked for
        backend.reply("app/tk/orders/list/done", "{\"success\":true,\"body\":{\"hasNextPage\":true,\"list\":[" + task(51, "5", -1) + "]}}");
        ((ViewGroup) tab.ctTab.getChildAt(0)).getChildAt(3).performClick();
        settle();
        // The second finished-list request is the tab reload, still at page 1.
        assertEquals(2, backend.callsTo("app/tk/orders/list/done").size());
        assertEquals("1", backend.callsTo("app/tk/orders/list/done").get(1).param("pageNo"));
        backend.reply("app/tk/orders/list/done", done.replace("51", "52"));
        ((RiderOrderListFragment) tab.fragments.get(3)).onLoadMoreRequested();
        settle();
        // hasNextPage true in the page-1 reply allows page 2, and the appended task with id 52
        // brings the rows to two.
        assertEquals("2", backend.callsTo("app/tk/orders/list/done").get(2).param("pageNo"));
        assertEquals(2, ((BaseQuickAdapter) ((RiderOrderListFragment) tab.fragments.get(3)).rvListFra.getAdapter()).getData().size());
    }

    // ---- job 70: records, scores, complaints ----

    static final String RECORDS = "{\"success\":true,\"body\":{\"hasNextPage\":%s,\"incomeSum\":\"12.5\",\"list\":[{\"orderCode\":\"%s\","
            + "\"shopName\":\"老王面馆\",\"acceptBy\":\"李四\",\"telHide\":\"138****0000\",\"startTime\":\"12:00\","
            + "\"consumeTime\":\"25\",\"income\":\"5\",\"foodsAmount\":\"30\"}]}}";

    /**
     * Opens the rider home with the info and counts replies and waits for them; the tile tests
     * start from here.
     */
    RiderActivity riderHome() {
        backend.reply("app/tkMan/get", INFO).reply("app/tk/orders/count", COUNTS);
        RiderActivity activity = open(RiderActivity.class);
        settle();
        return activity;
    }

    /** The home grid's tile at this position is tapped; the screen it starts is returned. */
    static Intent tile(RiderActivity activity, int position) {
        // The returned intent is the latest start recorded for the activity.
        row(home(activity).rvFundList, position).performClick();
        return started(activity);
    }

    /** Job 70: the order record of this month, another month picked, and the complaint counts. */
    @Test
    public void orderRecordAndComplaintCounts() {
        login();
        backend.reply("app/tk/orders/log", String.format(RECORDS, false, "T1"))
                .reply("app/tk/complain/count", "{\"success\":true,\"body\":{\"total\":5,\"cancel\":1,\"affirm\":2,\"dispose\":1,\"state\":1}}");
        RiderActivity activity = riderHome();
        // Tile 2 opens the order record screen with pageType "1".
        Intent next = tile(activity, 2);
        assertEquals(RiderOrderRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("pageType"));
        RiderOrderRecordActivity records = open(RiderOrderRecordActivity.class, next);
        settle();
        java.util.Calendar now = java.util.Calendar.getInstance();
        BackendStandIn.Call call = backend.callsTo("app/tk/orders/log").get(0);
        // The first load sends the year and an unpadded month, for example "5" in May; after the
        // picker the month is sent as "05".
        assertEquals("" + now.get(java.util.Calendar.YEAR), call.param("year"));
        assertEquals("" + (now.get(java.util.Calendar.MONTH) + 1), call.param("month"));
        View root = records.getWindow().getDecorView();
        assertEquals("接单记录", text(root, R.id.tv_title));
        assertEquals("￥12.5", text(root, R.id.tv_task_total));
        assertEquals("订单编号   T1", text(row(records.findViewById(R.id.rv_rider_record_list), 0), R.id.tv_item_task_order_number));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_select_time).getVisibility());
        root.findViewById(R.id.ll_select_time).performClick();
        // Confirming the picker unchanged picks the current month, which is now sent zero-padded
        // and shown in the title as year年MM月.
        clickInDialog("确定");
        settle();
        String month = String.format("%02d", now.get(java.util.Calendar.MONTH) + 1);
        assertEquals(month, backend.callsTo("app/tk/orders/log").get(1).param("month"));
        assertEquals(now.get(java.util.Calendar.YEAR) + "年" + month + "月", text(root, R.id.tv_record_time));

        // Tile 4 opens complaints; its list shows the total 5 in the first row and 2 in the third.
        next = tile(activity, 4);
        assertEquals(RiderComplaintsActivity.class.getName(), next.getComponent().getClassName());
        RiderComplaintsActivity complaints = open(RiderComplaintsActivity.class, next);
        settle();
        RecyclerView counts = fragment(complaints, RiderComplaintFragment.class).rvRiderComplaintsFunc;
        assertEquals("总投诉", text(row(counts, 0), R.id.tv_func_name));
        assertEquals("5", text(row(counts, 0), R.id.tv_rz_status));
        assertEquals("2", text(row(counts, 2), R.id.tv_rz_status));
    }

    /** Today's orders and timeouts show their own totals; a next page is appended; the score list reloads by month. */
    @Test
    public void todayTimeoutPagingAndScores() {
        login();
        // The first page has hasNextPage true and order T1, so one more page may be requested.
        backend.reply("app/tk/orders/now", String.format(RECORDS, true, "T1"))
                .reply("app/tk/orders/overdue", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"distFee\":\"8\","
                        + "\"list\":[{\"overdue\":\"12\",\"orderCode\":\"T9\",\"distFee\":\"4\"}]}}")
                .reply("app/tk/comments", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"score\":\"4.8\","
                        + "\"list\":[{\"score\":5,\"orderCode\":\"T3\",\"labels\":[\"准时\"]}]}}");
        RiderActivity activity = riderHome();
        RiderOrderRecordActivity today = open(RiderOrderRecordActivity.class, tile(activity, 1));
        settle();
        assertEquals("今日接单", text(today.getWindow().getDecorView(), R.id.tv_title));
        // the month picker belongs to 接单记录 alone
        assertEquals(View.GONE, today.findViewById(R.id.ll_select_time).getVisibility());
        backend.reply("app/tk/orders/now", String.format(RECORDS, false, "T2"));
        // The second page is requested with pageNo 2 and appended after T1, so T2 is row 1.
        today.onLoadMoreRequested();
        settle();
        assertEquals("2", backend.callsTo("app/tk/orders/now").get(1).param("pageNo"));
        RecyclerView list = today.findViewById(R.id.rv_rider_record_list);
        assertEquals("订单编号   T2", text(row(list, 1), R.id.tv_item_task_order_number));
        // no next page: asking for more sends nothing
        today.onLoadMoreRequested();
        settle();
        // The page-2 reply had hasNextPage false, which is what stops a third request.
        assertEquals(2, backend.callsTo("app/tk/orders/now").size());

        // Tile 3 opens the timeout list. Its total is distFee "8" shown as ￥8, and each row shows
        // overdue minutes, so 12 gives 12分钟.
        RiderOrderRecordActivity timeout = open(RiderOrderRecordActivity.class, tile(activity, 3));
        settle();
        View root = timeout.getWindow().getDecorView();
        assertEquals("超时订单", text(root, R.id.tv_title));
        assertEquals(View.GONE, root.findViewById(R.id.ll_select_time).getVisibility());
        assertEquals("￥8", text(root, R.id.tv_task_total));
        assertEquals("12分钟", text(row(timeout.findViewById(R.id.rv_rider_record_list), 0), R.id.tv_item_task_order_time));

        // Tile 0 opens scores: the first request sends the current month unpadded, and the picked
        // month is sent padded, restarting at page 1.
        Intent next = tile(activity, 0);
        assertEquals(RiderScopeActivity.class.getName(), next.getComponent().getClassName());
        RiderScopeActivity scope = open(RiderScopeActivity.class, next);
        settle();
        assertEquals("" + (java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1), backend.callsTo("app/tk/comments").get(0).param("month"));
        root = scope.getWindow().getDecorView();
        assertEquals("4.8", text(root, R.id.tv_task_total));
        assertEquals("5", text(row(scope.findViewById(R.id.rv_rider_list), 0), R.id.tv_item_rider_order_scope));
        root.findViewById(R.id.ll_select_time).performClick();
        clickInDialog("确定");
        settle();
        BackendStandIn.Call picked = backend.callsTo("app/tk/comments").get(1);
        assertEquals(String.format("%02d", java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1), picked.param("month"));
        assertEquals("1", picked.param("pageNo"));
    }

    // ---- job 71: income and withdrawal ----

    static final String INCOME = "{\"success\":true,\"body\":{\"hasNextPage\":false,\"income\":\"120\",\"expend\":\"30\","
            + "\"list\":[{\"typeName\":\"配送收入\",\"dealTime\":\"05-01\",\"orderCode\":\"T1\",\"fullIncome\":\"+5\",\"fullBlance\":\"66.5\"}]}}";

    static void realNamed(boolean aux) {
        // Sets aux on the real-name record held by UserData; with it false, withdrawing sends the
        // rider to certification first.
        UserData.getInstance().getRealName().getBody().setAux(aux);
    }

    /** Job 71: the income page shows its four totals, then a real-named rider withdraws part of the fund. */
    @Test
    public void incomeAndWithdrawal() {
        login();
        realNamed(true);
        backend.reply("app/tk/income/logs", INCOME)
                .reply("app/tk/man/fund", "{\"success\":true,\"body\":{\"fund\":66.5,\"depositCash\":\"10\"}}")
                .reply("app/user/aux/get", "{\"success\":true,\"body\":{\"aux\":true,\"bankName\":\"张三\",\"bankOfDeposi\":\"农业银行\"}}")
                .reply("app/user/basic/money", "{\"success\":true,\"body\":{\"rpkg\":\"0\"}}")
                .reply("app/tk/income/cashout", "{\"success\":true,\"body\":\"16.50\"}");
        RiderActivity activity = riderHome();
        // Tile 5 opens the income page.
        Intent next = tile(activity, 5);
        assertEquals(MyRiderIncomeActivity.class.getName(), next.getComponent().getClassName());
        MyRiderIncomeActivity income = open(MyRiderIncomeActivity.class, next);
        settle();
        View root = income.getWindow().getDecorView();
        // Four log loads, three of them with an ext parameter. The all and delivery totals both
        // show income 120, expend shows 30, and the frozen line shows depositCash 10.
        assertEquals(4, backend.callsTo("app/tk/income/logs").size());
        assertEquals("¥120", text(root, R.id.tv_income_all));
        assertEquals("¥120", text(root, R.id.tv_income_peisong));
        assertEquals("¥30", text(root, R.id.tv_expend));
        assertEquals("冻结收入：10元", text(root, R.id.tv_dj_money));
        int withExt = 0;
        for (BackendStandIn.Call c : backend.callsTo("app/tk/income/logs")) if (c.param("ext") != null) withExt++;
        assertEquals(3, withExt);

        root.findViewById(R.id.tv_task_without).performClick();
        next = started(income);
        assertEquals(TOWithdrawActivity.class.getName(), next.getComponent().getClassName());
        // The withdraw intent carries a TOWithdrawEntity with the fund 66.5 as money and type 0.
        TOWithdrawEntity entity = (TOWithdrawEntity) next.getSerializableExtra("entity");
        assertEquals(66.5f, entity.getMoney(), 0f);
        assertEquals(0, entity.getType());

        UserInfoEntity user = new UserInfoEntity();
        user.setBody(new UserInfoEntity.BodyBean());
        // The withdraw screen reads the static user entity, so an empty one is set here and
        // cleared in finally to keep it from reaching other tests.
        com.tl.ggb.ui.fragment.PersonFragment.mUserInfoEntity = user;
        try {
            TOWithdrawActivity withdraw = open(TOWithdrawActivity.class, next);
            settle();
            View page = withdraw.getWindow().getDecorView();
            assertEquals("收入余额", text(page, R.id.tv_tx_type_name));
            assertEquals("66.5", text(page, R.id.tv_tx_ye));
            assertEquals("农业银行", text(page, R.id.tv_wd_bank));
            ((EditText) withdraw.findViewById(R.id.et_tx_count)).setText("50");
            withdraw.findViewById(R.id.bt_to_commit).performClick();
            // Confirming sends outGold "50"; the reply body 16.50 becomes the shown balance.
            clickInDialog("确认");
            settle();
            assertEquals("50", backend.callsTo("app/tk/income/cashout").get(0).param("outGold"));
            assertEquals("16.50", text(page, R.id.tv_tx_ye));
        } finally {
            com.tl.ggb.ui.fragment.PersonFragment.mUserInfoEntity = null;
        }
    }

    /** Withdrawal gates and limits, a picked month reloading every income list, and the rider's cash-out records. */
    @Test
    public void withdrawalRulesMonthAndRecords() {
        login();
        // The fund load gets failReply, so the withdrawable amount never arrives; the other
        // replies let the rest of the page load.
        backend.reply("app/tk/income/logs", INCOME).reply("app/tk/man/fund", failReply("骑手账户异常"))
                .reply("app/user/aux/get", "{\"success\":true,\"body\":{\"aux\":true}}")
                .reply("app/user/basic/money", "{\"success\":true,\"body\":{\"rpkg\":\"0\"}}")
                .reply("app/tk/cashout/record", "{\"success\":true,\"body\":{\"hasNextPage\":false,"
                        + "\"list\":[{\"type\":1,\"date\":\"05-02\",\"balance\":\"16.5\",\"cashOut\":\"50\",\"statusStr\":\"处理中\"}]}}")
                .reply("app/tk/cashout/statistics", "{\"success\":true,\"body\":{\"cashNum\":\"0\",\"allCash\":\"0\"}}");
        RiderActivity activity = riderHome();
        // the fund fails to load: the server's msg is shown
        MyRiderIncomeActivity income = open(MyRiderIncomeActivity.class, tile(activity, 5));
        settle();
        assertEquals("骑手账户异常", toast());
        realNamed(false);
        // Not real-named: confirming the dialog starts RealNameActivity.
        click(income.findViewById(R.id.tv_task_without));
        clickInDialog("确认");
        assertEquals(RealNameActivity.class.getName(), started(income).getComponent().getClassName());
        realNamed(true);
        // Real-named but with no fund loaded, the tap gives only the loading toast and starts no
        // activity.
        click(income.findViewById(R.id.tv_task_without));
        assertEquals("数据加载中，请稍候再试", toast());
        assertNull(started(income));
        // a picked month reloads every list from its first page
        click(income.findViewById(R.id.ll_select_time));
        clickInDialog("确定");
        settle();
        java.util.List<BackendStandIn.Call> logs = backend.callsTo("app/tk/income/logs");
        // Each of the four income lists is loaded once more, giving eight requests; the newest
        // carries the picked month zero-padded.
        assertEquals(8, logs.size());
        assertEquals(String.format("%02d", java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1), logs.get(7).param("month"));

        // Built by hand with a balance of 66.5, so the limit checks run without going through the
        // income screen.
        TOWithdrawEntity entity = new TOWithdrawEntity(0, 0, 0);
        entity.setMoney(66.5f);
        UserInfoEntity user = new UserInfoEntity();
        user.setBody(new UserInfoEntity.BodyBean());
        com.tl.ggb.ui.fragment.PersonFragment.mUserInfoEntity = user;
        try {
            TOWithdrawActivity withdraw = open(TOWithdrawActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TOWithdrawActivity.class).putExtra("entity", entity));
            settle();
            EditText amount = withdraw.findViewById(R.id.et_tx_count);
            amount.setText("100");
            // An amount of 100 is refused with the daily limit message.
            click(withdraw.findViewById(R.id.bt_to_commit));
            assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    "提现金额大于100，每天下午15:00系统自动提现,请勿重复提现") != null);
            amount.setText("70");
            // 70 exceeds the 66.5 balance and is refused; neither attempt sends a cash-out
            // request.
            click(withdraw.findViewById(R.id.bt_to_commit));
            assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现金额不能大余额") != null);
            assertEquals(0, backend.callsTo("app/tk/income/cashout").size());
            // the rider's own cash-out records and totals
            click(withdraw.findViewById(R.id.tv_common_right_text));
            settle();
            // The right title text opens the cash-out records, which call the rider's record and
            // statistics paths and not the shop's.
            TORecordFragment record = fragment(withdraw, TORecordFragment.class);
            assertEquals(1, backend.callsTo("app/tk/cashout/record").size());
            assertEquals(1, backend.callsTo("app/tk/cashout/statistics").size());
            assertEquals(0, backend.callsTo("app/shop/cashout/statistics").size());
            // cashNum "0" gives 提现 0笔, and the row joins cashOut and statusStr as 50(处理中).
            assertEquals("提现 0笔", record.tvTotal.getText().toString());
            assertEquals("50(处理中)", text(row(record.rvRecordList, 0), R.id.tv_item_credits_reduce));
        } finally {
            com.tl.ggb.ui.fragment.PersonFragment.mUserInfoEntity = null;
        }
    }
}
