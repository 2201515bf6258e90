/*
 * Draggable list of goods categories used for batch editing. Each row can be deleted or moved up
 * one place, and rows can also be dragged. Both kinds of move reorder mData in place and then
 * refresh the affected rows, so the list order is the new sort order. The optional handler gets
 * delete requests and is told through setSort before a move-up is applied.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;

import java.util.Collections;
import java.util.List;

public class TOBusClassifyBatchAdapter extends BaseItemDraggableAdapter<TOBusClassifyListEntity.BodyBean,BaseViewHolder> {
    private ClassifyEditHandlerIF cassifyHandler;

    public TOBusClassifyBatchAdapter(@Nullable List<TOBusClassifyListEntity.BodyBean> data) {
        super(R.layout.item_to_bus_classify_batch,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TOBusClassifyListEntity.BodyBean item) {
        helper.setText(R.id.tv_classify_title,item.getCateName());
        helper.setText(R.id.tv_num,item.getCount()+"个商品");

        // A negative position means the holder is not attached to a position; binding stops here,
        // so that row gets no click listeners until it is bound again.
        if (helper.getAdapterPosition()<0){
            return;
        }else if (helper.getAdapterPosition()==0){
            helper.setGone(R.id.iv_right_up,false);
        }else {
            helper.setGone(R.id.iv_right_up,true);
        }
        View.OnClickListener clickListener = view -> {
            if (cassifyHandler==null){
                return;
            }
            switch (view.getId()){
                case R.id.iv_left_del:
                    cassifyHandler.delGoods(item.getId()+"");
                    break;
                case R.id.iv_right_up:
                    // The position is checked again at tap time because the row may have moved to
                    // the top since it was bound.
                    if (helper.getAdapterPosition()<1){
                        return;
                    }
                    cassifyHandler.setSort();
                    int position = helper.getAdapterPosition();
                    // Swaps the row with the one above it; for example, tapping up at position 3
                    // swaps rows 2 and 3.
                    Collections.swap(mData, position-1, position);
                    notifyItemMoved(position-1,position);
                    // Rebinding both rows updates the up arrow's visibility and the positions the
                    // click listeners use.
                    notifyItemRangeChanged(position-1,2);
                    break;
                default:
            }
        };
        helper.getView(R.id.iv_left_del).setOnClickListener(clickListener);
        helper.getView(R.id.iv_right_up).setOnClickListener(clickListener);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Casts to BaseViewHolder so the overload below does the work.
        onItemDragMoving((BaseViewHolder) source, (BaseViewHolder) target);
    }

    /**
     * Moves the dragged item one step at a time with adjacent swaps. For example, moving from 1 to
     * 4 swaps (1,2), then (2,3), then (3,4). The item ends at 4 and rows 2 to 4 each shift up by
     * one. Nothing happens when either position is out of range.
     */
    public void onItemDragMoving(BaseViewHolder source, BaseViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (inRange(from) && inRange(to)) {
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(from, to);
            // Rebinds every row between the two positions; for 1 to 4 that is 4 rows starting at
            // 1. This keeps the first-row arrow state correct.
            notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1);
        }
    }

    public int getViewHolderPosition(BaseViewHolder viewHolder) {
        // Returns the adapter position, which is -1 for a detached holder, and inRange then
        // rejects the move.
        return viewHolder.getAdapterPosition();
    }

    private boolean inRange(int pos) {
        return pos >= 0 && pos < mData.size();
    }
    public void setClassifyHandler(ClassifyEditHandlerIF cassifyHandler) {
        this.cassifyHandler = cassifyHandler;
    }

    public interface ClassifyEditHandlerIF{
        void setSort();
        /**
         * 删除商品的分类
         * @param classifyId 分类id
         */
        void delGoods(String classifyId);
    }
}
