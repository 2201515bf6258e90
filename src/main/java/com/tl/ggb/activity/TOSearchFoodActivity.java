/*
 * Shows the foods of one takeout shop that match a typed search and lets the user add single-spec
 * items to the cart, open the spec picker for other items, and settle or call the shop. The shop,
 * cart and delivery-fee values come from the launching Intent. The search request fills
 * menusBeans, and the presenter callbacks keep both the per-row counts and the price bar in step
 * with the server. Cart edits that change a row's count are queued in mEditFoods, so each success
 * or fail reply consumes the oldest pending item. Whichever of the cart list and the search
 * results arrives second copies the cart counts onto the rows.
 */
package com.tl.ggb.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TOFoodSearchEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScAccountEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutShopCarPre;
import com.tl.ggb.temp.view.TakeOutShopCarView;
import com.tl.ggb.ui.adapter.TakeOutFoodAdapter;
import com.tl.ggb.ui.widget.pop.TOCustomBottomPop;
import com.tl.ggb.utils.TakeOutShopCarEvent;
import com.tl.ggb.utils.anima.AnimTools;
import com.tl.ggb.utils.anima.BizierEvaluator2;
import com.tl.ggb.utils.anima.Point;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the adapter's add/reduce and spec-select listener, and as an
 * EventBus subscriber for price updates.
 */
public class TOSearchFoodActivity extends BaseActivity implements TakeOutShopCarEvent, TakeOutShopCarView, TakeOutFoodAdapter.SelectSpeciListener {

