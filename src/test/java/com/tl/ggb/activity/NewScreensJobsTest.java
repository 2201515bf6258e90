/*
 * Robolectric tests that drive four screens end to end: binding a Bluetooth printer, the
 * invited-friends share list, the help web page and the take-out address list. Each test logs in
 * and scripts backend replies by request path before it opens a screen. It then taps views and
 * lets the main looper run, and asserts on shown text, started intents and the parameters the
 * backend recorded. The printer test replaces MainActivity's static mService for its own run and
 * puts the earlier value back in a finally block, so later tests see the value they had before.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.ui.fragment.ToMyAddressFragment;
import com.tl.ggb.ui.printer.BluePrinterAddActivity;
import com.tl.ggb.ui.printer.BluetoothService;
import com.tl.ggb.ui.printer.DeviceListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Jobs of the screens written for the first commit's callers: Bluetooth printer pick (66), 我的分享,
 * the help web page and the take-out address list.
 */
public class NewScreensJobsTest extends AppTest {

    /**
     * One address serves as the shadow device's address, as the second line of the paired-list
     * row, as the label text after connecting and as the saved addr parameter.
     */
    static final String MAC = "00:11:22:33:AA:BB";

    @Test
    public void bluetoothPrinterPickedFromPairedDevicesConnectsAndIsSaved() {
        // The reply is scripted before the screen opens, so the save tap near the end receives it.
        login();
        backend.reply("app/shop/tk/printer/addr", "{\"code\":0,\"success\":true,\"msg\":\"绑定成功\"}");
        // The adapter is enabled and its bonded set holds exactly this device, which is why
        // DeviceListActivity lists a count of 1.
        BluetoothDevice paired = ShadowBluetoothDevice.newInstance(MAC);
        shadowOf(paired).setName("GP-58");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        // mService is static state shared with MainActivity; it is cleared so the later getState
        // check reads a service set up during this flow and not one left by another test.
        BluetoothService before = MainActivity.mService;
        MainActivity.mService = null;
        try {
            // PrinterNameActivity, type "3", hands the chosen brand on like this
            Bundle bundle = new Bundle();
            bundle.putString("printerType", "3");
            bundle.putString("merchantName", "佳博");
            bundle.putString("mShopId", "12");
            // The extras reach the backend later: mShopId 12, printerType 3 and merchantName 佳博
            // come back as shop_id_param, printerType and printerMerchant.
            BluePrinterAddActivity screen = open(BluePrinterAddActivity.class,
                    new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BluePrinterAddActivity.class).putExtras(bundle));
            // saving before a device is connected is refused
            click(screen.findViewById(R.id.bt_mac_save));
            assertEquals("请先搜索设备，绑定设备", toast());

            click(screen.findViewById(R.id.bt_mac_address));
            // The same request intent is kept in pick so that receiveResult below can answer it.
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(DeviceListActivity.class.getName(), pick.intent.getComponent().getClassName());
            DeviceListActivity list = open(DeviceListActivity.class, pick.intent);
            ListView devices = list.findViewById(R.id.lv_paired_devices);
            assertEquals(1, devices.getAdapter().getCount());
            // A row's text is the device name, a newline, then the address.
            assertEquals("GP-58\n" + MAC, devices.getAdapter().getItem(0));
            assertEquals(View.GONE, list.findViewById(R.id.tv_no_devices).getVisibility());
            // Tapping the first paired row should finish the list with RESULT_OK and an
            // EXTRA_DEVICE_ADDRESS result, and the next lines check both.
            devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
            assertTrue(list.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
            Intent result = shadowOf(list).getResultIntent();
            assertEquals(MAC, result.getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));

            // The list's result is handed back to the printer screen as if the list had returned
            // to it.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result);
            // The condition passed needs both the connected state and the MAC in tv_mac_address,
            // so the checks that follow see both.
            MainLooper.await(() -> MainActivity.mService.getState() == BluetoothService.STATE_CONNECTED
                    && MAC.equals(text(screen.getWindow().getDecorView(), R.id.tv_mac_address)));
            // Idling the looper lets queued work update the button to 已连接 and disable it before
            // those two assertions.
            ShadowLooper.idleMainLooper();
            assertEquals("已连接", text(screen.getWindow().getDecorView(), R.id.bt_mac_address));
            assertEquals(false, screen.findViewById(R.id.bt_mac_address).isEnabled());

            // the paper width is the one tapped
            click(screen.findViewById(R.id.width_80mm));
            click(screen.findViewById(R.id.bt_mac_save));
            settle();
            BackendStandIn.Call call = backend.callsTo("app/shop/tk/printer/addr").get(0);
            // Traced: MAC, shop 12, type 3, 佳博, size 80 from the width_80mm tap, and the token-1
            // that login() leaves, joined by spaces.
            assertEquals(MAC + " 12 3 佳博 80 token-1", call.param("addr") + " " + call.param("shop_id_param") + " "
                    + call.param("printerType") + " " + call.param("printerMerchant") + " "
                    + call.param("printerSize") + " " + call.param("token"));
            assertEquals("绑定成功", toast());
            click(screen.findViewById(R.id.width_58mm));

            // with the link down a test print says the printer is not connected
            MainActivity.mService.stop();
            // After stop() the link is down, so bt_mac_submit toasts 打印机未连接 and does not print.
            click(screen.findViewById(R.id.bt_mac_submit));
            assertEquals("打印机未连接", toast());
        } finally {
            // Runs even when an assertion fails: any service created here is stopped and the
            // static goes back to its earlier value.
            if (MainActivity.mService != null) MainActivity.mService.stop();
            MainActivity.mService = before;
        }
    }

    @Test
    public void myShareShowsTheInvitedTotalAndFriends() {
        login();
        // A count body of 3 should render as 已邀请好友 3 人; the list reply carries two friends.
        backend.reply("app/logShore/count", "{\"code\":0,\"success\":true,\"body\":3}");
        backend.reply("app/logShore/list", "{\"code\":0,\"success\":true,\"body\":{\"list\":["
                + "{\"name\":\"王五\",\"shareTime\":\"2019-05-01\",\"phone\":\"138****0000\"},"
                + "{\"name\":\"赵六\",\"shareTime\":\"2019-05-02\",\"phone\":\"139****0000\"}]}}");
        // PersonFragment / TOPersonFragment grid tile 4 opens it with a plain intent
        MyShareActivity screen = open(MyShareActivity.class);
        settle();
        View root = screen.getWindow().getDecorView();
        assertEquals("我的分享", text(root, R.id.tv_common_view_title));
        assertEquals("已邀请好友 3 人", text(root, R.id.tv_share_total));
        RecyclerView list = screen.findViewById(R.id.rv_share_list);
        // Index 1 is the second entry, 赵六, which is checked field by field.
        View second = row(list, 1);
        assertEquals("赵六 2019-05-02 139****0000", text(second, R.id.tv_item_name) + " "
                + text(second, R.id.tv_item_time) + " " + text(second, R.id.tv_item_credits_reduce));
        // a share holds no balance: the shared row's 余额 label is hidden
        assertEquals(View.GONE, second.findViewById(R.id.tv_item_balance_label).getVisibility());
        BackendStandIn.Call call = backend.callsTo("app/logShore/list").get(0);
        // The first page is asked for with pageNo 1 and pageSize 10, together with the login
        // token.
        assertEquals("token-1 1 10", call.param("token") + " " + call.param("pageNo") + " " + call.param("pageSize"));
        assertEquals("token-1", backend.callsTo("app/logShore/count").get(0).param("token"));
    }

    @Test
    public void helpCenterOpensTheHelpPageInTheWebView() {
        login();
        backend.reply("version/get", "{\"code\":0,\"success\":true,\"body\":{\"version\":\"182\",\"isUse\":false}}");
        MainActivity main = open(MainActivity.class);
        settle();
        // Bottom menu entry 3 is the tab that holds tv_help_center.
        click(row((RecyclerView) main.findViewById(R.id.rv_main_bottom_menus), 3));
        settle();
        click(main.findViewById(R.id.tv_help_center));
        Intent intent = started(main);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = open(WebViewActivity.class, intent);
        ViewGroup layout = web.findViewById(R.id.ll_layout);
        // The WebView is taken as the last child of ll_layout, and the cast relies on it being
        // there.
        WebView view = (WebView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("http://prod.mall.example/page/share/helper.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void takeOutAddressListShowsTheUsersAddresses() {
        login();
        backend.reply("app/f/paddress/list", "{\"success\":true,\"body\":[{\"id\":41,\"receiverName\":\"张三\",\"sex\":0,"
                + "\"tel\":\"13800000000\",\"specificAddr\":\"利川火车站2号楼\",\"local\":true},{\"id\":42,"
                + "\"receiverName\":\"李四\",\"sex\":1,\"tel\":\"13900000000\",\"specificAddr\":\"腾龙洞\",\"local\":false}]}");
        // The screen is opened straight from the test, with no extras.
        TakeOutAddressActivity host = open(TakeOutAddressActivity.class); // orphan: opened directly
        settle();
        // An extra 50 ms of main-looper time lets the fragment's list lay out its rows.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Fragment shown = null;
        // If more than one ToMyAddressFragment is present the last one wins; if there is none,
        // shown stays null and the next line fails.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToMyAddressFragment) shown = f;
        }
        View root = shown.getView();
        assertEquals("我的收货地址", text(root, R.id.tv_common_view_title));
        RecyclerView list = root.findViewById(R.id.rv_address_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = row(list, 1);
        // sex 1 on 李四 shows as the suffix 女士 on the name, giving 李四女士.
        assertEquals("李四女士 13900000000 腾龙洞", text(second, R.id.tv_sh_user) + " "
                + text(second, R.id.tv_sh_user_phone) + " " + text(second, R.id.tv_adr_info));
        assertEquals("token-1", backend.callsTo("app/f/paddress/list").get(0).param("token"));
    }
}
