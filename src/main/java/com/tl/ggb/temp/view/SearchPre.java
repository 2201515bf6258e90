/*
 * Holds the search history in memory, saves it as JSON under the "history" preferences key, and
 * reports each change to the bound SearchView. onBind must run before addHistory or clearHistory,
 * because both call the view that onBind stores.
 */
package com.tl.ggb.temp.view;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tl.ggb.base.BasePresenter;

import java.util.ArrayList;

public class SearchPre implements BasePresenter<SearchView> {

    private SearchView mView;
    private ArrayList historys = new ArrayList();


    @Override
    public void onBind(SearchView view) {
        this.mView=view;
        readHistory();
    }

    @Override
    public void onDestory() {

    }

    public ArrayList<String> getHistory(){
        return historys;
    }


    public void addHistory(String item){
        // A duplicate is ignored rather than moved to the front, so nothing is saved or reported
        // for it.
        if(!historys.contains(item)){
            historys.add(0,item);
            LogUtils.e(historys.size());
            // keep at most 20 entries, dropping the oldest
            if(historys.size()>20){
                // With 20 stored, a new item at index 0 makes 21, and this line drops index 20, so
                // the view gets isAdd false.
                historys.remove(historys.size()-1);
                mView.notifyHistory(historys,false);
            }else{
                mView.notifyHistory(historys,true);
            }
            setLocal();
        }
    }

    private void setLocal() {
        SPStaticUtils.put("history", JSON.toJSONString(historys));
    }

    public void clearHistory(){
        // readHistory skips an empty value, so nothing is restored after a clear.
        SPStaticUtils.put("history","");
        historys.clear();
        mView.clearHistory();
    }

    private void readHistory(){
        String historyJson = SPStaticUtils.getString("history");
        if(!StringUtils.isEmpty(historyJson)) {
            historys = JSON.parseObject(historyJson, ArrayList.class);
            mView.notifyHistory(historys,false);
        }
    }
}
