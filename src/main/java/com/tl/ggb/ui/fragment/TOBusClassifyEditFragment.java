/*
 * Edits one food category of a shop. It shows the category's foods in a list that can be reordered
 * by dragging and saves the new order. onCreate reads the shop id, category id and name from the
 * arguments and registers on EventBus. initView then restyles the title bar of the hosting
 * TOBusGoodsMgrActivity and calls initDataLoad, which requests the foods and sets up the adapter
 * with drag support. Presenter callbacks fill the list. Per-row actions from the adapter (delete,
 * sqOrHf, sjOrXj) go either to the presenter or to a direct request, and each successful change
 * reloads the list. Name changes arrive as a sticky TOBusCateNameMsg.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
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
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.TOBusCateNameMsg;
import com.tl.ggb.entity.remoteEntity.TOBusCateFoodsListEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOBusClassifyEditPre;
import com.tl.ggb.temp.view.TOBusClassifyEditView;
import com.tl.ggb.ui.adapter.TOBusClassifyFoodsAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;
import com.tl.ggb.utils.view.MySpaceItemDecoration;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("all")
public class TOBusClassifyEditFragment extends QMBaseFragment implements TOBusClassifyEditView
        , BaseQuickAdapter.OnItemClickListener,
        TOBusClassifyFoodsAdapter.ClassifyEditHandlerIF, OnItemDragListener {

    /**
     * Bundle keys shared by newInstance and onCreate; the category name uses the literal key
     * "cateName" in both places.
     */
    private static final String PARAM_KEY1 = "shopId";
    private static final String CATEID = "cateId";

    Unbinder unbinder;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.tv_ord_rider_org)
    TextView tvOrdRiderOrg;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv_foods_classify)
    RecyclerView rvFoodsClassify;
    @BindView(R.id.tv_catename)
    TextView tvCatename;
    @BindView(R.id.iv_right_edit)
    ImageView ivRightEdit;
    @BindView(R.id.rl_classify_name_edit)
    RelativeLayout rlClassifyNameEdit;
    @BindView(R.id.tv_foods_num)
    TextView tvFoodsNum;
    @BindView(R.id.dynamic_title_2)
    LinearLayout dynamicTitle2;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;

    private TOBusClassifyEditPre mTOBusClassifyEditPre;
    private String mShopId;
    private String mCateId;
    private String mCateName;
    /**
     * Set to true when the adapter reports a reorder through setSort.
     */
    private boolean needSort;
    private TOBusClassifyFoodsAdapter foodClassifyAdapter;

    public static TOBusClassifyEditFragment newInstance(String shopId, String cateId, String cateName) {
        TOBusClassifyEditFragment fragment = new TOBusClassifyEditFragment();
        Bundle args = new Bundle();
        args.putString(CATEID, cateId);
        args.putString(PARAM_KEY1, shopId);
        args.putString("cateName", cateName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here to receive the sticky rename event. It is unregistered when the back
        // icon is tapped, after a successful save, and at the latest in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mShopId = getArguments().getString(PARAM_KEY1);
            mCateId = getArguments().getString(CATEID);
            mCateName = getArguments().getString("cateName");
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_to_bus_classify_edit;
    }

    @Override
    public void initView(View rootView) {
        InjectUtils.inject(this);
        // The presenter is created before the views are bound, but its first request is only made
        // after binding, in initDataLoad.
        mTOBusClassifyEditPre = new TOBusClassifyEditPre(this, getActivity());
        unbinder = ButterKnife.bind(this, rootView);
        // Casting requires the host to be TOBusGoodsMgrActivity; any other activity throws
        // ClassCastException here.
        if (getActivity() != null) {
            ((TOBusGoodsMgrActivity) (getActivity())).setTitleGone();
            ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
            tvCommonViewTitle.setText("编辑分类");
            tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            llCommonTitleRight.setVisibility(View.VISIBLE);
            tvCommonRightText.setVisibility(View.VISIBLE);
            tvCommonRightText.setText("保存");
            tvCommonRightText.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bt_orange));
        }
        tvCatename.setText(mCateName);
        initDataLoad();
    }


    /**
     * The adapter starts with null data and is filled by loadFoodsList. Calling this again would
     * add a second item decoration and touch helper to the same RecyclerView.
     */
    public void initDataLoad() {
        mTOBusClassifyEditPre.loadFoodsList(mShopId, mCateId);
        rvFoodsClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
        foodClassifyAdapter = new TOBusClassifyFoodsAdapter(null);
        foodClassifyAdapter.setOnItemClickListener(this);
        rvFoodsClassify.addItemDecoration(new MySpaceItemDecoration(30));
        foodClassifyAdapter.setClassifyHandler(this);
        rvFoodsClassify.setAdapter(foodClassifyAdapter);
        // BaseQuickAdapter's drag callback swaps items inside the adapter's data list as they
        // move, so getData() already holds the dragged order when saveSortPre reads it.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(foodClassifyAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvFoodsClassify);
        // 开启拖动
        foodClassifyAdapter.enableDragItem(itemTouchHelper, R.id.iv_right_drag, true);
        foodClassifyAdapter.setOnItemDragListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Checked first because the back button and a successful save may already have
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_common_back, R.id.iv_right_edit, R.id.rl_classify_name_edit, R.id.tv_common_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                // Unregistering before popping stops any later name event from being delivered to
                // this detached fragment.
                EventBus.getDefault().unregister(this);
                popBackStack();
                break;
            case R.id.iv_right_edit:
            case R.id.rl_classify_name_edit:
                // Passes the current name, which onMessageEvent keeps up to date after each
                // rename.
                startFragment(TOBusClassifyNameEditFra.newInstance(mShopId, mCateId, mCateName));
                break;
            case R.id.tv_common_right_text:
                saveSortPre();
                break;
        }
    }

    /**
     * Sends the foods in their on-screen order, with positions as sort values. For foods with ids
     * 7, 3 and 9, ids becomes "7,3,9" and sorts becomes "0,1,2" once the trailing comma is cut
     * off. An empty list sends nothing, which also keeps substring(0, -1) from running.
     */
    private void saveSortPre() {
        String ids = "";
        String sorts = "";
        if (foodClassifyAdapter.getData().size() > 0) {
            int i = 0;
            for (TOBusCateFoodsListEntity.BodyBean bodyBean : foodClassifyAdapter.getData()) {
                ids += bodyBean.getId() + ",";
                sorts += i + ",";
                i++;
            }
            mTOBusClassifyEditPre.saveSort(mShopId, ids.substring(0, ids.length() - 1),
                    sorts.substring(0, sorts.length() - 1));
        }
    }

    public void loadFoodClassifyFail(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * A missing body leaves the previous list and count as they were.
     */
    @Override
    public void loadFoodsList(TOBusCateFoodsListEntity massage) {
        // A missing body leaves the previous list and count as they were.
        if (!ObjectUtils.isEmpty(massage) &&
                massage.getBody() != null) {
            // The count shown is the size of the newly delivered body.
            tvFoodsNum.setText("共" + massage.getBody().size() + "种商品");
            foodClassifyAdapter.setNewData(massage.getBody());
            foodClassifyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadFoodsListFail(String error) {

    }

    //保存排序成功
    @Override
    public void saveSort() {
        ToastUtils.showShort("保存成功");
        EventBus.getDefault().unregister(this);
        popBackStack();
    }

    //保存排序失败
    @Override
    public void saveSortFail(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void editStatusSuccess() {
        //当状态改变的时候
        mTOBusClassifyEditPre.loadFoodsList(mShopId, mCateId);
    }

    @Override
    public void editStatusFail(String error) {
        ToastUtils.showLong(error);
    }

    @Override
    public void delCate() {

    }

    @Override
    public void delCateFail(String error) {

    }

    @Override
    public void delFoods() {

    }

    @Override
    public void delFoodsFail(String error) {

    }

    @Override
    public void setSort() {
        needSort = true;
    }

    @Override
    public void delGoods(String id) {
        // The adapter's delete action is routed to the direct request below.
        delFoods(id);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    /**
     * Posts the food id with the user's token and stored shop id, showing a loading dialog until
     * the request ends. Note that the shop id comes from UserData, not from mShopId. The dialog is
     * hidden on both success and error; only success reloads the list.
     */
    public void delFoods(String id) {
        ShapeLoadingDialog shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity()).loadText("删除中...").build();
        shapeLoadingDialog.showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id", id);
        map.put("shop_id_param", stringDisposeUtil.NullDispose(UserData.getInstance().getShopId()));
        ReqUtils.getInstance().sendReq(map, "https://prod.shop.example/app/shop/tk/foods/del",
                HttpMethod.POST, 7, String.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object response, int flag) {
                        shapeLoadingDialog.hideDialog();
                        ToastUtils.showLong("删除成功");
                        mTOBusClassifyEditPre.loadFoodsList(mShopId, mCateId);
                    }

                    @Override
                    public void onError(String error, int flag) {
                        shapeLoadingDialog.hideDialog();
                        ToastUtils.showLong(error);
                    }
                });
    }

    @Override
    public void sqOrHf(String id, boolean kaiqi) {
        // kaiqi true calls hf, false calls sq, both scoped to this fragment's shop id.
        if (kaiqi) mTOBusClassifyEditPre.hf(mShopId, id);
        else mTOBusClassifyEditPre.sq(mShopId, id);
    }

    @Override
    public void sjOrXj(String id, boolean shangjia) {
        // shangjia true calls xj, false calls sj, both scoped to this fragment's shop id.
        if (shangjia) mTOBusClassifyEditPre.xj(mShopId, id);
        else mTOBusClassifyEditPre.sj(mShopId, id);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TOBusCateNameMsg event) {
        // Updating mCateName as well as the label means the next rename screen opens with the
        // latest name.
        if (event != null) {
            mCateName = event.getCateName();
            tvCatename.setText(mCateName);
        }
        // Removing the sticky event prevents it from being delivered again to the next subscriber
        // that registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

}
