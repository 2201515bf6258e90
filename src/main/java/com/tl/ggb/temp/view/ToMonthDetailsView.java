/*
 * Callbacks for two separate monthly loads, income and expenditure, each with its own success
 * entity and its own failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToMonthExpendEntity;
import com.tl.ggb.entity.remoteEntity.ToMonthIncomeEntity;

public interface ToMonthDetailsView extends BaseView {
    void loadIncomeSuccess(ToMonthIncomeEntity entity);

    void loadIncomeFail(String s);

    void loadExpendSuccess(ToMonthExpendEntity entity);

    void loadExpendFail(String s);
}
