/*
 * Lists all comments for the id passed in the arguments, with paging and a picture viewer. The
 * type argument picks the source: "0" loads shop comments and hides the back icon, "1" loads food
 * comments. Paged results are shown through loadShopComments, which creates the adapter once and
 * then appends or replaces its data. mHasNextPage decides what a load-more request does. Tapping a
 * comment with pictures opens them in BigImageActivity, and a failure shows a toast and marks the
 * load-more footer as failed.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.BigImageActivity;
import com.tl.ggb.activity.TakeOutFoodDetailActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.TOFoodCommListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOCommentFraPre;
import com.tl.ggb.temp.view.TOCommentView;
import com.tl.ggb.ui.adapter.TOFoodCommentsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TakeOutCommentsFragment extends QMBaseFragment implements TOCommentView,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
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
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindPresenter
    TOCommentFraPre commentsFraPre;

    Unbinder unbinder;

    private static final String GOODS_ID_KEY = "goodsId";
    private String mGoodsId;
    /**
     * Holds "1" when the fragment has no arguments; otherwise onCreate replaces it with the "type"
     * argument.
     */
    private String type = "1";
    private TOFoodCommentsAdapter commentsAdapter;
    private TOFoodCommListEntity mCommentsListEntity;
    private boolean mHasNextPage;

    /**
     * The keys written here must match the ones read in onCreate; type is expected to be "0" or
     * "1".
     */
    public static TakeOutCommentsFragment newInstance(String goodsId,String mType) {
        TakeOutCommentsFragment fragment = new TakeOutCommentsFragment();
        Bundle args = new Bundle();
        args.putString(GOODS_ID_KEY, goodsId);
        args.putString("type",mType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGoodsId = getArguments().getString(GOODS_ID_KEY);
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        commentsFraPre.onBind(this);
        // "0" loads shop comments and hides the back icon while keeping its space. "1" loads food
        // comments. Any other value loads nothing, but the title is still set.
        if(type.equals("0")){
            commentsFraPre.loadShopComments(mGoodsId);
            ivCommonBack.setVisibility(View.INVISIBLE);
        }else if(type.equals("1")){
            commentsFraPre.loadFoodComments(mGoodsId);
        }
        tvCommonViewTitle.setText("全部评价");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_takeout_comments;
    }

    /**
     * The cast assumes the host activity is a TakeOutFoodDetailActivity; with any other host it
     * throws ClassCastException.
     */
    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        ((TakeOutFoodDetailActivity) getActivity()).popStack();
    }

    /**
     * Stores the response and its next-page flag. The first call builds the adapter; later calls
     * with isLoadMore true append the page, and calls with false replace the list.
     */
    @Override
    public void loadShopComments(TOFoodCommListEntity entity, boolean isLoadMore) {
        mCommentsListEntity = entity;
        mHasNextPage = entity.getBody().isHasNextPage();
        // The layout manager is set only once, so repeated results keep the existing one.
        if (rvComments.getLayoutManager() == null) {
            rvComments.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        if (commentsAdapter == null) {
            commentsAdapter = new TOFoodCommentsAdapter(entity.getBody().getList());
            rvComments.setAdapter(commentsAdapter);
        } else {
            if (isLoadMore) {
                commentsAdapter.addData(entity.getBody().getList());
            } else {
                commentsAdapter.setNewData(entity.getBody().getList());
            }
        }
        // Marking the load as complete resets the footer so the next scroll to the end can ask
        // again. The listeners are attached after every result.
        commentsAdapter.loadMoreComplete();
        commentsAdapter.setOnLoadMoreListener(this, rvComments);
        commentsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void loadFoodComments(TOFoodCommListEntity entity, boolean isLoadMore) {

    }

    @Override
    public void onLoadMoreRequested() {
        // With another page available, the presenter loads it for the same id and type. Otherwise
        // the adapter shows its end-of-list state, if it exists yet.
        if (mHasNextPage) {
            commentsFraPre.loadMore(mGoodsId,type);
        } else {
            if (commentsAdapter != null) {
                commentsAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), BigImageActivity.class);
        ArrayList<String> images = new ArrayList<>();
        // Collects the image URL of each picture on the tapped comment, in order; a comment with
        // three pictures gives a list of three URLs under "imageUrls".
        final List<TOFoodCommListEntity.BodyBean.ListBean>  list = adapter.getData();
        final List<TOFoodCommListEntity.BodyBean.ListBean.PicsBean> pic= list.get(position).getPics();
        for (TOFoodCommListEntity.BodyBean.ListBean.PicsBean picsBean:pic) {
            images.add(picsBean.getImg());
        }
        // A comment without pictures opens nothing.
        if(images.size()==0){
            return;
        }
        intent.putStringArrayListExtra("imageUrls",images);
        getActivity().startActivity(intent);
    }

    @Override
    public void loadShopCommentsFail(String des) {
        // Shows the error text; the footer is marked failed only when a list already exists.
        ToastUtils.showShort(des);
        if (commentsAdapter != null) {
            commentsAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadFoodCommentsFail(String des) {
        // Handled the same way as a shop comment failure.
        ToastUtils.showShort(des);
        if (commentsAdapter != null) {
            commentsAdapter.loadMoreFail();
        }
    }
}
