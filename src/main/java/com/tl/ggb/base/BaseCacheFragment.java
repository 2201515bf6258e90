/*
 * Lazy-loading base fragment: the layout is inflated once and reused across view recreations.
 * lazyLoad runs once, the first time the fragment has both a created view and a visible user hint,
 * and later visible hints call refreshLoad instead. setUserVisibleHint and onCreateView both route
 * into onVisible, so whichever of the two happens last triggers the first load.
 */
package com.tl.ggb.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>描述：</p>
 * 1.懒加载<br/>
 * 2.需要的时候可重载 {@method refreshLoad}.刷新数据<br/>
 * 3.需要的时候可重载 {@method onVisible}.可见 <br/>
 * 4.需要的时候可重载 {@method onInvisible}.不可见 <br/>
 * <p>
 */
public abstract class BaseCacheFragment extends Fragment {
    private boolean isLoaded;
    public boolean isVisible;
    private boolean isCreateView;
    private View mRoot;
    private String TAG = BaseFragment.class.getSimpleName();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Caching mRoot means a recreated view hierarchy reuses the first inflation and skips
        // initView; a layout id of 0 returns null and creates no view.
        if (mRoot == null && getLayoutViewId() != 0) {
            mRoot = inflater.inflate(getLayoutViewId(), null);
            isCreateView = true;
            initView(mRoot);
            initListener();
            onVisible();
        }
        return mRoot;
    }

    /**
     * 懒加载
     */
    protected void onVisible() {
        isVisible = true;
        // Checked before the load below so the first lazyLoad is not followed at once by a
        // refresh. E.g. a visible hint before creation does nothing, onCreateView then loads, and
        // the next visible hint refreshes.
        if (isLoaded) {
            refreshLoad();
        }
        if (!isLoaded && isCreateView && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    /**
     * 不可见
     */
    protected void onInvisible() {
        isVisible = false;
    }

    protected  void initListener(){

    };

    protected void refreshLoad(){

    };

    /**
     * 设置布局文件
     * @return
     */
    @LayoutRes
    public abstract int getLayoutViewId();

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

    protected abstract void initView(View view);

    protected abstract View createView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState);
}
