/*
 * Withdrawal outcome callbacks, each carrying only a string for success or failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface WithDrawView extends BaseView {
    void WDsuccess(String s);

    void WdFail(String s);
}
