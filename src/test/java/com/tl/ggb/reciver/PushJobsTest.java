/*
 * Sends JPush-style broadcasts and notification taps to the app's two push receivers and checks
 * the results: new-order events on EventBus, sounds played through MediaPlayer, screens started
 * and notifications posted. listen registers both receivers with their action, category and
 * permission, the Orders subscriber and the MediaPlayer hooks before each test. stopListening
 * undoes all of them, so no receiver, subscriber or descriptor transform leaks into the next test.
 * message goes through the broadcast path and idles the looper. tap calls JpushReciver directly
 * and returns the next started activity.
 */
package com.tl.ggb.reciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import com.tl.ggb.AppTest;
import com.tl.ggb.activity.JumpFromPushActivity;
import com.tl.ggb.activity.RiderActivity;
import com.tl.ggb.activity.ToBusinessActivity;
import com.tl.ggb.entity.EventMessage.refreshOrder;
import com.tl.ggb.utils.constants.UserData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Job 73: the push host delivers custom messages and notification taps to JpushReciver and
 * GgbJNotifyReceiver as broadcasts; screens open, sounds play and new-order events are posted.
 */
public class PushJobsTest extends AppTest {

    /**
     * The sound assets that assetAt compares against, in search order. A descriptor that matches
     * none of them maps to unknown.
     */
    static final String[] SOUNDS = {"rd_new_order.mp3", "rd_tk_order.mp3", "rd_tk_no_order.mp3", "tk_new_order.mp3",
            "tk_tk_order.mp3"};

    /**
     * Both the filters and the sent intents carry this category; an intent without it would not
     * match a registered filter.
     */
    static final String CATEGORY = "com.bralera.app.ggb";
    /**
     * notify is registered with this permission, so it only receives broadcasts whose sender
     * passes the same permission, as the notification test does.
     */
    static final String PERMISSION = "com.bralera.app.ggb.permission.JPUSH_MESSAGE";

    /** Records the new-order events. */
    public static class Orders {
        /**
         * The order text of each refreshOrder event, in the order the events arrive.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(refreshOrder event) {
            got.add(event.getOrder());
        }
    }

    /**
     * JUnit makes a new test instance per test, so these receivers, lists and the subscriber start
     * empty each time.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final Orders orders = new Orders();
    final List<MediaPlayer> players = new ArrayList<>();
    final JpushReciver jpush = new JpushReciver();
    final GgbJNotifyReceiver notify = new GgbJNotifyReceiver();

    @Before
    public void listen() {
        // registered as the manifest declares them (Robolectric here runs without the app manifest)
        app.registerReceiver(jpush, filter("cn.jpush.android.intent.RECEIVE_MESSAGE"), Context.RECEIVER_EXPORTED);
        // Unlike jpush, this receiver also requires PERMISSION from the sender.
        app.registerReceiver(notify, filter("cn.jpush.android.intent.MESSAGE_RECEIVED"), PERMISSION, null,
                Context.RECEIVER_EXPORTED);
        EventBus.getDefault().register(orders);
        // Every MediaPlayer created during a test is recorded, so tests can count players and
        // inspect each one's data source and state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every source reports a 500 ms duration with no preparation delay, so a started sound
        // completes within the one-second idle in the first test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // an asset's descriptor is named after the sound file whose bytes it holds
        DataSource.setFileDescriptorTransform(PushJobsTest::assetAt);
    }

    @After
    public void stopListening() {
        app.unregisterReceiver(jpush);
        app.unregisterReceiver(notify);
        EventBus.getDefault().unregister(orders);
        // Clears the descriptor transform set in listen.
        DataSource.reset();
    }

    static IntentFilter filter(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(CATEGORY);
        return filter;
    }

    static String assetAt(FileDescriptor fd, long offset) {
        try {
            for (String name : SOUNDS) {
                byte[] want;
                try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
                    want = in.readAllBytes();
                }
                ByteBuffer got = ByteBuffer.allocate(want.length);
                new FileInputStream(fd).getChannel().read(got, offset);
                if (Arrays.equals(want, got.array())) return "asset:" + name;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return "unknown";
    }

    /**
     * Builds the extra JSON with the given type and sound; moneyA is always 12.5.
     */
    static String extra(String type, String sound) {
        return "{\"type\":\"" + type + "\",\"sound\":\"" + sound + "\",\"moneyA\":\"12.5\"}";
    }

