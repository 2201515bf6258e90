/*
 * Callbacks for loading a complaint detail entity and for cancelling or committing a complaint.
 * The cancel and commit outcomes arrive as message strings on both success and failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOComplaintDetailEntity;

public interface TOComplaintRiderView extends BaseView {
    void loadComplaintSuccess(TOComplaintDetailEntity toComplaintDetailEntity);
    void loadComplaintFail(String msg);

    void cancelComplaintSuccess(String msg);

    void cancelComplaintFail(String msg);

    void commitComplaintSuccess(String msg);

    void commitComplaintFail(String msg);
}
