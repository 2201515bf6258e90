/*
 * Declares the presenter and view pair for a map search screen. The presenter accepts place, POI,
 * load-more and around-a-point searches, keyed by text and city code. The view receives tip lists
 * or a PoiResult together with a result code, on success and on failure alike.
 */
package com.tl.ggb.temp;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.base.BaseView;

import java.util.List;

public interface MapContract {

    interface MapPresenter extends BasePresenter {


        void searchLocation(String location, String cityCode);

        void searchPoi(String s, String cityCode);

        void searchMore(String s, String cityCode);

        void searchPoiScope(LatLonPoint center, int i);
    }

    interface MapShowView extends BaseView {

        void searchSuccess(List<Tip> list,int errorCode);

        void searchFail(List<Tip> tipList,int rCode);

        void loadPOIDataSuccess(PoiResult poiResult, int rCode);

        void loadPOIDataFail(PoiResult result,int rCode);
    }
}
