// Stand-in for QMUI Android's QMUIFragmentActivity (library not served): an AppCompatActivity that hosts
// QMUIFragments in one container, shows its first fragment and keeps them on the fragment back stack.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

/**
 * onCreate sets a FrameLayout with id {@link #getContextViewId()} as content and, on a fresh start, starts the
 * fragment from {@link #getDefaultFirstFragment()}. Fragment transactions are committed asynchronously, so a
 * subclass may replace the content with its own layout (holding a view with the same id) right after
 * super.onCreate. Every started fragment goes on the back stack; popping the last one finishes the activity.
 */
public abstract class QMUIFragmentActivity extends AppCompatActivity {

    /** Id of the view that holds the fragments. */
    protected abstract int getContextViewId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(getContextViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            Class<? extends QMUIFragment> firstFragment = getDefaultFirstFragment();
            if (firstFragment != null) {
                try {
                    startFragment(firstFragment.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create first fragment " + firstFragment.getName(), e);
                }
            }
        }
    }

    /** The class named by this activity's {@link DefaultFirstFragment} annotation, or null. */
    @Nullable
    protected Class<? extends QMUIFragment> getDefaultFirstFragment() {
        DefaultFirstFragment annotation = getClass().getAnnotation(DefaultFirstFragment.class);
        return annotation == null ? null : annotation.value();
    }

    /** Shows {@code fragment} in the container in place of the current one and puts it on the back stack. */
    public void startFragment(QMUIFragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .replace(getContextViewId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Goes back one fragment; with one fragment or none left, finishes the activity. */
    public void popBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            fm.popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
