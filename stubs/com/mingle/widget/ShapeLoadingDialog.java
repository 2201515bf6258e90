// Stand-in for mingle ShapeLoadingDialog (library not served): a small loading dialog with a
// spinner and the text given to its Builder.
package com.mingle.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog built by {@link Builder}; {@link #showDialog()} / {@link #hideDialog()} show and dismiss it.
 */
public class ShapeLoadingDialog extends Dialog {
    private ShapeLoadingDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(builder.context));
        TextView textView = new TextView(builder.context);
        textView.setTextColor(Color.WHITE);
        textView.setText(builder.loadText);
        root.addView(textView);
        setContentView(root);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        show();
    }

    public void hideDialog() {
        dismiss();
    }

    /**
     * Builds a {@link ShapeLoadingDialog}; cancelable (back key) by default.
     */
    public static class Builder {
        private final Context context;
        private CharSequence loadText;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder loadText(CharSequence text) {
            loadText = text;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(this);
        }
    }
}
