/*
 * Shows the shopping cart as a list of shops, each holding items, and switches between a checkout
 * mode (footer with total and order button) and a manage mode (footer with select-all, delete and
 * move-to-favourites). Data flows through the presenter: onResume asks it to query the cart,
 * loadScSuccess keeps the returned entity and fills the adapter, then sends the comma-joined ids
 * of selected items back for pricing, and accountSuccess or accountFail writes the total.
 * Selection is kept as flags on the entity's shop and item beans, whose list the fragment also
 * hands to the adapter. selectAll, unselectAll, checkAll and account all read or write those same
 * flags. Delete and collect successes query the cart again, restarting the cycle.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.activity.AffirmOrderActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.AccountShopCarEntity;
import com.tl.ggb.entity.remoteEntity.ShopCarEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ShopCarPre;
import com.tl.ggb.temp.view.ShopCarView;
import com.tl.ggb.ui.adapter.ShopCarAdapter;
import com.tl.ggb.ui.widget.RefreshGGbView;

/**
 * Receives presenter results through ShopCarView, and selection and quantity changes from the
 * adapter through its two listener interfaces.
 */
public class ShopCarFragment extends QMBaseFragment implements ShopCarView, ShopCarAdapter.OnSelectLisener, ShopCarAdapter.NumListener {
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
    @BindView(R.id.rv_shop_car_fra_list)
    RecyclerView rvShopCarFraList;
    @BindView(R.id.refresh_layout_shop_car)
    RefreshGGbView refreshLayoutShopCar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_manager_shop_car)
    LinearLayout llManagerShopCar;
    @BindView(R.id.tv_shop_car_total)
    TextView tvShopCarTotal;
    @BindView(R.id.bt_to_register)
    Button btToRegister;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_shop_car_collect)
    TextView tvShopCarCollect;
    @BindView(R.id.bt_to_delete)
    Button btToDelete;
    @BindView(R.id.rl_bottom_manager)
    RelativeLayout rlBottomManager;
    /**
     * Holds the binding from initView.
     */
    Unbinder unbinder;
    /**
     * Null until InjectUtils.inject runs in initView, so no presenter call may happen before
     * initView.
     */
    @BindPresenter
    ShopCarPre shopCarPre;
    private ShopCarAdapter shopCarAdapter;
    /**
     * Latest cart from loadScSuccess, null until the first load. The selection helpers and account
     * read it.
     */
    private ShopCarEntity mShopCarEntity;
    /**
     * Mode flag: -1 is checkout, where selection changes re-price the cart; 0 is manage. The
     * adapter gets a copy on each mode switch.
     */
    private int shopCarStatus = -1;//-1是计算 0是管理

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_shop_car;
    }

    @Override
    protected void initView(View view) {
        // Must run first, since every following line uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        tvCommonViewTitle.setText("购物车");

        llCommonTitleRight.setVisibility(View.VISIBLE);
        tvCommonRightText.setText("管理");
        tvCommonRightText.setVisibility(View.VISIBLE);

        rvShopCarFraList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Injection has to come before onBind, which dereferences shopCarPre.
        InjectUtils.inject(this);
        shopCarPre.onBind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is fetched again every time the fragment resumes, not only once in initView,
        // and each fetch ends in loadScSuccess.
        shopCarPre.queryShopCar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void loadScSuccess(ShopCarEntity entity) {
        // The first load creates the adapter. Later loads reuse it through setNewData, so the
        // RecyclerView keeps one adapter instance.
        if (shopCarAdapter == null) {
            shopCarAdapter = new ShopCarAdapter(entity.getBody().getList());
            rvShopCarFraList.setAdapter(shopCarAdapter);
        } else {
            shopCarAdapter.setNewData(entity.getBody().getList());
        }
        this.mShopCarEntity = entity;

        // An empty cart skips the presenter and shows ¥0.00 through accountFail. A non-empty cart
        // with nothing selected still calls the presenter, with an empty id string.
        if (entity.getBody().getList().size() > 0)
            shopCarPre.accountShopCar(account(entity));
        else
            accountFail("");

        // The listeners are set again after every load, on the same adapter.
        shopCarAdapter.setOnSelectLisener(this);
        shopCarAdapter.setOnChildNumListener(this);
    }

    @Override
    public void loadScFail(String message) {

    }

    /**
     * Collects the ids of selected items across all shops; shop flags are ignored. Example: shop A
     * has items 3 (selected) and 5, shop B has item 8 (selected); the loop builds "3,8," and the
     * trim gives "3,8". A null entity or body, an empty list, or no selection gives "".
     */
    private String account(ShopCarEntity shopCarEntity) {
        String acountIds = "";
        if (shopCarEntity == null)
            return acountIds;
        if (shopCarEntity.getBody() == null)
            return acountIds;
        if (shopCarEntity.getBody().getList().size() <= 0) {
            return acountIds;
        }
        for (int i = 0; i < shopCarEntity.getBody().getList().size(); i++) {
            for (int j = 0; j < shopCarEntity.getBody().getList().get(i).getItems().size(); j++) {
                if (shopCarEntity.getBody().getList().get(i).getItems().get(j).isSelect()) {
                    acountIds += shopCarEntity.getBody().getList().get(i).getItems().get(j).getId() + ",";
                }
            }
        }
        // Drops the trailing comma. A single id such as "7," has length 2 and becomes "7", while
        // "" is left as is.
        acountIds = acountIds.length() > 1 ? acountIds.substring(0, acountIds.length() - 1) : acountIds;
        return acountIds;
    }

    //计算金额成功
    @Override
    public void accountSuccess(AccountShopCarEntity entity) {
        // Builds the label in the text colour followed by ¥ and the server total in the theme
        // colour. Each setForegroundColor applies to the append just before it.
        SpanUtils.with(tvShopCarTotal).append("合计：").setForegroundColor(ContextCompat.getColor(getActivity(), R.color.app_text_color))
                .append("￥" + entity.getBody().getTotal()).setForegroundColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color))
                .create();
    }

    //计算金额失败
    @Override
    public void accountFail(String message) {
        // Same layout with a fixed ¥0.00. It is also used for an empty cart, not only for failed
        // requests.
        SpanUtils.with(tvShopCarTotal).append("合计：").setForegroundColor(ContextCompat.getColor(getActivity(), R.color.app_text_color))
                .append("￥0.00").setForegroundColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color))
                .create();

    }

    //修改成功
    @Override
    public void updataShopCarSuccess() {
        // A changed quantity alters the price, so the total is requested again from the current
        // selection.
        shopCarPre.accountShopCar(account(mShopCarEntity));

    }

    //修改失败
    @Override
    public void updataShopCarFail(String message) {
        ToastUtils.showLong(message);

    }

    @Override
    public void collectSuccess(String msg) {
        // Querying again leads to loadScSuccess, which redraws the list and re-prices it.
        shopCarPre.queryShopCar();
        ToastUtils.showLong(msg);
    }

    @Override
    public void collectFail(String message) {
        LogUtils.e(message);
        // Only the log receives the server message; the user sees a fixed text.
        ToastUtils.showLong("移除到收藏夹失败!");
    }

    @Override
    public void deleteScSuccess(String msg) {
        // Querying again drops the deleted items from the list and re-prices.
        shopCarPre.queryShopCar();
        ToastUtils.showLong("删除成功!");
    }

    @Override
    public void deleteScFail(String message) {
        LogUtils.e(message);
        ToastUtils.showLong("删除失败");

    }


    /**
     * All six clickable views from the binding class arrive here.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text, R.id.ll_manager_shop_car, R.id.bt_to_register, R.id.tv_shop_car_collect, R.id.bt_to_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_common_right_text:

                // Entering manage mode clears every selection and swaps the footers. Leaving it
                // selects everything, resets the select-all icon, shows the checkout footer and
                // re-prices, so checkout mode always resumes with all items selected.
                if (shopCarStatus == -1) {
                    shopCarStatus = 0;
                    tvCommonRightText.setText("完成");

                    if (shopCarAdapter != null)
                        unselectAll();
                    rlBottom.setVisibility(View.GONE);
                    rlBottomManager.setVisibility(View.VISIBLE);
                } else {
                    shopCarStatus = -1;
                    tvCommonRightText.setText("管理");
                    if (shopCarAdapter != null) {
                        selectAll();
                    }
                    ivSelectAll.setImageResource(R.drawable.btn_unsel);
                    rlBottom.setVisibility(View.VISIBLE);
                    rlBottomManager.setVisibility(View.GONE);
                    shopCarPre.accountShopCar(account(mShopCarEntity));
                }
                // The adapter gets the new mode and a full redraw, since the flags changed without
                // its knowledge.
                if (shopCarAdapter != null) {
                    shopCarAdapter.setShopCarStatus(shopCarStatus);
                    shopCarAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_manager_shop_car:
                // Toggles select-all: anything unselected, or no cart yet, selects all; a fully
                // selected cart is cleared. The null test comes first because checkAll
                // dereferences mShopCarEntity unguarded.
                if (mShopCarEntity == null || !checkAll()) {
                    isAll = false;
                    selectAll();
                    ivSelectAll.setImageResource(R.drawable.btn_sel);
                } else {
                    isAll = true;
                    unselectAll();
                    ivSelectAll.setImageResource(R.drawable.btn_unsel);
                }

                if (shopCarAdapter != null) {
                    shopCarAdapter.notifyDataSetChanged();
                }
                break;
            // Checkout needs at least one selected item. The ids and originType 1 go to
            // AffirmOrderActivity, and the (0, 0) transition turns off the activity animation.
            case R.id.bt_to_register:
                String ids = account(mShopCarEntity);
                if (StringUtils.isEmpty(ids)) {
                    ToastUtils.showLong("请先选购商品");
                    return;
                }
                Intent intent = new Intent(getActivity(), AffirmOrderActivity.class);
                intent.putExtra("originType", 1);
                intent.putExtra("ids", ids);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.bt_to_delete:
                // Deletion sends the same comma-joined id list that pricing uses.
                String delect = account(mShopCarEntity);
                if (StringUtils.isEmpty(delect)) {
                    ToastUtils.showLong("当前没有商品");
                    return;
                }
                shopCarPre.deleteGood(delect);
                break;
            case R.id.tv_shop_car_collect:
                // Moving to favourites also sends the selected ids, and is refused when none are
                // selected.
                String ids2 = account(mShopCarEntity);
                if (StringUtils.isEmpty(ids2)) {
                    ToastUtils.showLong("当前没有商品");
                    return;
                }
                shopCarPre.collectGoods(ids2);
                break;
        }
    }

    private boolean isAll = true;

    /**
     * Clears shop and item flags; it does nothing with no cart or an empty list. It does not
     * redraw, so callers notify the adapter.
     */
    private void unselectAll() {
        if (mShopCarEntity == null)
            return;
        if (mShopCarEntity.getBody().getList().isEmpty())
            return;
        for (ShopCarEntity.BodyBean.ListBean listBean : mShopCarEntity.getBody().getList()) {
            listBean.setSelect(false);
            for (ShopCarEntity.BodyBean.ListBean.ItemsBean itemsBean : listBean.getItems()) {
                itemsBean.setSelect(false);
            }
        }
    }

    /**
     * Sets every shop and item to selected. Unlike account(ShopCarEntity), this method writes
     * the flags and returns nothing.
     */
    private void selectAll() {
        if (mShopCarEntity == null)
            return;
        if (mShopCarEntity.getBody().getList().isEmpty())
            return;
        for (ShopCarEntity.BodyBean.ListBean listBean : mShopCarEntity.getBody().getList()) {
            listBean.setSelect(true);
            for (ShopCarEntity.BodyBean.ListBean.ItemsBean itemsBean : listBean.getItems()) {
                itemsBean.setSelect(true);
            }
        }
    }

    /**
     * In checkout mode any selection change re-prices the cart. In manage mode only the select-all
     * icon is updated to match checkAll.
     */
    @Override
    public void onSelectLisener(boolean isSelect) {
        if (shopCarStatus == -1) {
            //计算金额
            shopCarPre.accountShopCar(account(mShopCarEntity));
        } else {
            //管理
            if (checkAll()) {
                ivSelectAll.setImageResource(R.drawable.btn_sel);
            } else {
                ivSelectAll.setImageResource(R.drawable.btn_unsel);
            }
        }
    }

    /**
     * True only when every shop flag and every item flag is set; an empty list gives true. Needs a
     * loaded cart with a body.
     */
    public boolean checkAll() {
        for (ShopCarEntity.BodyBean.ListBean listBean : mShopCarEntity.getBody().getList()) {
            if (!listBean.isSelect())//如果商家是没选中状态
                return false;
            for (ShopCarEntity.BodyBean.ListBean.ItemsBean itemsBean : listBean.getItems()) {
                if (!itemsBean.isSelect())
                    return false;
            }
        }
        return true;
    }

    @Override
    public void onPlus(int position, int group) {
        plusOrReduce(position, group);
    }

    /**
     * group indexes the shop and position the item within it. The item's current num is sent
     * unchanged, since this method neither adds nor subtracts, which is why plus and reduce share
     * it.
     */
    private void plusOrReduce(int position, int group) {
        String id = mShopCarEntity.getBody().getList().get(group).getItems().get(position).getId() + "";
        int num = mShopCarEntity.getBody().getList().get(group).getItems().get(position).getNum();

        shopCarPre.updateShopCar(id, num);
    }

    @Override
    public void onReduce(int position, int group) {
        plusOrReduce(position, group);
    }
}
