/*
 * Shows a bottom dialog where the user picks one option in each specification group of a takeout
 * food item, resolves that choice to a concrete item id through TakeOutSpeciPre, and adds or
 * removes that item in the shop's cart. bindView fills the header, builds the group list and asks
 * for the default choice; getDefaultNorms and loadItemId set itemId, and each then reloads the
 * cart list so num shows this item's quantity. itemId is shared state: -1 means no option chosen,
 * 0 means a lookup is pending, and any other value is a resolved item. Cart changes post the
 * response on EventBus, and dismissal reports the last selection to the OnData listener.
 */
package com.tl.ggb.ui.widget.pop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tl.ggb.R;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.entity.remoteEntity.GetByFoodNormsEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TODefaultNormsEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutSpeciPre;
import com.tl.ggb.temp.view.TOSpeciView;
import com.tl.ggb.ui.adapter.FoodParamAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.stringDisposeUtil;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;

public class TOCustomBottomPop extends BottomDialog implements TOSpeciView, FoodParamAdapter.OnChildItemClick {
    @BindView(R.id.iv_food_img)
    ImageView ivFoodImg;
    @BindView(R.id.tv_food_name)
    TextView tivFoodName;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.ll_select_name)
    LinearLayout llSelectName;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_total_info)
    LinearLayout llTotalInfo;
    @BindView(R.id.tv_btn_basket)
    TextView tvBtnBasket;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.ll_basket_reduceorplus)
    LinearLayout llBasketReduceorplus;
    @BindView(R.id.ll_btn_basket)
    LinearLayout llBtnBasket;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_pop)
    RelativeLayout rlPop;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_goods_classify_type)
    RecyclerView tagGroup;
    Unbinder unbinder;
    private FoodParamAdapter foodParamAdapter;
    private String normIds;
    private String paramName;
    private OnData mOnData;
    /**
     * Quantity of the resolved item shown in tvBuyNumber; loadShopCarList resets it from the cart,
     * and add or reduce success changes it by one.
     */
    private int num = 0;
    /**
     * A 6dp corner radius converted to pixels and used with centerCrop for both image loads.
     */
    RoundedCorners roundedCorners = new RoundedCorners(ConvertUtils.dp2px(6));
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).centerCrop();

    public TOCustomBottomPop() {
    }

    /**
     * Stays -1 until a default or a full selection resolves an item; onChildItemClick sets it to 0
     * until the lookup answers.
     */
    private int itemId = -1;
    private TakeOutSpeciEntity mSpeciEntity;
    private String mFoodName;
    private String uuid;
    private String mPrice;
    private String mImageUrl;
    private String mShopId;
    private TakeOutShopCarListEntity mTakeOutShopCarListEntity;

    /**
     * Arguments live only in fields; an instance made with the no-arg constructor has a null
     * mSpeciEntity, so bindView stops after binding.
     */
    @SuppressLint("ValidFragment")
    public TOCustomBottomPop(TakeOutSpeciEntity mSpeciEntity, String mFoodName, String uuid, String mPrice, String mImageUrl, String mShopId) {
        this.mSpeciEntity = mSpeciEntity;
        this.mFoodName = mFoodName;
        this.uuid = uuid;
        this.mPrice = mPrice;
        this.mImageUrl = mImageUrl;
        this.mShopId = mShopId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces full width, the fixed height from getHeight, vertical centering and the base
        // dialog's dim amount each time the dialog starts.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = getDimAmount();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            windowParams.height = getHeight();
        } else {
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        windowParams.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(windowParams);
    }

    @BindPresenter
    TakeOutSpeciPre speciPre;

    @Override
    public void bindView(View v) {
        super.bindView(v);
        unbinder = ButterKnife.bind(this, v);
        // speciPre is filled by injection through @BindPresenter and not assigned elsewhere here,
        // so inject must run before onBind and any presenter call.
        InjectUtils.inject(this);
        speciPre.onBind(this);
        if (ObjectUtils.isEmpty(mSpeciEntity) || ObjectUtils.isEmpty(mSpeciEntity.getBody())) {
            return;
        }
        tivFoodName.setText(mFoodName);
        Glide.with(getActivity())
                .load(mImageUrl)
                .apply(options)
                .into(ivFoodImg);
        tvTotalMoney.setText("￥" + mPrice);
        // initType must run first, because getDefaultNorms walks the adapter's data to mark the
        // default options.
        initType();
        initDefaultSpeciEntity();
    }

    private void initType() {
        tagGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the entity's own group list, so select flags set on mSpeciEntity in
        // onChildItemClick show up after notifyDataSetChanged.
        foodParamAdapter = new FoodParamAdapter(mSpeciEntity.getBody());
        tagGroup.setAdapter(foodParamAdapter);
        foodParamAdapter.setOnChildItemClick(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_food_select;
    }

    @Override
    public int getHeight() {
        // Divides before multiplying, so a 1920px screen gives 1920 / 7 = 274, then 274 * 4 =
        // 1096px.
        return ScreenUtils.getScreenHeight() / 7 * 4;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_close, R.id.tv_btn_basket, R.id.iv_reduce, R.id.iv_plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The first add also swaps the basket button for the minus/plus stepper, even before
            // the request answers.
            case R.id.tv_btn_basket:
                toAddGoodOrBy(true);
                tvBtnBasket.setVisibility(View.GONE);
                llBasketReduceorplus.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_reduce:
                // Reduce is sent only while the shown count is at least 1.
                if (num >= 1) {
                    toAddGoodOrBy(false);
                }
                break;
            case R.id.iv_plus:
                toAddGoodOrBy(true);
                break;
        }
    }

    /**
     * Users who are not logged in go to the login screen; otherwise the request goes out only when
     * itemId names a resolved item, and results come back through addShopCarSuccess or
     * reduceShopCar.
     */
    private void toAddGoodOrBy(boolean isAdd) {
        if (UserData.getInstance().isLogin()) {
            if (itemId == -1) {
                ToastUtils.showShort("请先选择商品款式类别！");
                return;
            }
            double time = TimeUtils.getNowMills();
            while (itemId == 0 && (TimeUtils.getNowMills() - time) > 500) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    LogUtils.e(e);
                }
            }
            // itemId is 0 while a lookup started by onChildItemClick is pending, or when not every
            // group has a selection.
            if (StringUtils.isEmpty(itemId + "") || itemId == 0) {
                ToastUtils.showShort("商品类别加载，请稍候！");
                return;
            }
            if (isAdd) {
                speciPre.addFood(itemId + "");
            } else {
                speciPre.reduceFood(itemId + "");
            }
        } else {
            Intent intent = new Intent(getActivity(), WxShortCutLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void loadItemId(GetByFoodNormsEntity entity) {
        // Answer to the lookup for a full selection: price, image and item id come from the
        // resolved combination. parseInt throws on a non-numeric id. The cart reload then sets num
        // for the new item.
        tvTotalMoney.setText("￥" + entity.getBody().getPrice());
        mImageUrl = entity.getBody().getImg();
        Glide.with(getActivity())
                .load(mImageUrl)
                .apply(options)
                .into(ivFoodImg);
        itemId = Integer.parseInt(entity.getBody().getId());
        speciPre.loadShopCarList(stringDisposeUtil.NullDispose(mShopId));
    }

    @Override
    public void loadItemIdFail(String mThrowable) {
        ToastUtils.showLong(mThrowable);
    }

    @Override
    public void addShopCarSuccess(TOAddOrReduceShopCarEntity entity) {
        // The count changes locally with no cart reload. The plus button's window coordinates are
        // attached to the response before it is posted to EventBus subscribers.
        num++;
        tvBuyNumber.setText(num + "");
        int[] startLocation = new int[2];
        ivPlus.getLocationInWindow(startLocation);
        entity.getBody().setStartPoint(startLocation);
        EventBus.getDefault().post(entity);
    }

    @Override
    public void addShopCarFail(String mThrowable) {
        ToastUtils.showShort(mThrowable);
    }

    @Override
    public void reduceShopCar(TOAddOrReduceShopCarEntity entity) {
        // Unlike add, reduce also reloads the cart, which later overwrites num with the server's
        // quantity.
        num--;
        tvBuyNumber.setText(num + "");
        speciPre.loadShopCarList(stringDisposeUtil.NullDispose(mShopId));
        int[] startLocation = new int[2];
        ivReduce.getLocationInWindow(startLocation);
        entity.getBody().setStartPoint(startLocation);
        EventBus.getDefault().post(entity);
    }

    @Override
    public void reduceShopCarFail(String mThrowable) {
        ToastUtils.showShort(mThrowable);
    }

    @Override
    public void getDefaultNorms(TODefaultNormsEntity mEntity) {
        // For each default norm id, every group is scanned and the first matching option is
        // marked, with break leaving only that group. With defaults [3, 7] and groups {1,2,3} and
        // {7,8}, options 3 and 7 get marked. Other flags are not cleared. itemId, price and label
        // come straight from the default item, so adding works without any click.
        if (mEntity == null || mEntity.getBody() == null || mEntity.getBody().getNormses().size() <= 0) {
            return;
        }
        int length = mEntity.getBody().getNormses().size();
        int groupCount = foodParamAdapter.getData().size();
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < groupCount; j++) {
                for (TakeOutSpeciEntity.BodyBean.NormsesBean mNormsesBean : foodParamAdapter.getData().get(j).getNormses()) {
                    if (mEntity.getBody().getNormses().get(i) == mNormsesBean.getId()) {
                        mNormsesBean.setSelect(true);
                        break;
                    }
                }
            }
        }
        foodParamAdapter.notifyDataSetChanged();
        itemId = mEntity.getBody().getItem().getId();
        tvTotalMoney.setText("￥" + mEntity.getBody().getItem().getPrice());
        tvSelectName.setText(mEntity.getBody().getItem().getNorms());
        speciPre.loadShopCarList(stringDisposeUtil.NullDispose(mShopId));
    }

    @Override
    public void getDefaultNormsFail(String mThrowable) {

    }

    @Override
    public void loadShopCarList(TakeOutShopCarListEntity mTakeOutShopCarListEntity) {
        this.mTakeOutShopCarListEntity = mTakeOutShopCarListEntity;
        if (this.mTakeOutShopCarListEntity == null || this.mTakeOutShopCarListEntity.getBody() == null) {
            return;
        }
        num = 0;
        tvBuyNumber.setText(num + "");
        for (TakeOutShopCarListEntity.BodyBean mBodyBean : this.mTakeOutShopCarListEntity.getBody()) {
            if (stringDisposeUtil.NullDispose(mBodyBean.getItemId()) == itemId) {
                num = stringDisposeUtil.NullDispose(mBodyBean.getNum());
                tvBuyNumber.setText(num + "");
                tvBtnBasket.setVisibility(View.GONE);
                llBasketReduceorplus.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    private void initDefaultSpeciEntity() {
        speciPre.getDefaultNorms(uuid);
    }

    @Override
    public void onChildItemClick(View mView, int position, int atlas) {
        // Setting itemId to 0 blocks add and reduce until loadItemId answers. A click clears every
        // flag in group atlas, then selects the clicked option, so that group keeps exactly one
        // choice.
        itemId = 0;
        int length = mSpeciEntity.getBody().size();
        for (int i = 0; i < mSpeciEntity.getBody().get(atlas).getNormses().size(); i++) {
            mSpeciEntity.getBody().get(atlas).getNormses().get(i).setSelect(false);
        }
        mSpeciEntity.getBody().get(atlas).getNormses().get(position).setSelect(true);
        foodParamAdapter.notifyDataSetChanged();
        normIds = "";
        paramName = "";
        // m counts selected options across all groups. It equals the group count once each group
        // has one choice. Only then is the lookup sent.
        int m = 0;
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < mSpeciEntity.getBody().get(i).getNormses().size(); j++) {
                if (mSpeciEntity.getBody().get(i).getNormses().get(j).isSelect()) {
                    normIds += mSpeciEntity.getBody().get(i).getNormses().get(j).getId() + ",";
                    paramName += mSpeciEntity.getBody().get(i).getNormses().get(j).getNorms() + " ";
                    m++;
                }
            }
        }
        tvSelectName.setText(paramName);
        if (length == m) {
            // Ids join in group order with a trailing comma that the substring drops: ids 4 and 9
            // build "4,9," and "4,9" is sent with uuid.
            speciPre.loadItemId(normIds.substring(0, normIds.length() - 1), uuid);
        }
    }

    @Override
    public void dismiss() {
        if (mOnData != null) {
            mOnData.onData(normIds, paramName);
        }
        super.dismiss();
    }

    private void dialogDismiss() {
        super.dismiss();
    }

    public void setOnData(OnData data) {
        mOnData = data;
    }

    public interface OnData {
        void onData(String normIds, String paramName);
    }
}
