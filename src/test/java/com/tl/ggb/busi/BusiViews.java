package com.tl.ggb.busi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tl.ggb.TestBackend;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * View helpers shared by the console job tests.
 */
final class BusiViews {

    private BusiViews() {
    }

    /** Clicks, then lets the main looper re-enable ButterKnife's debounced clicks. */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity started, skipping the permission requests MainActivity makes. */
    static Intent next(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The text of the view with this id in every row of the list, laid out first. */
    static List<String> names(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            if (tv != null) out.add(tv.getText().toString());
        }
        return out;
    }

    static boolean dialogHas(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Reads several params of one request as one line. */
    static class TestCall {
        final TestBackend.Call call;

        TestCall(TestBackend.Call call) {
            this.call = call;
        }

        String of(String... names) {
            List<String> values = new ArrayList<>();
            for (String n : names) values.add(call.param(n));
            return String.join(" ", values);
        }
    }
}
