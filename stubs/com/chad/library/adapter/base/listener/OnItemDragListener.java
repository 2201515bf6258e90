// Stand-in for BaseRecyclerViewAdapterHelper's OnItemDragListener (library not served): drag callbacks of BaseItemDraggableAdapter.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Told when a row drag starts, moves one slot and ends; positions exclude the header row.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
