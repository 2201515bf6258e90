/*
 * Delivers a page of CreditsEntity together with an isDown flag, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.CreditsEntity;

public interface CreditsView extends BaseView {

    void loadCreditsSuccess(CreditsEntity entity,boolean isDown);
    void loadCreditsFail(String msg);

}
