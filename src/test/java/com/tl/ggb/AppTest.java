package com.tl.ggb;

import backend.BackendStandIn;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.utils.constants.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app runs under Robolectric with its backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendStandIn backend;
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn().install();
        // ButterKnife's click debounce is a static flag re-enabled by a posted runnable that an
        // earlier test may have left unrun
        java.lang.reflect.Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // the 我的 tab's cached user (a fresh process has none); some tests set it
        com.tl.ggb.ui.fragment.PersonFragment.mUserInfoEntity = null;
        UserData.getInstance().initUserData(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        // screens opened by this test end here, so their EventBus subscriptions don't reach later tests
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that already finished itself
            }
        }
        opened.clear();
        backend.close();
    }

    /** Logs a real-named user in, as the login screens leave it. */
    protected void login() {
        UserData data = UserData.getInstance();
        data.setUserKey("token-1");
        data.setUserId("7");
        data.setUuid("uuid-7");
        data.setLogin(true);
        RealNameCommonEntity realName = new RealNameCommonEntity();
        RealNameCommonEntity.BodyBean body = new RealNameCommonEntity.BodyBean();
        body.setName("张三");
        body.setCardNumber("6222020000000000");
        realName.setBody(body);
        realName.setSuccess(true);
        data.setRealName(realName);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, intent(type));
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The next activity the given one started. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest toast, once the main looper has shown the ones posted to it. */
    protected static String shown() {
        ShadowLooper.idleMainLooper();
        return toast();
    }

    /** A failed reply of the backend with this message. */
    protected static String failReply(String msg) {
        return "{\"code\":1,\"success\":false,\"msg\":\"" + msg + "\"}";
    }

    /** Grants the location and storage permissions as the user would. */
    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Clicks like a user: ButterKnife's click debounce is released between taps. */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** The view under root that shows this text, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view under root that shows this text (or its clickable parent). */
    protected static void clickText(View root, String text) {
        ShadowLooper.idleMainLooper();
        View target = findText(root, text);
        assertNotNull(text, target);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        click(target);
    }

    /** The view showing this text in the latest dialog, or null. */
    protected static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : findText(dialog.getWindow().getDecorView(), text);
    }

    /** Whether a dialog now showing shows this text. */
    protected static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    /** Clicks the view showing this text in the latest dialog (a dialog action). */
    protected static void clickInDialog(String text) {
        View view = inDialog(text);
        assertNotNull(text, view);
        click(view);
    }

    /** Lays the whole list out (all rows) and gives the row at this adapter position. */
    protected static View row(RecyclerView rv, int position) {
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment now shown in a QMUI activity's container. */
    protected static Fragment current(FragmentActivity host) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return host.getSupportFragmentManager().findFragmentById(R.layout.view_dynamic_add_fragment);
    }

    /** Waits until every reply of the backend has reached the screens. */
    protected static void settle() {
        MainLooper.settle();
    }
}
