/*
 * Base QMUI fragment that inflates the layout from getViewLayout with no parent, passes the view
 * to initView before returning it, and turns off drag-to-go-back for every subclass that does not
 * override canDragBack.
 */
package com.tl.ggb.base;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * 自定义界面基类
 */

public  abstract class QMBaseFragment extends QMUIFragment {

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(getViewLayout(), null);
        initView(view);
        return view;
    }

    /**
     * 是否拖动返回
     * @return
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * 布局
     * @return
     */
    @LayoutRes
    protected abstract int getViewLayout();

    /**
     * 初始化界面
     * @param mRoot
     */
    protected abstract void initView(View mRoot);
}
