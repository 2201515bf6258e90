// Stand-in for QMUI Android's @DefaultFirstFragment (library not served): names the fragment a QMUIFragmentActivity shows first.
package com.qmuiteam.qmui.arch.annotation;

import com.qmuiteam.qmui.arch.QMUIFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by {@link com.qmuiteam.qmui.arch.QMUIFragmentActivity#getDefaultFirstFragment()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DefaultFirstFragment {
    Class<? extends QMUIFragment> value();
}
