/*
 * Runs a search screen where a typed keyword, a history tag or a hot-search item all lead to
 * toSearchResult. That method sends the key to the presenter's history, shows the result
 * container, and either creates a TOSearchStoreFragment from the intent's location and area or
 * reuses the existing one with the new key. initView binds views, injects and attaches the
 * presenter and reads the intent extras, and the handlers depend on all of that being done. The
 * presenter calls notifyHistory and clearHistory to refresh the history tags. The back icon and
 * the system back key share one path, which closes the results before finishing.
 */
package com.tl.ggb.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.localEntity.MenusEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOSearchPre;
import com.tl.ggb.temp.view.SearchView;
import com.tl.ggb.ui.adapter.HistoryAdapter;
import com.tl.ggb.ui.adapter.HotSearchAdapter;
import com.tl.ggb.ui.fragment.TOSearchStoreFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TOSearchActivity extends BaseActivity implements BaseView, SearchView, QMUIKeyboardHelper.KeyboardVisibilityEventListener, TagFlowLayout.OnTagClickListener {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tcl_tag_view)
    TagFlowLayout tclTagView;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rv_search_hot)
    RecyclerView rvSearchHot;

    /**
     * Filled by InjectUtils.inject in initView, not by ButterKnife, so it is null until initView
     * runs.
     */
    @BindPresenter
    TOSearchPre searchPre;
    @BindView(R.id.fl_dynamic_content)
    FrameLayout mDynamicContent;

    /**
     * Read from the launching intent; null when the extra is absent, and passed to the fragment
     * unchanged.
     */
    private String mLat;
    private String mLng;
    private String areaId;
    private boolean isShowGoods = false;
    private ArrayList<String> history = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    /**
     * Created on the first search and reused afterwards, so later searches update it instead of
     * replacing it.
     */
    private TOSearchStoreFragment mTOSearchStoreFragment;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_search;
    }

    @Override
    protected void initView() {
        // Views are bound before the presenter is injected and attached, so the view fields are
        // set before any presenter callback uses them.
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        searchPre.onBind(this);
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        areaId = getIntent().getStringExtra("areaId");
        tclTagView.setOnTagClickListener(this);
        // Hot searches are shown two per row.
        rvSearchHot.setLayoutManager(new GridLayoutManager(this, 2));
        HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(null);
        // This history adapter is not attached to tclTagView; notifyHistory replaces it and
        // attaches the new one.
        historyAdapter = new HistoryAdapter(null);
        hotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Each hot item's data is a MenusEntity, and its menus name becomes the search
                // key.
                toSearchResult(((MenusEntity) adapter.getData().get(i)).getMenusName());
            }
        });

        rvSearchHot.setAdapter(hotSearchAdapter);
        // Keyboard show and hide events are delivered to onVisibilityChanged.
        QMUIKeyboardHelper.setVisibilityEventListener(this, this);
    }

    @OnClick({R.id.iv_common_back, R.id.iv_delete_history, R.id.tv_common_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                // While results are visible, back only hides them; a second back with the
                // container hidden finishes the activity.
                if (mDynamicContent.getVisibility() == View.VISIBLE) {
                    mDynamicContent.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.iv_delete_history:
                searchPre.clearHistory();
                break;
            case R.id.tv_common_right_text:
                // Only text of length zero is skipped; text made only of spaces still runs a
                // search and is stored in history.
                if (StringUtils.isEmpty(etSearch.getText().toString())) return;
                toSearchResult(etSearch.getText().toString());
                break;
        }
    }

    private void changeUI(boolean visible) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void notifyHistory(List<String> data, boolean isReset) {
        // A new adapter is built around data on each call, so the tags show exactly the list
        // passed in.
        historyAdapter = new HistoryAdapter(data);
        tclTagView.setAdapter(historyAdapter);
    }

    @Override
    public void clearHistory() {
        history.clear();
        // The refresh runs only once an adapter is attached to tclTagView, which happens in
        // notifyHistory, not in initView.
        if (historyAdapter != null && tclTagView.getAdapter() != null) {
            historyAdapter.notifyDataChanged();
        }
    }

    @Override
    public void loadHotSuccess() {

    }

    @Override
    public void loadHoFail() {

    }

    @Override
    public void onBackPressed() {
        // System back goes through the back icon's click listener, so both follow the same
        // close-results-or-finish rule.
        ivCommonBack.performClick();
    }

    @Override
    public void searchSuccess() {

    }

    @Override
    public void searchFail() {

    }

    @Override
    public boolean onVisibilityChanged(boolean b, int i) {
        changeUI(!b);
        return false;
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // Each tag is a SuperTextView, and its displayed text is used as the search key.
        toSearchResult(((SuperTextView) view).getText().toString());
        return false;
    }

    private void toSearchResult(String key) {
        // The key is recorded before the search, so repeated keys also reach addHistory; duplicate
        // handling is the presenter's.
        searchPre.addHistory(key);

        mDynamicContent.setVisibility(View.VISIBLE);
        // The first search builds the fragment with lat, lng, key and areaId; later ones call
        // search(key) only, so location and area stay as they were first read.
        if (mTOSearchStoreFragment == null) {
            mTOSearchStoreFragment = TOSearchStoreFragment.newInstance(mLat, mLng, key, areaId);
            FragmentUtils.replace(getSupportFragmentManager(), mTOSearchStoreFragment, R.id.fl_dynamic_content);
        } else {
            mTOSearchStoreFragment.search(key);
        }
        changeUI(true);
        // The box is cleared after each search so the next submit starts empty, and the keyboard
        // is hidden so the results are not covered.
        etSearch.getText().clear();
        isShowGoods = true;

        KeyboardUtils.hideSoftInput(etSearch);
    }


}
