// Stand-in for leochuan's ViewPagerLayoutManager (library not served): a RecyclerView layout
// manager that lays items out in a horizontal row, centred, and snaps one page at a time.
package com.leochuan;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal pager: each item is centred in the RecyclerView, the next one follows after
 * {@code itemSpace} px. Scrolling settles on a page (PagerSnapHelper); when it stops on another
 * page the {@link OnPageChangeListener} is told.
 */
public class ViewPagerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    private final int itemSpace;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int offset;
    private int interval;
    private int itemWidth;
    private int itemHeight;
    private int currentPage;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private OnPageChangeListener onPageChangeListener;

    public ViewPagerLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /** Lets subclasses style an item; {@code fraction} is its distance from the centre in pages (0..1). */
    protected void setItemViewProperty(View itemView, float fraction) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        offset = 0;
        currentPage = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        interval = Math.max(1, itemWidth + itemSpace);
        detachAndScrapView(first, recycler);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = Math.max(0, Math.min(offset, maxOffset()));
        fill(recycler);
    }

    /**
     * Always horizontal: canScrollVertically is left false, whereas the library's layout manager
     * can also be set to a vertical orientation.
     */
    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) return 0;
        // The offset is clamped between the first and last page, so there is no looping like the
        // library offers through setInfinite.
        int newOffset = Math.max(0, Math.min(offset + dx, maxOffset()));
        int consumed = newOffset - offset;
        offset = newOffset;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(Math.signum(targetPosition * interval - offset), 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (onPageChangeListener == null) return;
        onPageChangeListener.onPageScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && interval > 0) {
            int page = Math.round(offset / (float) interval);
            if (page != currentPage) {
                currentPage = page;
                onPageChangeListener.onPageSelected(page);
            }
        }
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * interval);
    }

    // 只摆放可见的 item，其余回收
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int centerLeft = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - itemWidth) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        for (int i = 0; i < getItemCount(); i++) {
            int left = centerLeft + i * interval - offset;
            if (left + itemWidth <= 0 || left >= getWidth()) continue;
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            layoutDecoratedWithMargins(v, left, top, left + getDecoratedMeasuredWidth(v), top + getDecoratedMeasuredHeight(v));
            setItemViewProperty(v, Math.min(1f, Math.abs(left - centerLeft) / (float) interval));
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) recycler.recycleView(holder.itemView);
    }

    /** Told when the pager settles on another page, and of every scroll state change. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
