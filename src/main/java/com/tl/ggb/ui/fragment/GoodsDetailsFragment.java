/*
 * Shows one goods item's detail page and wires its actions. initView reads uuid and goodsId from
 * the host activity's intent, binds the presenter and asks it for details. loadDetailsSuccess
 * fills the banner, prices, the comment preview, spec images and the detail image list, then
 * requests the specs. loadSpeciSuccess builds the spec picker pop. A scroll listener fades the
 * title bar and keeps the three tabs in step with the scroll position, and picking a tab scrolls
 * back to the offsets measured on each layout pass. Clicks open share, cart, spec, param,
 * safeguard and shop screens, and onViewClicked ignores them until the details have loaded.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpMethod;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.R;
import com.tl.ggb.activity.GoodsDetailsActivity;
import com.tl.ggb.activity.ShopCarActivity;
import com.tl.ggb.activity.ShopIndexActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.ImageEntity;
import com.tl.ggb.entity.localEntity.TabEntity;
import com.tl.ggb.entity.remoteEntity.GoodsDetailsEntity;
import com.tl.ggb.entity.remoteEntity.SpeciEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.GoodsDetailsPre;
import com.tl.ggb.temp.view.GoodsDetailsView;
import com.tl.ggb.ui.adapter.CommentsImgAdapter;
import com.tl.ggb.ui.adapter.GoodsGuigeImageAdapter;
import com.tl.ggb.ui.adapter.ImageAdapter;
import com.tl.ggb.ui.widget.StarBar;
import com.tl.ggb.ui.widget.pop.CustomBottomPop;
import com.tl.ggb.ui.widget.pop.ParamPop;
import com.tl.ggb.ui.widget.pop.SafeguardPop;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;
import com.tl.ggb.utils.voice.shareWXMiniProgramObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailsFragment extends QMBaseFragment implements GoodsDetailsView, NestedScrollView.OnScrollChangeListener, OnTabSelectListener, CustomBottomPop.OnData {
    /**
     * Null until loadDetailsSuccess stores a response with a body. The click handlers, perclickBuy
     * and goToShop all check it before reading from it.
     */
    private GoodsDetailsEntity mDetailsEntity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.ll_right_func)
    LinearLayout llRightFunc;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.iv_busi_icon)
    ImageView ivBusiIcon;
    @BindView(R.id.tv_busi_name)
    TextView tvBusiName;
    @BindView(R.id.tv_busi_grade)
    TextView tvBusiGrade;
    @BindView(R.id.tv_to_busi)
    TextView tvToBusi;
    @BindView(R.id.auto_tv_main_banner)
    XBanner autoTvMainBanner;
    @BindView(R.id.tv_goods_ensure)
    TextView tvGoodsEnsure;
    @BindView(R.id.iv_share2)
    ImageView ivShare2;
    @BindView(R.id.tv_share2)
    TextView tvShare2;
    @BindView(R.id.tv_good_integral)
    TextView tvGoodIntegral;
    @BindView(R.id.ll_share2)
    LinearLayout llShare2;
    @BindView(R.id.ll_good_new_price)
    LinearLayout llGoodNewPrice;
    @BindView(R.id.ll_good_old_price)
    LinearLayout llGoodOldPrice;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_good_old_price)
    TextView tvGoodOldPrice;
    @BindView(R.id.tv_good_share_num)
    TextView tvGoodShareNum;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.ll_good_title)
    RelativeLayout llGoodTitle;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.ll_good_credit)
    RelativeLayout llGoodCredit;
    @BindView(R.id.ll_security)
    LinearLayout llSecurity;
    @BindView(R.id.ll_select)
    RelativeLayout llSelect;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.ll_send_good)
    LinearLayout llSendGood;
    @BindView(R.id.tv_good_sales)
    TextView tvGoodSales;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_goods_params)
    TextView tvGoodsParams;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.rv_goods_details_img)
    RecyclerView rvGoodsDetailsImg;
    @BindView(R.id.tv_good_gmxz)
    TextView tvGoodGmxz;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.ll_ensure)
    LinearLayout llEnsure;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_comments_is_good)
    TextView tvCommentsIsGood;
    @BindView(R.id.iv_item_user_icon)
    ImageView ivItemUserIcon;
    @BindView(R.id.tv_item_user_nick)
    TextView tvItemUserNick;
    @BindView(R.id.sb_star_bar)
    StarBar sbStarBar;
    @BindView(R.id.tv_item_comments)
    TextView tvItemComments;
    @BindView(R.id.rv_item_image)
    RecyclerView rvItemImage;
    @BindView(R.id.tv_item_goods_name)
    TextView tvItemGoodsName;
    @BindView(R.id.tv_item_comments_time)
    TextView tvItemCommentsTime;
    @BindView(R.id.ll_layout_comments)
    LinearLayout llLayoutComments;
    @BindView(R.id.ll_details_comments)
    LinearLayout llDetailsComments;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContentScroll;
    @BindView(R.id.ll_look_all)
    RelativeLayout llLookAll;
    @BindView(R.id.tv_no_comments_tip)
    TextView noComments;
    @BindView(R.id.rl_safeguard)
    RelativeLayout rlSafeguard;
    @BindView(R.id.tv_cate_sel)
    TextView tvCateSel;
    @BindView(R.id.rv_goods_img_param)
    RecyclerView rvGoodsImgParam;
    @BindView(R.id.tv_total_param_num)
    TextView tvTotalParamNum;
    @BindView(R.id.ll_goods_kind)
    RelativeLayout llGoodsKind;
    @BindView(R.id.tb_common)
    CommonTabLayout tbCommon;
    @BindView(R.id.tv_select_param)
    TextView tvSelectParam;
    @BindView(R.id.tv_baozhang)
    TextView tvBaozhang;
    Unbinder unbinder;
    /**
     * Scroll offsets of the line1 and line views, refreshed by the layout listener in initView.
     * lineTotop marks the comment section (tab 1) and line1Totop marks the detail section (tab 2),
     * both for onScrollChange and onTabSelect.
     */
    private int line1Totop;
    private int lineTotop;
    /**
     * Set only by loadSpeciSuccess, so it stays null until the specs request triggered from
     * loadDetailsSuccess has come back.
     */
    private SpeciEntity mSpeciEntity;
    /**
     * initView calls InjectUtils.inject(this) before the first use of this presenter.
     */
    @BindPresenter
    GoodsDetailsPre goodsDetailsPre;
    Unbinder unbinder1;
    private View llComment1;
    private View llComment2;
    private TextView tvCommnentsIsGood;
    /**
     * Filled from the details body. If toTelShop runs before that, the dial URI is built from a
     * null value and reads "tel:null".
     */
    private String shopTel;
    private SafeguardPop mSafeguardPop;
    private ParamPop paramPop;
    /**
     * Key passed to the presenter for both the details and the specs requests, and handed to
     * CustomBottomPop.
     */
    private String uuid;
    /**
     * Starts as the value from the intent, but loadDetailsSuccess overwrites it with the body's
     * goodsId. uodataShareNum posts whichever value is current.
     */
    private String goodsId;
    /**
     * Created lazily by the spec click or by perclickBuy, and replaced outright by each
     * loadSpeciSuccess. Only the instance from loadSpeciSuccess gets this fragment as its OnData
     * listener.
     */
    CustomBottomPop selectBottomPop;

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected void initView(View rootView) {
        // The listener is registered before ButterKnife.bind, but onGlobalLayout only runs on a
        // later layout pass, by which time line and line1 are bound.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Both offsets are measured again after every layout pass, as details,
                        // comments and images arrive, and 70dp is taken off so a section lands just
                        // under the title bar.
                        line1Totop=line1.getTop()- ConvertUtils.dp2px(70);
                        lineTotop=line.getTop()-ConvertUtils.dp2px(70);
                    }
                });

        unbinder = ButterKnife.bind(this, rootView);
        // The comment containers are looked up by id rather than bound, because setCommentData
        // searches inside each one for its own child views.
        llComment1 = rootView.findViewById(R.id.ll_comments_1);
        llComment2 = rootView.findViewById(R.id.ll_comments_2);
        tvCommnentsIsGood = rootView.findViewById(R.id.tv_comments_is_good);
        // Placeholder star value for the bound comment row; setCommentData sets the real value for
        // the shown comment.
        sbStarBar.setStarMark(3.0f);
        InjectUtils.inject(this);
        // Must run before loadGoodsDetails, which needs the uuid read from the intent.
        checkScheme(getActivity().getIntent());
        // The view is attached before the request starts, so the success and fail callbacks have a
        // target.
        goodsDetailsPre.onBind(this);
        goodsDetailsPre.loadGoodsDetails(uuid);
        nsvContentScroll.setOnScrollChangeListener(this);
        // Tab order must match the positions used in onTabSelect and onScrollChange: 0 goods, 1
        // comments, 2 details.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>() {{
            add(new TabEntity("商品"));
            add(new TabEntity("评价"));
            add(new TabEntity("详情"));
        }};
        tbCommon.setTabData(tabEntities);
        tbCommon.setOnTabSelectListener(this);
    }

    /**
     * 获取上级传递过来的信息
     *
     * @param intent
     */
    private void checkScheme(Intent intent) {
        // A deep-link URI takes precedence, and in that case the extras are never read. Any query
        // parameter that is missing leaves its field null.
        Uri uri = intent.getData();
        if (uri != null) {
            try {
                uuid = uri.getQueryParameter("uuid");
                goodsId = uri.getQueryParameter("goodsId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goodsId = intent.getStringExtra("goodsId");
            uuid = intent.getStringExtra("uuid");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Glide requests are paused when the view goes away, unless the activity itself is
        // finishing or, as on a rotation, already destroyed (Glide refuses a destroyed one).
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())
            Glide.with(getActivity()).pauseRequests();
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_goods_kind, R.id.ll_select, R.id.ll_layout_comments, R.id.iv_shop_car, R.id.ll_share2, R.id.rl_safeguard, R.id.tv_to_busi})
    public void onViewClicked(View view) {
        // Until details have loaded, every click on these views does nothing, including back.
        if (ObjectUtils.isEmpty(mDetailsEntity) || ObjectUtils.isEmpty(mDetailsEntity.getBody()))
            return;
        switch (view.getId()) {
            case R.id.iv_back:

                getActivity().finish();
                break;
            case R.id.iv_share:
            case R.id.ll_share2:
                // Built outside the Runnable from the loaded body, in the form "<title>
                // 商城价<price>元 <sold>人付款 发货地  <address>".
                String shareContent = mDetailsEntity.getBody().getGoodsTile() + " 商城价" + mDetailsEntity.getBody().getPriceSection() + "元 " + mDetailsEntity.getBody().getAllSoldNum() + "人付款 发货地  " + mDetailsEntity.getBody().getSendAddr();
                //取出第一张图片进行分享
                // Glide's into() must be called on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the first photo when the list has any.
                        String imageUrl = "";
                        if (mDetailsEntity.getBody().getPhotoList() != null && mDetailsEntity.getBody().getPhotoList().size() > 0)
                            imageUrl = stringDisposeUtil.NullDispose(mDetailsEntity.getBody().getPhotoList().get(0));
                        // Title fallback order is the goods title, then the shop name, then the
                        // fixed app label. NullDispose lets the isEmpty checks run on null fields.
                        String shareTitle = "逛逛吧";
                        if (!stringDisposeUtil.NullDispose(mDetailsEntity.getBody().getGoodsTile()).isEmpty()) {
                            shareTitle = stringDisposeUtil.NullDispose(mDetailsEntity.getBody().getGoodsTile());
                        } else if (!stringDisposeUtil.NullDispose(mDetailsEntity.getBody().getShopName()).isEmpty()) {
                            shareTitle = stringDisposeUtil.NullDispose(mDetailsEntity.getBody().getShopName());
                        }
                        // Copied into a final local so the anonymous target below can capture it.
                        String finalShareTitle = shareTitle;
                        Glide.with(GoodsDetailsFragment.this.getActivity())
                                .asBitmap()
                                .load(imageUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        // The web link and the mini program path both carry the
                                        // goods uuid, and the path also carries the current user
                                        // id as shareId. The share count is only updated once the
                                        // bitmap has arrived and the share call has been made.
                                        shareWXMiniProgramObjectUtil.senShare(getActivity(), "http://h5.shop.example/ds_item_share?uuid=" + mDetailsEntity.getBody().getUuid(), "/pages/component/details/details?uuid=" + mDetailsEntity.getBody().getUuid() + "&shareId=" + UserData.getInstance().getUserId(), finalShareTitle + "", shareContent + "", bitmap);
                                        uodataShareNum();
                                    }
                                });
                    }
                });

                break;
            case R.id.iv_shop_car:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
            case R.id.ll_goods_kind:
                // Same toggle as perclickBuy: a pop already added is dismissed, otherwise it is
                // shown while the activity is alive. Here it is built without perclickBuy's spec
                // check.
                if (selectBottomPop == null) {
                    selectBottomPop = new CustomBottomPop(mSpeciEntity, uuid, mDetailsEntity.getBody().getPriceSection());
                }
                if (selectBottomPop.isAdded()) {
                    selectBottomPop.dismiss();
                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    selectBottomPop.show(getFragmentManager());
                }
                break;
            case R.id.ll_select:

                // Built once from the body's uuid and reused on later clicks.
                if (paramPop == null) {
                    paramPop = new ParamPop(mDetailsEntity.getBody().getUuid());
                }
                paramPop.show(getFragmentManager());
                break;
            case R.id.ll_layout_comments:
                ((GoodsDetailsActivity) getActivity()).changeFragment();
                break;
            case R.id.rl_safeguard:
                // The pop is built once from the body's ensure text, and the same instance is
                // shown again afterwards.
                if (mSafeguardPop == null && mDetailsEntity != null) {
                    //显示保障
                    mSafeguardPop = new SafeguardPop(mDetailsEntity.getBody().getEnsure());
                }
                if (mSafeguardPop != null) {
                    mSafeguardPop.show(getFragmentManager());
                }
                break;
            case R.id.tv_to_busi:
                //进入店铺主页
                goToShop();
                break;
        }


    }

    /**
     * Public entry for opening the spec picker from outside the fragment. Normally
     * loadSpeciSuccess has already built the pop. If not, a toast is shown until the details and
     * the specs are both present.
     */
    public void perclickBuy() {
        if (selectBottomPop == null) {
            if (ObjectUtils.isEmpty(mDetailsEntity) || ObjectUtils.isEmpty(mDetailsEntity.getBody()) || ObjectUtils.isEmpty(mSpeciEntity)) {
                ToastUtils.showShort("商品规格正在加载中！");
                return;
            }
            selectBottomPop = new CustomBottomPop(mSpeciEntity, uuid, mDetailsEntity.getBody().getPriceSection());
        }
        if (selectBottomPop.isAdded()) {
            selectBottomPop.dismiss();
        } else if (getActivity() != null && !getActivity().isFinishing()) {
            selectBottomPop.show(getFragmentManager());
        }
    }

    /**
     * Passes the shop uuid and the shop id, the latter turned into a String by concatenation, to
     * the shop home screen.
     */
    public void goToShop() {
        if (mDetailsEntity != null) {
            Intent intent = new Intent(getActivity(), ShopIndexActivity.class);
            intent.putExtra("uuid", mDetailsEntity.getBody().getShopUuid());
            intent.putExtra("shopId", mDetailsEntity.getBody().getShopId() + "");
            startActivity(intent);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it places no call.
     */
    public void toTelShop() {
        //打开拨号界面
        Intent intentCall = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + shopTel + "");
        intentCall.setData(data);
        startActivity(intentCall);
    }

    @Override
    public void loadDetailsSuccess(GoodsDetailsEntity mDetailsEntity) {
        // A null response or body leaves everything from any earlier load untouched.
        if (mDetailsEntity == null || mDetailsEntity.getBody() == null) {
            return;
        }
        // Each instance keeps the goods it loaded itself.
        this.mDetailsEntity = mDetailsEntity;
        shopTel = mDetailsEntity.getBody().getShopTel();
        //图片展示
        setBanner(mDetailsEntity.getBody().getPhotoList());
        //设置textview
        initViewData(mDetailsEntity);
        //设置商品图片详情列表
        setDetailsImg(mDetailsEntity.getBody().getImgDetailList());
        // goodsId from the body replaces whatever came from the intent. uodataShareNum and the
        // activity's collect buttons use this value.
        goodsId = stringDisposeUtil.NullDispose(mDetailsEntity.getBody().getGoodsId()) + "";
        ((GoodsDetailsActivity) getActivity()).setGoodsId(goodsId);

        // Specs are requested only after details succeed, because loadSpeciSuccess reads the price
        // section from mDetailsEntity.
        goodsDetailsPre.loadGoodsSpeci(uuid);
        //设置收藏状态
        ((GoodsDetailsActivity) getActivity()).setCollectStatus(mDetailsEntity.getBody().isIsCollect());

    }

    @Override
    public void loadDetailsFail(String message) {
    }

    @Override
    public void loadSpeciSuccess(SpeciEntity mSpeciEntity) {
        //创建规格选择弹窗

        this.mSpeciEntity = mSpeciEntity;
        // Replaces any pop made earlier by a click, so the picker always reflects the latest
        // specs.
        selectBottomPop = new CustomBottomPop(mSpeciEntity, uuid, mDetailsEntity.getBody().getPriceSection());
        selectBottomPop.setOnData(this);
    }

    @Override
    public void loadSpeciFail(String message) {
        //规格信息加载失败

    }

    private void setDetailsImg(List<GoodsDetailsEntity.BodyBean.ImgDetailListBean> list) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        // Nested scrolling is off so the image list moves with the outer NestedScrollView. This is
        // what the section offsets measured in initView rely on.
        rvGoodsDetailsImg.setHasFixedSize(true);
        rvGoodsDetailsImg.setNestedScrollingEnabled(false);
        rvGoodsDetailsImg.setLayoutManager(manager);
        ImageAdapter adapter = new ImageAdapter(list);
        rvGoodsDetailsImg.setAdapter(adapter);
    }

    /**
     * 设置视图资料
     *
     * @param mDetailsEntity
     */
    private void initViewData(GoodsDetailsEntity mDetailsEntity) {
        tvGoodPrice.setText(mDetailsEntity.getBody().getPriceSection());
        tvGoodOldPrice.setText(mDetailsEntity.getBody().getOldPrice());
        // Draws the old price struck through.
        tvGoodOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A null or empty share count shows as "0人推荐".
        tvGoodShareNum.setText((mDetailsEntity.getBody().getShares() == null) || "".equals(mDetailsEntity.getBody().getShares()) ? "0人推荐" : mDetailsEntity.getBody().getShares() + "人推荐");
        if (StringUtils.isEmpty(mDetailsEntity.getBody().getIntegralSection())) {
            tvGoodIntegral.setText("可获得0积分");
        } else {
            tvGoodIntegral.setText("可获得" + mDetailsEntity.getBody().getIntegralSection() + "积分");
        }
        tvGoodTitle.setText(mDetailsEntity.getBody().getGoodsTile());
        tvSendAddress.setText(mDetailsEntity.getBody().getSendAddr());
        // Any freight under 0.01 counts as free shipping. For example, 0.0 shows "包邮" and 8.5
        // shows "8.5".
        tvFreight.setText(mDetailsEntity.getBody().getFreight() < 0.01 ? "包邮" : mDetailsEntity.getBody().getFreight() + "");
        tvSaleNum.setText("月销 " + mDetailsEntity.getBody().getAllSoldNum());
        tvGoodSales.setText("销售额" + mDetailsEntity.getBody().getAmount() + "元");
        Glide.with(getActivity()).load(mDetailsEntity.getBody().getShopLog()).centerCrop().into(ivBusiIcon);
        tvGoodsEnsure.setText(mDetailsEntity.getBody().getEnsure());
        tvSelectParam.setText("选择 " + mDetailsEntity.getBody().getGuige() + " 分类");
        String num;
        String guige;
        // With guigeNum 3 and guige "颜色", the text built below reads "共3种颜色 分类...". A null count
        // gives "0种" and a null spec name gives an empty string.
        if (mDetailsEntity.getBody().getGuigeNum() != null) {
            num = mDetailsEntity.getBody().getGuigeNum() + "种";
        } else {
            num = 0 + "种";
        }
        if (mDetailsEntity.getBody().getGuige() != null) {
            guige = mDetailsEntity.getBody().getGuige();
        } else {
            guige = "";
        }

        tvTotalParamNum.setText("共" + num + guige + " 分类...");
        rvGoodsImgParam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        GoodsGuigeImageAdapter adapter = new GoodsGuigeImageAdapter(mDetailsEntity.getBody().getGuigeImgList());
        // Tapping a spec image simulates a click on ll_goods_kind, which goes through
        // onViewClicked and toggles the spec picker.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            llGoodsKind.performClick();
        });
        rvGoodsImgParam.setAdapter(adapter);

        tvGoodsParams.setText(mDetailsEntity.getBody().getParams());
        if (!StringUtils.isEmpty(mDetailsEntity.getBody().getInstructions())) {
            //有说明时才显示
            tvGoodGmxz.setVisibility(View.VISIBLE);
            tvGoodGmxz.setText(mDetailsEntity.getBody().getInstructions());
        }
        //     评论
        tvCommentNum.setText("" + mDetailsEntity.getBody().getCommentReturnVO().getCommentNum());

        // Any exception while filling the preview, such as a non-numeric star string or an empty
        // comment list, hides the comment rows and the look-all link. The no-comments tip keeps
        // its previous visibility.
        try {
            tvCommnentsIsGood.setText(mDetailsEntity.getBody().getCommentReturnVO().getApplauseRate());
            // With zero comments only the tip is shown, and the method returns early, so nothing
            // below runs.
            if (mDetailsEntity.getBody().getCommentReturnVO().getCommentNum() == 0) {
                llComment1.setVisibility(View.GONE);
                llComment2.setVisibility(View.GONE);
                llLookAll.setVisibility(View.GONE);
                noComments.setVisibility(View.VISIBLE);
                return;
            }

            // Only the first comment is shown, and llComment2 is always hidden here. The look-all
            // link appears only when there are two or more comments.
            llComment1.setVisibility(View.VISIBLE);
            llComment2.setVisibility(View.GONE);
            setCommentData(llComment1, mDetailsEntity, 0);
            if (mDetailsEntity.getBody().getCommentReturnVO().getCommentNum() > 1) {
                llLookAll.setVisibility(View.VISIBLE);
            }
            noComments.setVisibility(View.GONE);
        } catch (Exception e) {
            LogUtils.e(e);
            llLookAll.setVisibility(View.GONE);
            llComment1.setVisibility(View.GONE);
            llComment2.setVisibility(View.GONE);
        }

    }

    private void setCommentData(View view, GoodsDetailsEntity mDetailsEntity, int position) {
        // position indexes the server's comment list directly, so the list must have at least
        // position + 1 entries.
        GoodsDetailsEntity.BodyBean.CommentReturnVOBean.CommentDetailsVOListBean entity = mDetailsEntity.getBody().getCommentReturnVO().getCommentDetailsVOList().get(position);
        TextView tvComment = (TextView) view.findViewById(R.id.tv_item_comments);
        tvComment.setText(entity.getCommDetail());

        ((TextView) view.findViewById(R.id.tv_item_user_nick)).setText(entity.getCommUserName());
        ((TextView) view.findViewById(R.id.tv_item_goods_name)).setText(entity.getTitle());
        ((TextView) view.findViewById(R.id.tv_item_comments_time)).setText(entity.getCommDate());
        StarBar bar = (StarBar) view.findViewById(R.id.sb_star_bar);
        // Float.parseFloat throws NumberFormatException on text that is not a number; initViewData
        // catches it.
        bar.setStarMark(Float.parseFloat(entity.getCommStar()));
        // Touch is switched off so the stars only display the rating.
        bar.setEnableTouch(false);
        RecyclerView imageList = (RecyclerView) view.findViewById(R.id.rv_item_image);
        imageList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        CommentsImgAdapter commentsImgAdapter = new CommentsImgAdapter(entity.getCommImgList());
        imageList.setAdapter(commentsImgAdapter);
        //头像
        Glide.with(getActivity()).load(entity.getCommUserImg()).centerCrop().into(((ImageView) view.findViewById(R.id.iv_item_user_icon)));
    }

    /**
     * Wraps each URL in an ImageEntity for the banner. A null list throws NullPointerException in
     * the for-each.
     */
    private void setBanner(List<String> list) {
        List<ImageEntity> list1 = new ArrayList<>();
        for (String s : list) {
            ImageEntity entity = new ImageEntity();
            entity.setBannerUrl(s);
            list1.add(entity);
        }
        autoTvMainBanner.setBannerData(list1);
        //加载广告图片
        autoTvMainBanner.loadImage((banner, model, view, position) -> {

            // Skips the load while the activity is finishing.
            if (!getActivity().isFinishing()) {
                Glide.with(getActivity())
                        .asBitmap()
                        .load(list1.get(position).getBannerUrl())
                        .centerCrop()
                        .into(((ImageView) view));
            }

        });
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Between 0 and the title height, the bar's alpha grows linearly. With a 150px bar and
        // scrollY 75, scale is 0.5 and alpha is (int)127.5 = 127. Beyond the height the bar is
        // opaque, and at or above the top it is fully transparent.
        int mHeight = llTitleLayout.getHeight();
        if (scrollY <= 0) {   //设置标题的背景颜色
            llTitleLayout.setBackgroundColor(Color.argb(0, 255, 37, 95));
        } else if (scrollY > 0 && scrollY <= mHeight) { //滑动距离小于标题栏的高度时，背景颜色透明度渐变
            float scale = (float) scrollY / mHeight;
            float alpha = (255 * scale);
            tbCommon.setAlpha(scale);
            llTitleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 37, 95));
        } else {    //超出标题栏高度时设置不透明颜色
            tbCommon.setAlpha(1);

            llTitleLayout.setBackgroundColor(Color.argb(255, 255, 37, 95));
        }
        // The tab follows scrollY: up to lineTotop it is tab 0, up to line1Totop tab 1, and past
        // that tab 2.
        if ((scrollY - lineTotop) <= 0) {
            tbCommon.setCurrentTab(0);
        } else if ((scrollY - line1Totop) <= 0) {
            tbCommon.setCurrentTab(1);
        } else {
            tbCommon.setCurrentTab(2);
        }

    }


    /**
     * tab被选中
     *
     * @param position
     */
    @Override
    public void onTabSelect(int position) {
        // Scrolls to the offsets measured on the last layout pass. The scroll then fires
        // onScrollChange, which sets the current tab again from the new position.
        if (position == 0) {     //商品
            nsvContentScroll.smoothScrollTo(0, 0);
        } else if (position == 1) { //评价
            nsvContentScroll.smoothScrollTo(0, lineTotop);
        } else {   //详情
            nsvContentScroll.smoothScrollTo(0, line1Totop);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Same action as tapping the comment block, but without onViewClicked's check that details
     * have loaded.
     */
    @OnClick(R.id.ll_look_all)
    public void onViewClicked() {
        ((GoodsDetailsActivity) getActivity()).changeFragment();
    }

    /**
     * 回调自定义view数据
     *
     * @param code
     * @param data
     */
    @Override
    public void onData(String code, String data) {
        if (!StringUtils.isEmpty(data)) {

        }
    }

    /**
     * Does nothing while goodsId is empty. Otherwise it posts the id and, on success, shows the
     * server's new count.
     */
    private void uodataShareNum() {
        AppLogMessageUtil.w("goodsId" + goodsId);
        if (StringUtils.isEmpty(goodsId)) return;
        Map<String, String> params = new HashMap<>(16);

        params.put("goodsId", goodsId);

        String url = "http://prod.shop.example/goods/share";
        ReqUtils.getInstance().sendReq(params, url
                , HttpMethod.POST, 0, String.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object result, int code) {
                        // The request asked for String.class, so result is cast to String. The
                        // "body" entry of the parsed JSON is taken as the updated share count.
                        Map<String, Object> objectObjectHashMap = JSON.parseObject((String) result, Map.class);
                        tvGoodShareNum.setText(stringDisposeUtil.NullDispose(objectObjectHashMap.get("body").toString()) + "人推荐");
                    }

                    @Override
                    public void onError(String errorMsg, int code) {

                    }

                }
        );
    }
}
