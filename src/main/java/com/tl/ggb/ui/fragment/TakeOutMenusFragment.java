/*
 * Shows a takeout store's menu as a category list beside one flat food list that stays in sync
 * with it, plus a bar with cart totals. Each onResume asks the presenters for the cart list, the
 * category-and-food tree and the cart totals. Their callbacks fill both adapters, copy cart
 * quantities onto the foods, and update the totals text and the cart dot on the hosting
 * TakeOutStoreActivity. Adding or reducing a single-spec food sends a request and queues that food
 * in mEditFoods, so each reply updates the right row. Cart-change events also arrive over
 * EventBus, which is registered in initView and unregistered in onDestroyView.
 */
package com.tl.ggb.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.TakeOutConfirmOrderActivity;
import com.tl.ggb.activity.TakeOutStoreActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScAccountEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutShopCarPre;
import com.tl.ggb.temp.presenter.TakeOutStoreMenusPre;
import com.tl.ggb.temp.view.TakeOutShopCarView;
import com.tl.ggb.temp.view.TakeOutStoreMenusView;
import com.tl.ggb.ui.adapter.FoodClassifyAdapter;
import com.tl.ggb.ui.adapter.TakeOutFoodAdapter;
import com.tl.ggb.ui.widget.pop.TOCustomBottomPop;
import com.tl.ggb.utils.TakeOutShopCarEvent;
import com.tl.ggb.utils.anima.AnimTools;
import com.tl.ggb.utils.anima.BizierEvaluator2;
import com.tl.ggb.utils.anima.Point;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Takes callbacks from both presenters, taps on the category list, and add, reduce and spec-select
 * calls from the food adapter.
 */
public class TakeOutMenusFragment extends BaseFragment implements TakeOutStoreMenusView, BaseQuickAdapter.OnItemClickListener, TakeOutShopCarEvent, TakeOutShopCarView, TakeOutFoodAdapter.SelectSpeciListener {

    //分类菜品列表需要传值：uuid(商户id)

    //商品项：加入购物车需要（shop）

    private final static String PARAM_KEY = "uuid";
    /**
     * These keys are written by newInstance and read back in onCreate, so the two must stay in
     * step.
     */
    private final static String PARAM_KEY1 = "shopId";
    private final static String PARAM_KEY2 = "shopTel";
    private final static String PARAM_KEY3 = "distFee";
    private String shopTel;
    /**
     * Delivery fee handed on to TakeOutFoodAdapter; it is 0 when the argument is missing.
     */
    private float distFee;