    /** A custom message, as the push host broadcasts it to the app. */
    void message(String extra) {
        // setPackage keeps delivery to the app's own package, and the message text and extra
        // travel under JPush's EXTRA_MESSAGE and EXTRA_EXTRA keys.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(CATEGORY)
                .setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, "新订单").putExtra(JPushMessageReceiver.EXTRA_EXTRA, extra));
        // Idling the main looper lets the queued broadcast reach the receiver before the test
        // checks events or players.
        ShadowLooper.idleMainLooper();
    }

    /** The user taps a push notification: the host hands the tap to the app's receiver. */
    Intent tap(String extra) {
        // The tap bypasses the filter and calls onReceive directly, so the returned intent is null
        // whenever the receiver starts no screen.
        jpush.onReceive(app, new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, "您有新订单").putExtra(JPushMessageReceiver.EXTRA_EXTRA, extra));
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newOrderPushRefreshesOrdersAndPlaysItsSound() {
        message(extra("rd_new_order", "default"));
        // The rd_new_order type posts one event whose order text is the rider new-order label.
        assertEquals(Arrays.asList("骑手新订单"), orders.got);
        assertEquals(1, players.size());
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource("asset:rd_new_order.mp3"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // once played the player is released and the next sound gets a new one
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the 500 ms track, one second of looper time leaves the player in END, so the next
        // message must create a second player.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        message(extra("tk_new_order", "default"));
        // tk_new_order adds the merchant new-order event after the rider one and plays its own
        // asset.
        assertEquals(Arrays.asList("骑手新订单", "商户新订单"), orders.got);
        assertEquals(2, players.size());
        assertEquals(DataSource.toDataSource("asset:tk_new_order.mp3"), shadowOf(players.get(1)).getDataSource());
    }

    @Test
    public void pushWithoutTypeOrSoundDoesNothingAndReviewResultsOnlySound() {
        // An empty sound, an extra without a type, and no extra at all each post nothing and
        // create no player.
        message(extra("rd_new_order", ""));
        message("{\"sound\":\"default\"}");
        message(null);
        assertTrue(orders.got.isEmpty());
        assertTrue(players.isEmpty());
        // rd_tk_no_order plays its sound but posts no order event.
        message(extra("rd_tk_no_order", "default"));
        assertTrue(orders.got.isEmpty());
        assertEquals(DataSource.toDataSource("asset:rd_tk_no_order.mp3"), shadowOf(players.get(0)).getDataSource());
    }

    @Test
    public void tappingANotificationOpensTheScreenOfItsType() {
        // The shop id set here is what the merchant screen intent is expected to carry.
        UserData.getInstance().setShopId("3");
        Intent rider = tap(extra("rd_new_order", "default"));
        assertEquals(RiderActivity.class.getName(), rider.getComponent().getClassName());
        // A rider new order opens RiderActivity at jumpIndex 0 with FLAG_ACTIVITY_NEW_TASK, since
        // the start comes from the application context.
        assertEquals(0, rider.getIntExtra("jumpIndex", -1));
        assertTrue((rider.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A rider rd_tk_order opens the same screen at jumpIndex 4.
        assertEquals(4, tap(extra("rd_tk_order", "default")).getIntExtra("jumpIndex", -1));
        Intent shop = tap(extra("tk_tk_order", "default"));
        assertEquals(ToBusinessActivity.class.getName(), shop.getComponent().getClassName());
        // tk_tk_order opens ToBusinessActivity with the stored shopId 3 and jumpIndex 3, joined
        // for one assertion.
        assertEquals("3 3", shop.getStringExtra("shopId") + " " + shop.getIntExtra("jumpIndex", -1));
        assertEquals(JumpFromPushActivity.class.getName(), tap(extra("off_in_order", "default")).getComponent().getClassName());
        // An unknown type, an empty sound or a missing extra start no screen.
        assertNull(tap(extra("unknown", "default")));
        assertNull(tap(extra("rd_new_order", "")));
        assertNull(tap(null));
    }

    @Test
    public void customMessageBroadcastShowsANotificationOpeningTheRiderScreen() {
        // The broadcast is sent with PERMISSION, so notify receives it. It uses the notify action
        // and plain JPush title and message keys.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(CATEGORY)
                        .putExtra("cn.jpush.android.TITLE", "标题").putExtra("cn.jpush.android.MESSAGE", "有新的配送单"),
                PERMISSION);
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with id 0 on pushChannel, and its content intent opens
        // RiderActivity.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("标题", shadowOf(shown).getContentTitle().toString());
        assertEquals("有新的配送单", shadowOf(shown).getContentText().toString());
        assertEquals("pushChannel", shown.getChannelId());
        assertEquals(RiderActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
