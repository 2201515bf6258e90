/*
 * Callbacks for search and hot results, which pass no data, plus clearing the history and showing
 * the history list.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

import java.util.List;

public interface SearchView extends BaseView {


    void searchSuccess();
    void searchFail();


    void loadHotSuccess();
    void loadHoFail();


    void clearHistory();

    /**
     * 展示历史记录
     * @param isAdd 是否新增
     */
    void notifyHistory(List<String> history,boolean isAdd);


}
