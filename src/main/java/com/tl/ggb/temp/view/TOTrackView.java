/*
 * Callback pair that delivers a track info entity or a failure message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOTrackInfoEntity;

public interface TOTrackView extends BaseView {
    void loadTrackInfo(TOTrackInfoEntity trackInfoEntity);

    void loadTrackInfoFail(String msg);
}
