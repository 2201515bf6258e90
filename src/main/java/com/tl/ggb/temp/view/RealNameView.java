/*
 * RzSuccess and InfoErro each pass a single message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface RealNameView extends BaseView {

    void RzSuccess(String msg);
    void InfoErro(String msg);

}
