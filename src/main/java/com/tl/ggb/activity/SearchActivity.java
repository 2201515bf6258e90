/*
 * Runs the mall search screen. The user types a keyword, taps a history tag or taps a hot-search
 * cell, and each path ends in toSearchResult. That method records the keyword through the
 * presenter, shows the results container and loads the goods fragment into it. The presenter
 * pushes history back through notifyHistory, which rebuilds the tag adapter. The right side of the
 * title bar switches between a text search button and a layout icon, driven by changeUI from both
 * the search path and keyboard visibility, while isShowGoods remembers whether a search has
 * happened.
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
import com.tl.ggb.temp.view.SearchPre;
import com.tl.ggb.temp.view.SearchView;
import com.tl.ggb.ui.adapter.HistoryAdapter;
import com.tl.ggb.ui.adapter.HotSearchAdapter;
import com.tl.ggb.ui.fragment.GoodsFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城全局和分类搜索页面
 */
public class SearchActivity extends BaseActivity implements BaseView, SearchView, QMUIKeyboardHelper.KeyboardVisibilityEventListener, TagFlowLayout.OnTagClickListener {


    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search_content)
    ImageView ivClearSearchContent;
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
    @BindView(R.id.fl_dynamic_content)
    FrameLayout mDynamicContent;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    /**
     * Filled by InjectUtils.inject in initView, so it is null before that call.
     */
    @BindPresenter
    SearchPre searchPre;
    /**
     * Emptied by clearHistory; the tag adapter is built from the presenter's list in
     * notifyHistory, not from this one.
     */
    private ArrayList<String> history = new ArrayList<>();

    /**
     * Replaced on every notifyHistory; the instance created in initView is never attached to the
     * tag view.
     */
    private HistoryAdapter historyAdapter;
    //用户搜索到商品界面
    private GoodsFragment goodsFragment;

    /**
     * Set by the first search and never set back to false in this class, so after one search a
     * closing keyboard always brings the layout icon back.
     */
    private boolean isShowGoods = false;

    @Override
    protected void initView() {
        // Binding comes first because the lines below use the bound views, and injection must
        // precede onBind or searchPre is still null.
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        searchPre.onBind(this);
        tclTagView.setOnTagClickListener(this);

        rvSearchHot.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no data; the click handler below casts each item to MenusEntity, so the
        // adapter's data must hold that type.
        HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(null);
        historyAdapter = new HistoryAdapter(null);
        hotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MenusEntity model = (MenusEntity) adapter.getData().get(position);
                toSearchResult(model.getMenusName());
            }
        });
        rvSearchHot.setAdapter(hotSearchAdapter);

        //软键盘打开与关闭的监听相关
        QMUIKeyboardHelper.setVisibilityEventListener(this, this);

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.iv_common_back, R.id.iv_common_right_icon, R.id.tv_common_right_text, R.id.iv_clear_search_content, R.id.iv_delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                // While results show, back only hides the container and leaves the activity open;
                // a second back then finishes it.
                if (mDynamicContent.getVisibility() == View.VISIBLE) {
                    mDynamicContent.setVisibility(View.GONE);
                } else finish();
                break;
            case R.id.iv_common_right_icon://修改model和图片
                if (goodsFragment != null) {
                    // The icon is picked from isGrid as it stands before toRrcylerPosition runs,
                    // e.g. isGrid true shows nav_icon2 and false shows nav_icon_1.
                    if (goodsFragment.isGrid) {
                        ivCommonRightIcon.setImageResource(R.drawable.nav_icon2);
                    } else {
                        ivCommonRightIcon.setImageResource(R.drawable.nav_icon_1);
                    }
                    goodsFragment.toRrcylerPosition();
                }
                break;
            case R.id.tv_common_right_text:
                // Empty input is ignored, so no blank keyword reaches the history.
                if (StringUtils.isEmpty(etSearch.getText().toString()))
                    return;
                toSearchResult(etSearch.getText().toString());

                break;
            case R.id.iv_clear_search_content:
                // Clearing the text also hides the results, returning to history and hot search,
                // but the fragment is kept for the next search.
                etSearch.getText().clear();
                mDynamicContent.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_history:
                searchPre.clearHistory();
                break;

            default:
                break;
        }
    }


    private void toSearchResult(String keyword) {
        //保存搜索记录
        searchPre.addHistory(keyword);
        mDynamicContent.setVisibility(View.VISIBLE);
        // The fragment is created once, with the first keyword; later searches reuse it and only
        // pass the new keyword through setClassifyName before it is put back in the container.
        if (goodsFragment == null) goodsFragment = GoodsFragment.newInstance(keyword, null);
        else goodsFragment.setClassifyName(keyword);
        FragmentUtils.replace(getSupportFragmentManager(), goodsFragment, R.id.fl_dynamic_content);
        //修改UI
        changeUI(true);
        // The box is emptied only after the keyword has been handed on, so the next search starts
        // from a blank field.
        etSearch.getText().clear();
        isShowGoods = true;
        // Once the keyboard closes, onVisibilityChanged sees isShowGoods as true and shows the
        // layout icon.
        KeyboardUtils.hideSoftInput(etSearch);

    }

    /**
     * @param show 是否显示商品view
     */
    private void changeUI(boolean show) {
        // The two controls are exclusive: true shows only the icon, reset to nav_icon2 whatever
        // the fragment's current mode; false shows only the text button.
        if (show) {
            ivCommonRightIcon.setVisibility(View.VISIBLE);
            ivCommonRightIcon.setImageResource(R.drawable.nav_icon2);
            tvCommonRightText.setVisibility(View.GONE);
        } else {
            ivCommonRightIcon.setVisibility(View.GONE);
            tvCommonRightText.setVisibility(View.VISIBLE);
        }
    }

    @Override public void notifyHistory(List<String> list, boolean forceNotify) {
        // forceNotify is not read; every call builds a fresh adapter from the given list and
        // attaches it.
        historyAdapter = new HistoryAdapter(list);
        tclTagView.setAdapter(historyAdapter);
    }

    /**
     * These search and hot-list callbacks from the presenter change nothing on this screen.
     */
    @Override public void searchSuccess() { }

    @Override public void searchFail() { }

    @Override public void loadHotSuccess() {}

    @Override public void loadHoFail() {}

    @Override public void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    public void clearHistory() {
        history.clear();
        // The refresh runs only when an adapter exists and one is attached to the tag view, so
        // clearing before the first notifyHistory only empties the local list.
        if (historyAdapter != null && tclTagView.getAdapter() != null) {
            historyAdapter.notifyDataChanged();
        }
    }

    //输入法监听
    @Override
    public boolean onVisibilityChanged(boolean isOpen, int heightDiff) {
        // While the keyboard is open the text search button shows. When it closes after a search,
        // the layout icon returns.
        changeUI(!isOpen && isShowGoods);
        return false;
    }

    /**
     * Routing through the back button's click makes hardware back follow the same hide-then-finish
     * rule.
     */
    @Override public void onBackPressed() { ivCommonBack.performClick(); }

    @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The cast relies on HistoryAdapter building each tag as a SuperTextView; the tag's text
        // is the keyword that gets searched again.
        SuperTextView superTextView = (SuperTextView) view;
        toSearchResult(superTextView.getText().toString());
        return false;
    }
}
