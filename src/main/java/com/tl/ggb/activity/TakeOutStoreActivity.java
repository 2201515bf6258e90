/*
 * Shows one takeout store's page: it reads the store's uuid and shop id from a link URI or from
 * intent extras, asks the presenter for the store detail and its food list, and fills the header
 * when the detail callback arrives. That callback also builds the two pager pages, menus and
 * comments, and for logged-in users asks whether the store is collected. The collect and cancel
 * callbacks keep isCollected, collId and the collect icon in step. Fields set by the detail
 * callback (lat, lng, distFee, shopTel, mTakeOutStoreEntity) are read later by the click handler,
 * so clicks made before the detail loads see their defaults.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TakeOutStoreEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutHomePre;
import com.tl.ggb.temp.presenter.TakeOutStorePre;
import com.tl.ggb.temp.view.TakeOutStoreView;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.TakeOutCommentsFragment;
import com.tl.ggb.ui.fragment.TakeOutMenusFragment;
import com.tl.ggb.ui.widget.CustomViewPager;
import com.tl.ggb.ui.widget.FlowLayout;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.stringDisposeUtil;
import com.tl.ggb.utils.voice.shareWXMiniProgramObjectUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TakeOutStoreActivity extends BaseActivity implements TakeOutStoreView {

    @BindView(R.id.iv_to_store_icon_back)
    ImageView ivToStoreIconBack;
    @BindView(R.id.ll_to_search)
    LinearLayout llToSearch;
    @BindView(R.id.ll_shopcar)
    LinearLayout llShopCar;
    @BindView(R.id.iv_shopcar_tips)
    ImageView ivShopcarTips;
    @BindView(R.id.iv_to_store_icon)
    ImageView ivToStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_navi)
    TextView tvStoreNavi;
    @BindView(R.id.tv_store_psf)
    TextView tvStorePsf;
    @BindView(R.id.tv_store_send_time)
    TextView tvStoreSendTime;
    @BindView(R.id.ll_store_close)
    LinearLayout llStoreClose;
    @BindView(R.id.fl_tags)
    FlowLayout flTag;
    @BindView(R.id.fl_discount)
    FlowLayout flDiscount;
    @BindView(R.id.tv_xd)
    TextView tvXd;
    @BindView(R.id.tv_area_discount)
    TextView tvAreaDiscount;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.tv_store_time)
    TextView tvStoreTime;
    @BindView(R.id.tv_store_notice)
    TextView tvStoreNotice;
    @BindView(R.id.tv_tab_menus)
    TextView tvTabMenus;
    @BindView(R.id.tv_menus_number)
    TextView tvMenusNumber;
    @BindView(R.id.tv_tab_comments)
    TextView tvTabComments;
    @BindView(R.id.tv_comments_number)
    TextView tvCommentsNumber;
    @BindView(R.id.v_menus_line)
    View vMenusLine;
    @BindView(R.id.v_comments_line)
    View vCommentsLine;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.ll_store_notice)
    LinearLayout llStoreNotice;
    @BindView(R.id.iv_show_notice)
    ImageView ivShowNotice;
    @BindView(R.id.vp_store_content)
    CustomViewPager viewPager;
    @BindView(R.id.ll_to_func)
    LinearLayout llToFunc;
    @BindView(R.id.iv_collect_icon)
    ImageView ivCollectIcon;
    @BindView(R.id.ll_to_collect)
    LinearLayout llToCollect;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_store_info)
    LinearLayout llStoreInfo;

    /**
     * Pages for viewPager, in the order they are added in loadStoreDetailsSuccess: index 0 is the
     * menus page and index 1 the comments page, which the tab clicks rely on.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Filled by InjectUtils.inject in initView; it has to be injected before onBind is called on
     * it.
     */
    @BindPresenter
    TakeOutStorePre takeOutStorePre;


    /**
     * Decides whether a collect click collects or cancels; it becomes true after collect or after
     * loadIsCollect gets a non-null id, and false after cancleCollect.
     */
    private boolean isCollected = false;
    /**
     * Taken from the launch intent, then replaced with the entity's shop id for logged-in users
     * once the detail loads; collect, search and the comments page read it.
     */
    private String mShopId;
    /**
     * Identifies the store in the detail and food list requests, in the share link and in the
     * search screen extras.
     */
    private String uuid = null;

    private String shopTel = null;

    /**
     * Id returned by loadIsCollect and passed to cancleCollectStore; it stays null until that
     * callback delivers a non-null value.
     */
    private String collId = null;
    private TakeOutStoreEntity mTakeOutStoreEntity;

    /**
     * Delivery fee copied from the store detail and passed on to the search screen.
     */
    private float distFee;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_take_out_store;
    }

    @Override
    protected void initView() {
        // Views are bound first so later steps can touch them, and checkScheme runs before both
        // loads because they read uuid.
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        InjectUtils.inject(this);
        takeOutStorePre.onBind(this);

        checkScheme(getIntent());
        // The area id is read from a static field of the home presenter, not from this screen's
        // intent.
        takeOutStorePre.loadStoreDetail(uuid, TakeOutHomePre.mAreaId);
        takeOutStorePre.loadStoreFoodList(uuid);
    }

    /**
     * With link data, both ids come from the URI query, and a missing key gives null; any
     * exception is printed and leaves the ids as they were. Without link data, the extras of the
     * activity's own intent are used.
     */
    private void checkScheme(Intent intent) {
        // 通过链接打开时从 URI 读取参数，否则从 Intent extras 读取
        Uri data = intent.getData();
        if (data != null) {
            try {
                uuid = data.getQueryParameter("uuid");
                mShopId = data.getQueryParameter("shopId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            uuid = getIntent().getStringExtra("uuid");
            mShopId = getIntent().getStringExtra("shopId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadStoreDetailsSuccess(TakeOutStoreEntity mTakeOutStoreEntity) {

        this.mTakeOutStoreEntity = mTakeOutStoreEntity;

        // The 5dp radius is converted to pixels, and CenterCrop runs before the rounding, so the
        // cropped logo is what gets rounded corners.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5f), 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), transformation);
        Glide.with(this).load(mTakeOutStoreEntity.getBody().getShopLogo())
                .apply(RequestOptions.bitmapTransform(multi))
                .into(ivToStoreIcon);
        tvStoreName.setText(mTakeOutStoreEntity.getBody().getShopName());
        tvStoreAddress.setText(mTakeOutStoreEntity.getBody().getAddr());
        tvStoreSendTime.setText("配送时间" + mTakeOutStoreEntity.getBody().getDistTime());
        llStoreClose.setVisibility(mTakeOutStoreEntity.getBody().isClosed() ? View.VISIBLE : View.GONE);

        // Kept for the navigation click, which builds a map point from them.
        lat = mTakeOutStoreEntity.getBody().getLat();
        lng = mTakeOutStoreEntity.getBody().getLng();

        distFee = mTakeOutStoreEntity.getBody().getDistFee();

        // FlowLayout
        setDiscount(mTakeOutStoreEntity.getBody().getDiscounts());
        // The area discount shows only when the object exists and both full and subtract are above
        // zero. For full 30.0 and subtract 5.0 the text is 满30减5; Math.round rounds half up, so
        // 29.5 shows as 30.
        if (mTakeOutStoreEntity.getBody().getfAreaDiscounts() != null && mTakeOutStoreEntity.getBody().getfAreaDiscounts().getFull() > 0 && mTakeOutStoreEntity.getBody().getfAreaDiscounts().getSubtract() > 0) {
            tvAreaDiscount.setVisibility(View.VISIBLE);
            tvAreaDiscount.setText("满" + Math.round(mTakeOutStoreEntity.getBody().getfAreaDiscounts().getFull()) + "减" + Math.round(mTakeOutStoreEntity.getBody().getfAreaDiscounts().getSubtract()));
        } else {
            tvAreaDiscount.setVisibility(View.GONE);
        }
        // Both flags show their label only when the value equals the string "1"; null or any other
        // value hides it.
        tvXd.setVisibility(TextUtils.equals(mTakeOutStoreEntity.getBody().getDisinfection(), "1") ? View.VISIBLE : View.GONE);
        tvStorePsf.setVisibility(TextUtils.equals(mTakeOutStoreEntity.getBody().getFree_distribution(), "1") ? View.VISIBLE : View.GONE);
        setTags(mTakeOutStoreEntity.getBody().getTags());
        tvStorePhone.setText(mTakeOutStoreEntity.getBody().getPhone());
        shopTel = mTakeOutStoreEntity.getBody().getPhone();
        tvStoreTime.setText(mTakeOutStoreEntity.getBody().getBusinessHours());
        tvStoreNotice.setText(mTakeOutStoreEntity.getBody().getNotice());
        // Joining with an empty string turns each count into text before it is set.
        tvMenusNumber.setText(mTakeOutStoreEntity.getBody().getFoodsCount() + "");
        tvCommentsNumber.setText(mTakeOutStoreEntity.getBody().getComments() + "");

        // The menus page gets the uuid, the detail's shop id, the phone and the fee. The comments
        // page gets mShopId as it was at launch, because the logged-in overwrite happens below.
        fragments.add(TakeOutMenusFragment.newInstance(uuid, mTakeOutStoreEntity.getBody().getShopId() + "", shopTel, mTakeOutStoreEntity.getBody().getDistFee()));
        fragments.add(TakeOutCommentsFragment.newInstance(mShopId, "0"));

        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));

        // Only a logged-in user gets the collect status query; its answer arrives in
        // loadIsCollect.
        if (UserData.getInstance().isLogin()) {
            mShopId = mTakeOutStoreEntity.getBody().getShopId() + "";
            takeOutStorePre.isCollectStore(mTakeOutStoreEntity.getBody().getShopId() + "");
        }
    }

    @Override
    public void loadStoreDetailsFail(String error) {

    }

    /**
     * Splits the tag string on "@" and adds one quoted chip per piece, so "a@b" gives the chips
     * "a" and "b" in quotes. String.split drops trailing empty pieces, so "a@" gives one chip. A
     * null or empty string hides the layout.
     */
    private void setTags(String tags) {
        if (!TextUtils.isEmpty(tags)) {
            flTag.setVisibility(View.VISIBLE);
            // Clears earlier chips so a repeated call does not stack them.
            flTag.removeAllViews();
            String[] aim = tags.split("@");
            for (String s : aim) {
                TextView mTextView = new TextView(this);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = ConvertUtils.dp2px(3);
                layoutParams.topMargin = ConvertUtils.dp2px(2);
                mTextView.setLayoutParams(layoutParams);
                mTextView.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(2), ConvertUtils.dp2px(6), ConvertUtils.dp2px(2));
                mTextView.setText("\"" + s + "\"");
                mTextView.setTextSize(12);
                mTextView.setBackgroundResource(R.drawable.take_home_list_tag_bg);
                mTextView.setTextColor(ContextCompat.getColorStateList(this, R.color.list_tags_color));
                // The enabled state picks which color of the color state list the chip uses.
                mTextView.setEnabled(true);
                flTag.addView(mTextView);
            }

        } else {
            flTag.setVisibility(View.GONE);
        }

    }

    /**
     * Adds one chip per discount string. A null or empty list returns at once and leaves the
     * layout as it was.
     */
    private void setDiscount(List<String> discount) {
        if (discount == null || discount.isEmpty()) return;

        for (String s : discount) {
            TextView mTextView = new TextView(this);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ConvertUtils.dp2px(3);
            layoutParams.topMargin = ConvertUtils.dp2px(4);
            mTextView.setLayoutParams(layoutParams);
            mTextView.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(1), ConvertUtils.dp2px(6), ConvertUtils.dp2px(1));
            mTextView.setText(s);
            mTextView.setTextSize(12);
            mTextView.setEnabled(true);
            mTextView.setBackgroundResource(R.drawable.take_home_list_xd_bg);
            mTextView.setTextColor(ContextCompat.getColorStateList(this, R.color.list_mj_color));
            // Each chip goes in at childCount - 2, so it lands ahead of the layout's last two
            // children. With two children already there, the first chip goes to index 0 and the
            // second to index 1, which keeps the list order.
            flDiscount.addView(mTextView, flDiscount.getChildCount() - 2);
        }
    }

    @Override
    public void cancleCollect(boolean result) {
        isCollected = false;
        ToastUtils.showShort("取消收藏成功");
        changeCollectStatus(isCollected);
    }

    /**
     * True shows the pressed icon; false shows the plain one.
     */
    private void changeCollectStatus(boolean result) {
        if (result) {
            ivCollectIcon.setImageResource(R.drawable.icon_collection_pressed);
        } else {
            ivCollectIcon.setImageResource(R.drawable.icon_to_collection);
        }
    }

    @Override
    public void cancleCollecFail(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * After a successful collect, a logged-in user's status is queried again so that loadIsCollect
     * can store the new collId a later cancel needs.
     */
    @Override
    public void collect(boolean result) {
        ToastUtils.showShort("收藏成功");
        isCollected = true;
        changeCollectStatus(isCollected);
        if (UserData.getInstance().isLogin()) {
            takeOutStorePre.isCollectStore(mShopId);
        }

    }

    @Override
    public void collecFail(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * A null id leaves the current state and icon unchanged.
     */
    @Override
    public void loadIsCollect(String collId) {
        if (collId != null) {
            isCollected = true;
            changeCollectStatus(isCollected);
            this.collId = collId;
        }
    }

    @Override
    public void loadIsCollectFail(String error) {

    }


    /**
     * Shows the cart dot when hasGoods is true and hides it otherwise.
     */
    public void setShopCarTips(boolean hasGoods) {
        if (hasGoods) {
            ivShopcarTips.setVisibility(View.VISIBLE);
        } else {
            ivShopcarTips.setVisibility(View.GONE);
        }
    }

    /**
     * Both stay 0.0 until the store detail loads.
     */
    private double lat;
    private double lng;

    @OnClick({R.id.iv_show_notice, R.id.iv_to_store_icon_back, R.id.ll_share, R.id.ll_shopcar
            , R.id.ll_to_collect, R.id.ll_to_search
            , R.id.tv_tab_menus, R.id.tv_tab_comments
            , R.id.tv_store_phone, R.id.tv_store_navi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_notice:
                // The notice panel and its arrow icon flip together on each tap.
                if (llStoreNotice.getVisibility() == View.VISIBLE) {
                    llStoreNotice.setVisibility(View.GONE);
                    ivShowNotice.setImageResource(R.drawable.icon_notice_open);
                } else {
                    llStoreNotice.setVisibility(View.VISIBLE);
                    ivShowNotice.setImageResource(R.drawable.icon_notice_close);
                }
                break;
            case R.id.iv_to_store_icon_back:
                finish();
                break;
            case R.id.ll_share:
                // Sharing does nothing until the store detail has loaded.
                if (mTakeOutStoreEntity == null) return;
                // Glide's into() must be called on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String logo = stringDisposeUtil.NullDispose(mTakeOutStoreEntity.getBody().getShopLogo());
                        String shareTitle = "";
                        // The shop name is used as the title when it is non-empty; otherwise a
                        // fixed title is used.
                        if (!stringDisposeUtil.NullDispose(mTakeOutStoreEntity.getBody().getShopName()).isEmpty()) {
                            shareTitle = stringDisposeUtil.NullDispose(mTakeOutStoreEntity.getBody().getShopName());
                        } else if (!stringDisposeUtil.NullDispose(mTakeOutStoreEntity.getBody().getShopName()).isEmpty()) {
                            shareTitle = stringDisposeUtil.NullDispose(mTakeOutStoreEntity.getBody().getShopName());
                        } else {
                            shareTitle = "逛逛吧";
                        }
                        String finalShareTitle = shareTitle;
                        // The logo is loaded as a bitmap, and the share is sent only when it is
                        // ready. The link and the path carry the store's uuid, and the path also
                        // carries the current user id as shareId.
                        Glide.with(TakeOutStoreActivity.this).asBitmap().load(logo).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                shareWXMiniProgramObjectUtil.senShare(TakeOutStoreActivity.this, "http://h5.shop.example/wm_shop_share?shopuuid=" + uuid
                                        , "/packageTk/pages/tkHome/shop/shop?uuid=" + uuid + "&shareId=" + UserData.getInstance().getUserId()
                                        , "" + finalShareTitle, "", bitmap);
                            }
                        });

                    }
                });
                break;
            case R.id.ll_shopcar:
                startActivity(new Intent(TakeOutStoreActivity.this, TakeOutShopCarActivity.class));
                break;
            case R.id.ll_to_collect:
                // An uncollected store is collected by shop id; a collected one is cancelled with
                // collId.
                if (!isCollected) {
                    takeOutStorePre.collectStore(mShopId);
                } else {
                    takeOutStorePre.cancleCollectStore(collId);
                }
                break;
            case R.id.ll_to_search:
                // The search screen gets the same store keys and the fee and phone that the menus
                // page got.
                Intent intent = new Intent(this, TOSearchFoodActivity.class);
                intent.putExtra("uuid", uuid);
                intent.putExtra("shopId", mShopId);
                intent.putExtra("distFee", distFee);
                intent.putExtra("shopTel", shopTel);
                startActivity(intent);
                break;
            // The menus tab shows its underline, takes the main text color and moves the pager to
            // page 0.
            case R.id.tv_tab_menus:
                vCommentsLine.setVisibility(View.INVISIBLE);
                vMenusLine.setVisibility(View.VISIBLE);
                tvTabMenus.setTextColor(ContextCompat.getColor(TakeOutStoreActivity.this, R.color.app_text_color));
                tvTabComments.setTextColor(ContextCompat.getColor(TakeOutStoreActivity.this, R.color.app_small_text_color));
                viewPager.setCurrentItem(0);
                break;
            // The comments tab mirrors the menus tab and moves the pager to page 1.
            case R.id.tv_tab_comments:
                vCommentsLine.setVisibility(View.VISIBLE);
                vMenusLine.setVisibility(View.INVISIBLE);
                tvTabMenus.setTextColor(ContextCompat.getColor(TakeOutStoreActivity.this, R.color.app_small_text_color));
                tvTabComments.setTextColor(ContextCompat.getColor(TakeOutStoreActivity.this, R.color.app_text_color));
                viewPager.setCurrentItem(1);

                break;
            case R.id.tv_store_navi:
                // The store's point goes to the map screen under the key "lat".
                Intent intent1 = new Intent(this, MapActivity.class);
                intent1.putExtra("lat", new LatLonPoint(lat, lng));
                startActivity(intent1);

                break;
            case R.id.tv_store_phone:
                // The dialog's single action opens the dialer with the shop phone filled in
                // through ACTION_DIAL, which does not place the call by itself, and then closes
                // the dialog.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("联系卖家")
                        .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            Intent mIntent = new Intent(Intent.ACTION_DIAL);
                            mIntent.setData(Uri.parse("tel:" + shopTel));
                            startActivity(mIntent);
                            dialog.dismiss();
                        })
                        .create(R.style.DialogTheme2).show();
                break;
        }
    }
}
