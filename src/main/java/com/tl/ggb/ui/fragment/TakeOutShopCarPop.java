/*
 * Bottom-sheet dialog for a take-out shop's cart, 450dp tall, that closes on a touch outside it.
 * newInstance stores the shop id in the arguments and onCreate reads it back. bindView then binds
 * the views, injects the presenter, binds it to this view and asks it for that shop's cart list.
 * The presenter answers through the TakeOutShopCarView callbacks, which cover loading, adding,
 * reducing, clearing, settling and accounting.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScAccountEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutShopCarPre;
import com.tl.ggb.temp.view.TakeOutShopCarView;

import me.shaohui.bottomdialog.BottomDialog;

public class TakeOutShopCarPop extends BottomDialog implements TakeOutShopCarView {

    @BindView(R.id.ll_clear_shop_car)
    LinearLayout llClearShopCar;
    @BindView(R.id.rv_shop_car_food)
    RecyclerView rvShopCarFood;
    @BindView(R.id.tv_menus_buy_total)
    TextView tvMenusBuyTotal;
    @BindView(R.id.tv_menus_buy_other_money)
    TextView tvMenusBuyOtherMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.ll_contact_store)
    LinearLayout llContactStore;
    Unbinder unbinder;
    /**
     * Shop id read from the arguments and passed to loadShopCarList. It stays null if the dialog
     * was created without newInstance.
     */
    private String mShopId;

    @BindPresenter
    TakeOutShopCarPre takeOutShopCarPre;

    /**
     * The id goes into the arguments Bundle rather than a field, so the system still has it when
     * it recreates the dialog.
     */
    public static TakeOutShopCarPop newInstance(String shopId) {
        TakeOutShopCarPop pop = new TakeOutShopCarPop();

        Bundle bundle = new Bundle();

        bundle.putString("shopId", shopId);

        pop.setArguments(bundle);
        return pop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the dialog was created without newInstance, and mShopId is
        // then left null.
        if (getArguments() != null) {

            mShopId = getArguments().getString("shopId");
        }
    }

    @Override
    public int getHeight() {
        // Converts 450dp to pixels for the screen's density, for example 900px at a density of
        // 2.0.
        return ConvertUtils.dp2px(450.0F);
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);

        // Views are bound and the presenter is injected and bound before the cart is requested, so
        // any callback from that request finds both in place.
        unbinder = ButterKnife.bind(this, v);
        InjectUtils.inject(this);
        takeOutShopCarPre.onBind(this);

        //获取购物车列表
        takeOutShopCarPre.loadShopCarList(mShopId);

        // Lets a tap outside the sheet dismiss it.
        setCancelOutside(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is set only in bindView, so this unbind depends on bindView having run first.
        unbinder.unbind();

    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_to_shop_car;
    }

    /**
     * Both clickable rows come to this method and are told apart by view id.
     */
    @OnClick({R.id.ll_clear_shop_car, R.id.ll_contact_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_shop_car:
                break;
            case R.id.ll_contact_store:
                break;
        }
    }


    @Override
    public void loadSpeci(TakeOutSpeciEntity takeOutSpeciEntity) {

    }

    @Override
    public void loadSpeciFail(String message) {

    }

    @Override
    public void addSuccess(TOAddOrReduceShopCarEntity toAddShopCarEntity) {

    }

    @Override
    public void addFail(String message) {

    }

    @Override
    public void loadShopCarList(TakeOutShopCarListEntity takeOutShopCarListEntity) {

    }

    @Override
    public void loadShopCarListFail(String message) {

    }

    @Override
    public void reduceSuccess(TOAddOrReduceShopCarEntity toAddShopCarEntity) {

    }

    @Override
    public void reduceFail(String message) {

    }

    @Override
    public void shopCarSettle(TakeOutScSettelEntity settleEntity) {

    }

    @Override
    public void shopCarSettleFail(String message) {

    }

    @Override
    public void clearSuccess(CodeEntity codeEntity) {

    }

    @Override
    public void clearFail(String message) {

    }

    @Override
    public void accountShopCarSuccess(TakeOutScAccountEntity takeOutScAccountEntity) {

    }

    @Override
    public void accountShopCarFail(String message) {

    }
}
