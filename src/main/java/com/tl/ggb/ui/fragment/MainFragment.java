/*
 * Home screen that asks a presenter for four data sets (banner, ad cards, recommended goods,
 * categories) and fills one widget for each as the success callbacks arrive. initView binds the
 * views and presenter and must run before initDataLoad or a swipe refresh calls load. Adapters are
 * created on the first result and given new data on later ones. A Handler loop redraws the ad
 * cards every delayedTime ms. It is restarted on resume and after new ad data, and cleared when
 * the view is destroyed. mData holds the latest recommended goods so that tab switches and the
 * "more" link can index into it by tab position.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.R;
import com.tl.ggb.activity.GoodsDetailsActivity;
import com.tl.ggb.activity.GoodsListActivity;
import com.tl.ggb.activity.NotifyActivity;
import com.tl.ggb.activity.SearchActivity;
import com.tl.ggb.activity.SignActivity;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.localEntity.TabEntity;
import com.tl.ggb.entity.remoteEntity.AdvertingEntity;
import com.tl.ggb.entity.remoteEntity.BannerEntity;
import com.tl.ggb.entity.remoteEntity.ClassfiyEntity;
import com.tl.ggb.entity.remoteEntity.RecommendEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.MainFraPre;
import com.tl.ggb.temp.view.MainFraView;
import com.tl.ggb.ui.adapter.ClassifyAdapter;
import com.tl.ggb.ui.adapter.HomeCarAdapter;
import com.tl.ggb.ui.adapter.MainGoodsAdapter;
import com.tl.ggb.ui.adapter.MainListAdapter;
import com.tl.ggb.utils.AllDialog;
import com.tl.ggb.utils.OnCheckDialog;
import com.tl.ggb.utils.QR.QrCodeActivity;
import com.tl.ggb.utils.constants.UserData;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, MainFraView, BaseQuickAdapter.RequestLoadMoreListener, NestedScrollView.OnScrollChangeListener,
        BaseQuickAdapter.OnItemClickListener, OnTabSelectListener {

    @BindView(R.id.main_title_location)
    ImageView mainTitleLocation;
    @BindView(R.id.iv_main_title_qr)
    ImageView ivMainTitleQr;
    @BindView(R.id.iv_main_title_message)
    ImageView ivMainTitleMessage;
    @BindView(R.id.main_title_right_layout)
    LinearLayout mainTitleRightLayout;
    @BindView(R.id.ll_to_search)
    LinearLayout llToSearch;
    @BindView(R.id.rv_main_fra_list)
    RecyclerView rvMainFraList;
    @BindView(R.id.auto_tv_main_banner)
    XBanner autoTvMainBanner;
    @BindView(R.id.sr_main_refresh)
    SwipeRefreshLayout srMainRefresh;
    @BindView(R.id.sv_main_content)
    NestedScrollView svMainContent;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.rv_item_classify)
    RecyclerView rvItemClassify;
    @BindView(R.id.rv_main_card_list)
    RecyclerView rvCardList;
    @BindView(R.id.ctl_tab_main)
    CommonTabLayout ctlTabMain;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    Unbinder unbinder;

    @BindPresenter
    MainFraPre mainFraPre;

    /**
     * Counts checkRefreshComplete calls since the spinner last stopped; it goes back to 0 on the
     * third call.
     */
    private int successNumber = 0;
    /**
     * Created with the fragment, so it is never null; its pending messages drive the ad card
     * redraw loop.
     */
    private HomeHandler homeHandler = new HomeHandler();
    private int delayedTime = 5000;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Starts true per fragment instance, so the sign-in dialog appears only the first time this
     * instance builds its view, not when the view is rebuilt.
     */
    private boolean iFirstVisible = true;
    private HomeCarAdapter mHomeCarAdapter;
    private ClassifyAdapter mClassifyAdapter;
    private MainListAdapter mMainListAdapter;
    private MainGoodsAdapter mMainGoodsAdapter;
    /**
     * Latest recommended goods. Tab i and body entry i refer to the same category because
     * loadGoodsSuccess builds the tabs in body order.
     */
    private RecommendEntity mData;

    @Override
    public void initView(View mContentView) {
        // Must come first: every @BindView field is null until this returns, and the listener
        // calls below use them.
        unbinder = ButterKnife.bind(this, mContentView);
        // mainFraPre is assigned nowhere else in this class, so inject has to run before onBind
        // and the load calls use it.
        InjectUtils.inject(this);
        mainFraPre.onBind(this);
        // Temporary list layout; the first loadGoodsSuccess replaces it with a two-column grid.
        rvMainFraList.setLayoutManager(new LinearLayoutManager(getActivity()));
        srMainRefresh.setOnRefreshListener(this);
        ivGotoTop.setOnClickListener(this);
        ivMainTitleQr.setOnClickListener(this);
        ivMainTitleMessage.setOnClickListener(this);
        llToSearch.setOnClickListener(this);
        svMainContent.setOnScrollChangeListener(this);
        llMore.setOnClickListener(this);

        if (iFirstVisible) {
            iFirstVisible = false;
            AllDialog allDialog_qiandao = new AllDialog();
            allDialog_qiandao.homeQiandao_dialog(getActivity(), false, new OnCheckDialog() {
                @Override
                public void onConfirmClick() {
                    // A guest is sent to login and the dialog stays open, so they can confirm
                    // again after signing in; only the signed-in path dismisses it.
                    if (!UserData.getInstance().isLogin()) {
                        startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                        return;
                    }
                    startActivity(new Intent(getActivity(), SignActivity.class));
                    allDialog_qiandao.dismissDialog();
                }

                @Override
                public void onCancelClick() {
                    allDialog_qiandao.dismissDialog();
                }

                @Override
                public void onConfirmClick(Object obj) {

                }
            });
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_main;
    }

    @RequiresApi(api = 24)
    @Override
    public void initDataLoad() {
        load();
    }

    /**
     * Fires all four requests without waiting; each result arrives through its own view callback
     * in whatever order the presenter delivers it.
     */
    private void load() {
        mainFraPre.loadBanner();
        mainFraPre.loadCard();
        mainFraPre.loadRecomment();
        mainFraPre.loadClassfiy();
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroyView() {
        if (homeHandler != null) {
            // Drops the pending redraw message, so handleMessage cannot touch an adapter whose
            // views are gone.
            homeHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        //刷新内容
        load();
    }

    /**
     * 三次请求成功后结束刷新
     */
    @Override
    public void checkRefreshComplete() {
        // Example: calls 1 and 2 only count; call 3 hides the refresh spinner and resets the count
        // to 0 for the next refresh.
        successNumber++;
        if (successNumber == 3) {
            srMainRefresh.setRefreshing(false);
            successNumber = 0;
        }
    }

    /**
     * 广告
     */
    @Override
    public void loadAdverSuccess(AdvertingEntity obj) {
        // The layout manager and adapter are set only once; later results swap the list data and
        // keep the existing RecyclerView setup.
        if (mHomeCarAdapter == null) {
            mHomeCarAdapter = new HomeCarAdapter(obj.getBody());
            rvCardList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCardList.setAdapter(mHomeCarAdapter);
        } else {
            mHomeCarAdapter.setNewData(obj.getBody());
        }
        // Clearing before posting keeps a single redraw chain; without it every ad result would
        // add another loop running every 5000 ms.
        homeHandler.removeCallbacksAndMessages(null);
        homeHandler.sendEmptyMessageDelayed(0, delayedTime);
    }

    @Override
    public void loadAdverFail(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same restart as after ad data: it removes any pending message and posts one new one, so
        // returning to the screen never doubles the loop.
        homeHandler.removeCallbacksAndMessages(null);
        homeHandler.sendEmptyMessageDelayed(0, delayedTime);
    }

    @Override
    public void onTabSelect(int position) {
        // The adapter is created only after mData is set in loadGoodsSuccess, so a non-null
        // adapter means mData can be indexed by the tab position.
        if (mMainGoodsAdapter != null) {
            mMainGoodsAdapter.setNewData(mData.getBody().get(position).getList());
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_main_title_qr:
                startActivity(new Intent(getActivity(), QrCodeActivity.class));
                break;
            case R.id.iv_main_title_message:
                startActivity(new Intent(getActivity(), NotifyActivity.class));
                break;
            case R.id.iv_goto_top:
                svMainContent.fullScroll(View.FOCUS_UP);
                break;
            case R.id.ll_to_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.ll_more:
                // Uses the selected tab as an index into mData's body. For example, tab 2 sends
                // body.get(2)'s id, turned into a String by + "", as "cid".
                if (!ObjectUtils.isEmpty(mData)) {
                    int position = ctlTabMain.getCurrentTab();
                    Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                    intent.putExtra("cid", mData.getBody().get(position).getId() + "");
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Inner class, so it reads the fragment's mHomeCarAdapter and delayedTime on every message.
     */
    private class HomeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled. Each pass redraws the cards and schedules the next one,
            // so the loop runs until something removes its messages.
            if (msg.what == 0 && mHomeCarAdapter != null) {
                //广告自动播放
                mHomeCarAdapter.notifyDataSetChanged();
                sendEmptyMessageDelayed(0, delayedTime);
            }
        }
    }


    /**
     * 轮播图
     */
    @Override
    public void loadBannerSuccess(BannerEntity obj) {
        autoTvMainBanner.setBannerData(obj.getBody());
        // XBanner hands each model back as an Object; the cast assumes it is one of the BodyBean
        // items passed to setBannerData just above.
        autoTvMainBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerEntity.BodyBean bodyBean = (BannerEntity.BodyBean) model;
                Glide.with(getActivity())
                        .load(bodyBean.getImagePath())
                        .centerCrop()
                        .into((ImageView) view);
            }
        });
        // A banner tap opens the goods detail screen keyed only by the banner item's uuid.
        autoTvMainBanner.setOnItemClickListener((banner, model, view, position) -> {
            BannerEntity.BodyBean bodyBean = (BannerEntity.BodyBean) model;
            Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
            intent.putExtra("uuid", bodyBean.getUuid());
            startActivity(intent);
        });
    }

    @Override
    public void loadBannerFail(String error) {

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    /**
     * 首页分类
     */
    @Override
    public void loadClassifySuccess(ClassfiyEntity entity) {
        List<ClassfiyEntity.BodyBean> data = entity.getBody();
        // Appends one extra entry named "更多" after the server categories, so the five-column grid
        // always ends with it.
        ClassfiyEntity.BodyBean bean = new ClassfiyEntity.BodyBean();
        bean.setName("更多");
        data.add(bean);
        if (mClassifyAdapter == null) {
            rvItemClassify.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            mClassifyAdapter = new ClassifyAdapter(data);
            rvItemClassify.setAdapter(mClassifyAdapter);
            // Added only with the first adapter. It pauses Glide while the grid scrolls and
            // resumes when it is idle; the getActivity check skips this once the fragment is
            // detached.
            rvItemClassify.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (getActivity() != null)
                            Glide.with(getActivity()).resumeRequests();//恢复Glide加载图片的请求
                    } else {
                        if (getActivity() != null)
                            Glide.with(getActivity()).pauseRequests();//暂停Glide加载图片的请求
                    }
                }
            });
        } else {
            mClassifyAdapter.setNewData(data);
        }
        // Set again on every result. The position indexes entity.getBody(), the list the adapter
        // was given, including the appended "更多" entry.
        mClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GoodsListActivity.class);
            intent.putExtra("cid", entity.getBody().get(position).getId() + "");
            intent.putExtra("classifyName", entity.getBody().get(position).getName());
            getActivity().startActivity(intent);
        });
    }

    @Override
    public void loadClassifyFail(String error) {

    }

    //首页商品采购 猜你喜欢
    @Override
    public void loadGoodsSuccess(RecommendEntity obj) {
        mData = obj;
        // Cleared first, so a refresh replaces the tabs instead of adding a second copy.
        tabEntities.clear();
        for (int i = 0; i < obj.getBody().size(); i++) {
            tabEntities.add(new TabEntity(obj.getBody().get(i).getName()));
        }
        ctlTabMain.setTabData(tabEntities);
        // Resets to the first tab to match the adapter, which is always filled from body.get(0);
        // this expects at least one category in the body.
        ctlTabMain.setCurrentTab(0);
        ctlTabMain.setOnTabSelectListener(this);

        if (mMainGoodsAdapter == null) {
            // Replaces the list layout from initView with a two-column grid, once, when the
            // adapter is first created.
            rvMainFraList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mMainGoodsAdapter = new MainGoodsAdapter(obj.getBody().get(0).getList());
            rvMainFraList.setAdapter(mMainGoodsAdapter);
            rvMainFraList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (getActivity() != null)
                            Glide.with(getActivity()).resumeRequests();//恢复Glide加载图片的请求
                    } else {
                        if (getActivity() != null)
                            Glide.with(getActivity()).pauseRequests();//暂停Glide加载图片的请求
                    }
                }
            });
        } else {
            mMainGoodsAdapter.setNewData(obj.getBody().get(0).getList());
        }
        mMainGoodsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void loadGoodsFail(String error) {
        ToastUtils.showLong(error);
    }

    /**
     * 首页商品采购加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        ToastUtils.showLong("滑动到底部");
        rvMainFraList.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 3000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds RecommendEntity ListBean items, which is what
        // loadGoodsSuccess and onTabSelect feed it.
        RecommendEntity.BodyBean.ListBean bean = (RecommendEntity.BodyBean.ListBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        // The detail screen gets srcId as a String under "goodsId" plus the item's uuid, unlike a
        // banner tap, which sends only the uuid.
        intent.putExtra("goodsId", bean.getSrcId() + "");
        intent.putExtra("uuid", bean.getUuid());
        getActivity().startActivity(intent);
    }
}
