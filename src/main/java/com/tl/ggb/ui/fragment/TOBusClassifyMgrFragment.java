/*
 * Shows a shop's dish categories in a list, in one of two modes chosen by the onlySort argument.
 * Management mode uses an edit/delete adapter and bottom actions; sort mode uses a draggable batch
 * adapter with a save button in the title bar. initView creates the presenter and binds the views,
 * then initDataLoad installs the adapter for the current mode and asks the presenter for the list.
 * Results return through loadFoodsList, and sort saves return through saveSort or saveSortFail.
 * Adapter callbacks open the new-category and edit screens or ask the presenter to delete, and an
 * update event with the add flag reloads the list.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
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
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.TOBusClassifyUpdateMsg;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOBusClassifyMgrPre;
import com.tl.ggb.temp.view.TOBusClassifyMgrView;
import com.tl.ggb.ui.adapter.TOBusClassifyAdapter;
import com.tl.ggb.ui.adapter.TOBusClassifyBatchAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TOBusClassifyMgrFragment extends QMBaseFragment implements TOBusClassifyMgrView,
    BaseQuickAdapter.OnItemClickListener, TOBusClassifyAdapter.ClassifyHandlerIF, TOBusClassifyBatchAdapter.ClassifyEditHandlerIF, OnItemDragListener {

  @BindView(R.id.iv_common_back)
  ImageView ivCommonBack;

  @BindView(R.id.tv_common_view_title)
  TextView tvCommonViewTitle;

  @BindView(R.id.iv_common_right_icon)
  ImageView ivCommonRightIcon;

  @BindView(R.id.tv_common_right_text)
  TextView tvCommonRightText;

  @BindView(R.id.ll_common_title_right)
  LinearLayout llCommonTitleRight;

  @BindView(R.id.rl_title_root)
  RelativeLayout rlTitleRoot;

  @BindView(R.id.rv_menus_classify)
  RecyclerView rvMenusClassify;
  @BindView(R.id.ll_batch)
  LinearLayout llBatch;
  @BindView(R.id.ll_new_classify)
  LinearLayout llNewClassify;
  @BindView(R.id.bottom_layout)
  LinearLayout bottomLayout;
  @BindView(R.id.dynamic_title_2)
  LinearLayout dynamicTitle2;
  /**
   * Returned by ButterKnife.bind in initView.
   */
  Unbinder unbinder;

  private TOBusClassifyAdapter foodClassifyAdapter;

  private TOBusClassifyMgrPre mTOBusClassifyMgrPre;

  private String mShopId;

  /**
   * True when this instance is the sort screen. It is read from the arguments in onCreate and
   * decides which adapter initDataLoad installs and loadFoodsList fills.
   */
  private boolean mOnlySort;

  private TOBusClassifyBatchAdapter mTOBusClassifyBatchAdapter;

  /**
   * Becomes true once the batch adapter calls setSort, and until then the save button does
   * nothing. Nothing resets it to false.
   */
  private boolean needSort;

  /**
   * Built on the first sort-mode load and reused on later reloads, so each fragment instance
   * creates at most one helper.
   */
  private ItemTouchHelper mItemTouchHelper;

  private static final String PARAM_KEY = "uuid";
  private static final String PARAM_KEY1 = "shopId";


  /**
   * The uuid is stored under PARAM_KEY, but onCreate reads only the shop id and the onlySort flag.
   * onlySort defaults to false when it is absent.
   */
  public static TOBusClassifyMgrFragment newInstance(String uuid, String shopId, boolean onlySort) {
    TOBusClassifyMgrFragment fragment = new TOBusClassifyMgrFragment();
    Bundle bundle = new Bundle();
    bundle.putString(PARAM_KEY, uuid);
    bundle.putString(PARAM_KEY1, shopId);
    bundle.putBoolean("onlySort", onlySort);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mShopId = getArguments().getString(PARAM_KEY1);
      mOnlySort = getArguments().getBoolean("onlySort", false);
    }
  }

  @Override
  public int getViewLayout() {
    return R.layout.fragment_to_bus_classify_mgr;
  }

  @Override
  public void initView(View view) {
    InjectUtils.inject(this);
    mTOBusClassifyMgrPre = new TOBusClassifyMgrPre(this, getActivity());
    unbinder = ButterKnife.bind(this, view);
    // The host must be a TOBusGoodsMgrActivity, because the activity is cast to hide its own title
    // before this fragment's title bar is set up.
    if (getActivity() != null) {
      ((TOBusGoodsMgrActivity) getActivity()).setTitleGone();
      ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
      tvCommonViewTitle.setText("管理分类");
      tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
    }
    initDataLoad();

  }

  @Override
  public void onResume() {
    super.onResume();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    // The root view must be focusable and focused to receive key events. The listener pops this
    // fragment when the back key goes down and consumes that event; the matching key-up and all
    // other keys return false and pass through.
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            popBackStack();
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Can run more than once, from initView and from the update event. Each adapter and its layout
   * manager are therefore created only on the first call and reused afterwards, while the list
   * request at the end is sent every time.
   */
  public void initDataLoad() {
    if (mOnlySort) {
      bottomLayout.setVisibility(View.GONE);
      llCommonTitleRight.setVisibility(View.VISIBLE);
      tvCommonRightText.setVisibility(View.VISIBLE);
      tvCommonRightText.setText("保存");
      tvCommonRightText.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bt_orange));
      if (mTOBusClassifyBatchAdapter == null) {
        mTOBusClassifyBatchAdapter = new TOBusClassifyBatchAdapter(null);
        mTOBusClassifyBatchAdapter.setOnItemClickListener(this);
        mTOBusClassifyBatchAdapter.setClassifyHandler(this);
        rvMenusClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
      }
      rvMenusClassify.setAdapter(mTOBusClassifyBatchAdapter);
      if (mItemTouchHelper == null) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mTOBusClassifyBatchAdapter);
        mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
      }
      mItemTouchHelper.attachToRecyclerView(rvMenusClassify);
      // Dragging starts from the row view with id iv_right_drag, with the long-press flag set to
      // true, and this fragment receives the drag callbacks.
      mTOBusClassifyBatchAdapter.enableDragItem(mItemTouchHelper, R.id.iv_right_drag, true);
      mTOBusClassifyBatchAdapter.setOnItemDragListener(this);
    } else {
      if (foodClassifyAdapter == null) {
        foodClassifyAdapter = new TOBusClassifyAdapter(null);
        foodClassifyAdapter.setOnItemClickListener(this);
        foodClassifyAdapter.setClassifyHandler(this);
        rvMenusClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
      }
      rvMenusClassify.setAdapter(foodClassifyAdapter);
    }
    mTOBusClassifyMgrPre.loadClassifyList(mShopId);

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Registration lasts from onResume until the view is destroyed. The isRegistered checks keep
    // repeated onResume calls from registering twice.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @OnClick({R.id.iv_common_back, R.id.ll_batch, R.id.ll_new_classify, R.id.tv_common_right_text})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_common_back:
          popBackStack();
        break;
      case R.id.ll_batch:
        // Opens a second instance of this fragment in sort mode for the same shop.
        startFragment(newInstance(null, mShopId, true));
        break;
      case R.id.ll_new_classify:
          startFragment(TOBusNewClassifyFragment.newInstance(mShopId));
        break;
      case R.id.tv_common_right_text:
        // Saving is ignored until a reorder has set needSort.
        if (needSort) {
          saveSortPre();
        }
        break;
      default:
    }
  }

  /**
   * Builds two parallel comma-separated lists from the batch adapter's current order: the category
   * ids, and their new positions starting at 0. For rows with ids 7, 3 and 9 it sends cateIds
   * "7,3,9" and sort "0,1,2" once the trailing commas are cut off. An empty list sends nothing,
   * which also keeps substring from running on an empty string.
   */
  private void saveSortPre() {
    String cateIds = "";
    String sort = "";
    int index = 0;
    if (mTOBusClassifyBatchAdapter.getData().size() > 0) {
      for (TOBusClassifyListEntity.BodyBean item : mTOBusClassifyBatchAdapter.getData()) {
        cateIds += item.getId() + ",";
        sort += index + ",";
        index ++;
      }
      mTOBusClassifyMgrPre.saveSort(mShopId, cateIds.substring(0, cateIds.length() - 1), sort.substring(0, sort.length() - 1));
    }
  }

  @Override
  public void addClassify() {
    startFragment(TOBusNewFoodsFragment.newInstance(mShopId));
  }

  @Override
  public void editClassify(String cateId, String cateName) {
    startFragment(TOBusClassifyEditFragment.newInstance(mShopId, cateId, cateName));
  }

  @Override
  public void setSort() {
    needSort = true;
  }

  @Override
  public void delGoods(String cateId) {
    // Hands the category id and the current shop to the presenter's deleteCate.
    mTOBusClassifyMgrPre.deleteCate(cateId, mShopId);
  }

  @Override
  public void delCate() {


  }

  @Override
  public void delCateFail(String errorMsg) {

  }

  /**
   * Fills whichever adapter initDataLoad installed for the current mode.
   */
  @Override
  public void loadFoodsList(TOBusClassifyListEntity shopClassifyEntity) {
    if (mOnlySort) {
      // A null result or missing body leaves the list already shown unchanged.
      if (!ObjectUtils.isEmpty(shopClassifyEntity) && shopClassifyEntity.getBody() != null) {
        mTOBusClassifyBatchAdapter.setNewData(shopClassifyEntity.getBody());
      }
    } else {
      if (!ObjectUtils.isEmpty(shopClassifyEntity) && shopClassifyEntity.getBody() != null) {
        foodClassifyAdapter.setNewData(shopClassifyEntity.getBody());
      }
    }
  }

  @Override
  public void loadFoodsListFail(String errorMsg) {

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @Override
  public void saveSort() {
    // On success the sort screen closes; on failure it stays open and shows the error message.
    ToastUtils.showShort("保存成功");
    popBackStack();
  }

  @Override
  public void saveSortFail(String errorMsg) {
    ToastUtils.showShort(errorMsg);
  }

  /**
   * Because the subscription is sticky, the last posted update message is also delivered as soon
   * as register runs in onResume. An update posted while this fragment was unregistered can
   * therefore still trigger a reload. Messages without the add flag are ignored.
   */
  @Subscribe(sticky = true,
      threadMode = ThreadMode.MAIN
  )
  public void onMessageUpdateEvent(TOBusClassifyUpdateMsg refreshClassifyMsg) {
    if (refreshClassifyMsg != null && refreshClassifyMsg.isAdd()) {
      initDataLoad();
    }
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
}
