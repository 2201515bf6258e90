// Stand-in for QMUI Android's QMUITipDialog (library not served): a small dialog with a loading spinner or a
// success/fail/info icon and a tip text.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Tip dialog made by {@link Builder}.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        // The one-argument form uses the platform Theme_Dialog in this stub, where QMUI uses its
        // own tip-dialog style.
        this(context, android.R.style.Theme_Dialog);
    }

    public QMUITipDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context mContext;
        private int mIconType = ICON_TYPE_NOTHING;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(mContext);
            float density = mContext.getResources().getDisplayMetrics().density;
            int pad = Math.round(20 * density);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xC0000000);
            bg.setCornerRadius(12 * density);
            root.setBackground(bg);
            int iconSize = Math.round(32 * density);
            // Loading shows a platform ProgressBar and the other types show platform drawables,
            // where QMUI draws its own loading view and icons; here any type other than nothing,
            // loading, success or fail falls to the info icon.
            if (mIconType == ICON_TYPE_LOADING) {
                root.addView(new ProgressBar(mContext), new LinearLayout.LayoutParams(iconSize, iconSize));
            } else if (mIconType != ICON_TYPE_NOTHING) {
                ImageView icon = new ImageView(mContext);
                icon.setImageResource(mIconType == ICON_TYPE_SUCCESS ? android.R.drawable.checkbox_on_background
                        : mIconType == ICON_TYPE_FAIL ? android.R.drawable.ic_delete : android.R.drawable.ic_dialog_info);
                root.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            }
            if (mTipWord != null && mTipWord.length() > 0) {
                TextView tip = new TextView(mContext);
                tip.setText(mTipWord);
                tip.setTextColor(Color.WHITE);
                tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tip.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (mIconType != ICON_TYPE_NOTHING) {
                    lp.topMargin = Math.round(12 * density);
                }
                root.addView(tip, lp);
            }
            dialog.setContentView(root);
            return dialog;
        }
    }
}
