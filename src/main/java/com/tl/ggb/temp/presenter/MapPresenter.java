/*
 * Runs point-of-interest searches with the AMap PoiSearch API and reports them to a view supplied
 * in the constructor. There are three kinds of search. A paged keyword search in a city reuses one
 * PoiSearch with 20 results per page. A one-off keyword search returns the first 30 results. A
 * radius search around a point uses no keyword and returns 30 results. All searches are
 * asynchronous and land in onPoiSearched, which forwards the result as success or failure
 * according to the result code. The view must also be an Android Context, because it is cast to
 * Context whenever a PoiSearch is built.
 */
package com.tl.ggb.temp.presenter;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tl.ggb.base.BaseView;
import com.tl.ggb.temp.MapContract;

public class MapPresenter implements MapContract.MapPresenter, PoiSearch.OnPoiSearchListener {

    private MapContract.MapShowView mMapShowView;

    //当前要搜索的位置关键字
    private String mCurrentSearchKeyWord = "";
    //当前页数
    private int mCurrentPage = 0;

    /**
     * Created lazily by toSearch and reused only by the paged keyword search; the other two
     * searches build their own instances.
     */
    private PoiSearch poiSearch;


    public MapPresenter(MapContract.MapShowView mapShowView) {
        mMapShowView = mapShowView;
    }

    @Override
    public void onBind(BaseView view) {

    }

    @Override
    public void onDestory() {

    }

    @Override
    public void searchLocation(String keyWord, String city) {
        // An empty keyword sends no request.
        if (!"".equals(keyWord)) {
            //第一个参数表示搜索字符串，
            //第二个参数表示poi搜索类型，
            //第三个参数表示poi搜索区域，
            PoiSearch.Query query = new PoiSearch.Query(keyWord,
                    "", city);
            query.setPageSize(20);
            // Example: searching "cafe" asks for page 0; after searchMore, searching "cafe" again
            // asks for page 1; searching "tea" next resets to page 0.
            if (!keyWord.equals(mCurrentSearchKeyWord)) {
                mCurrentSearchKeyWord = keyWord;
                mCurrentPage = 0;
            }
            query.setPageNum(mCurrentPage);
            toSearch(query);
        }
    }

    /**
     * 根据key 进行搜索
     *
     * @param query
     */
    private void toSearch(PoiSearch.Query query) {
        // The first call creates the PoiSearch and registers the listener. Later calls only swap
        // in the new query, so the same instance and listener are reused.
        if (poiSearch == null) {
            poiSearch = new PoiSearch((Context) mMapShowView, query);
            poiSearch.setOnPoiSearchListener(this);
        } else {
            poiSearch.setQuery(query);
        }
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void searchMore(String keyWord, String city) {
        // Only advances the counter; searchLocation resets it when the keyword changes. The next
        // searchLocation call then fetches that page.
        mCurrentPage++;
    }

    @Override
    public void searchPoi(String keyWord, String city) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        query.setPageSize(30);
        query.setPageNum(0);
        // This is a local instance separate from the field, so this search does not replace the
        // query held by the paged keyword search.
        PoiSearch poiSearch = new PoiSearch((Context) mMapShowView, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void searchPoiScope(LatLonPoint latLonPointCenter, int radius) {
        // Empty keyword, type and city: the results come only from the circular bound set below,
        // centred on latLonPointCenter with the given radius.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(30);//设置每页最多返回30个poi节点
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch((Context) mMapShowView, query);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(latLonPointCenter, radius);
        poiSearch.setBound(searchBound);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Any code other than CODE_AMAP_SUCCESS goes to loadPOIDataFail, which receives both the
        // result and the code.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            mMapShowView.loadPOIDataSuccess(result, rcode);
        } else {//搜索失败
            mMapShowView.loadPOIDataFail(result, rcode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
