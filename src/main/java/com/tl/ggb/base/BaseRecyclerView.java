/*
 * RecyclerView that keeps a large item-view cache, pauses Glide image requests while scrolling and
 * tracks the total vertical scroll. getLayoutManager builds linear or grid managers that lay out
 * extra space beyond the viewport. setSmoothMoveToPosition jumps or scrolls so that a given
 * adapter position ends up near the top, based on the currently visible range.
 */
package com.tl.ggb.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import io.reactivex.annotations.Nullable;

public class BaseRecyclerView extends RecyclerView {
    //是否监听滑动
    private boolean aBooleanSScroll=true;;
    /**
     * Running sum of dy from onScrolled, so it holds the total vertical offset since construction;
     * nothing shown here resets it.
     */
    private long scrollY=0;
    private Integer pastVisiblesItems,buttomItemCount, visibleItemCount, totalItemCount;

    private boolean move;

    public BaseRecyclerView(@NonNull Context context) {
        super(context);
        init();
        if(aBooleanSScroll)
        viewListener();
    }



    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        if(aBooleanSScroll)
        viewListener();
    }
    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        if(aBooleanSScroll)
        viewListener();
    }


    /**
     * 获取布局管理器
     *
     * @return
     */
    public RecyclerView.LayoutManager getLayoutManager(int orientation, @Nullable Integer Columns) {
        // 0 gives a vertical LinearLayoutManager, 1 gives a grid with Columns spans, and any other
        // value falls back to linear. Columns is unboxed for the grid, so it must be non-null.
        // Each manager lays out 300 extra pixels beyond the screen and prefetches 10 items.
        switch (orientation) {
            case 0:
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                    @Override
                    protected int getExtraLayoutSpace(RecyclerView.State state) {
                        return 300;
                    }
                };
                //设置是否预加载
                layoutManager.setInitialPrefetchItemCount(10);
                //释放掉离开屏幕的item
                layoutManager.setRecycleChildrenOnDetach(true);
                return layoutManager;
            case 1:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Columns) {
                    @Override
                    protected int getExtraLayoutSpace(RecyclerView.State state) {
                        return 300;
                    }
                };
                //设置是否预加载
                gridLayoutManager.setInitialPrefetchItemCount(10);
                gridLayoutManager.setRecycleChildrenOnDetach(true);
                return gridLayoutManager;
            default:
                LinearLayoutManager defaultLinearLayoutManager = new LinearLayoutManager(getContext()) {
                    @Override
                    protected int getExtraLayoutSpace(RecyclerView.State state) {
                        return 300;
                    }
                };
                //设置是否预加载
                defaultLinearLayoutManager.setInitialPrefetchItemCount(10);
                //释放掉离开屏幕的item
                defaultLinearLayoutManager.setRecycleChildrenOnDetach(true);
                return defaultLinearLayoutManager;
        }

    }


    /**
     * 指定RecyclerView 定位屏幕到某一位置
     *
     * @param n
     */
    public void setSmoothMoveToPosition(int n) {
        if (getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        visibleItemCount = getLayoutManager().getChildCount();
        totalItemCount = getLayoutManager().getItemCount();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
            buttomItemCount = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) getLayoutManager();
            pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
            buttomItemCount = gridLayoutManager.findLastVisibleItemPosition();
        } else {
            return;
        }
        // Chooses a case by the visible range, e.g. first visible 10, last 14, 5 children, 100
        // items: n=8 jumps straight to 8; n=12 scrolls by row 12's top offset so it reaches the
        // top; n=30 scrolls to 34 so that 30 lands near the top; n=99 jumps to 99 and sets move.
        if (n <= pastVisiblesItems) {
            scrollToPosition(n);
        } else if (n <= buttomItemCount) {
            // The view is looked up by adapter position, since off-screen children may precede
            // the first visible one.
            scrollBy(0, layoutManager.findViewByPosition(n).getTop());
        } else if (n > buttomItemCount && n < totalItemCount - 1) {
            int m = visibleItemCount - 1 + n;
            // Scrolling to the farther item brings it in at the bottom, which leaves n about one
            // screen higher; if that item would pass the end, n itself is used.
            if (m <= totalItemCount - 1) {
                scrollToPosition(m);
            } else {
                scrollToPosition(n);
            }
        } else {
            scrollToPosition(n);
            move = true;
        }
    }

    /**
     * drawable 优化
     */
    void init() {
        //缓存
        setItemViewCacheSize(10);
        this.setNestedScrollingEnabled(false);

        this.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);

        // This later call replaces the earlier size of 10, so up to 200 off-screen views stay
        // bound and need no rebinding when they scroll back.
        setItemViewCacheSize(200);

        // Each view gets a fresh pool, so recycled views are not shared with other lists.
        setRecycledViewPool(new RecycledViewPool());
    }

    /**
     * 滑动时暂停图片加载，停止时恢复
     */
    void viewListener(){
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    {
                        try {
                            // Idle resumes image loading, while dragging and settling pause it so
                            // decoding does not compete with scrolling; any exception from Glide
                            // is swallowed so a scroll event never crashes the list.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if(getContext()!=null) {
                                    Glide.with(getContext()).resumeRequests();
                                }
                            } else {
                                if(getContext()!=null) {
                                    Glide.with(getContext()).pauseRequests();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }


                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                        try {
                            scrollY +=  dy;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            });
    }

    public void setScrollState(boolean aBooleanSScroll){
        this.aBooleanSScroll=aBooleanSScroll;
    }
}
