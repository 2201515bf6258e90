// Stand-in for QMUI Android's QMUIDialogAction (library not served): one button of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text (and optional icon) of an action button; tapping it calls the listener with the dialog and the action's index.
 */
public class QMUIDialogAction {
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    private final int mIconRes;
    private final CharSequence mText;
    private final int mActionProp;
    private final ActionListener mListener;

    public QMUIDialogAction(int iconRes, CharSequence text, int actionProp, ActionListener listener) {
        mIconRes = iconRes;
        mText = text;
        mActionProp = actionProp;
        mListener = listener;
    }

    /** The button for this action inside {@code dialog}, at {@code index} among the dialog's actions. */
    TextView buildActionView(Context context, final QMUIDialog dialog, final int index) {
        TextView button = new TextView(context);
        button.setText(mText);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics()));
        button.setPadding(pad, pad, pad, pad);
        button.setTextColor(mActionProp == ACTION_PROP_NEGATIVE ? Color.rgb(0xFA, 0x3A, 0x3A) : Color.rgb(0x00, 0x7A, 0xFF));
        if (mIconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(mIconRes, 0, 0, 0);
        }
        button.setClickable(true);
        button.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(dialog, index);
            }
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
