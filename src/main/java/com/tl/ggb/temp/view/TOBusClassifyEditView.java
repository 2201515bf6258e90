/*
 * Callbacks for editing a category: loading its foods list, editing status, saving the sort,
 * deleting the category and deleting foods. Only the list load delivers an entity; the other
 * successes take no arguments, and every failure takes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOBusCateFoodsListEntity;

public interface TOBusClassifyEditView extends BaseView {
    void loadFoodsList(TOBusCateFoodsListEntity bodyEntity);

    void loadFoodsListFail(String msg);


    void editStatusSuccess();

    void editStatusFail(String msg);

    void saveSort();

    void saveSortFail(String msg);


    void delCate();

    void delCateFail(String msg);


    void delFoods();

    void delFoodsFail(String msg);


}
