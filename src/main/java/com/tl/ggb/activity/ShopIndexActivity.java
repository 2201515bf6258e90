/*
 * Shop page that loads the shop's goods grid through ShopIndexPre and keeps a follow button in
 * step with the server. initView reads the uuid and shopId extras, shows the default unfollowed
 * label and requests the first goods page by uuid. For a logged-in user it also requests the
 * follow state by shopId. Results come back through the ShopIndexView callbacks. isAttention picks
 * between follow and unfollow on click and sets the label, and hasNextPage decides whether a
 * scroll to the end loads more.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.GoodsEntity;
import com.tl.ggb.entity.remoteEntity.ShopBannerEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ShopIndexPre;
import com.tl.ggb.temp.view.ShopIndexView;
import com.tl.ggb.ui.adapter.GoodsClaListAdapter;
import com.tl.ggb.utils.constants.UserData;

/**
 * desc： 商城店铺首页. Extras: "uuid" (shop uuid, names the goods list) and "shopId" (for follow /
 * unfollow). Goods open GoodsDetailsActivity; following needs a login.
 */
public class ShopIndexActivity extends BaseActivity implements ShopIndexView, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_shop_attention)
    TextView tvShopAttention;
    @BindView(R.id.rv_shop_goods)
    RecyclerView rvShopGoods;

    @BindPresenter
    ShopIndexPre shopIndexPre;
    private GoodsClaListAdapter goodsAdapter;
    /**
     * Shop uuid from the extras, sent with the first goods request and with each load-more
     * request.
     */
    private String mUuid;
    /**
     * Shop id from the extras, sent with the follow check and with the follow and unfollow calls.
     */
    private String mShopId;
    /**
     * Stays false until the server answers, so the label starts as + 关注; for a guest it stays
     * false.
     */
    private boolean isAttention;
    private boolean hasNextPage;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_shop_index;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        shopIndexPre.onBind(this);
        mUuid = getIntent().getStringExtra("uuid");
        mShopId = getIntent().getStringExtra("shopId");
        tvCommonViewTitle.setText("店铺");
        // Goods are laid out two per row.
        rvShopGoods.setLayoutManager(new GridLayoutManager(this, 2));
        // The label is set before any request, so the button shows text even if the follow check
        // never runs or fails.
        showAttention();
        shopIndexPre.loadShopGoods(mUuid);
        if (UserData.getInstance().isLogin()) {
            shopIndexPre.isAttention(mShopId);
        }
    }

    @OnClick({R.id.iv_common_back, R.id.tv_shop_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_shop_attention:
                // A guest is sent to the login screen and the presenter is not called, so the
                // label stays as it was.
                if (!UserData.getInstance().isLogin()) {
                    startActivity(new Intent(this, WxShortCutLoginActivity.class));
                    return;
                }
                // The current flag picks the call. The flag itself changes only in
                // attentionSuccess or unAttentionSuccess, so a failed call leaves the label
                // unchanged.
                if (isAttention) {
                    shopIndexPre.unAttention(mShopId);
                } else {
                    shopIndexPre.attention(mShopId);
                }
                break;
        }
    }

    private void showAttention() {
        tvShopAttention.setText(isAttention ? "已关注" : "+ 关注");
    }

    /**
     * Not requested: ShopBannerEntity carries no typed body to show.
     */
    @Override
    public void loadShopBanner(ShopBannerEntity shopBannerEntity) {
    }

    @Override
    public void loadShopBannerFail(String msg) {
    }

    @Override
    public void loadShopGoodsList(GoodsEntity goodsEntity, boolean isLoadMore) {
        // A null body counts as a failure. With no adapter yet this does nothing; otherwise the
        // footer shows a load failure.
        if (goodsEntity.getBody() == null) {
            loadShopGoodsListFail("");
            return;
        }
        // Here the page's own hasNextPage flag, not its size, decides whether more pages exist.
        hasNextPage = goodsEntity.getBody().isHasNextPage();
        // The adapter, its empty view and the item click listener are set up once, on the first
        // successful page. Later pages are appended or replace the data depending on isLoadMore.
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsClaListAdapter(goodsEntity.getBody().getList());
            rvShopGoods.setAdapter(goodsAdapter);
            goodsAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvShopGoods.getParent());
            goodsAdapter.setOnItemClickListener(this);
        } else if (isLoadMore) {
            goodsAdapter.addData(goodsEntity.getBody().getList());
        } else {
            goodsAdapter.setNewData(goodsEntity.getBody().getList());
        }
        goodsAdapter.setOnLoadMoreListener(this, rvShopGoods);
        goodsAdapter.loadMoreComplete();
    }

    @Override
    public void loadShopGoodsListFail(String msg) {
        if (goodsAdapter != null) {
            goodsAdapter.loadMoreFail();
        }
    }

    @Override
    public void isAttentionSuccess(String str) {
        // Only the text true, in any letter case, counts as followed; null or any other value
        // shows the button as unfollowed.
        isAttention = "true".equalsIgnoreCase(str);
        showAttention();
    }

    @Override
    public void isnAttentionFail(String s) {
    }

    @Override
    public void attentionSuccess(String msg) {
        isAttention = true;
        showAttention();
        ToastUtils.showShort("关注成功");
    }

    @Override
    public void attentionFail(String s) {
        // The server message is shown as it is, and the label and flag stay unchanged.
        ToastUtils.showShort(s);
    }

    @Override
    public void unAttentionSuccess(String str) {
        isAttention = false;
        showAttention();
        ToastUtils.showShort("已取消关注");
    }

    @Override
    public void unAttentionFail(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void onLoadMoreRequested() {
        // mUuid is passed again so that the next page comes from the same shop. goodsAdapter is
        // set here, because only the adapter calls back.
        if (hasNextPage) {
            shopIndexPre.loadMore(mUuid);
        } else {
            goodsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to the list bean type the adapter was built from. srcId goes out as a
        // string under goodsId, with the item's uuid alongside.
        GoodsEntity.BodyBean.ListBean bean = (GoodsEntity.BodyBean.ListBean) adapter.getData().get(position);
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", "" + bean.getSrcId());
        intent.putExtra("uuid", bean.getUuid());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        shopIndexPre.onDestory();
        super.onDestroy();
    }
}
