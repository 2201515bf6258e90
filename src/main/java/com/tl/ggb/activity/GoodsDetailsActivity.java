/*
 * Shows one product. It reads the product identifiers from a deep-link URI or from intent extras,
 * hosts GoodsDetailsFragment in the content frame, and can stack a CommentsFragment on top of it.
 * Buy, cart, contact and shop taps in the bottom bar go to the details fragment. The collect
 * toggle goes through the GoodsActPre presenter, whose callbacks update the flag and the icon.
 * Back pops stacked fragments and closes the activity once only the details fragment remains.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.GoodsActPre;
import com.tl.ggb.temp.view.GoodsDetailsActView;
import com.tl.ggb.ui.fragment.CommentsFragment;
import com.tl.ggb.ui.fragment.GoodsDetailsFragment;

public class GoodsDetailsActivity extends BaseActivity implements GoodsDetailsActView {


    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;

    @BindPresenter
    GoodsActPre goodsActPre;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_bottom_func)
    LinearLayout llBottomFunc;
    @BindView(R.id.ll_icon_diloge)
    LinearLayout llIconDiloge;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_pull_shop_car)
    TextView tvPullShopCar;

    private GoodsDetailsFragment goodsDetailsFragment;

    /**
     * Passed to CommentsFragment.newInstance when the comments page opens.
     */
    private String uuid;

    /**
     * Sent by collect and uncollect; setGoodsId can replace it later.
     */
    private String goodsId;

    /**
     * Decides between collect and uncollect on the next tap. Only the success callbacks change it.
     */
    private boolean isCollect = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        goodsActPre.onBind(this);
        // Fills uuid and goodsId from the launch intent before the details fragment is added.
        checkScheme(getIntent());

        goodsDetailsFragment = new GoodsDetailsFragment();
        // Added to the back stack, which makes the details fragment the first entry that
        // onBackPressed counts.
        FragmentUtils.add(getSupportFragmentManager(), goodsDetailsFragment, R.id.fragment_content, false, true);

    }


    /**
     * 处理scheme
     */
    private void checkScheme(Intent intent) {
        // A URI takes priority, and its presence means the extras are ignored. A query parameter
        // missing from it leaves that field null.
        Uri uri = intent.getData();
        if (uri != null) {
            // getQueryParameter throws for a non-hierarchical URI such as "mailto:x". The
            // exception is only logged, and the fields stay unset.
            try {
                uuid = uri.getQueryParameter("uuid");
                goodsId = uri.getQueryParameter("goodsId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goodsId = getIntent().getStringExtra("goodsId");
            uuid = getIntent().getStringExtra("uuid");
        }
    }


    /**
     * Pushes the comments page, keyed by uuid, onto the details page as a second back-stack entry.
     */
    public void changeFragment() {
        FragmentUtils.add(getSupportFragmentManager(),
                CommentsFragment.newInstance(uuid), R.id.fragment_content, false, true);
    }

    /**
     * Removes the top back-stack entry; for example, it returns from comments to details.
     */
    public void popStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        // With only the details entry left, popping would leave an empty frame, so the activity
        // finishes instead. With comments on top (two entries), back returns to details.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }



    /**
     * The goodsId of the details reply, which collect and uncollect send.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The one place that keeps isCollect and the collection icon in step.
     */
    public void setCollectStatus(boolean isCollect) {
        this.isCollect = isCollect;
        if (this.isCollect) {
            ivCollection.setImageResource(R.drawable.icon_coll_sel);
        } else {
            ivCollection.setImageResource(R.drawable.icon_collection);
        }
    }


    @OnClick({R.id.ll_collection, R.id.tv_pull_shop_car, R.id.tv_buy, R.id.ll_icon_diloge, R.id.ll_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_collection:
                // Sends collectGoods when not yet collected and unCollect when collected. The fail
                // callbacks leave isCollect unchanged, so the next tap retries the same action.
                if (!isCollect) {
                    goodsActPre.collectGoods(goodsId);
                } else {
                    goodsActPre.unCollect(goodsId);
                }
                break;
            // Cart and buy fall through to the same fragment call.
            case R.id.tv_pull_shop_car:
            case R.id.tv_buy:
                goodsDetailsFragment.perclickBuy();//立即购买
                break;
            case R.id.ll_icon_diloge:
                goodsDetailsFragment.toTelShop();
                break;
            case R.id.ll_store:
                goodsDetailsFragment.goToShop();
                break;
        }
    }

    @Override
    public void collectSuccess(String msg) {
        ToastUtils.showLong("收藏成功");
        setCollectStatus(true);
    }

    @Override
    public void collectFail(String msg) {
        ToastUtils.showLong("收藏失败");

    }

    @Override
    public void unCollectSuccess(String msg) {
        ToastUtils.showLong("取消收藏成功");
        setCollectStatus(false);
    }

    @Override
    public void unCollectFail(String msg) {
        ToastUtils.showLong("取消收藏失败");

    }
}
