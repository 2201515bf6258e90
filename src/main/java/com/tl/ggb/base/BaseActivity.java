package com.tl.ggb.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of the app's plain activities. onCreate sets the layout from getLayoutView() and then runs
 * initView(). Subclasses bind their own views (ButterKnife.bind) and inject and bind their own
 * presenters (InjectUtils.inject, onBind) inside initView, as every subclass does. The activity
 * is a click listener, so subclasses can pass {@code this} to setOnClickListener and override
 * {@link #onClick(View)}.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutView 可能先改窗口标志（如全屏），所以在 setContentView 之前调用
        setContentView(getLayoutView());
        initImmersionBar();
        initView();
    }

    /**
     * 点击事件，子类按需重写
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 状态栏沉浸设置，子类按需重写
     */
    protected void initImmersionBar() {

    }

    /**
     * 布局
     * @return 布局文件资源编号
     */
    @LayoutRes
    protected abstract int getLayoutView();

    /**
     * 初始化界面
     */
    protected abstract void initView();
}