    @BindPresenter
    TakeOutShopCarPre takeOutShopCarPre;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.rv_menus_item)
    RecyclerView rvMenusItem;
    @BindView(R.id.tv_menus_buy_other_money)
    TextView tvMenusBuyOtherMoney;
    @BindView(R.id.tv_menus_buy_total)
    TextView tvMenusBuyTotal;
    @BindView(R.id.tv_menus_buy_total_discountal)
    TextView tvMenusBuyTotalDiscountal;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv1)
    ImageView iv1;

    Unbinder unbinder;

    /**
     * Rows shown by the adapter; the list is cleared and refilled in place on every search, so the
     * adapter keeps the same list instance.
     */
    private ArrayList<TakeOutFoodClassifyEntity.BodyBean.ListBean> menusBeans = new ArrayList<>();

    private TakeOutFoodAdapter takeOutFoodAdapter;
    /**
     * Last cart list from the presenter, null until loadShopCarList runs; used to copy cart counts
     * onto newly loaded search rows.
     */
    private TakeOutShopCarListEntity mTakeOutShopCarListEntity;
    /**
     * Food whose specs are being loaded; loadSpeci reads its title, uuid, price and thumb when the
     * spec response arrives.
     */
    private TakeOutFoodClassifyEntity.BodyBean.ListBean mFoodBean;
    /**
     * Delivery fee from the Intent, 0 if absent; it is added to the locally computed total and
     * passed to the adapter.
     */
    private float distFee;
    private String mShopId;
    /**
     * FIFO of rows with a pending add or reduce request; every success or fail callback polls one
     * entry, so replies are matched to requests in the order they were sent.
     */
    private final LinkedList<TakeOutFoodClassifyEntity.BodyBean.ListBean> mEditFoods = new LinkedList<>();

    /**
     * Used as the path segment of the search URL, while mShopId is what the cart calls receive.
     */
    private String uuid;
    private String shopTel;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_search_food;
    }

    private LinearLayoutManager mLinearLayoutManager;


    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.qr_code_white), 0);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        // takeOutShopCarPre has no assignment in this class and is used right after this call, so
        // injection must stay before onBind below.
        InjectUtils.inject(this);

        uuid = getIntent().getStringExtra("uuid");
        mShopId = getIntent().getStringExtra("shopId");
        shopTel = getIntent().getStringExtra("shopTel");
        distFee = getIntent().getFloatExtra("distFee",0);

        takeOutShopCarPre.onBind(this);
        // The cart total request goes out as soon as the screen opens, before any search, so the
        // bottom bar shows current totals.
        takeOutShopCarPre.accoutShopCar(mShopId);
    }

    @OnClick({R.id.tv_common_right_text, R.id.iv_common_back, R.id.ll_contact,R.id.tv_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account:
                // Settlement is done by the presenter; on success shopCarSettle opens the
                // confirm-order screen.
                takeOutShopCarPre.shopCarSettle(mShopId);
                break;
            case R.id.iv_common_back:
                //返回
                finish();
                break;
            case R.id.tv_common_right_text:
                //搜索
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    return;
                }
                // An empty search field makes the click do nothing.
                toSearchResult(etSearch.getText().toString());
                break;
            case R.id.ll_contact:
                //联系卖家
                new QMUIDialog.MessageDialogBuilder(TOSearchFoodActivity.this)
                        .setTitle("联系卖家")
                        .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + shopTel));
                            startActivity(intent);
                            dialog.dismiss();
                        }).create(R.style.DialogTheme2).show();

                break;
        }
    }

    private void toSearchResult(String result) {
        // The text was already passed in as result, so clearing the field here does not affect the
        // query.
        etSearch.getText().clear();
        KeyboardUtils.hideSoftInput(etSearch);
        searchFoodByContent(result);
    }

    /**
     * Called with each search response; an empty or null response still clears the old rows,
     * leaving an empty list.
     */
    public void loadFoodClassifySuccess(TOFoodSearchEntity data) {
        menusBeans.clear();
        dealData(data);

        // The adapter and layout manager are created on the first result only; later searches swap
        // in the refilled list.
        if (takeOutFoodAdapter == null) {
            mLinearLayoutManager = new LinearLayoutManager(this);
            rvMenusItem.setLayoutManager(mLinearLayoutManager);
            takeOutFoodAdapter = new TakeOutFoodAdapter(menusBeans);
            rvMenusItem.setAdapter(takeOutFoodAdapter);
        } else {
            takeOutFoodAdapter.setNewData(menusBeans);
            takeOutFoodAdapter.notifyDataSetChanged();
        }
        // Shop values and both listeners are set again on every result, not just when the adapter
        // is created.
        takeOutFoodAdapter.setShopTel(shopTel);
        takeOutFoodAdapter.setShopId(mShopId);
        takeOutFoodAdapter.setDistFee(distFee);
        takeOutFoodAdapter.setAddOrReduceListener(this);
        takeOutFoodAdapter.setSelectSpeciListener(this);

        // If the cart list came back before this search, its counts are applied here; otherwise
        // loadShopCarList applies them later.
        if (mTakeOutShopCarListEntity != null) {
            setFoodNum(mTakeOutShopCarListEntity, menusBeans);
        }

    }

    /**
     * Appends nothing when the body is null or empty, so the caller's clear leaves the list empty.
     */
    private void dealData(TOFoodSearchEntity data) {
        if (data == null || data.getBody() == null || data.getBody().size() <= 0) {
            return;
        }
        // The search body is turned into JSON and parsed back as menu-row beans, so the adapter
        // can use the same row type as the menu screen.
        List<TakeOutFoodClassifyEntity.BodyBean.ListBean> listBeans = JSON.parseArray(JSON.toJSONString(data.getBody()), TakeOutFoodClassifyEntity.BodyBean.ListBean.class);
        for (int i = 0; i < listBeans.size(); i++) {
            TakeOutFoodClassifyEntity.BodyBean.ListBean listBean = listBeans.get(i);
            // Each row records its index within this result set, e.g. the third match gets 2.
            listBean.setpPosition(i);
            menusBeans.add(listBean);
        }
    }


    /**
     * @param position 对应菜单数据源的索引
     */
    @Override
    public void add(int position) {
        TakeOutFoodClassifyEntity.BodyBean.ListBean listBean = takeOutFoodAdapter.getData().get(position);
        // A single-spec item is added directly by its default item id; any other count goes
        // through the spec picker.
        if (listBean.getItemCount() == 1) {
            //执行添加发送的请求
            takeOutShopCarPre.addShopCar(listBean.getDefaultItem() + "");
            // Queued so that addSuccess knows which row to update once the server replies.
            mEditFoods.add(listBean);
        } else {
            //多规格商品需先加载规格
            mFoodBean = listBean;
            // The reply arrives in loadSpeci, which reads the mFoodBean set on the line above.
            takeOutShopCarPre.loadFoodSpeci(listBean.getUuid());
        }
    }

    /**
     * @param position 对应菜单数据源的索引
     */
    @Override
    public void reduce(int position) {
        //执行减少发送的请求
        TakeOutFoodClassifyEntity.BodyBean.ListBean listBean = takeOutFoodAdapter.getData().get(position);
        // Reduce is only sent for single-spec items; for others the tap sends no request.
        if (listBean.getItemCount() == 1) {
            takeOutShopCarPre.reduceShopCar(listBean.getDefaultItem() + "");
            mEditFoods.add(listBean);
        }
    }

    @Override
    public void clearSuccess(CodeEntity data) {

    }

    /**
     * Runs on the main thread for posted events, and is also called directly from addSuccess and
     * reduceSuccess with the server's new totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFoodTotalInfo(TOAddOrReduceShopCarEntity data) {
        if (data != null) {
            //更新合计金额
            tvMenusBuyTotal.setText("合计金额:" + stringDisposeUtil.NullDispose(data.getBody().getOldTotal()));
            tvMenusBuyTotalDiscountal.setText("优惠后付:￥" + stringDisposeUtil.NullDispose(data.getBody().getTotal()));
            String moneystr = "点餐￥" + stringDisposeUtil.NullDispose(data.getBody().getMoney()) + " " + "配送￥" + stringDisposeUtil.NullDispose(data.getBody().getDistFee()) + " " + "包装￥" + stringDisposeUtil.NullDispose(data.getBody().getPackExp());
            tvMenusBuyOtherMoney.setText(moneystr);

            //开启加入购物车动画
            if (data.getBody().getStartPoint() != null && data.getBody().getStartPoint().length == 2) {
                // The fly-to-cart animation runs only when the reply carries a two-element screen
                // point.
                playAnimation(data.getBody().getStartPoint());
            }

            // Shakes the total text to draw the eye to the changed amount.
            AnimTools.shakeKeyframe(tvMenusBuyTotal, 10, 500).start();
        }

    }

    @Override
    public void playAnimation(int[] startPoint) {
        // A temporary dot is added to the window's decor view so it can move over every other
        // view, and it is removed when the animation ends.
        final ImageView mImg = new ImageView(this);
        mImg.setImageResource(R.drawable.to_circle);
        mImg.setScaleType(ImageView.ScaleType.MATRIX);
//将创建的图片添加到界面
        ((ViewGroup) getWindow().getDecorView()).addView(mImg);

        /**
         * 抛物线动画
         */
        int rootlocation[] = new int[2];
        // The end point is the centre of the total bar in window coordinates, the same space as
        // the start point.
        rlTotal.getLocationInWindow(rootlocation);

        Point startPoint2 = new Point(startPoint[0], startPoint[1]);
        Point endPoint2 = new Point(rootlocation[0] + rlTotal.getWidth() / 2, rootlocation[1] + rlTotal.getHeight() / 2);
        // The control point sits 100 px left of the midpoint x and 200 px above the start y; e.g.
        // start (300, 800) and end (100, 1200) give control (100, 600), which makes the path arc
        // upward.
        int controlX= (startPoint2.x+endPoint2.x)/2-100;
        int controlY= startPoint2.y-200;
        Point controlPoint = new Point(controlX,controlY);
        // BizierEvaluator2 turns the animator fraction into a Point between start and end shaped
        // by the control point; each update moves the dot there.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BizierEvaluator2(controlPoint), startPoint2, endPoint2);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();
                mImg.setX(point.x);
                mImg.setY(point.y);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the dot here keeps finished animations from leaving images on the
                // window.
                super.onAnimationEnd(animation);
                ((ViewGroup) getWindow().getDecorView()).removeView(mImg);

            }
        });

    }

    /*计算购物车合计价格*/
    private void setInitTotalInfo(TakeOutShopCarListEntity data) {
        // Returns without touching the price bar when there is no cart data.
        if (data == null || ObjectUtils.isEmpty(data)) {
            return;
        }

        // Sums price times count and packaging times count over the cart; e.g. one entry at price
        // 12, packaging 1, count 2 gives 24 and 2.
        int listSize = data.getBody().size();
        float defaultTotalMoney = 0;
        float defaultTotalOther = 0;
        for (int i = 0; i < listSize; i++) {
            defaultTotalMoney += data.getBody().get(i).getPrice() * data.getBody().get(i).getNum();
            defaultTotalOther += data.getBody().get(i).getPackExp() * data.getBody().get(i).getNum();
        }

        // Adds the Intent delivery fee; with the example above and a fee of 5 the total is 31.0,
        // shown with float formatting.
        float totle = distFee + defaultTotalMoney + defaultTotalOther;
        tvMenusBuyTotal.setText("合计金额:" + (totle));
        String moneystr = "点餐￥" + (defaultTotalMoney) + " " + "配送￥" + (distFee) + " " + "包装￥" + (defaultTotalOther);
        tvMenusBuyOtherMoney.setText(moneystr);
    }


    @Override
    public void loadShopCarList(TakeOutShopCarListEntity data) {
        // Stored so that a search result arriving later can still get the cart counts.
        mTakeOutShopCarListEntity = data;

        // Counts are copied onto rows only when search results are already shown.
        if (takeOutFoodAdapter != null) {
            setFoodNum(mTakeOutShopCarListEntity, menusBeans);
            takeOutFoodAdapter.notifyDataSetChanged();
        }
        // The locally computed totals overwrite the price bar, whatever the cart total request
        // showed before.
        setInitTotalInfo(mTakeOutShopCarListEntity);
    }

    /**
     * For each cart entry, the first row with the same uuid gets the cart count; rows with no cart
     * entry keep their current count.
     */
    private void setFoodNum(TakeOutShopCarListEntity data, ArrayList<TakeOutFoodClassifyEntity.BodyBean.ListBean> foodsBeanArrayList) {
        if (data != null && data.getBody() != null && data.getBody().size() > 0) {
            for (TakeOutShopCarListEntity.BodyBean bocarBean : data.getBody()) {
                // With no rows there is nothing to match, so the method returns at the first cart
                // entry.
                if (foodsBeanArrayList == null || foodsBeanArrayList.size() <= 0) {
                    return;
                }

                for (TakeOutFoodClassifyEntity.BodyBean.ListBean foodsBean : foodsBeanArrayList) {
                    // Matching is by uuid, and the inner break stops at the first matching row.
                    if (foodsBean.getUuid().equals(bocarBean.getUuid())) {
                        foodsBean.setNum(bocarBean.getNum());
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void loadShopCarListFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void clearFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addSuccess(TOAddOrReduceShopCarEntity data) {
        // The row count is bumped locally by one instead of reloading the cart. This uses the
        // item that add() chose, located again in the current list.
        TakeOutFoodClassifyEntity.BodyBean.ListBean editFood = mEditFoods.poll();
        if (editFood != null) {
            // The row is found again by indexOf because the list may have been refilled by a new
            // search; if it is gone, only its bean count changes and no row is redrawn.
            editFood.setNum(editFood.getNum() + 1);
            int pos = takeOutFoodAdapter.getData().indexOf(editFood);
            if (pos >= 0) {
                takeOutFoodAdapter.notifyItemChanged(pos);
            }
        }
        // The totals and animation then come from the server reply.
        getFoodTotalInfo(data);

    }

    @Override
    public void addFail(String msg) {
        // The pending item is dropped so later replies still line up with their own requests.
        mEditFoods.poll();
        ToastUtils.showShort(msg);
    }

    @Override
    public void reduceSuccess(TOAddOrReduceShopCarEntity data) {
        // Mirrors addSuccess, taking one off the count of the oldest pending item.
        TakeOutFoodClassifyEntity.BodyBean.ListBean editFood2 = mEditFoods.poll();
        if (editFood2 != null) {
            editFood2.setNum(editFood2.getNum() - 1);
            int pos2 = takeOutFoodAdapter.getData().indexOf(editFood2);
            if (pos2 >= 0) {
                takeOutFoodAdapter.notifyItemChanged(pos2);
            }
        }
        getFoodTotalInfo(data);
    }

    @Override
    public void reduceFail(String msg) {
        mEditFoods.poll();
        ToastUtils.showShort(msg);
    }

    @Override
    public void shopCarSettle(TakeOutScSettelEntity data) {
        // The confirm-order screen opens only when the settle reply has a body; the whole reply is
        // passed as the data extra.
        if (data != null && data.getBody() != null) {
            Intent intent = new Intent(TOSearchFoodActivity.this, TakeOutConfirmOrderActivity.class);
            intent.putExtra("data",data);
            startActivity(intent);
        }
    }

    @Override
    public void shopCarSettleFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSpeci(TakeOutSpeciEntity data) {
        // Uses mFoodBean, which add() or onSelect set before the spec request; the popup also gets
        // the shop id.
        TOCustomBottomPop toCustomBottomPop = new TOCustomBottomPop(data, mFoodBean.getTitle(), mFoodBean.getUuid(), "" + mFoodBean.getPrice(), mFoodBean.getThumb(), mShopId);
        toCustomBottomPop.show(getSupportFragmentManager());
    }

    @Override
    public void loadSpeciFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountShopCarSuccess(TakeOutScAccountEntity data) {
        if (data != null && data.getBody() != null) {
            // A zero or null food count shows both totals as zero instead of the server amounts.
            if (stringDisposeUtil.NullDispose(data.getBody().getFoodsCount() )== 0) {
                tvMenusBuyTotal.setText("合计金额:￥0");
                tvMenusBuyTotalDiscountal.setText("优惠后付:￥0");
            } else {
                //更新合计金额
                tvMenusBuyTotal.setText("合计金额:￥" + data.getBody().getOldTotal());
                tvMenusBuyTotalDiscountal.setText("优惠后付:￥" + stringDisposeUtil.NullDispose(data.getBody().getTotal()));
            }

            // The line of amounts is written from the reply even when the food count is zero.
            String moneystr = "点餐￥" + data.getBody().getMoney() + " " + "配送￥" + data.getBody().getDistFee() + "  包装￥" + data.getBody().getPackExp();
            tvMenusBuyOtherMoney.setText(moneystr);
        }
    }



    @Override
    public void accountShopCarFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSelect(TakeOutFoodClassifyEntity.BodyBean.ListBean data) {
        // Stored before the request because loadSpeci reads it when the spec reply arrives.
        mFoodBean = data;
        if (mFoodBean != null) {
            takeOutShopCarPre.loadFoodSpeci(mFoodBean.getUuid());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base class tears down, so no more total events reach this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void searchFoodByContent(String search) {
        // The search text is URL-encoded into the query, and the shop uuid from the Intent is the
        // last path segment; success goes to loadFoodClassifySuccess and errors are only shown as
        // a toast.
        ReqUtils.getInstance().sendReq(null, "http://api.takeout.example/foods/list/search/" + uuid+"?search="+Uri.encode(search), HttpMethod.GET, 0, TOFoodSearchEntity.class, new ReqUtils.RequestCallBack<TOFoodSearchEntity>() {
            @Override
            public void onSuccess(TOFoodSearchEntity data, int code) {
                loadFoodClassifySuccess(data);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });

    }

}
