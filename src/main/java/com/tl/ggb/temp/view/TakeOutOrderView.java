/*
 * Callbacks for an order list load whose success reports only whether the list is empty.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface TakeOutOrderView extends BaseView {
    void loadOrderListSuccess(boolean isEmpty);

    void loadOrderListFail(String msg);

}
