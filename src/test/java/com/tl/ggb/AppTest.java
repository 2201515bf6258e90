package com.tl.ggb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.utils.constants.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app runs under Robolectric with its backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected TestBackend backend;
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend().install();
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
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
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

    /** Waits until every reply of the backend has reached the screens. */
    protected static void settle() {
        TestBackend.settle();
    }
}
