/*
 * Shows a shop's take-out menu as two linked lists: a list of categories and a two-column grid of
 * the foods in the selected category. When the view is set up, one request fetches the whole menu,
 * with every category and its foods. The success callback either builds both adapters or refills
 * them, and each time it selects the first category again. Tapping a category swaps the grid's
 * data to that category's foods, and oldPosition tracks which entry is highlighted. The bottom
 * buttons and the edit callback open other fragments, whose sticky EventBus messages trigger a
 * reload once this fragment registers again in onResume.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.TOBusClassifyUpdateMsg;
import com.tl.ggb.entity.EventMessage.TOBusFoodsUpdateMsg;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.ui.adapter.FoodClassifyAdapter;
import com.tl.ggb.ui.adapter.TOBusMenuFoodAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 描述  外卖商品管理
 */
public class TOBusFoodsMgrFragment extends QMBaseFragment implements BaseQuickAdapter.OnItemClickListener, TOBusMenuFoodAdapter.EditFoodsInterface {

    /**
     * Puts both ids into the argument bundle so they survive re-creation of the fragment; onCreate
     * reads them back under the same two keys.
     */
    public static TOBusFoodsMgrFragment newInstance(String uuid, String shopId) {
        TOBusFoodsMgrFragment fragment = new TOBusFoodsMgrFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, uuid);
        args.putString(PARAM_KEY1, shopId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * These keys are shared by newInstance and onCreate, so renaming one without the other leaves
     * the ids null.
     */
    private static final String PARAM_KEY = "uuid";
    private static final String PARAM_KEY1 = "shopId";
    private String mUuid;
    private String mShopId;
    /**
     * Index of the highlighted entry in the category adapter; onItemClick uses it to clear the
     * previous highlight, and selectFirst resets it to 0 after each load.
     */
    private int oldPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null, and getMenuData then sends a null shop id.
        if (getArguments() != null) {
            mUuid = getArguments().getString(PARAM_KEY);
            mShopId = getArguments().getString(PARAM_KEY1);
        }
    }


