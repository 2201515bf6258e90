/*
 * Connects BindPhoneActivity to its layout. The constructor resolves seven required views by id
 * and assigns them to the activity's fields. It gives the close icon, the send-code text, the
 * login button and the captcha image debouncing click listeners, each of which calls the
 * activity's onViewClicked with the clicked view. These four clickable views are also kept in
 * private fields so unbind can remove their listeners; unbind clears everything and throws if
 * called a second time.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as released.
     */
    private BindPhoneActivity target;

    /**
     * Close icon, held so unbind can clear its listener.
     */
    private View view2131297472;

    /**
     * Send-code text, held so unbind can clear its listener.
     */
    private View view2131296611;

    /**
     * Login button, held so unbind can clear its listener.
     */
    private View view2131296370;

    /**
     * Captcha image, held so unbind can clear its listener.
     */
    private View view2131296559;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, with the description string in the message.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view2131297472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener forwards the clicked view, and onViewClicked switches on its id to
                // choose the action.
                target.onViewClicked(p0);
            }
        });
        target.etGetPhone = Utils.findRequiredViewAsType(source, R.id.et_get_phone, "field 'etGetPhone'", EditText.class);
        target.etGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_get_verify_code, "field 'etGetVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131296611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_to_login, "field 'btToLogin' and method 'onViewClicked'");
        target.btToLogin = Utils.castView(view, R.id.bt_to_login, "field 'btToLogin'", Button.class);
        view2131296370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_verfify_code, "field 'imageViewCode' and method 'onViewClicked'");
        target.imageViewCode = Utils.castView(view, R.id.im_verfify_code, "field 'imageViewCode'", ImageView.class);
        view2131296559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The captcha input is bound last and has no click handler.
        target.etVerfifyCode = Utils.findRequiredViewAsType(source, R.id.et_verfify_code, "field 'etVerfifyCode'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.etGetPhone = null;
        target.etGetVerifyCode = null;
        target.tvGetCode = null;
        target.btToLogin = null;
        target.imageViewCode = null;
        target.etVerfifyCode = null;

        // Removing the listeners drops their captured reference to the activity.
        view2131297472.setOnClickListener(null);
        view2131297472 = null;
        view2131296611.setOnClickListener(null);
        view2131296611 = null;
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
    }
}
