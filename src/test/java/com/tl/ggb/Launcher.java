/*
 * Drives a full cold start under Robolectric and prints the visible text of each screen, so the
 * launch path can be read without a device. It registers canned home-page replies with
 * BackendStandIn, builds SplashActivity, presses the privacy dialog's button when that dialog is
 * present, and advances the looper past the splash timer. It then waits for the app's
 * initialization log line, installs the backend and builds MainActivity from the intent the splash
 * started. Once requests settle, it prints MainActivity's text and every call the backend
 * answered.
 */
package com.tl.ggb;

import backend.BackendStandIn;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tl.ggb.activity.MainActivity;
import com.tl.ggb.activity.SplashActivity;
import com.tl.ggb.ui.fragment.UserPrivacyFragmentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as its host does: Gapplication, then SplashActivity from the launcher, the
 * privacy dialog's button, the splash timer and MainActivity, with the backend stand-in on
 * loopback answering the home page. Prints what each screen shows. Run it with
 * {@code mvn test -Dtest=Launcher} (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Try-with-resources closes the backend even when a wait times out or a cast fails.
        try (BackendStandIn backend = new BackendStandIn()) {
            // Each reply call returns the backend, so all of the home page's answers register in
            // one chained statement before any screen exists.
            backend.reply("version/get", "{\"success\":true,\"body\":{\"version\":\"182\",\"isUse\":false}}")
                    .reply("get/rotary", "{\"success\":true,\"body\":[{\"rotaryId\":1,\"imagePath\":\"http://files.example/banner.png\"}]}")
                    .reply("goodsCate/getHot", "{\"success\":true,\"body\":[{\"id\":1,\"name\":\"水果\"},{\"id\":2,\"name\":\"零食\"}]}")
                    .reply("advertisings", "{\"success\":true,\"body\":[]}")
                    .reply("goods/recommend", "{\"success\":true,\"body\":[{\"id\":1,\"name\":\"为你推荐\",\"list\":"
                            + "[{\"srcId\":9,\"uuid\":\"g9\",\"title\":\"富士苹果 5斤\",\"price\":\"29.90\",\"oldPrice\":\"39.90\",\"sales\":120,\"cityName\":\"恩施\",\"labels\":[]}]}]}");
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Idling runs work the splash posted, so the privacy dialog fragment is added before
            // it is looked up by tag.
            ShadowLooper.idleMainLooper();
            show("SplashActivity", splash);
            DialogFragment privacy = (DialogFragment) ((SplashActivity) splash).getSupportFragmentManager()
                    .findFragmentByTag(UserPrivacyFragmentDialog.class.getSimpleName());
            // The dialog may not be added; only when it is found are its text printed and its
            // button pressed.
            if (privacy != null) {
                print("UserPrivacyFragmentDialog", privacy.getDialog().getWindow().getDecorView(), "  ");
                privacy.getDialog().findViewById(R.id.tv_know).performClick();
            }
            // Advances the looper clock by 4 seconds so the splash's delayed work runs and records
            // the next started activity.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Initialization logs under the "ggb" tag; await runs the main looper until that line
            // appears and throws AssertionError after 10 seconds.
            MainLooper.await(() -> ShadowLog.getLogsForTag("ggb").stream()
                    .anyMatch(l -> l.msg.equals("initThirdService=================")));
            // A fixed summary line, printed only after the log line proves initialization
            // finished.
            System.out.println("Gapplication.initThirdService: done (RxTool, QMUI, OkGo, UserData, UMeng, Album, Bugly, JPush, salt, log, crash)");
            backend.install();
            // Building MainActivity from the captured intent keeps whatever extras the splash put
            // on it.
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Fifty rounds of settle plus a 100 ms clock step give delayed posts and chained
            // requests about 5 seconds of looper time.
            for (int i = 0; i < 50; i++) {
                MainLooper.settle();
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            show("MainActivity", main);
            for (BackendStandIn.Call call : backend.calls) {
                System.out.println("  backend answered " + call.method + " /" + call.path);
            }
        }
    }

    private static void show(String name, Activity activity) {
        print(name, activity.getWindow().getDecorView(), "  ");
    }

    private static void print(String name, View root, String indent) {
        System.out.println("== " + name + " ==");
        dump(root, indent);
    }

    private static void dump(View view, String indent) {
        // Returning early skips a hidden view's whole subtree, not just the view; the indent
        // passes down unchanged, so the output is a flat list of non-empty texts.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent);
        }
    }
}
