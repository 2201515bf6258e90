/*
 * Lets the user pick a city, either from the full list or from keyword search results, and hands
 * the choice back to the host activity. initView binds the views, wires the presenter and the A–Z
 * index bar, then asks the presenter to load the cities. The presenter answers through
 * loadCityList, searchCitySuccess or searchCityFail. The RecyclerView holds one adapter at a time,
 * CityAdapter for the full list or CitySearchResultAdapter for search results, and the back button
 * checks which one is attached to decide what to do. A pick in either adapter ends in setData,
 * which sets the activity result and finishes the activity.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.CityEntity;
import com.tl.ggb.entity.remoteEntity.SearchCityEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ToCityPre;
import com.tl.ggb.temp.view.ToCityView;
import com.tl.ggb.ui.adapter.CityAdapter;
import com.tl.ggb.ui.adapter.CitySearchResultAdapter;

import qdx.indexbarlayout.IndexBar;
import qdx.indexbarlayout.IndexLayout;

public class TakeOutSelectCityFragment extends QMBaseFragment implements IndexBar.IndexChangeListener, ToCityView
        , BaseQuickAdapter.OnItemClickListener, CityAdapter.CityListener {

    /**
     * Result code passed to setResult together with the chosen city in setData.
     */
    public static final int RESULT_CODE = 1002;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_city_search)
    TextView tvCitySearch;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.rv_city_list)
    RecyclerView rvCityList;
    @BindView(R.id.index_layout)
    IndexLayout sidIndexBar;
    @BindView(R.id.et_city_search)
    EditText etCitySearch;

    /**
     * Holds the last list delivered to loadCityList, and indexChanged searches its body for a
     * letter's section. It stays null until that list arrives, so index taps made before then do
     * nothing.
     */
    private CityEntity cityEntity;
    @BindPresenter
    ToCityPre toCityPre;

    private CityAdapter mCityAdapter;
    private CitySearchResultAdapter mCitySearchResultAdapter;
    private LinearLayoutManager linearLayoutManager;


    Unbinder unbinder;


    @Override
    protected int getViewLayout() {
        return R.layout.fragment_city_list;
    }

    /**
     * Letters shown on the side index bar. A tapped letter is compared with each city entry's
     * initial in indexChanged.
     */
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};


    @Override
    protected void initView(View view) {
        // Views are bound first because the loadCity call at the end can lead to loadCityList,
        // which uses rvCityList.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        toCityPre.onBind(this);


        sidIndexBar.getIndexBar().setIndexsList(ArrayUtils.asArrayList(DEFAULT_INDEX_ITEMS));
        sidIndexBar.getIndexBar().setIndexChangeListener(this);
        // Kept in a field so indexChanged can scroll with an offset of 0, which puts the matched
        // entry at the top edge of the list.
        linearLayoutManager = new LinearLayoutManager(this.getActivity());
        rvCityList.setLayoutManager(linearLayoutManager);

        toCityPre.loadCity(this.getActivity());


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references taken by ButterKnife.bind in initView.
        unbinder.unbind();
    }

    @Override
    public void loadCityFail(String msg) {

    }

    @OnClick({R.id.iv_back, R.id.tv_city_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                // Back first leaves search mode. While search results are attached, it restores
                // the full-list adapter, empties the search box and hides the keyboard, and the
                // fragment stays open. Otherwise it pops the fragment.
                if (rvCityList.getAdapter() instanceof CitySearchResultAdapter) {
                    rvCityList.setAdapter(mCityAdapter);
                    etCitySearch.getText().clear();
                    KeyboardUtils.hideSoftInput(etCitySearch);

                } else {
                    TakeOutSelectCityFragment.this.popBackStack();
                }

                break;

            case R.id.tv_city_search:
                search();
                break;

        }
    }

    /**
     * Sends the search box text to the presenter, and a null or empty box sends nothing. Text of
     * only spaces, such as " ", is not equal to "" and is sent as it is.
     */
    private void search() {

        //noinspection StatementWithEmptyBody
        if (etCitySearch.getText() == null || etCitySearch.getText().toString().equals("")) {
        } else {

            String keyWord = etCitySearch.getText().toString();

            toCityPre.searchCity(keyWord);
        }
    }

    @Override
    public void indexChanged(String s) {

        // Body index i is also adapter position i, because CityAdapter is built from this same
        // body list. A letter such as "Q" with no matching initial leaves the list where it is.
        if (cityEntity == null) return;
        for (int i = 0; i < cityEntity.getBody().size(); i++) {

            if (s.equals(cityEntity.getBody().get(i).getInitial())) {
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
            }
        }
    }

    @Override
    public void loadCityList(CityEntity cityEntity) {
        // Stored so that indexChanged can map letters to positions in the same list the adapter
        // shows.
        this.cityEntity = cityEntity;
        mCityAdapter = new CityAdapter(cityEntity.getBody());
        rvCityList.setAdapter(mCityAdapter);
        // CityAdapter reports a picked city through city(), which goes to setData just as a search
        // pick does.
        mCityAdapter.setCityListener(this);


    }

    @Override
    public void searchCitySuccess(SearchCityEntity searchCityEntity) {


        // The first result creates and attaches the search adapter. Later results replace its
        // data and reattach it.
        if (mCitySearchResultAdapter == null) {
            mCitySearchResultAdapter = new CitySearchResultAdapter(searchCityEntity.getBody());
            rvCityList.setAdapter(mCitySearchResultAdapter);

        } else {
            mCitySearchResultAdapter.setNewData(searchCityEntity.getBody());
            rvCityList.setAdapter(mCitySearchResultAdapter);
        }
        // Set again after every result. onItemClick then casts the tapped item to the same
        // ListBean type that CityAdapter passes to city().
        mCitySearchResultAdapter.setOnItemClickListener(this);

    }

    @Override
    public void searchCityFail(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the search result adapter is given this listener, so its data items are cast to the
        // city entry type.
        CityEntity.BodyBean.ListBean listBean = (CityEntity.BodyBean.ListBean) adapter
                .getData().get(position);
        setData(listBean);


    }

    @Override
    public void city(CityEntity.BodyBean.ListBean listBean) {
        setData(listBean);
    }

    /**
     * Puts the chosen entry in the "cityData" extra, sets RESULT_CODE on the host activity and
     * finishes that activity, so this fragment closes along with it.
     */
    private void setData(CityEntity.BodyBean.ListBean listBean) {
        Intent intent = new Intent();
        intent.putExtra("cityData", listBean);
        getActivity().setResult(RESULT_CODE, intent);
        getActivity().finish();
    }
}
