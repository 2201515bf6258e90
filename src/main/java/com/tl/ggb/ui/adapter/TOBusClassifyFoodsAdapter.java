/*
 * Binds each food item into a draggable row and sends its button taps to a ClassifyEditHandlerIF.
 * convert picks the labels, colours and backgrounds of the tv_sq and tv_xj buttons from the item's
 * status, disabled and onsale flags. It also loads the thumbnail and attaches one shared click
 * listener to six views. The up arrow and drag moves both reorder mData in place and notify the
 * RecyclerView, so the list given to the constructor is the one that changes. Taps do nothing
 * until setClassifyHandler has been called.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOBusCateFoodsListEntity;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.Collections;
import java.util.List;

/**
 * classify foods adapter
 */
public class TOBusClassifyFoodsAdapter extends BaseItemDraggableAdapter<TOBusCateFoodsListEntity.BodyBean, BaseViewHolder> {

    /**
     * Stays null until setClassifyHandler is called, and every row tap is ignored while it is
     * null.
     */
    private ClassifyEditHandlerIF cassifyHandler;

    public TOBusClassifyFoodsAdapter(@Nullable List<TOBusCateFoodsListEntity.BodyBean> data) {
        super(R.layout.item_to_bus_classify_foods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TOBusCateFoodsListEntity.BodyBean item) {

        // A negative adapter position (NO_POSITION, -1) means the holder is not tied to a row yet,
        // so binding stops before any view is touched.
        if (helper.getAdapterPosition() < 0) return;

        // The up arrow is hidden only on row 0, which has nothing above it. Holders are reused, so
        // both branches must set the visibility.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.iv_right_up, false);
        } else {
            helper.setGone(R.id.iv_right_up, true);
        }


        final TextView tvSq = helper.getView(R.id.tv_sq);


        // The tv_sq toggle appears only for status 1. isDisabled picks its label, and the same
        // flag is passed to the handler on tap.
        if (item.getStatus() == 1) {
            if (item.isDisabled()) {
                tvSq.setVisibility(View.VISIBLE);
                tvSq.setText("售罄");
            } else {
                tvSq.setVisibility(View.VISIBLE);
                tvSq.setText("恢复");
            }
        } else { // 不是上架的商品
            tvSq.setVisibility(View.GONE);
        }


        final TextView tvXj = helper.getView(R.id.tv_xj);


        if (item.getStatus() == 1) {

            tvXj.setTextColor(mContext.getResources().getColor(R.color.white));


            if (!item.isOnsale()) { // 上架

                tvXj.setVisibility(View.VISIBLE);
                tvXj.setBackground(mContext.getDrawable(R.drawable.bg_sj));
                tvXj.setText("上架");
            } else { // 下架
                tvXj.setVisibility(View.VISIBLE);
                tvXj.setBackground(mContext.getDrawable(R.drawable.bg_xj));
                tvXj.setText("下架");
            }
        } else { // 商品不是 上架
            // Other statuses start from the bg_sh background and rect text colour. Status -1 then
            // sets text, colour and background back to white on bg_xj, while statuses 0 and 2
            // change only the text.
            tvXj.setBackground(mContext.getDrawable(R.drawable.bg_sh));
            tvSq.setVisibility(View.GONE);
            tvXj.setVisibility(View.VISIBLE);
            tvXj.setTextColor(mContext.getResources().getColor(R.color.rect));

            if (item.getStatus() == -1) {
                tvXj.setText("上架");
                tvXj.setTextColor(mContext.getResources().getColor(R.color.white));
                tvXj.setBackground(mContext.getDrawable(R.drawable.bg_xj));

            } else if (item.getStatus() == 0) {
                tvXj.setText("审核中");
            } else if (item.getStatus() == 2) {
                tvXj.setText("退回");
            }
        }


        helper.setText(R.id.tv_foods_name, item.getTitle());


        Glide.with(mContext)
                .load(item.getThumb())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4)))
                .into((ImageView) helper.getView(R.id.iv_left_img));


        // A new listener is built on every bind and shared by all six views. It captures this
        // bind's item and holder and dispatches on the tapped view's id.
        final View.OnClickListener listener = v -> {
            if (cassifyHandler == null) return;

            switch (v.getId()) {

                case R.id.tv_sq: // 售罄
                    // The current isDisabled value is sent, not its inverse.
                    if (item.getStatus() == 1)
                        cassifyHandler.sqOrHf(item.getId() + "", item.isDisabled());
                    break;

                case R.id.tv_xj: // 上下架

                    // Status 1 sends the current isOnsale value, and status -1 always sends false.
                    // Any other status does nothing.
                    if (item.getStatus() == 1)
                        cassifyHandler.sjOrXj(item.getId() + "", item.isOnsale());
                    else if (item.getStatus() == -1)
                        cassifyHandler.sjOrXj(item.getId() + "", false);

                    break;

                case R.id.llyout_delete: // 删除

                    // Delete is refused with a toast while a status 1 item is on sale. Every other
                    // item goes to delGoods with its id passed through
                    // stringDisposeUtil.NullDispose.
                    if (item.getStatus() == 1 && item.isOnsale()) {
                        ToastUtils.showLong("请下架商品后再进行删除！");
                        return;
                    }

                    cassifyHandler.delGoods(stringDisposeUtil.NullDispose(item.getId()));

                    break;

                case R.id.iv_left_del:
                    break;

                case R.id.iv_right_up: // 向上

                    // The position is read again at tap time because rows may have moved since the
                    // bind. Row 0 cannot move up.
                    if (helper.getAdapterPosition() < 1) return;

                    cassifyHandler.setSort();

                    // For example, tapping row 3 gives pos 2, which swaps rows 2 and 3. Both rows
                    // are then rebound so the arrow visibility and the captured holders match
                    // their new places.
                    int pos = helper.getAdapterPosition() - 1;
                    Collections.swap(mData, pos, pos + 1);
                    notifyItemMoved(pos, pos + 1);
                    notifyItemRangeChanged(pos, 2);

                    break;

                case R.id.iv_left_img: // 点击图片

                    break;
            }
        };

        helper.getView(R.id.iv_left_del).setOnClickListener(listener);
        helper.getView(R.id.iv_left_img).setOnClickListener(listener);
        helper.getView(R.id.iv_right_up).setOnClickListener(listener);
        helper.getView(R.id.llyout_delete).setOnClickListener(listener);
        tvSq.setOnClickListener(listener);
        tvXj.setOnClickListener(listener);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        onItemDragMoving((BaseViewHolder) source, (BaseViewHolder) target);
    }

    /**
     * Moves the dragged row to the target through a chain of neighbour swaps, so every row in
     * between shifts by one. For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4), which
     * puts the old row 1 at 4 and the old rows 2 to 4 at 1 to 3.
     */
    public void onItemDragMoving(BaseViewHolder source, BaseViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);

        // Both positions must lie inside mData. A holder with position -1 leaves the list
        // untouched.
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

            // The whole span is rebound, which is 4 rows for a move from 1 to 4, so each moved row
            // shows the right up-arrow state.
            notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1);
        }
    }

    /**
     * get the view holder position
     *
     * @param viewHolder The view holder
     * @return int position
     */
    public int getViewHolderPosition(BaseViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Is the position inside the data list?
     *
     * @param position position value
     * @return boolean
     */
    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }

    /*
        set handler listener
     */
    public void setClassifyHandler(ClassifyEditHandlerIF handlerIF) {
        cassifyHandler = handlerIF;
    }


    /**
     * Each callback receives the goods id as a string. The boolean arguments carry the item's
     * current flag, not the requested new value.
     */
    public interface ClassifyEditHandlerIF {
        void setSort();

        void sqOrHf(String gid, boolean isSq);

        void sjOrXj(String gid, boolean isXj);

        void delGoods(String gid);

    }
}
