/*
 * Presenter contract: onBind receives the view to drive, and onDestory is the teardown hook.
 */
package com.tl.ggb.base;

public interface BasePresenter<T extends BaseView> {
    void onBind(T view);


    void onDestory();
}
