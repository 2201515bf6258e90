/*
 * Supplies the city list using a file cache named city in the activity's files directory. If that
 * file exists, it is read on an io thread, parsed with fastjson and delivered on the main thread.
 * Otherwise the list is downloaded as type 0, shown, and then written back to the cache as JSON,
 * so later loads read the file instead. City search always goes to the network as type 1.
 */
package com.tl.ggb.temp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CityEntity;
import com.tl.ggb.entity.remoteEntity.SearchCityEntity;
import com.tl.ggb.temp.view.ToCityView;
import com.tl.ggb.ui.fragment.TakeOutSelectCityFragment;
import com.tl.ggb.utils.http.ReqUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

public class ToCityPre implements BasePresenter<ToCityView>, ReqUtils.RequestCallBack {


    private ToCityView mView;
    /**
     * This file name is resolved under activity.getFilesDir() for the existence check, the read
     * and the write.
     */
    private String cityCacheFile = "city";

    @Override
    public void onBind(ToCityView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    @SuppressLint("CheckResult")
    private void readData(Activity activity) {
        // The file is read on Schedulers.io; because of observeOn, parsing and the view call run
        // on the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String str = FileIOUtils.readFile2String(activity.getFilesDir().getPath() + "/" + cityCacheFile);
            emitter.onNext(str);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                json -> {
                    CityEntity entity = JSON.parseObject(json, CityEntity.class);
                    mView.loadCityList(entity);
                }
        );
    }

    @SuppressLint("CheckResult")
    private void writeData(Activity activity, String json) {
        // The write runs inside the create lambda on an io thread and nothing is emitted, so the
        // empty subscriber only serves to start the work.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter ->
                FileIOUtils.writeFileFromString(activity.getFilesDir().getPath() + "/" + cityCacheFile, json))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                b -> {
                });
    }


    public void loadCity(Activity activity) {
        if (FileUtils.isFile(activity.getFilesDir().getPath() + File.separator + cityCacheFile)) {
            readData(activity);
        } else {
            ReqUtils.getInstance().sendReq(null, "http://api.takeout.example/county/list", HttpMethod.GET, 0, CityEntity.class, this);
        }
    }

    public void searchCity(String search) {
        HashMap<String, String> map = new HashMap<>();
        map.put("query", search);
        // Type 1: the query goes as a parameter of the GET, and the result goes to
        // searchCitySuccess or searchCityFail.
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/county/query", HttpMethod.GET, 1, SearchCityEntity.class, this);
    }

    @Override
    public void onSuccess(Object response, int type) {
        switch (type) {
            case 0:
                mView.loadCityList((CityEntity) response);
                // The view is updated first and the response is then written to the cache. Casting
                // mView to TakeOutSelectCityFragment to get its Activity means the network path
                // requires the bound view to be that fragment.
                writeData(((TakeOutSelectCityFragment) mView).getActivity(), JSON.toJSONString(response));
                break;
            case 1:
                mView.searchCitySuccess((SearchCityEntity) response);
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        switch (type) {
            case 0:
                mView.loadCityFail(error);
                break;
            case 1:
                mView.searchCityFail(error);
                break;
        }
    }
}
