/*
 * Callbacks for loading collected shops as an entity and for uncollecting, whose success reports a
 * boolean result.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOCollectListEntity;

public interface TOCollectView extends BaseView {

    void loadCollShopList(TOCollectListEntity collectListEntity);

    void loadCollShopListFail(String msg);

    void unCollSuccess(boolean isUnColl);

    void unCollFail(String msg);
}
