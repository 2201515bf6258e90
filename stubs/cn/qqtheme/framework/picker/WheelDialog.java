// Part of the AndroidPicker stand-in (library not served): the bottom dialog with a
// cancel/submit bar and a row of wheels that the pickers show.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Look of a picker popup (colours, sizes, paddings) and the dialog built from it.
 */
final class WheelDialog {
    int textColor = 0xFF333333;
    int dividerColor = 0xFFE0E0E0;
    int cancelTextColor = 0xFF333333;
    int cancelTextSize = 15;
    int submitTextColor = 0xFF333333;
    int submitTextSize = 15;
    int backgroundColor = Color.WHITE;
    int topBackgroundColor = Color.WHITE;
    int topLineColor = 0xFFE0E0E0;
    int topPadding = -1;
    int contentPaddingLeftRight;
    int contentPaddingTopBottom;
    boolean canceledOnTouchOutside = true;
    boolean useWeight = true;

    /**
     * Builds the dialog: top bar (取消 / 确定), a line, then the wheels side by side. 确定 runs
     * {@code onSubmit} and closes the dialog.
     */
    Dialog create(Activity activity, List<NumberPicker> wheels, final Runnable onSubmit) {
        final Dialog dialog = new Dialog(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        int pad = topPadding >= 0 ? topPadding : (int) (10 * density);
        top.setPadding((int) (15 * density), pad, (int) (15 * density), pad);
        TextView cancel = button(activity, "取消", cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView submit = button(activity, "确定", submitTextColor, submitTextSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit.run();
            }
        });
        top.addView(cancel);
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(submit);
        root.addView(top);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER);
        int lr = (int) (contentPaddingLeftRight * density), tb = (int) (contentPaddingTopBottom * density);
        content.setPadding(lr, tb, lr, tb);
        for (int i = 0; i < wheels.size(); i++) {
            if (i > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(dividerColor);
                content.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            NumberPicker wheel = wheels.get(i);
            // Text colour takes effect only from API 29, where NumberPicker gained setTextColor;
            // on older devices this stub leaves the platform colour, while AndroidPicker's own
            // wheels take the set text colour on every version.
            if (Build.VERSION.SDK_INT >= 29) wheel.setTextColor(textColor);
            content.addView(wheel, useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(content);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    /** Shows {@code values} on a wheel and selects {@code index}; an empty list shows one blank entry. */
    static void setValues(NumberPicker wheel, String[] values, int index) {
        if (values.length == 0) values = new String[]{""};
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // 宿主的 NumberPicker 不把 displayedValues 交给控件时只显示序号：按名称格式化，输入框也收下名称
        final String[] names = values;
        ((TextView) wheel.getChildAt(0)).setFilters(new InputFilter[0]);
        wheel.setFormatter(v -> v < names.length ? names[v] : "");
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    private static TextView button(Activity activity, String text, int color, int sizeSp) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }
}
