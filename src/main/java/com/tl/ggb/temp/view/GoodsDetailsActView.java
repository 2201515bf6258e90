/*
 * Collect and uncollect results, where both success and failure pass a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface GoodsDetailsActView extends BaseView {

    void collectSuccess(String msg);
    void collectFail(String msg);


    void unCollectSuccess(String msg);
    void unCollectFail(String msg);


}
