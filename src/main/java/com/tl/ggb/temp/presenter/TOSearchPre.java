/*
 * Keeps the search history in memory and in shared preferences, under the key "to_history", as a
 * JSON array. onBind reads the stored list and shows it. addHistory puts a new term at the front,
 * keeps at most 20 and saves. clearHistory empties both copies. No network request is made.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.SearchView;

import java.util.ArrayList;

/**
 *      搜索完成，进入商家｜｜商品  Pre
 */

public class TOSearchPre implements BasePresenter<SearchView> {

    private SearchView mView;

    /**
     * Replaced as a whole by readHistory. getHistory returns this same list object, so callers see
     * later additions.
     */
    private ArrayList historys  = new ArrayList<String>();

    @Override
    public void onBind(SearchView view) {
        mView = view;
        readHistory();
    }

    public ArrayList<String> getHistory(){
        return historys;
    }


    /**
     *  存储搜索历史
     * @param history
     */
    public void addHistory(String history){
        // A term already present is skipped entirely: it is not moved to the front and nothing is
        // saved.
        if (!historys.contains(history)){
            historys.add(0,history);
            LogUtils.e(historys.size());
            // With 20 entries, adding one gives 21 and the last, oldest entry is removed, bringing
            // it back to 20. In that case the view gets false; otherwise it gets true.
            if (historys.size() > 20){
                historys.remove(historys.size() - 1);
                mView.notifyHistory(historys,false);
            }else {
                mView.notifyHistory(historys,true);
            }

            setLocal();
        }
    }

    /**
     *  设置本地存储
     */
    private void setLocal() {
        // Rewrites the whole list each time, not just the new entry.
        SPStaticUtils.put(HISTORY,JSON.toJSONString(historys));
    }


    /**
     *      清空搜索历史
     */
    public void clearHistory(){
        // Stores an empty string, which readHistory treats as no history.
        SPStaticUtils.put(HISTORY,"");
        historys.clear();
        mView.clearHistory();
    }


    /**
     * 读取历史搜索记录
     */
    private void readHistory(){
        String historyJson = SPStaticUtils.getString(HISTORY);
        // Only non-empty stored text replaces the list and notifies the view; otherwise the empty
        // initial list stays.
        if (!StringUtils.isEmpty(historyJson)){
            historys = JSON.parseObject(historyJson, ArrayList.class);
            mView.notifyHistory(historys,false);
        }

    }

    private static final String HISTORY = "to_history";

    @Override
    public void onDestory() {

    }
}
