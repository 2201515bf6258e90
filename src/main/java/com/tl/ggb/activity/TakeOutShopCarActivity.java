/*
 * Shows the take-out shopping cart grouped by shop, with an edit mode for select-all and delete,
 * and starts settlement for a single shop. On each resume the activity asks the bound presenter
 * for the cart, and the presenter answers through loadListSuccess, which keeps the entity and
 * feeds its body to the adapter. Selection flags live on the entity's shop and item beans:
 * changeAllStatus writes them, and selectedIds reads them to build the delete request. A
 * successful delete reloads the list. The adapter's account callback asks the presenter for a
 * shop's settlement, and a non-empty result opens the confirm-order screen.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TakeOutAllShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ToAllShopCarPre;
import com.tl.ggb.temp.view.ToAllShopCarView;
import com.tl.ggb.ui.adapter.ToShopCarAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

public class TakeOutShopCarActivity extends BaseActivity implements ToAllShopCarView, ToShopCarAdapter.OnAccount {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_open_shop_car)
    ImageView ivOpenShopCar;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.rv_shop_car_list)
    RecyclerView rvShopCarList;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_all_select_status)
    ImageView ivSelectStatus;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_shop_car_func)
    RelativeLayout rlShopCarFunc;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    @BindPresenter
    ToAllShopCarPre toAllShopCarPre;

    /**
     * True while the delete bar is shown and the adapter is in edit mode; only the right-hand
     * label click flips it.
     */
    private boolean isEdit = false;
    /**
     * Holds the last state set by the select-all button. It is not recomputed when single items
     * change or when the list reloads.
     */
    private boolean isSelectAll = false;
    /**
     * The last cart with a non-empty body, or null; the null checks in onViewClicked depend on it.
     */
    private TakeOutAllShopCarEntity mTakeOutAllShopCarEntity;
    private ToShopCarAdapter mAdapter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_shop_car;
    }


    @Override
    protected void initView() {
        ScreenBarUtils.setTranBar(this);
        // Views must be bound before the title and label below are set, or those fields are still
        // null.
        ButterKnife.bind(this);
        // The presenter field is filled here, so this has to run before onBind is called on it.
        InjectUtils.inject(this);
        tvCommonViewTitle.setVisibility(View.VISIBLE);
        tvCommonViewTitle.setText("我的购物篮");

        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("编辑");

        toAllShopCarPre.onBind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is fetched again every time the activity comes back to the foreground,
        // including on return from the confirm-order screen.
        toAllShopCarPre.loadList();
    }

    @OnClick({R.id.tv_right_text, R.id.iv_back, R.id.tv_select_all, R.id.iv_all_select_status, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();//关闭activity
                break;
            case R.id.tv_right_text:
                // Edit mode is entered only while a load has returned a non-empty body, because only
                // then is the entity set. It can always be left.
                if (mTakeOutAllShopCarEntity == null && !isEdit)
                    return;
                if (isEdit) {
                    tvRightText.setText("编辑");
                    rlShopCarFunc.setVisibility(View.GONE);
                } else {
                    rlShopCarFunc.setVisibility(View.VISIBLE);
                    tvRightText.setText("完成");
                }
                // The flag is flipped after the labels change, so the adapter gets the new mode.
                isEdit = !isEdit;
                if (mAdapter != null) {
                    mAdapter.setEditer(isEdit);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_select_all:
            case R.id.iv_all_select_status:
                if (mTakeOutAllShopCarEntity == null)
                    return;
                // Every shop and item takes the opposite of the current select-all state. For
                // example, with isSelectAll false, all flags become true, the selected icon is
                // shown, and isSelectAll ends up true.
                if (isSelectAll) {
                    changeAllStatus(false);
                    ivSelectStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_to_shop_car_nor));
                } else {
                    changeAllStatus(true);
                    ivSelectStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_to_shop_car_sel));
                }
                isSelectAll = !isSelectAll;
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_delete:
                if (mTakeOutAllShopCarEntity == null)
                    return;
                String deleteStr = selectedIds();
                // An empty string means nothing is selected, so no delete request goes out.
                if (!deleteStr.equals("")) {
                    toAllShopCarPre.delete(deleteStr);
                }
                break;
        }
    }

    /**
     * Shop-level and item-level flags are both set, so shop rows and their items stay in
     * agreement.
     */
    private void changeAllStatus(boolean status) {
        for (TakeOutAllShopCarEntity.BodyBean bodyBean : mTakeOutAllShopCarEntity.getBody()) {
            bodyBean.setSelect(status);
            for (TakeOutAllShopCarEntity.BodyBean.ListBean listBean : bodyBean.getList()) {
                listBean.setSelect(status);
            }
        }
    }

    // Comma-separated ids of all selected items
    private String selectedIds() {
        String ids = "";
        for (TakeOutAllShopCarEntity.BodyBean bodyBean : mTakeOutAllShopCarEntity.getBody()) {
            for (TakeOutAllShopCarEntity.BodyBean.ListBean listBean : bodyBean.getList()) {
                if (listBean.isSelect())
                    ids = ids + listBean.getId() + ",";
            }
        }
        // Removes the trailing comma: with ids 3 and 7 selected the string is "3,7," and becomes
        // "3,7". When nothing is selected it stays empty.
        if (ids.length() > 1) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    @Override
    public void loadListSuccess(TakeOutAllShopCarEntity takeOutAllShopCarEntity) {
        // A non-empty body replaces the stored entity. A null or empty result clears it and shows
        // the no-data view, but only once an adapter exists.
        if (takeOutAllShopCarEntity != null && takeOutAllShopCarEntity.getBody() != null && takeOutAllShopCarEntity.getBody().size() > 0) {
            mTakeOutAllShopCarEntity = takeOutAllShopCarEntity;
            // Only the first successful load creates the adapter and layout manager; later loads
            // swap data into the same adapter.
            if (mAdapter == null) {
                mAdapter = new ToShopCarAdapter(mTakeOutAllShopCarEntity.getBody());
                rvShopCarList.setLayoutManager(new LinearLayoutManager(this));
                rvShopCarList.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(mTakeOutAllShopCarEntity.getBody());
            }
            // The settlement callback is attached again after every successful load.
            mAdapter.setOnTvAccount(this);
        } else {
            mTakeOutAllShopCarEntity = null;
            if (mAdapter != null) {
                mAdapter.setNewData(null);
                // The no-data layout is attached to the RecyclerView's parent container.
                mAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvShopCarList.getParent());
            }
        }
    }

    @Override
    public void loadListFail(String msg) {

    }

    @Override
    public void deleteSuccess() {
        // Reloading replaces or clears the stored entity through loadListSuccess, so later
        // selections work on fresh data.
        toAllShopCarPre.loadList();
    }

    @Override
    public void deleteFail(String msg) {

    }

    @Override
    public void settleSuccess(TakeOutScSettelEntity takeOutSettelEntity) {
        // The confirm-order screen opens only when the settlement has at least one item; the whole
        // entity is passed as the "data" extra.
        if (takeOutSettelEntity != null && takeOutSettelEntity.getBody() != null && takeOutSettelEntity.getBody().getList().size() > 0) {
            Intent intent = new Intent(this, TakeOutConfirmOrderActivity.class);
            intent.putExtra("data", takeOutSettelEntity);
            startActivity(intent);
        }
    }

    @Override
    public void settleFail(String msg) {
        // Shows the presenter's failure message as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void account(TakeOutAllShopCarEntity.BodyBean bodyBean) {
        // The numeric shop id is turned into a string by concatenation before it goes to the
        // presenter.
        toAllShopCarPre.shopCarSettle(bodyBean.getShopId()+"");
    }
}
