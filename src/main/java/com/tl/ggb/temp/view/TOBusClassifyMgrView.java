/*
 * Callbacks for managing categories. The list load delivers an entity, while saving the sort and
 * deleting a category succeed without arguments. Each success has a failure that takes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;

public interface TOBusClassifyMgrView extends BaseView {
    void loadFoodsList(TOBusClassifyListEntity bodyEntity);

    void loadFoodsListFail(String msg);

    void saveSort();

    void saveSortFail(String msg);

    void delCate();

    void delCateFail(String msg);

}
