// Stand-in for AndroidPicker's DateTimePicker (library not served): the look and showing of a
// date picker popup; the wheels come from DatePicker.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Date picker popup shown at the bottom of the activity. The dialog is built on the first
 * {@link #show()} and reused, so later openings keep the wheels where they were left; style
 * setters apply to the first showing.
 */
public abstract class DateTimePicker {
    /** Mode: year and month wheels. */
    public static final int YEAR_MONTH = 1;

    final Activity activity;
    final WheelDialog style = new WheelDialog();
    boolean resetWhileWheel = true;
    private Dialog dialog;

    DateTimePicker(Activity activity) {
        this.activity = activity;
    }

    /** The wheels, left to right. */
    abstract List<NumberPicker> makeWheels();

    /** Called when 确定 is tapped. */
    abstract void onSubmit();

    public void show() {
        if (dialog == null) {
            dialog = style.create(activity, makeWheels(), new Runnable() {
                @Override
                public void run() {
                    onSubmit();
                }
            });
        }
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        style.canceledOnTouchOutside = canceled;
        if (dialog != null) dialog.setCanceledOnTouchOutside(canceled);
    }

    /** True: wheels share the width equally; false: each wraps its content. */
    public void setUseWeight(boolean useWeight) {
        style.useWeight = useWeight;
    }

    /** Top bar's vertical padding in px. */
    public void setTopPadding(int topPadding) {
        style.topPadding = topPadding;
    }

    public void setTextColor(int color) {
        style.textColor = color;
    }

    /** Colour of the lines between wheels. */
    public void setDividerColor(int color) {
        style.dividerColor = color;
    }

    public void setCancelTextColor(int color) {
        style.cancelTextColor = color;
    }

    /** In sp. */
    public void setCancelTextSize(int size) {
        style.cancelTextSize = size;
    }

    /** In sp. */
    public void setSubmitTextSize(int size) {
        style.submitTextSize = size;
    }

    public void setSubmitTextColor(int color) {
        style.submitTextColor = color;
    }

    /** Padding around the wheels, in dp. */
    public void setContentPadding(int leftAndRight, int topAndBottom) {
        style.contentPaddingLeftRight = leftAndRight;
        style.contentPaddingTopBottom = topAndBottom;
    }

    /** Colour of the line under the top bar. */
    public void setTopLineColor(int color) {
        style.topLineColor = color;
    }

    public void setBackgroundColor(int color) {
        style.backgroundColor = color;
    }

    public void setTopBackgroundColor(int color) {
        style.topBackgroundColor = color;
    }

    /**
     * true: turning a wheel moves the wheels to its right back to their first entry; false: they
     * keep their value where it is still in range.
     */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }
}