    /**
     * mUuid is used only to load the category tree; mShopId is sent with every cart request and
     * passed to the food adapter and the spec popup.
     */
    private String mUuid;
    private String mShopId;


    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Index of the highlighted category in the left adapter; it is reset to 0 on every load to
     * match selectFirst, which marks body entry 0.
     */
    private int oldPosition = 0;
    /**
     * Failure callbacks poll this queue too, so a failed request never leaves its food to be
     * credited by a later reply.
     */
    private final LinkedList<TakeOutFoodClassifyEntity.BodyBean.ListBean> mEditFoods = new LinkedList<>();
    /**
     * The values go into the fragment arguments rather than fields, so they are restored if
     * Android recreates the fragment.
     */
    public static TakeOutMenusFragment newInstance(String uuid, String shopId, String shopTel, float distFee) {
        TakeOutMenusFragment fragment = new TakeOutMenusFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, uuid);
        args.putString(PARAM_KEY1, shopId);
        args.putString(PARAM_KEY2, shopTel);
        args.putFloat(PARAM_KEY3, distFee);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ids stay null and distFee stays 0.
        if (getArguments() != null) {
            mUuid = getArguments().getString(PARAM_KEY);
            mShopId = getArguments().getString(PARAM_KEY1);
            shopTel = getArguments().getString(PARAM_KEY2);
            distFee = getArguments().getFloat(PARAM_KEY3, 0);
        }
    }


    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_take_out_menus;
    }

    @BindView(R.id.rv_menus_classify)
    RecyclerView rvMenusClassify;
    @BindView(R.id.rv_menus_item)
    RecyclerView rvMenusItem;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_menus_buy_total)
    TextView tvMenusBuyTotal;
    @BindView(R.id.tv_menus_buy_total_discountal)
    TextView tvMenusBuyTotalDiscountal;
    @BindView(R.id.tv_menus_buy_other_money)
    TextView tvMenusBuyOtherMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;


    Unbinder unbinder;


    @BindPresenter
    TakeOutStoreMenusPre takeOutStoreMenusPre;
    @BindPresenter
    TakeOutShopCarPre takeOutShopCarPre;


    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // The @BindPresenter fields are not assigned anywhere else in this class, so inject must
        // run before onBind uses them.
        InjectUtils.inject(this);
        takeOutStoreMenusPre.onBind(this);
        takeOutShopCarPre.onBind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载购物车信息
        takeOutShopCarPre.loadShopCarList(mShopId);


        // The cart list and the category tree can come back in either order: loadShopCarList
        // applies counts if the food adapter already exists, and loadFoodClassifySuccess applies a
        // cart list that arrived first.
        takeOutStoreMenusPre.loadFoodClassify(mUuid);

        takeOutShopCarPre.accoutShopCar(mShopId);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }




    @OnClick({R.id.ll_contact, R.id.tv_account})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_contact:
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("联系卖家")
                        .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            //拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            intent.setData(Uri.parse("tel:" + shopTel));
                            startActivity(intent);
                            dialog.dismiss();
                        }).create(R.style.DialogTheme2).show();
                break;

            case R.id.tv_account:
                // The reply goes to shopCarSettle or shopCarSettleFail.
                takeOutShopCarPre.shopCarSettle(mShopId);
                break;
        }


    }


    @Override
    public void loadFoodClassifySuccess(TakeOutFoodClassifyEntity entity) {
        // Runs on every resume, so both lists and their adapters are rebuilt from scratch each
        // time.
        rvMenusClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectFirst(entity);
        oldPosition = 0;
        FoodClassifyAdapter mFoodClassifyAdapter = new FoodClassifyAdapter(entity.getBody());
        mFoodClassifyAdapter.setOnItemClickListener(this);
        // Without this clear, a reload would append a second copy of every food; menusBeans starts
        // non-null, so the check always passes.
        if (menusBeans != null) {
            menusBeans.clear();
        }
        rvMenusClassify.setAdapter(mFoodClassifyAdapter);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        rvMenusItem.setLayoutManager(mLinearLayoutManager);

        dealData(entity);

        takeOutFoodAdapter = new TakeOutFoodAdapter(menusBeans);
        takeOutFoodAdapter.setShopTel(shopTel);
        takeOutFoodAdapter.setShopId(mShopId);
        takeOutFoodAdapter.setDistFee(distFee);
        takeOutFoodAdapter.setAddOrReduceListener(this);
        takeOutFoodAdapter.setSelectSpeciListener(this);

        // Handles the case where the cart list arrived before this tree.
        if (mTakeOutShopCarListEntity != null) {
            setFoodNum(mTakeOutShopCarListEntity, menusBeans);
        }

        rvMenusItem.setAdapter(takeOutFoodAdapter);
        // Clearing first keeps repeated loads from stacking scroll listeners.
        rvMenusItem.clearOnScrollListeners();
        rvMenusItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The category comes from the top visible food's pPosition. For example, if
                // category 0 has 3 foods and category 1 has 2, rows 0 to 2 carry pPosition 0 and
                // rows 3 and 4 carry 1, so when row 3 reaches the top, category 1 is highlighted.
                int positon = mLinearLayoutManager.findFirstVisibleItemPosition();
                int newPosition = menusBeans.get(positon).getpPosition();
                if (oldPosition != newPosition) {
                    dealPData(mFoodClassifyAdapter, newPosition);
                }
            }
        });

    }

    private ArrayList<TakeOutFoodClassifyEntity.BodyBean.ListBean> menusBeans = new ArrayList<>();

    /**
     * Flattens the tree into menusBeans in category order and stamps each food with its category
     * index, which the scroll listener and onItemClick use.
     */
    private void dealData(TakeOutFoodClassifyEntity entity) {
        for (int i = 0; i < entity.getBody().size(); i++) {
            TakeOutFoodClassifyEntity.BodyBean bodyBean = entity.getBody().get(i);
            for (int j = 0; j < bodyBean.getList().size(); j++) {
                TakeOutFoodClassifyEntity.BodyBean.ListBean listBean = bodyBean.getList().get(j);
                listBean.setpPosition(i);
                menusBeans.add(listBean);
            }
        }
    }

    /**
     * Moves the select flag from oldPosition to newPosition and redraws the whole category list;
     * nothing changes when the two are equal.
     */
    private void dealPData(BaseQuickAdapter adapter, int newPosition) {
        TakeOutFoodClassifyEntity.BodyBean newEntity = (TakeOutFoodClassifyEntity.BodyBean) adapter.getData().get(newPosition);
        TakeOutFoodClassifyEntity.BodyBean oldEntity = (TakeOutFoodClassifyEntity.BodyBean) adapter.getData().get(oldPosition);
        if (newPosition != oldPosition) {
            oldPosition = newPosition;
            newEntity.setSelect(true);
            oldEntity.setSelect(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With a null or empty body nothing is marked selected.
     */
    private void selectFirst(TakeOutFoodClassifyEntity entity) {
        if (!ObjectUtils.isEmpty(entity) && !ObjectUtils.isEmpty(entity.getBody())) {
            TakeOutFoodClassifyEntity.BodyBean body = entity.getBody().get(0);
            body.setSelect(true);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // After highlighting the tapped category, scrolls its first food to the top of the list
        // with zero offset; a category with no foods leaves the list where it is.
        dealPData(adapter, position);
        for (int i = 0; i < menusBeans.size(); i++) {
            if (menusBeans.get(i).getpPosition() == position) {
                mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }

    }

    private TakeOutFoodAdapter takeOutFoodAdapter;

    @Override
    public void add(int pos) {
        TakeOutFoodClassifyEntity.BodyBean.ListBean mFoodBean = takeOutFoodAdapter.getData().get(pos);
        // An item count of 1 means a single spec, so the food is added straight to the cart by its
        // default item; otherwise the spec list is fetched and loadSpeci opens a picker.
        if (mFoodBean.getItemCount() == 1) {
            takeOutShopCarPre.addShopCar(mFoodBean.getDefaultItem() + "");
            // Each request queues its item in mEditFoods; addSuccess and reduceSuccess update the
            // items in the same order. It must be queued before the request's reply arrives.
            mEditFoods.add(mFoodBean);
        } else {
            // loadSpeci reads this field when the spec reply arrives.
            this.mFoodBean = mFoodBean;
            takeOutShopCarPre.loadFoodSpeci(mFoodBean.getUuid());

        }
    }

    @Override
    public void reduce(int pos) {
        // Only single-spec foods are reduced here; for others this call does nothing.
        TakeOutFoodClassifyEntity.BodyBean.ListBean mFoodBean = takeOutFoodAdapter.getData().get(pos);
        if (mFoodBean.getItemCount() == 1) {
            takeOutShopCarPre.reduceShopCar(mFoodBean.getDefaultItem() + "");
            mEditFoods.add(mFoodBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFoodTotalInfo(TOAddOrReduceShopCarEntity entity) {
        if (entity != null && entity.getBody() != null) {
            if (stringDisposeUtil.NullDispose(entity.getBody().getFoodsCount()) == 0) {
                tvMenusBuyTotal.setText("合计金额:￥0");
                tvMenusBuyTotalDiscountal.setText("优惠后付:￥0");
            } else {
                tvMenusBuyTotal.setText("合计金额:￥" + entity.getBody().getOldTotal());
                tvMenusBuyTotalDiscountal.setText("优惠后付:￥" + stringDisposeUtil.NullDispose(entity.getBody().getTotal()));
            }

            String info = "点餐￥" + entity.getBody().getMoney() + " 配送￥" + entity.getBody().getDistFee() + " 包装￥" + entity.getBody().getPackExp();

            tvMenusBuyOtherMoney.setText(info);

            // startPoint is an x,y pair; any other length skips the fly-to-cart animation.
            if (entity.getBody().getStartPoint() != null && entity.getBody().getStartPoint().length == 2) {
                playAnimation(entity.getBody().getStartPoint());
            }

            //设置是否显示小圆点
            float total = Float.parseFloat(entity.getBody().getTotal());
            if (total > 0) {
                ((TakeOutStoreActivity) getActivity()).setShopCarTips(true);
            } else {
                ((TakeOutStoreActivity) getActivity()).setShopCarTips(false);
            }

            // Shakes the total line to draw the eye to the new amount.
            AnimTools.shakeKeyframe(tvMenusBuyTotal, 10, 500).start();
        }
    }

    /**
     * Sets the cart dot from whether the cart list is non-empty; returns without changes once the
     * activity is gone or finishing.
     */
    private void setInitTotalInfo(TakeOutShopCarListEntity mTakeOutShopCarListEntity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mTakeOutShopCarListEntity != null && !ObjectUtils.isEmpty(mTakeOutShopCarListEntity) && mTakeOutShopCarListEntity.getBody().size() > 0) {
            ((TakeOutStoreActivity) getActivity()).setShopCarTips(true);
        } else {
            ((TakeOutStoreActivity) getActivity()).setShopCarTips(false);
        }

    }


    private TakeOutShopCarListEntity mTakeOutShopCarListEntity;

    @Override
    public void loadShopCarList(TakeOutShopCarListEntity entity) {
        mTakeOutShopCarListEntity = entity;
        if (takeOutFoodAdapter != null) {
            setFoodNum(mTakeOutShopCarListEntity, menusBeans);
            takeOutFoodAdapter.notifyDataSetChanged();
        }
        setInitTotalInfo(mTakeOutShopCarListEntity);
    }

    /**
     * For each cart entry, copies its quantity onto the first food with the same uuid. A food
     * missing from the cart list keeps whatever num it had before.
     */
    private void setFoodNum(TakeOutShopCarListEntity mTakeOutShopCarListEntity, ArrayList<TakeOutFoodClassifyEntity.BodyBean.ListBean> menusBeans) {
        if (mTakeOutShopCarListEntity != null && mTakeOutShopCarListEntity.getBody()!=null&& mTakeOutShopCarListEntity.getBody().size() > 0) {
            for (TakeOutShopCarListEntity.BodyBean bodyBean : mTakeOutShopCarListEntity.getBody()) {
                if (menusBeans != null && menusBeans.size() > 0) {
                    for (TakeOutFoodClassifyEntity.BodyBean.ListBean listBean : menusBeans) {
                        if (listBean.getUuid().equals(bodyBean.getUuid())) {
                            listBean.setNum(bodyBean.getNum());
                            break;
                        }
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
    public void addSuccess(TOAddOrReduceShopCarEntity entity) {
        // Takes the oldest queued food. After a reload the adapter holds new food objects, so
        // indexOf returns -1 and only the old object is changed.
        TakeOutFoodClassifyEntity.BodyBean.ListBean editFood = mEditFoods.poll();
        if (editFood != null) {
            editFood.setNum(editFood.getNum() + 1);
            int pos = takeOutFoodAdapter.getData().indexOf(editFood);
            if (pos >= 0) {
                takeOutFoodAdapter.notifyItemChanged(pos);
            }
        }
        getFoodTotalInfo(entity);
    }

    @Override
    public void addFail(String msg) {
        // Dropping the queued food keeps later replies matched to their own requests.
        mEditFoods.poll();
        ToastUtils.showShort(msg);
    }

    @Override
    public void reduceSuccess(TOAddOrReduceShopCarEntity entity) {
        TakeOutFoodClassifyEntity.BodyBean.ListBean editFood2 = mEditFoods.poll();
        if (editFood2 != null) {
            // Mirrors addSuccess, but lowers the quantity by one.
            editFood2.setNum(editFood2.getNum() - 1);
            int pos2 = takeOutFoodAdapter.getData().indexOf(editFood2);
            if (pos2 >= 0) {
                takeOutFoodAdapter.notifyItemChanged(pos2);
            }
        }
        getFoodTotalInfo(entity);
    }

    @Override
    public void reduceFail(String msg) {
        mEditFoods.poll();
        ToastUtils.showShort(msg);
    }


    @Override
    public void shopCarSettle(TakeOutScSettelEntity entity) {
        // Opens the order confirmation screen with the settle entity under the extra "data"; a
        // null body opens nothing.
        if (entity != null && entity.getBody() != null) {
            //去结算
            Intent intent = new Intent(getActivity(), TakeOutConfirmOrderActivity.class);
            intent.putExtra("data", entity);
            startActivity(intent);
        }
    }

    @Override
    public void shopCarSettleFail(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void loadSpeci(TakeOutSpeciEntity entity) {
        //弹出一个底部弹窗
        new TOCustomBottomPop(entity, mFoodBean.getTitle(), mFoodBean.getUuid(), mFoodBean.getPrice() + "", mFoodBean.getThumb(), mShopId).show(getFragmentManager());
    }

    @Override
    public void loadSpeciFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void clearFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountShopCarSuccess(TakeOutScAccountEntity entity) {
        if (entity != null && entity.getBody() != null) {
            if (stringDisposeUtil.NullDispose(entity.getBody().getFoodsCount()) == 0) {
                tvMenusBuyTotal.setText("合计金额:￥0");
                tvMenusBuyTotalDiscountal.setText("优惠后付:￥0");
            } else {
                tvMenusBuyTotal.setText("合计金额:￥" + entity.getBody().getOldTotal());
                tvMenusBuyTotalDiscountal.setText("优惠后付:￥" + stringDisposeUtil.NullDispose(entity.getBody().getTotal()));
            }

            String info = "点餐￥" + entity.getBody().getMoney() + " 配送￥" + entity.getBody().getDistFee() + "  包装￥" + entity.getBody().getPackExp();

            tvMenusBuyOtherMoney.setText(info);
        }
    }

    @Override
    public void accountShopCarFail(String msg) {
        ToastUtils.showShort(msg);
    }


    private TakeOutFoodClassifyEntity.BodyBean.ListBean mFoodBean;

    @Override
    public void onSelect(TakeOutFoodClassifyEntity.BodyBean.ListBean bean) {
        // A null bean sends no request.
        mFoodBean = bean;
        if (mFoodBean != null) {
            takeOutShopCarPre.loadFoodSpeci(mFoodBean.getUuid());
        }
    }


    @Override
    public void playAnimation(int[] startArr) {
        ImageView mImg = new ImageView(getActivity());
        mImg.setImageResource(R.drawable.to_circle);
        mImg.setScaleType(ImageView.ScaleType.MATRIX);
        ViewGroup vg = (ViewGroup) getActivity().getWindow().getDecorView();
        vg.addView(mImg);

        //获取购物车合计栏位置
        int[] lockLocation = new int[2];
        rlTotal.getLocationInWindow(lockLocation);
        //定义动画起点
        Point startPoint = new Point(startArr[0], startArr[1]);
        //定义动画终点
        Point endPoint = new Point(lockLocation[0] + rlTotal.getWidth() / 2, lockLocation[1] + rlTotal.getHeight() / 2);
        //定义动画控制点
        int x = (startPoint.x + endPoint.x) / 2 - 100;
        // The control point lies 100 px left of the midpoint's x and 200 px above the start. For
        // example, start (300,800) and end (500,1600) give a control point of (300,600), so the
        // path rises before it falls.
        int y = startPoint.y - 200;
        Point controlPoint = new Point(x, y);

        //开始位移动画
        ValueAnimator va = ValueAnimator.ofObject(new BizierEvaluator2(controlPoint), startPoint, endPoint);
        va.start();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();
                mImg.setX(point.x);
                mImg.setY(point.y);
            }
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewGroup vg = (ViewGroup) getActivity().getWindow().getDecorView();
                vg.removeView(mImg);
            }
        });

    }

    @Override
    public void clearSuccess(CodeEntity entity) {
    }

    @Override
    public void initDataLoad() {

    }

    @Override
    public void loadFoodClassifyFail(String msg) {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }


}
