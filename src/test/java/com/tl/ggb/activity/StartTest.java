/*
 * Drives the app's launch through Robolectric: SplashActivity is built, its main looper is idled,
 * the privacy dialog is checked, and virtual time is advanced so the intent the splash screen
 * starts can be read. That intent is then opened as MainActivity, with a version/get reply
 * registered on backend, and the bottom menu and pager are checked. The first test is a first run
 * with no stored privacy flag and a logged-out user, so tabs 2 and 3 redirect to the login screen.
 * The second stores the flag in the "share" preferences before setup and logs in first, so no
 * dialog appears and those tabs open their own screens.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.ui.fragment.UserPrivacyFragmentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job 1: the program's start, from the launcher to the main screen's four tabs.
 */
public class StartTest extends AppTest {

    /**
     * Shared by both tests as the version/get reply. Its body.version is the value the first test
     * relies on when it asserts that no update dialog appears.
     */
    static final String VERSION = "{\"code\":0,\"success\":true,\"body\":{\"version\":\"182\",\"isUse\":false,\"downUrl\":\"http://files.example/ggb.apk\"}}";

    @Test
    public void firstRunShowsPrivacyThenOpensMainWithItsTabs() {
        // setup() takes the activity through create, start and resume. idleMainLooper then runs
        // any posted work, so the dialog fragment is attached before it is looked up by its
        // class's simple name.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) splash.get().getSupportFragmentManager()
                .findFragmentByTag(UserPrivacyFragmentDialog.class.getSimpleName());
        assertNotNull(dialog);
        // the dialog takes the phone's width, so its title and message show whole
        assertEquals(splash.get().getWindow().getDecorView().getWidth(), dialog.getDialog().getWindow().getDecorView().getWidth());
        // 3 s pass with the dialog up: the timer waits for its button
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(null, started(splash.get()));
        // Tapping tv_know is the step that lets the timer go on. Four more seconds are idled so
        // that the next screen has been started before started() is read.
        dialog.getDialog().findViewById(R.id.tv_know).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = started(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After the click the splash screen finishes itself and stores userPrivacyFlag as true.
        // The second test presets that same flag to skip the dialog.
        assertTrue(splash.get().isFinishing());
        assertTrue(splash.get().getSharedPreferences("share", 0).getBoolean("userPrivacyFlag", false));
        // every third-party step of initThirdService ran to its last line
        MainLooper.await(() -> ShadowLog.getLogsForTag("ggb").stream()
                .anyMatch(l -> l.msg.equals("initThirdService=================")));

        // install() and the reply come before open(), so the version check that MainActivity makes
        // is answered. The count after settle() shows the check is made exactly once.
        backend.install().reply("version/get", VERSION);
        MainActivity main = open(MainActivity.class, next);
        settle();
        assertEquals(1, backend.callsTo("version/get").size());
        // 182 is this build's version: no update is offered
        assertTrue(!dialogShows("取消"));
        RecyclerView menus = main.findViewById(R.id.rv_main_bottom_menus);
        assertEquals(4, menus.getAdapter().getItemCount());
        // Labels are read from the first four children of the bottom menu, so all four items must
        // already be laid out as children.
        String[] names = new String[4];
        for (int i = 0; i < 4; i++) {
            names[i] = ((TextView) menus.getChildAt(i).findViewById(R.id.iv_menus_name)).getText().toString();
        }
        assertEquals("首页 附近 外卖 我的", String.join(" ", names));
        ViewPager pager = main.findViewById(R.id.vp_main_content);
        // Tab index 1 switches the pager directly and needs no login.
        menus.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // 外卖 and 我的 ask a logged-out user to log in first
        menus.getChildAt(2).performClick();
        assertEquals(WxShortCutLoginActivity.class.getName(), started(main).getComponent().getClassName());
        menus.getChildAt(3).performClick();
        assertEquals(WxShortCutLoginActivity.class.getName(), started(main).getComponent().getClassName());
        // The pager still shows index 1 after the two redirected taps, so a login redirect leaves
        // the current page unchanged.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void laterRunsSkipThePrivacyDialogAndLoggedInTabsOpen() {
        // The user logs in before the splash screen starts, so the later taps on tabs 2 and 3 are
        // not sent to WxShortCutLoginActivity.
        login();
        backend.reply("version/get", VERSION);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        // The flag is written after buildActivity but before setup(), so the activity already sees
        // it when it is created and adds no dialog.
        splash.get().getSharedPreferences("share", 0).edit().putBoolean("userPrivacyFlag", true).commit();
        splash.setup();
        assertEquals(null, splash.get().getSupportFragmentManager()
                .findFragmentByTag(UserPrivacyFragmentDialog.class.getSimpleName()));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = started(splash.get());
        // Waits for the last log line of the third-party init, so that work has ended before
        // MainActivity is opened.
        MainLooper.await(() -> ShadowLog.getLogsForTag("ggb").stream()
                .anyMatch(l -> l.msg.equals("initThirdService=================")));
        // No reply is added here; the version/get reply registered at the top of the test still
        // applies.
        backend.install();
        MainActivity main = open(MainActivity.class, next);
        settle();
        RecyclerView menus = main.findViewById(R.id.rv_main_bottom_menus);
        menus.getChildAt(2).performClick();
        // When logged in, tab 2 starts TakeOutActivity and tab 3 moves the pager to index 3
        // instead of redirecting to login.
        assertEquals(TakeOutActivity.class.getName(), started(main).getComponent().getClassName());
        menus.getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main_content)).getCurrentItem());
    }
}
