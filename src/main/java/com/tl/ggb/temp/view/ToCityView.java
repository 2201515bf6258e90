/*
 * Callbacks that deliver a loaded city list or a city search result to the view, each with its own
 * failure callback carrying a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.CityEntity;
import com.tl.ggb.entity.remoteEntity.SearchCityEntity;

public interface ToCityView extends BaseView {
    void loadCityList(CityEntity entity);

    void loadCityFail(String s);

    void searchCitySuccess(SearchCityEntity entity);

    void searchCityFail(String s);
}
