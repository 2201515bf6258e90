/*
 * Connects ShareCenterPop's annotated view fields and click handler to the views of its layout,
 * and undoes that connection on unbind. The constructor looks up each of the four required views
 * in source and casts it into the matching field of the target. It also keeps the view in its own
 * field and attaches a click listener that forwards to onViewClicked. unbind must run only once,
 * after the constructor: it clears the target's fields and every listener, then drops its own
 * references.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class ShareCenterPop_ViewBinding implements Unbinder {
    private ShareCenterPop target;

    private View view2131296919;
    private View view2131296917;
    private View view2131296918;
    private View view2131297385;

    /**
     * findRequiredView fails when source has no view with the id, and castView fails when the view
     * is not the expected type; each puts the description string in its error.
     */
    @UiThread
    public ShareCenterPop_ViewBinding(final ShareCenterPop target, View source) {
        this.target = target;

        View view;

        //target.xx使用的前提是xx不可为private
        view = Utils.findRequiredView(source, R.id.ll_share_to_wechat, "field 'llShareToWechat' and method 'onViewClicked'");
        target.llShareToWechat = Utils.castView(view, R.id.ll_share_to_wechat, "field 'llShareToWechat'", LinearLayout.class);
        view2131296919 = view;
        // A DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap cannot start two shares or open the QR screen twice; all four views use one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_share_to_circle, "field 'llShareToCircle' and method 'onViewClicked'");
        target.llShareToCircle = Utils.castView(view, R.id.ll_share_to_circle, "field 'llShareToCircle'", LinearLayout.class);
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_share_to_qr_code, "field 'llShareToQrCode' and method 'onViewClicked'");
        target.llShareToQrCode = Utils.castView(view, R.id.ll_share_to_qr_code, "field 'llShareToQrCode'", LinearLayout.class);
        view2131296918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131297385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareCenterPop target = this.target;
        // A null target marks the bindings as cleared, so a second call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.llShareToWechat = null;
        target.llShareToCircle = null;
        target.llShareToQrCode = null;
        target.tvCancle = null;

        // Listeners are removed through the views stored here, because the target's fields were
        // just nulled above.
        view2131296919.setOnClickListener(null);
        view2131296919 = null;
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296918.setOnClickListener(null);
        view2131296918 = null;
        view2131297385.setOnClickListener(null);
        view2131297385 = null;
    }
}
