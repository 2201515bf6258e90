package com.tl.ggb.utils.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between RecyclerView items: {@code space} px below every item and, with
 * {@code includeColumns} in a grid, the same gap between columns (split evenly over the row).
 */
public class MySpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeColumns;

    public MySpaceItemDecoration(int space) {
        this(space, false);
    }

    public MySpaceItemDecoration(int space, boolean includeColumns) {
        this.space = space;
        this.includeColumns = includeColumns;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = space;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (includeColumns && lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int column = position % spanCount;
            // 每列分到的左右间距之和相同，列间距均为 space
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
    }
}
