/*
 * Shows one take-out food item: banner images, name, prices, sales, description and up to two
 * comments. It also lets the user add or remove the item from the shop's cart, pick a
 * specification, share the shop, or open the cart. initView reads uuid and shopId from the host
 * activity's intent and starts four asynchronous loads: details and specifications through the
 * presenter, and the cart list and cart totals through ReqUtils. The details and cart list can
 * arrive in either order, so each callback stores its result and calls setFoodNum only when the
 * other one is already present. Add and reduce results go to the host, which is cast to
 * TakeOutFoodDetailActivity.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpMethod;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.R;
import com.tl.ggb.activity.TakeOutFoodDetailActivity;
import com.tl.ggb.activity.TakeOutShopCarActivity;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.ImageEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodDetailsEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScAccountEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutFoodDetailPre;
import com.tl.ggb.temp.view.TakeOutFoodDetailView;
import com.tl.ggb.ui.adapter.CommentsImgAdapter;
import com.tl.ggb.ui.widget.StarBar;
import com.tl.ggb.ui.widget.pop.TOCustomBottomPop;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;
import com.tl.ggb.utils.voice.shareWXMiniProgramObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TakeOutFoodDetailFragment extends QMBaseFragment implements TakeOutFoodDetailView, NestedScrollView.OnScrollChangeListener, OnTabSelectListener, TOCustomBottomPop.OnData {
    /**
     * Set by InjectUtils.inject in initView; it is null before that call.
     */
    @BindPresenter
    TakeOutFoodDetailPre foodDetailsPre;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_right_func)
    LinearLayout llRightFunc;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.auto_tv_main_banner)
    XBanner autoTvMainBanner;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_food_price)
    TextView tvFoodPrice;
    @BindView(R.id.tv_food_decor_price)
    TextView tvFoodDecorPrice;
    @BindView(R.id.ll_food_name)
    LinearLayout llFoodName;
    @BindView(R.id.tv_food_sales)
    TextView tvFoodSales;
    @BindView(R.id.tv_food_ups)
    TextView tvFoodUps;
    @BindView(R.id.ll_food_sale)
    LinearLayout llFoodSale;
    @BindView(R.id.tv_food_desc)
    TextView tvFoodDesc;
    @BindView(R.id.ll_food_desc)
    LinearLayout llFoodDesc;
    @BindView(R.id.tv_look_comm_num)
    TextView tvLookCommNum;
    @BindView(R.id.ll_look_all)
    LinearLayout llLookAll;
    @BindView(R.id.tv_item_comments)
    TextView tvItemComments;
    @BindView(R.id.tv_item_user_nick)
    TextView tvItemUserNick;
    @BindView(R.id.iv_item_user_icon)
    ImageView ivItemUserIcon;
    @BindView(R.id.tv_item_comments_id)
    TextView tvItemCommentsId;
    @BindView(R.id.tv_item_comments_time)
    TextView tvItemCommentsTime;
    @BindView(R.id.ll_details_comments)
    LinearLayout llDetailsComments;
    @BindView(R.id.tv_no_comments_tip)
    TextView noComments;
    /**
     * Comment item containers looked up by id rather than bound; setCommentData fills them.
     */
    private View llComment1, llComment2;
    Unbinder unbinder;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.nsv_content)
    NestedScrollView nsvContentScroll;
    /**
     * Each is the top of line1 or line minus 70dp, set once after the first layout pass.
     */
    private int line1Totop, lineTotop;
    /**
     * The default item's image, loaded as the bitmap for the share card.
     */
    private String strShopLogo;
    @BindView(R.id.tb_common)
    CommonTabLayout tbCommon;
    private String shopName;
    @BindView(R.id.ll_btn_basket)
    LinearLayout llBtnBasket;
    @BindView(R.id.tv_btn_basket)
    TextView tvBtnBasket;
    @BindView(R.id.tv_btn_basket_spec)
    TextView tvBtnBasketSpec;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.ll_basket_reduceorplus)
    LinearLayout llBasketReduceorplus;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    /**
     * This food's quantity in the cart as shown in tvBuyNumber. It is set from the cart list, then
     * moved by one only after an add or reduce succeeds.
     */
    private int mNum = 0;
    /**
     * Shop uuid from the details response, put into both share links.
     */
    private String mUuid;
    /**
     * Food uuid from the intent, used for the detail and specification requests and passed to the
     * spec popup.
     */
    private String uuid;
    private String goodsId;
    private TakeOutFoodDetailsEntity mDetailsEntity;
    private String mShopId;
    private TakeOutSpeciEntity mSpeciEntity;
    /**
     * Created on first use and cleared whenever specifications load again, so the next open is
     * built with the new data.
     */
    TOCustomBottomPop selectBottomPop;
    private TakeOutShopCarListEntity mTakeOutShopCarListEntity;

    @Override
    protected void initView(View rootView) {
        // getTop returns 0 before layout, so the offsets are read in the first global-layout
        // callback. The listener then removes itself so they are computed only once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                line1Totop = line1.getTop() - ConvertUtils.dp2px(70);
                lineTotop = line.getTop() - ConvertUtils.dp2px(70);
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        unbinder = ButterKnife.bind(this, rootView);
        llComment1 = rootView.findViewById(R.id.ll_comments_1);
        llComment2 = rootView.findViewById(R.id.ll_comments_2);
        // Injection and onBind must come before the load calls, because foodDetailsPre is null
        // until inject runs.
        InjectUtils.inject(this);
        foodDetailsPre.onBind(this);
        // Both extras can be null if the launching intent omitted them; they are passed on
        // unchecked.
        uuid = getActivity().getIntent().getStringExtra("uuid");
        mShopId = getActivity().getIntent().getStringExtra("shopId");
        foodDetailsPre.loadFoodDetails(uuid);
        foodDetailsPre.loadFoodSpeci(uuid);
        // Neither cart request waits for the details, so their callbacks may run before or after
        // loadDetailsSuccess.
        loadShopCarList();
        accoutShopCar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void loadDetailsSuccess(TakeOutFoodDetailsEntity entity) {
        // Stored before setFoodNum so that a cart list arriving later can still match against it.
        mDetailsEntity = entity;
        if (mTakeOutShopCarListEntity != null)
            setFoodNum(mTakeOutShopCarListEntity, mDetailsEntity);
        setBanner(entity.getBody().getSlides());
        initViewData(entity);
        if (entity != null && entity.getBody() != null) {
            // More than one specification means quantity must be chosen through the spec popup
            // rather than the direct add button.
            setSpeicVisible(entity.getBody().getItemCount());
        }
        shopName = stringDisposeUtil.NullDispose(entity.getBody().getShopName());
        strShopLogo = stringDisposeUtil.NullDispose(entity.getBody().getDefaultItem().getImg());
        mUuid = stringDisposeUtil.NullDispose(entity.getBody().getShopUuid());
    }

    /**
     * Only a count above 1 changes anything. With 0 or 1 the buttons keep their current
     * visibility.
     */
    public void setSpeicVisible(int mCount) {
        if (mCount > 1) {
            tvBtnBasketSpec.setVisibility(View.VISIBLE);
            tvBtnBasket.setVisibility(View.GONE);
            llBasketReduceorplus.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the first cart entry whose uuid equals the food's uuid and shows its quantity.
     * Example: cart entries (A, 2) and (B, 3) with food uuid B set mNum to 3 and show "3". With no
     * match, mNum and the text stay unchanged.
     */
    private void setFoodNum(TakeOutShopCarListEntity mCar, TakeOutFoodDetailsEntity mDetails) {
        if (mCar == null || mCar.getBody() == null || mCar.getBody().size() <= 0) return;
        for (TakeOutShopCarListEntity.BodyBean bodyBean : mCar.getBody()) {
            if (mDetails != null && mDetails.getBody() != null) {
                if (bodyBean.getUuid().equals(mDetails.getBody().getUuid())) {
                    mNum = bodyBean.getNum();
                    tvBuyNumber.setText(mNum + "");
                    return;
                }
            }
        }
    }

    /**
     * Fills the text fields, then picks the comment layout from the comment count. A count of 0
     * hides both items and the look-all link and shows the no-comments tip. A count of 1 fills
     * only the first item from index 0. A count of 5 fills both items from indexes 0 and 1.
     */
    private void initViewData(TakeOutFoodDetailsEntity entity) {
        tvFoodName.setText(entity.getBody().getTitle());
        tvFoodPrice.setText("¥:" + entity.getBody().getDefaultItem().getPrice());
        tvFoodDecorPrice.setText("包装¥" + entity.getBody().getDefaultItem().getPackExp() + "元/份");
        tvFoodSales.setText("销售量" + entity.getBody().getSales());
        tvFoodUps.setText("赞" + entity.getBody().getUps());
        tvFoodDesc.setText(entity.getBody().getDescription());
        tvLookCommNum.setText("查看全部" + entity.getBody().getCommentCount() + "条评价");

        // If filling the comments throws, for example when the list holds fewer entries than the
        // count, the comment items and look-all link are hidden.
        try {
            if (entity.getBody().getCommentCount() == 0) {
                llComment1.setVisibility(View.GONE);
                llComment2.setVisibility(View.GONE);
                llLookAll.setVisibility(View.GONE);
                noComments.setVisibility(View.VISIBLE);
            } else {
                llComment1.setVisibility(View.VISIBLE);
                setCommentData(llComment1, entity, 0);
                if (entity.getBody().getCommentCount() > 1) {
                    llComment2.setVisibility(View.VISIBLE);
                    setCommentData(llComment2, entity, 1);
                }
                llLookAll.setVisibility(View.VISIBLE);
                noComments.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llLookAll.setVisibility(View.GONE);
            llComment1.setVisibility(View.GONE);
            llComment2.setVisibility(View.GONE);
        }
    }

    /**
     * num is the index into the comments list. itemSubView holds the same child ids as the bound
     * comment fields, so each item is filled through its own findViewById calls.
     */
    private void setCommentData(View itemSubView, TakeOutFoodDetailsEntity entity, int num) {
        TakeOutFoodDetailsEntity.BodyBean.CommentsBean mComm = entity.getBody().getComments().get(num);
        TextView commText = itemSubView.findViewById(R.id.tv_item_comments);
        commText.setText(mComm.getComment());

        TextView commNick = itemSubView.findViewById(R.id.tv_item_user_nick);
        commNick.setText(mComm.getNikename());

        TextView commIdNum = itemSubView.findViewById(R.id.tv_item_comments_id);
        commIdNum.setText("ID:" + mComm.getUsernameHide());

        StarBar starBar = itemSubView.findViewById(R.id.sb_star_bar);
        starBar.setStarMark(mComm.getScore());
        // The star bar is display-only here.
        starBar.setEnableTouch(false);

        TextView commTime = itemSubView.findViewById(R.id.tv_item_comments_time);
        commTime.setText(mComm.getCreateTime());

        RecyclerView rvCommPhoto = itemSubView.findViewById(R.id.rv_item_image);
        // Comment photos scroll in a single horizontal row.
        rvCommPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<String> pics = new ArrayList<>();
        for (TakeOutFoodDetailsEntity.BodyBean.CommentsBean.PicsBean pic : mComm.getPics()) {
            pics.add(pic.getImg());
        }

        rvCommPhoto.setAdapter(new CommentsImgAdapter(pics));

        ImageView ivHeadImg = itemSubView.findViewById(R.id.iv_item_user_icon);
        Glide.with(getActivity()).load(mComm.getIcon()).centerCrop().into(ivHeadImg);
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    /**
     * Wraps each URL in an ImageEntity for the banner. The loader lambda reads the URL back by
     * position from the captured imgList, so both lists share the same order.
     */
    private void setBanner(List<String> strings) {
        List<ImageEntity> imgList = new ArrayList<>();
        for (String bean : strings) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setBannerUrl(bean);
            imgList.add(imageEntity);
        }
        autoTvMainBanner.setBannerData(imgList);
        autoTvMainBanner.loadImage((banner, model, view, position) -> {
            Glide.with(getActivity()).asBitmap().load(imgList.get(position).getBannerUrl()).centerCrop().into((ImageView) view);
        });
    }

    @Override
    public void loadDetailsFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSpeciSuccess(TakeOutSpeciEntity entity) {
        mSpeciEntity = entity;
        // Dropping the popup forces it to be rebuilt with the new specification data the next time
        // it is opened.
        selectBottomPop = null;
    }

    @Override
    public void loadSpeciFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The count is raised only after the server confirms the add. The plus icon's window
     * coordinates are stored as the start point on the response body before it goes to the host.
     */
    @Override
    public void addFood(TOAddOrReduceShopCarEntity entity) {
        mNum += 1;
        tvBuyNumber.setText(mNum + "");
        int[] location = new int[2];
        ivPlus.getLocationInWindow(location);
        entity.getBody().setStartPoint(location);
        ((TakeOutFoodDetailActivity) getActivity()).getFopodTotalInfo(entity);
    }

    @Override
    public void addFoodFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Mirrors addFood, but the start point is taken from the reduce icon and the host's calcTotal
     * receives the response.
     */
    @Override
    public void reduceFood(TOAddOrReduceShopCarEntity entity) {
        mNum -= 1;
        tvBuyNumber.setText(mNum + "");

        int[] location = new int[2];
        ivReduce.getLocationInWindow(location);
        entity.getBody().setStartPoint(location);
        ((TakeOutFoodDetailActivity) getActivity()).calcTotal(entity);
    }

    @Override
    public void reduceFoodFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_plus, R.id.iv_reduce, R.id.ll_look_all, R.id.tv_btn_basket, R.id.iv_shop_car, R.id.tv_btn_basket_spec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_share:
                // A guest is sent to the login screen and nothing is shared.
                if (!UserData.getInstance().isLogin()) {
                    Intent mIntent = new Intent(getActivity(), WxShortCutLoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Falls back to a fixed title when the shop name is null or empty.
                        String finalShareTitle = (shopName == null || shopName.isEmpty()) ? "逛逛吧" : shopName;

                        // The share is sent only once the logo bitmap is ready. If the image fails
                        // to load, no share is sent.
                        Glide
                                .with(getActivity())
                                .asBitmap()
                                .load(strShopLogo)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Both the web link and the mini-program path carry the
                                        // shop uuid, and the path adds the current user id as
                                        // shareId.
                                        shareWXMiniProgramObjectUtil.senShare(getActivity(), "http://h5.shop.example/wm_shop_share?shopuuid=" + mUuid, "/packageTk/pages/tkHome/shop/shop?uuid=" + mUuid + "&shareId=" + UserData.getInstance().getUserId(), finalShareTitle + "", "", resource);
                                    }
                                });
                    }
                });
                break;
            case R.id.iv_plus:
                // The add request needs the default item's id, which is available only after the
                // details have loaded.
                if (mDetailsEntity == null) return;
                foodDetailsPre.addFood(mDetailsEntity.getBody().getDefaultItem().getId() + "");
                break;
            case R.id.iv_reduce:
                // Reduce is requested only while mNum is at least 1, so this screen never asks to
                // go below zero.
                if (mNum >= 1 && mDetailsEntity != null) {
                    foodDetailsPre.reduceFood(mDetailsEntity.getBody().getDefaultItem().getId() + "");
                }
                break;
            case R.id.ll_look_all:
                ((TakeOutFoodDetailActivity) getActivity()).changeFragment();
                break;
            case R.id.tv_btn_basket:
                setBtnStatus();
                break;
            case R.id.tv_btn_basket_spec:
                // The popup is built lazily from the specifications, title, food uuid, default
                // price, image and shop id, then reused on later taps.
                if (mDetailsEntity == null) return;
                if (selectBottomPop == null) {
                    selectBottomPop = new TOCustomBottomPop(mSpeciEntity, mDetailsEntity.getBody().getTitle(), uuid, mDetailsEntity.getBody().getDefaultItem().getPrice() + "", mDetailsEntity.getBody().getDefaultItem().getImg(), mShopId);
                }
                selectBottomPop.show(getFragmentManager());
                break;
            case R.id.iv_shop_car:
                Intent mIntent = new Intent(getActivity(), TakeOutShopCarActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Passes the old total, money, packing cost and total from the response to the host, each run
     * through NullDispose and turned into a string.
     */
    private void setInitTotalInfo(TakeOutScAccountEntity mEntity) {
        if (mEntity == null || ObjectUtils.isEmpty(mEntity)) return;
        ((TakeOutFoodDetailActivity) getActivity()).calcTotalInfoFromInner(
                stringDisposeUtil.NullDispose(mEntity.getBody().getOldTotal()) + "",
                stringDisposeUtil.NullDispose(mEntity.getBody().getMoney()) + "",
                stringDisposeUtil.NullDispose(mEntity.getBody().getPackExp()) + "",
                stringDisposeUtil.NullDispose(mEntity.getBody().getTotal()) + "");
    }

    /**
     * Posts the user token and shop id. The response goes to setInitTotalInfo, and errors are
     * ignored.
     */
    private void accoutShopCar() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shopId", mShopId);
        ReqUtils.getInstance()
                .sendReq(params,
                        "https://prod.shop.example/app/foods/shopCar/count",
                        HttpMethod.POST,
                        1,
                        TakeOutScAccountEntity.class,
                        new ReqUtils.RequestCallBack<TakeOutScAccountEntity>() {
                            @Override
                            public void onSuccess(TakeOutScAccountEntity response, int resCode) {
                                setInitTotalInfo(response);
                            }

                            @Override
                            public void onError(String mMsg, int resCode) {

                            }
                        });
    }

    /**
     * Posts the same parameters for the cart contents. The response is kept so loadDetailsSuccess
     * can match it if the details arrive later.
     */
    private void loadShopCarList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shopId", mShopId);
        ReqUtils.getInstance()
                .sendReq(params,
                        "https://prod.shop.example/app/foods/shopCar/list",
                        HttpMethod.POST,
                        0,
                        TakeOutShopCarListEntity.class,
                        new ReqUtils.RequestCallBack<TakeOutShopCarListEntity>() {
                            @Override
                            public void onSuccess(TakeOutShopCarListEntity response, int resCode) {
                                mTakeOutShopCarListEntity = response;
                                if (mDetailsEntity != null)
                                    setFoodNum(response, mDetailsEntity);
                            }

                            @Override
                            public void onError(String mMsg, int resCode) {

                            }
                        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_takeout_food_details;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Hides the single add button and sends the add request, then shows the plus and minus
     * controls right away without waiting for the result.
     */
    private void setBtnStatus() {
        if (mDetailsEntity == null) return;
        tvBtnBasket.setVisibility(View.GONE);
        foodDetailsPre.addFood(mDetailsEntity.getBody().getDefaultItem().getId() + "");
        llBasketReduceorplus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onData(String foodUuid, String foodItemId) {

    }
}
