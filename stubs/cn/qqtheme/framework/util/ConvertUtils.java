// Stand-in for AndroidPicker's ConvertUtils (library not served): dp to px.
package cn.qqtheme.framework.util;

import android.content.Context;

/**
 * Unit conversion.
 */
public class ConvertUtils {
    private ConvertUtils() {
    }

    /** dp to px, rounded. */
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
