// Stand-in for AndroidUtilCode's FragmentUtils (served build takes AndroidX fragments, which this app does not load): add/replace/top fragment on the support FragmentManager.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Adds the fragment to the container, tagged with its class name; hidden if isHide, and put on
     * the back stack (so Back removes it again) if isAddStack. Runs the transaction at once.
     */
    public static void add(FragmentManager fm, Fragment add, int containerId, boolean isHide, boolean isAddStack) {
        String tag = add.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, add, tag);
        if (isHide) ft.hide(add);
        if (isAddStack) ft.addToBackStack(tag);
        commit(fm, ft);
    }

    /** Replaces whatever the container holds with the fragment (no back stack entry). Runs at once. */
    public static void replace(FragmentManager fm, Fragment fragment, int containerId) {
        commit(fm, fm.beginTransaction().replace(containerId, fragment, fragment.getClass().getName()));
    }

    /** The most recently added fragment that is shown (visible view) and user-visible, or null. */
    public static Fragment getTopShow(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isVisible() && f.getUserVisibleHint()) return f;
        }
        return null;
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
