/*
 * Callbacks for committing rider comments. Success and failure each receive a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface TORiderCommitCommView extends BaseView {
    void commitCommnetsSuccess(String msg);

    void commitCommnetsFail(String msg);
}
