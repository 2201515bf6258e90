/*
 * Builds each dialog's view tree in code. newBox gives a white, rounded vertical container that
 * takes a title, optional body views and a buttonRow, which holds a divider line and two
 * equal-width buttons wired to the caller's listener. show then closes any dialog still held in
 * the field and opens a new untitled Dialog. Its window background is transparent so the rounded
 * corners show, and its width is four fifths of the screen. Button clicks only reach the listener
 * and never close the dialog, so callers close it through dismissDialog.
 */
package com.tl.ggb.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's small centred dialogs (confirm, input, daily sign-in), built in code. One AllDialog
 * shows one dialog at a time; {@link #dismissDialog()} closes it.
 */
public class AllDialog {
    /**
     * The dialog now open, or null. show replaces it and dismissDialog clears it.
     */
    private Dialog dialog;

    /**
     * A question with two buttons: the left one (cancelText) calls onCancelClick, the right one
     * (confirmText) calls onConfirmClick(). cancelable lets Back / outside taps close it.
     */
    public void affirm_dialog(Context context, String title, boolean cancelable, String cancelText, String confirmText,
                              int cancelColor, int confirmColor, final OnCheckDialog listener) {
        LinearLayout box = newBox(context);
        box.addView(titleView(context, title));
        box.addView(buttonRow(context, cancelText, confirmText, cancelColor, confirmColor,
                v -> listener.onCancelClick(), v -> listener.onConfirmClick()));
        show(context, box, cancelable);
    }

    /**
     * A title with a text field and two buttons: the left one (cancelText) calls onCancelClick,
     * the right one (confirmText) calls onConfirmClick(Object) with the entered text, which must
     * not be empty.
     */
    public void edit_dialog(final Context context, String title, boolean cancelable, String cancelText, String confirmText,
                            int cancelColor, int confirmColor, final OnCheckDialog listener) {
        LinearLayout box = newBox(context);
        box.addView(titleView(context, title));
        final EditText editText = new EditText(context);
        editText.setHint("请输入");
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 20 dp at density 3 gives 60 px, used for the left and right margins. The 16 dp bottom
        // margin separates the field from the button row.
        int margin = dp(context, 20);
        lp.setMargins(margin, 0, margin, dp(context, 16));
        box.addView(editText, lp);
        box.addView(buttonRow(context, cancelText, confirmText, cancelColor, confirmColor,
                v -> listener.onCancelClick(),
                v -> {
                    // The text is trimmed, so "  " counts as empty. In that case a toast is shown,
                    // the dialog stays open and the listener is not called.
                    String text = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    listener.onConfirmClick(text);
                }));
        show(context, box, cancelable);
    }

    /**
     * The home page's daily sign-in invitation: "立即签到" calls onConfirmClick(), "关闭" calls
     * onCancelClick.
     */
    public void homeQiandao_dialog(Context context, boolean cancelable, final OnCheckDialog listener) {
        LinearLayout box = newBox(context);
        box.addView(titleView(context, "每日签到"));
        TextView message = new TextView(context);
        message.setText("签到领红包，天天有惊喜！");
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#666666"));
        message.setPadding(dp(context, 20), 0, dp(context, 20), dp(context, 20));
        box.addView(message);
        // The sign-in button gets the red accent and the close button gets grey.
        int theme = Color.parseColor("#FF5A3C");
        box.addView(buttonRow(context, "关闭", "立即签到", Color.parseColor("#999999"), theme,
                v -> listener.onCancelClick(), v -> listener.onConfirmClick()));
        show(context, box, cancelable);
    }

    /**
     * 关闭当前对话框
     */
    public void dismissDialog() {
        // The isShowing check skips dismiss when the dialog is already closed, for example by Back
        // or an outside tap when cancelable.
        if (dialog != null && dialog.isShowing()) {
            // dismiss can throw IllegalArgumentException when the window's activity is gone. The
            // field is still reset below either way.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // 窗口已随界面销毁
            }
        }
        dialog = null;
    }

    private void show(Context context, View content, boolean cancelable) {
        // Closing the previous dialog first keeps at most one dialog from this instance on screen.
        dismissDialog();
        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window lets the box's rounded white background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 4/5 of the screen, so a 1080 px wide screen gives 864 px. Height follows
            // the content.
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static LinearLayout newBox(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The 8 dp radius is the only visible corner shape, because the window behind it is
        // transparent.
        bg.setCornerRadius(dp(context, 8));
        box.setBackground(bg);
        return box;
    }

    private static TextView titleView(Context context, String title) {
        TextView tv = new TextView(context);
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        int pad = dp(context, 20);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static View buttonRow(Context context, String leftText, String rightText, int leftColor, int rightColor,
                                  View.OnClickListener left, View.OnClickListener right) {
        LinearLayout wrap = new LinearLayout(context);
        wrap.setOrientation(LinearLayout.VERTICAL);
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A 1 px line across the full width separates the content from the buttons.
        wrap.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 on both buttons splits the row equally around the 1 px divider.
        // Each button is 48 dp tall.
        row.addView(button(context, leftText, leftColor, left), new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The divider takes the row's height, which the 48 dp buttons set.
        row.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        row.addView(button(context, rightText, rightColor, right), new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        wrap.addView(row);
        return wrap;
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(color);
        tv.setOnClickListener(listener);
        return tv;
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 15 dp at density
        // 1.5 is 22.5, and 22.5 + 0.5 = 23 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
