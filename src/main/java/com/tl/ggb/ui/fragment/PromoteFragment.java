/*
 * Shows a grid of reward red bags and the running reward totals. The injected PromotePre loads
 * pages of bags into loadListSuccess and totals into loadTotal. Tapping an unclaimed bag asks the
 * presenter to claim it and spins its icon. On success a sound plays, the row is marked claimed
 * locally and the totals are reloaded. mPosition and mClaiming carry the tapped row and the
 * in-flight state from onItemClick to the claim callbacks. An empty list shows a tip and leaves
 * the screen two seconds later. The media player is released when the view is destroyed.
 */
package com.tl.ggb.ui.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.PromoteListEntity;
import com.tl.ggb.entity.remoteEntity.PromoteTotalEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.PromotePre;
import com.tl.ggb.temp.view.PromoteView;
import com.tl.ggb.ui.adapter.PromoteRedBagAdapter;
import com.tl.ggb.utils.RotateYAnimation;

import java.io.IOException;
import java.util.List;

public class PromoteFragment extends QMBaseFragment implements PromoteView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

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
    @BindView(R.id.ll_promote_title)
    LinearLayout llPromoteTitle;
    @BindView(R.id.rv_promote_hot_bag)
    RecyclerView rvPromoteHotBag;
    @BindView(R.id.tv_promote_money)
    TextView tvPromoteMoney;
    @BindView(R.id.tv_today_get_money)
    TextView tvTodayGetMoney;
    @BindView(R.id.tv_wait_get_money)
    TextView tvWaitGetMoney;
    @BindView(R.id.tv_today_wait_get_money)
    TextView tvTodayWaitGetMoney;
    @BindView(R.id.tv_no_get_money)
    TextView tvNoGetMoney;
    @BindView(R.id.ll_promote_total)
    LinearLayout llPromoteTotal;
    @BindPresenter
    PromotePre promotePre;

    Unbinder unbinder;
    /**
     * Created by the first response that has a body, so it stays null until then and the callbacks
     * check for that.
     */
    private PromoteRedBagAdapter promoteRedBagAdapter;
    /**
     * At most one player is held; play releases the previous one before creating the next.
     */
    private MediaPlayer mediaPlayer;
    private QMUITipDialog tipDialog;
    private boolean mHasNextPage;
    /**
     * The spin of the bag currently being claimed, cancelled when the claim succeeds.
     */
    private RotateYAnimation animation;
    /**
     * Adapter index of the bag being claimed, set on tap and read in getRedBagSuccess.
     */
    private int mPosition;
    /**
     * True from a claim request until its success or failure callback, and blocks a second tap
     * from starting another claim meanwhile.
     */
    private boolean mClaiming;

    public static PromoteFragment newInstance() {
        return new PromoteFragment();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_promote;
    }

    @Override
    protected void initView(View savedViewLayout) {
        // Views are bound before injection, and onBind precedes both requests so their answers
        // have a view to reach.
        unbinder = ButterKnife.bind(this, savedViewLayout);
        InjectUtils.inject(this);
        tvCommonViewTitle.setText("奖励红包");

        promotePre.onBind(this);
        promotePre.loadPromoteList();
        promotePre.loadPromoteTotal();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound views; the player is released so audio does not
        // outlive the screen.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        //上一级回退
        popBackStack();
    }


    @Override
    public void loadListSuccess(PromoteListEntity promoteListEntity, boolean isLoadMore) {
        // A missing body with nothing on screen means there are no bags, so the tip shows and the
        // screen closes. During a load-more the footer is marked failed. A refresh that already
        // has rows is left as it is.
        if (promoteListEntity.getBody() == null) {
            if (promoteRedBagAdapter == null || promoteRedBagAdapter.getData().size() == 0) {
                //奖励红包列表为空时提示
                showTip("您暂无奖励红包，去分享推广更多得奖励吧~~", false);
            } else if (isLoadMore) {
                promoteRedBagAdapter.loadMoreFail();
            }
            return;
        }
        // Stored for onLoadMoreRequested, which fetches the next page only while this is true.
        mHasNextPage = promoteListEntity.getBody().isHasNextPage();

        // A three-column layout manager is set by the first response only.
        if (rvPromoteHotBag.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
            rvPromoteHotBag.setLayoutManager(layoutManager);
        }

        // The first response with a body creates the adapter from its list; later ones append on
        // load-more or replace all rows on a refresh.
        if (promoteRedBagAdapter == null) {
            promoteRedBagAdapter = new PromoteRedBagAdapter(promoteListEntity.getBody().getList());
            rvPromoteHotBag.setAdapter(promoteRedBagAdapter);


        } else if (isLoadMore) {
            promoteRedBagAdapter.addData(promoteListEntity.getBody().getList());
            promoteRedBagAdapter.loadMoreComplete();
        } else {
            promoteRedBagAdapter.setNewData(promoteListEntity.getBody().getList());
        }
        // Listeners are set after every response, so they exist as soon as the adapter does.
        promoteRedBagAdapter.setOnLoadMoreListener(this, rvPromoteHotBag);
        promoteRedBagAdapter.setOnItemClickListener(this);

        // When no bags are shown at all, a tip appears, and showTip then leaves this screen after two seconds.
        if (promoteRedBagAdapter.getData().size() == 0) {
            //奖励红包列表为空时提示
            showTip("您暂无奖励红包，去分享推广更多得奖励吧~~", false);
        }
    }

    @Override
    public void loadListFail(String error) {
        ToastUtils.showShort(error);
        // Before the first successful response there is no adapter and so no footer to mark.
        if (promoteRedBagAdapter != null) {
            promoteRedBagAdapter.loadMoreFail();
        }
    }


    @Override
    public void loadTotal(PromoteTotalEntity promoteTotalEntity) {
        // Each amount is shown as reported with a "￥" prefix. For example, a nowPull of 12.5 is
        // displayed as ￥12.5.
        tvTodayGetMoney.setText("￥" + promoteTotalEntity.getBody().getNowPull());
        tvTodayWaitGetMoney.setText("￥" + promoteTotalEntity.getBody().getNowUnpull());
        tvWaitGetMoney.setText("￥" + promoteTotalEntity.getBody().getWaitPull());
        tvNoGetMoney.setText("￥" + promoteTotalEntity.getBody().getUnpull());
        tvPromoteMoney.setText("￥" + promoteTotalEntity.getBody().getPullTotal());
        tvCommonRightText.setText(promoteTotalEntity.getBody().getDate());
        // The right side of the title bar shows the date text in place of the icon.
        tvCommonRightText.setVisibility(View.VISIBLE);
        llCommonTitleRight.setVisibility(View.VISIBLE);
        ivCommonRightIcon.setVisibility(View.GONE);
    }

    @Override
    public void loadTotalFail(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void getRedBagSuccess(String msg) {
        // Clearing the flag first lets the next tap claim another bag.
        mClaiming = false;
        if (animation != null) {
            animation.cancel();
        }
        play("rb_music.mp3");
        // Status 1 makes onItemClick ignore this bag from now on. Only the tapped row is redrawn,
        // and totals are fetched again to reflect the claim.
        promoteRedBagAdapter.getData().get(mPosition).setStatus(1);
        promoteRedBagAdapter.notifyItemChanged(mPosition);
        promotePre.loadPromoteTotal();
    }

    @Override
    public void getRedBagFail(String error) {
        // The row keeps status 0, so the same bag can be tapped again to retry.
        mClaiming = false;
        ToastUtils.showLong(error);
    }

    private void play(String audio) {
        try {
            //打开assets中的音频文件
            AssetFileDescriptor assetFileDescriptor = getActivity().getAssets().openFd(audio);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
            }
            // Offset and length select the asset's bytes within the package file.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // The descriptor can be closed once setDataSource has taken it; prepare is
            // synchronous, so start follows directly.
            assetFileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException i) {
            LogUtils.e("没有找到这个文件");
            i.printStackTrace();
        }
    }

    private void showTip(String msg, boolean isSuccess) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        // The flag only picks the icon: success icon for true, none for false.
        if (isSuccess) {
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        } else {
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING);
        }
        tipDialog = builder.setTipWord(msg)
                .create();
        tipDialog.show();
        // After 2000 ms the tip closes and the screen pops, but only if the fragment still has a
        // view, so a screen already left is not popped again.
        tvCommonViewTitle.postDelayed(() -> {
            tipDialog.dismiss();
            if (getView() != null) {
                popBackStack();
            }
        }, 2000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a further page the footer shows the list end and no request is made.
        if (mHasNextPage) {
            promotePre.loadMore();
        } else {
            promoteRedBagAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //红包点击事件
        List<PromoteListEntity.BodyBean.ListBean> datas = adapter.getData();
        // Only bags with status 0 are claimable, and only when no other claim is pending. For
        // example, a tap on a status 1 bag, or a second tap while a claim runs, does nothing.
        if (datas.get(position).getStatus() == 0 && !mClaiming) {
            mClaiming = true;
            promotePre.getRedBag(datas.get(position).getId() + "");
            animation = new RotateYAnimation();
            // A repeat count of 1 runs the spin twice, 2000 ms in total at 1000 ms per run, unless
            // a successful claim cancels it earlier.
            animation.setRepeatCount(1);
            animation.setDuration(1000);
            view.findViewById(R.id.iv_close_gold).startAnimation(animation);
            //记录点击的item的position
            mPosition = position;
        }
    }
}
