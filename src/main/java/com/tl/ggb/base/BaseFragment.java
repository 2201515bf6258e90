/*
 * Base fragment that inflates its layout only on the first onCreateView, then runs both initView
 * overloads and initDataLoad, in that order. Later calls return the cached rootView without
 * initialising again. A visible hint that arrives once the view exists calls onReActive and marks
 * the fragment loaded.
 */
package com.tl.ggb.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    /**
     * 此Fragment的标签
     */
    public final String TAG = getClass().getSimpleName();
    protected View rootView = null;
    /**
     * 标识是否已加载
     */
    protected boolean isLoaded = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 throws instead of returning no view, so every subclass must supply a
        // real layout.
        if (rootView == null) {
            if (getLayoutViewId() != 0) {
                rootView = inflater.inflate(getLayoutViewId(), null);
                initView(rootView);
                initView(rootView, savedInstanceState);
                //加载数据
                initDataLoad();
            } else {
                throw new NullPointerException("layout resource not found");
            }
        }
        return rootView;
    }


    /**
     * 加载布局文件
     *
     * @return 布局文件资源编号
     */
    @LayoutRes
    public abstract int getLayoutViewId();

    protected void initImmersionBar() {

    }


    /**
     * 初始化视图
     */
    public abstract void initView(View view);

    public void initView(View view, Bundle savedInstanceState) {

    }


    /**
     * 加载数据初始化
     */
    public abstract void initDataLoad();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hints that arrive before the view exists, or that switch the fragment to invisible, are
        // ignored; isLoaded is set only here, after onReActive.
        if (null != rootView && isVisibleToUser) {
            onReActive();
            isLoaded = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract boolean onBackPress();

    /**
     * Empty hook, run each time the fragment becomes visible again once its view exists.
     */
    protected void onReActive() {
    }
}
