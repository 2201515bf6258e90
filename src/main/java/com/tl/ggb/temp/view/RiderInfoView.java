/*
 * Declares a single no-argument load callback beyond BaseView.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface RiderInfoView extends BaseView {

    void load();

}
