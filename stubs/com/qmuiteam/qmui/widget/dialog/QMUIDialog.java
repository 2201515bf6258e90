// Stand-in for QMUI Android's QMUIDialog and its Message/Menu/Checkable builders (library not served): a Dialog
// with a title, a message or a list of items, and action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog made by one of the builders below.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
    }

    /** A dialog showing a text message. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            if (mMessage == null || mMessage.length() == 0) {
                return;
            }
            // This stub fixes the message at 15sp, dark gray, with 16dp padding, where QMUI takes
            // the message style from the dialog theme.
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(Color.DKGRAY);
            int pad = dp(16);
            message.setPadding(pad, pad, pad, pad);
            parent.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * A dialog listing items; tapping item {@code i} calls the item listener with (dialog, i).
     */
    @SuppressWarnings("unchecked")
    public abstract static class MenuBaseDialogBuilder<T extends QMUIDialogBuilder> extends QMUIDialogBuilder<T> {
        protected final List<CharSequence> mItems = new ArrayList<>();
        protected final List<TextView> mItemViews = new ArrayList<>();
        protected DialogInterface.OnClickListener mItemListener;

        public MenuBaseDialogBuilder(Context context) {
            super(context);
        }

        public T addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            for (CharSequence item : items) {
                mItems.add(item);
            }
            mItemListener = listener;
            return (T) this;
        }

        @Override
        protected void onCreateContent(final QMUIDialog dialog, LinearLayout parent) {
            mItemViews.clear();
            for (int i = 0; i < mItems.size(); i++) {
                final int index = i;
                TextView item = new TextView(mContext);
                item.setText(mItems.get(i));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setTextColor(Color.BLACK);
                int pad = dp(14);
                item.setPadding(dp(20), pad, dp(20), pad);
                item.setClickable(true);
                item.setOnClickListener(v -> onItemClick(dialog, index));
                parent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mItemViews.add(item);
            }
        }

        protected void onItemClick(QMUIDialog dialog, int index) {
            if (mItemListener != null) {
                mItemListener.onClick(dialog, index);
            }
        }
    }

    /** A plain item list. */
    public static class MenuDialogBuilder extends MenuBaseDialogBuilder<MenuDialogBuilder> {
        public MenuDialogBuilder(Context context) {
            super(context);
        }
    }

    /** An item list with one checked item; a tap checks the tapped item, then calls the item listener. */
    public static class CheckableDialogBuilder extends MenuBaseDialogBuilder<CheckableDialogBuilder> {
        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            mCheckedIndex = checkedIndex;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            super.onCreateContent(dialog, parent);
            markChecked();
        }

        @Override
        protected void onItemClick(QMUIDialog dialog, int index) {
            mCheckedIndex = index;
            markChecked();
            super.onItemClick(dialog, index);
        }

        /**
         * This stub marks the checked row with the platform checkbox_on_background drawable at its
         * right, where QMUI uses its own mark item view; an index of -1 or one past the list marks
         * no row.
         */
        private void markChecked() {
            for (int i = 0; i < mItemViews.size(); i++) {
                TextView view = mItemViews.get(i);
                view.setSelected(i == mCheckedIndex);
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        i == mCheckedIndex ? android.R.drawable.checkbox_on_background : 0, 0);
            }
        }
    }
}
