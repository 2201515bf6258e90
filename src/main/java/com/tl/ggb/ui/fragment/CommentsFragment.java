/*
 * Shows the paged list of comments for one goods item. The goods id comes in through the fragment
 * arguments. initView binds the views, wires the presenter and asks it for the first page. The
 * presenter answers through loadAllComments or loadAllCommentsFail. When the user scrolls to the
 * end, the adapter calls onLoadMoreRequested, which asks for another page only while the last page
 * reported one more. Tapping a comment that has images opens them in BigImageActivity.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.BigImageActivity;
import com.tl.ggb.activity.GoodsDetailsActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.CommentsListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.CommentsFraPre;
import com.tl.ggb.temp.view.CommentsView;
import com.tl.ggb.ui.adapter.CommentsAdapter;

public class CommentsFragment extends QMBaseFragment implements CommentsView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{
    /**
     * Key shared by newInstance and onCreate; both sides must use the same string or the goods id
     * is lost.
     */
    private static final String  GOODS_ID_KEY = "goodsId";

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
    CommentsFraPre commentsFraPre;
    Unbinder unbinder;
    private CommentsAdapter commentsAdapter;
    /**
     * Copied from the latest page's hasNextPage flag; onLoadMoreRequested reads it to decide
     * between fetching and ending the list.
     */
    private boolean mHasNextPage;
    private String mGoodsId;
    private CommentsListEntity mCommentsListEntity;

    /**
     * The id goes into the arguments rather than a field, so onCreate can read it back after the
     * framework re-creates the fragment.
     */
    public static CommentsFragment newInstance(String goodsId){
        CommentsFragment fragment = new CommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID_KEY,goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mGoodsId stays null, and that null is what loadComments and loadMore
        // receive.
        if (getArguments() != null) {
            mGoodsId = getArguments().getString(GOODS_ID_KEY);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_comments;
    }

    @Override
    protected void initView(View inflate) {
        // Must run first: the title set below and every callback touch bound views, and
        // onDestroyView releases this unbinder, which throws if it is unbound twice.
        unbinder = ButterKnife.bind(this, inflate);
        InjectUtils.inject(this);
        // The presenter field is annotated for InjectUtils and is used right after inject, so
        // onBind cannot come before it.
        commentsFraPre.onBind(this);
        commentsFraPre.loadComments(mGoodsId);
        tvCommonViewTitle.setText("全部评价");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        ((GoodsDetailsActivity)getActivity()).popStack();
    }

    @Override
    public void loadAllComments(CommentsListEntity commentsListEntity,boolean isLoadMore) {
        mCommentsListEntity = commentsListEntity;
        // Stored before the adapter is touched, so the next onLoadMoreRequested sees this page's
        // flag.
        mHasNextPage = mCommentsListEntity.getBody().getInfo().isHasNextPage();
        rvComments.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (commentsAdapter == null){
            commentsAdapter = new CommentsAdapter(commentsListEntity.getBody().getInfo().getList());
            rvComments.setAdapter(commentsAdapter);
        }else {
            if (isLoadMore) commentsAdapter.addData(commentsListEntity.getBody().getInfo().getList());
            else commentsAdapter.setNewData(commentsListEntity.getBody().getInfo().getList());
        }
        // Ends the adapter's loading state so it can request again; both listeners are registered
        // again on every page.
        commentsAdapter.loadMoreComplete();
        commentsAdapter.setOnLoadMoreListener(this,rvComments);
        commentsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void loadAllCommentsFail(String message) {
        // If the first page fails there is no adapter yet, so nothing on screen changes.
        if (commentsAdapter != null) commentsAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // When no next page exists, loadMoreEnd tells the adapter to stop asking, so the presenter
        // is not called again.
        if (mHasNextPage){
            commentsFraPre.loadMore(mGoodsId);
        }else {
            if (commentsAdapter != null) commentsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // the adapter holds every loaded page, the entity only the latest one
        CommentsListEntity.BodyBean.InfoBean.ListBean item = (CommentsListEntity.BodyBean.InfoBean.ListBean) adapter.getItem(position);
        // Only comments with at least one image open the viewer; taps on others do nothing.
        if (item != null && item.getCommImgList() != null && item.getCommImgList().size() != 0){
            Intent intent = new Intent(getActivity(), BigImageActivity.class);
            intent.putStringArrayListExtra("imageUrls",item.getCommImgList());
            getActivity().startActivity(intent);
        }
    }
}
