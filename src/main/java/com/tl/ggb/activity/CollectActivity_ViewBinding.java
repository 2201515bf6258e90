/*
 * Connects CollectActivity's annotated fields to views found by id under a root view and routes
 * the clicks of four views to the activity's handlers. The constructor fills every field and
 * attaches listeners. unbind nulls the fields, detaches the listeners and can run only once per
 * instance.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class CollectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so null means the bindings were already cleared.
     */
    private CollectActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View ivCommonBackView;
    private View ivClearSearchContentView;
    private View tvCommonRightTextView;
    private View llCommonTitleRightView;

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target) {
        // The window's decor view is the root that all ids are looked up under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes the lookup fail with this description, which names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        ivCommonBackView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", SlidingTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
        target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        tvCommonRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_common_title_right, "field 'llCommonTitleRight' and method 'onViewClicked'");
        target.llCommonTitleRight = Utils.castView(view, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        llCommonTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_search_content, "field 'ivClearSearchContent', method 'onViewClicked', and method 'onViewClicked'");
        target.ivClearSearchContent = Utils.castView(view, R.id.iv_clear_search_content, "field 'ivClearSearchContent'", ImageView.class);
        ivClearSearchContentView = view;
        // The clear icon carries two handlers, so each click runs onViewClicked(View) and then
        // onViewClicked() in that order.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectActivity target = this.target;
        // A second unbind call fails here instead of touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.tbCommon = null;
        target.vpContent = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.etSearch = null;
        target.ivClearSearchContent = null;
        target.rlSearchLayout = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reach it.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;
        tvCommonRightTextView.setOnClickListener(null);
        tvCommonRightTextView = null;
        llCommonTitleRightView.setOnClickListener(null);
        llCommonTitleRightView = null;
        ivClearSearchContentView.setOnClickListener(null);
        ivClearSearchContentView = null;
    }
}