    @BindView(R.id.rv_menus_classify)
    RecyclerView rvMenusClassify;
    @BindView(R.id.rv_menus_item)
    RecyclerView rvMenusItem;
    @BindView(R.id.ll_mgr)
    LinearLayout llMgr;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.ll_new_goods)
    LinearLayout llNewGoods;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Handle returned by ButterKnife.bind; its unbind clears the view fields set by the binding
     * class.
     */
    Unbinder unbinder;
    private FoodClassifyAdapter foodClassifyAdapter;

    private ShapeLoadingDialog shapeLoadingDialog;


    private TOBusMenuFoodAdapter takeOutFoodAdapter;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_to_bus_goods_mgr;
    }

    @Override
    public void initView(View contentView) {
        // Binding must run before initDataLoad, because the load callback writes to
        // rvMenusClassify and rvMenusItem.
        unbinder = ButterKnife.bind(this, contentView);
        InjectUtils.inject(this);
        initDataLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again each time a child fragment is popped, and EventBus throws if a
        // subscriber registers twice, hence the guard; registering also delivers any sticky update
        // posted while a child screen was open.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((TOBusGoodsMgrActivity) getActivity()).setTitleVisible();
    }


    public void initDataLoad() {
        getMenuData(mShopId);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the guarded register in onResume, so that after the view is gone no update
        // message can reach the destroyed lists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();


    }


    /**
     * ll_mgr and ll_batch open the same category manager fragment and differ only in the boolean
     * third argument; both pass null as the first argument.
     */
    @OnClick({R.id.ll_mgr, R.id.ll_batch, R.id.ll_new_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_mgr:

                startFragment(TOBusClassifyMgrFragment.newInstance(null, mShopId, false));
                break;
            case R.id.ll_batch:

                startFragment(TOBusClassifyMgrFragment.newInstance(null, mShopId, true));

                break;
            case R.id.ll_new_goods:
                startFragment(TOBusNewFoodsFragment.newInstance(mShopId));

                break;
        }
    }


    //加载食品分类成功
    public void loadFoodClassifySuccess(TakeOutFoodClassifyEntity foodClassifyEntity) {
        // A new layout manager is set on every successful load, even when the adapter already
        // exists.
        rvMenusClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!ObjectUtils.isEmpty(foodClassifyEntity) && !ObjectUtils.isEmpty(foodClassifyEntity.getBody())) {
            // The first category is marked before any adapter sees the data, so it is drawn
            // highlighted and oldPosition already matches it.
            selectFirst(foodClassifyEntity);
            // The first load creates both adapters; later loads, after an update message, reuse
            // them and only swap the lists. In both branches the grid starts on entry 0's foods,
            // which matches the selection.
            if (foodClassifyAdapter == null) {
                foodClassifyAdapter = new FoodClassifyAdapter(foodClassifyEntity.getBody());
                foodClassifyAdapter.setOnItemClickListener(this);
                rvMenusClassify.setAdapter(foodClassifyAdapter);

                rvMenusItem.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                takeOutFoodAdapter = new TOBusMenuFoodAdapter(foodClassifyEntity.getBody().get(0).getList());
                // Makes this fragment the EditFoodsInterface, so a tap on a food in the grid
                // reaches editFood.
                takeOutFoodAdapter.setListener(this);

                rvMenusItem.setAdapter(takeOutFoodAdapter);


            } else {
                foodClassifyAdapter.setNewData(foodClassifyEntity.getBody());

                foodClassifyAdapter.notifyDataSetChanged();

                takeOutFoodAdapter.setNewData(foodClassifyEntity.getBody().get(0).getList());

                takeOutFoodAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Sets the select flag on entry 0 and sets oldPosition to 0, so the next onItemClick clears
     * the right entry. Flags on other entries are not touched.
     */
    private void selectFirst(TakeOutFoodClassifyEntity foodClassifyEntity) {
        if (!ObjectUtils.isEmpty(foodClassifyEntity) && !ObjectUtils.isEmpty(foodClassifyEntity.getBody())) {
            foodClassifyEntity.getBody().get(0).setSelect(true);
            oldPosition = 0;
        }


    }

    //获取美食分类失败
    public void loadFoodClassifyFail(String message) {


    }

    /**
     * Worked example: with oldPosition 0, a tap on position 2 marks entry 2, unmarks entry 0,
     * stores 2 and shows entry 2's foods; a second tap on 2 does nothing, because position equals
     * oldPosition.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {  //item 监听
        TakeOutFoodClassifyEntity.BodyBean data = (TakeOutFoodClassifyEntity.BodyBean) adapter.getData().get(position);//当前位置
        // The old entry is read before oldPosition is overwritten below, otherwise its highlight
        // could not be cleared.
        TakeOutFoodClassifyEntity.BodyBean oldData = (TakeOutFoodClassifyEntity.BodyBean) adapter.getData().get(oldPosition);//老位置
        if (position != oldPosition) {//位置不同
            oldPosition = position;//设置老的位置值
            data.setSelect(true);
            oldData.setSelect(false);
            adapter.notifyDataSetChanged();

            if (takeOutFoodAdapter != null) {
                takeOutFoodAdapter.setNewData(data.getList());

                takeOutFoodAdapter.notifyDataSetChanged();


            }
        }

    }

    //获取菜单的消息

    private void getMenuData(String shopId) {
        // If a dialog from an earlier request is still showing, it is hidden before the field is
        // replaced, so it does not stay on screen with no reference left to close it.
        if (shapeLoadingDialog != null) {

            if (shapeLoadingDialog.isShowing()) {
                shapeLoadingDialog.hideDialog();

            }
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity()).loadText("加载中...").build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // shopId is sent as shop_id_param. The token comes from UserData.
        map.put("shop_id_param", shopId);

        // The callbacks read the shapeLoadingDialog field when they run, so they hide whichever
        // dialog is current at that time.
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/tk/foods/list", HttpMethod.POST, 0, TakeOutFoodClassifyEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object object, int resultCode) {
                // The lists are filled before the dialog is hidden, so the dialog covers the
                // rebuild.
                loadFoodClassifySuccess((TakeOutFoodClassifyEntity) object);
                if (shapeLoadingDialog.isShowing()) {
                    shapeLoadingDialog.hideDialog();

                }

            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (shapeLoadingDialog.isShowing()) {
                    shapeLoadingDialog.hideDialog();

                }

                // After a failure the dialog is hidden and the lists keep whatever they showed
                // before.
                loadFoodClassifyFail(errorMessage);


            }
        });
    }


    /**
     * Called by TOBusMenuFoodAdapter through EditFoodsInterface with the id of the tapped food.
     */
    @Override
    public void editFood(int foodId) {


        // The food id is sent as a string, for example 3 becomes "3".
        startFragment(TOBusEditFoodsFragment.newInstance(mShopId, foodId + ""));

    }

    /**
     * Sticky delivery means an update posted while this fragment is unregistered arrives on the
     * next register in onResume. Only messages whose isAdd() is true reload the menu.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TOBusFoodsUpdateMsg event) {

        if (event != null) {
            if (event.isAdd()) {
                getMenuData(mShopId);
            }
        }


        // The message is removed even when isAdd() is false, so it is not delivered again on later
        // resumes.
        EventBus.getDefault().removeStickyEvent(event);
    }

    //刷新分类
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageUpdateEvent(TOBusClassifyUpdateMsg event) {

        // Same pattern as onMessageEvent, for category changes such as the
        // TOBusClassifyUpdateMsg(true) posted by TOBusNewClassifyFragment after a save.
        if (event != null) {

            if (event.isAdd()) {

                getMenuData(mShopId);
            }
        }


        EventBus.getDefault().removeStickyEvent(event);
    }
}
