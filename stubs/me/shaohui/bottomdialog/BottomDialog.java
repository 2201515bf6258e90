// Stand-in for shaohui BottomDialog (library not served): the concrete bottom dialog the app
// subclasses; keeps the cancel-outside flag set from bindView.
package me.shaohui.bottomdialog;

import android.view.View;

/**
 * Concrete {@link BaseBottomDialog}: subclasses override {@link #getLayoutRes()} and
 * {@link #bindView(View)} (calling super).
 */
public class BottomDialog extends BaseBottomDialog {
    private boolean cancelOutside = true;

    /** No layout of its own; subclasses give theirs. */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    /** Nothing to bind in the base; subclasses bind their own views. */
    @Override
    public void bindView(View v) {
    }

    @Override
    public boolean getCancelOutside() {
        return cancelOutside;
    }

    public BottomDialog setCancelOutside(boolean cancel) {
        cancelOutside = cancel;
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(cancel);
        return this;
    }
}
