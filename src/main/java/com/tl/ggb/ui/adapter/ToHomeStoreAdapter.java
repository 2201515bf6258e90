/*
 * Lists take-out stores as rows, each holding a nested horizontal strip of food tiles. Rows that
 * have more than three foods auto-advance their strip every five seconds. A shared Handler drives
 * the auto-advance, with each message keyed by the row's layout position. startLoop schedules
 * messages for the visible rows whenever the outer list settles or new data arrives, and scrolling
 * the outer list cancels them all. Each message re-posts itself after handling, so a strip keeps
 * cycling until its messages are removed. setRecycleView must be called first, because without the
 * outer list neither startLoop nor the handler does anything.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.activity.TakeOutStoreActivity;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;
import com.tl.ggb.ui.widget.FlowLayout;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ToHomeStoreAdapter extends BaseQuickAdapter<ToHomeStoreEntity.BodyBean.ListBean, BaseViewHolder> {
    public ToHomeStoreAdapter(@Nullable List<ToHomeStoreEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_home_store, data);
    }

    /**
     * The outer list. Visible positions are read from it, and the handler looks up nested strips
     * through it; it stays null until setRecycleView is called.
     */
    private RecyclerView recyclerView;

    public void setRecycleView(RecyclerView recycleView) {
        recyclerView = recycleView;
        // Any outer scroll stops every row's loop at once, and settling to idle reschedules loops
        // for whichever rows are now visible.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startLoop();
                } else if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Starts the loops for rows already on screen, without waiting for a first scroll.
        startLoop();
    }

    @Override
    public void setNewData(@Nullable List<ToHomeStoreEntity.BodyBean.ListBean> data) {
        super.setNewData(data);
        // Replacing the data changes which rows are visible and how many foods each has, so the
        // loop is rebuilt.
        startLoop();
    }

    private void startLoop() {
        if (recyclerView == null) {
            return;
        }
        // Posting defers the work until the list has laid out, so the first and last visible
        // positions reflect the current data.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (handler == null || recyclerView == null) {
                    return;
                }
                // Clears every pending message first, so each visible row ends up with only the
                // newly scheduled one.
                handler.removeCallbacksAndMessages(null);
                int first = getFirstPosition(recyclerView);
                int end = getLastPosition(recyclerView);
                if (end == RecyclerView.NO_POSITION) {
                    return;
                }

                // Position i maps to data index i-1, so position 0 is skipped and no data item is
                // read for it. The row right after the last data item is skipped as well.
                for (int i = first; i <= end; i++) {
                    if (i != 0 && i - 1 != getData().size()
                            && getData().get(i - 1).getFoods().size() > 3) {
                        Message message = handler.obtainMessage();
                        message.what = i;
                        message.arg1 = getData().get(i - 1).getFoods().size();
                        // Start times are staggered one second apart. For example, with first=1
                        // and end=3, rows 1, 2 and 3 first fire after 5000, 6000 and 7000 ms.
                        handler.sendMessageDelayed(message, 5000 + (i - first) * 1000);
                    }
                }
            }
        });
    }

    /**
     * The layout manager is cast to LinearLayoutManager, which the outer list and every nested
     * strip must use. NO_POSITION is returned when no layout manager is set.
     */
    private int getFirstPosition(RecyclerView recycler) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recycler.getLayoutManager());
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.findFirstVisibleItemPosition();
    }

    private int getLastPosition(RecyclerView recycler) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recycler.getLayoutManager());
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToHomeStoreEntity.BodyBean.ListBean item) {
        // The logo is centre-cropped and then given 5dp rounded corners on all sides.
        RoundedCornersTransformation rctf = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation<Bitmap> tf = new MultiTransformation<>(new CenterCrop(), rctf);
        ImageView ivLogo = helper.getView(R.id.iv_store_list_logo);
        Glide.with(mContext).load(item.getShopLogo()).apply(RequestOptions.bitmapTransform(tf)).into(ivLogo);
        helper.setText(R.id.tv_store_name, item.getShopName());
        // The sales volume must be a numeric string; Float.parseFloat throws otherwise. The int
        // cast then truncates it, so "123.9" shows as 123.
        helper.setText(R.id.tv_send_other, "销售额" + (int) Float.parseFloat(item.getShopSalesVolume())
                + "元  配送费￥"
                + item.getDistFee()
                + " 预计20分钟送达");
        // A zero or negative distance shows "0km".
        helper.setText(R.id.tv_store_grap, item.getDistance() > 0 ? item.getDistance() + "km" : "0km");
        // With this setGone, true means visible: the disinfection badge shows only when the value
        // is "1". Each badge is disabled rather than hidden when the store is closed.
        helper.setGone(R.id.tv_xd, TextUtils.equals(item.getDisinfection(), "1"));
        helper.setEnabled(R.id.tv_xd, !item.isClosed());
        helper.setGone(R.id.tv_store_psf, TextUtils.equals(item.getFree_distribution(), "1"));
        helper.setEnabled(R.id.tv_store_psf, !item.isClosed());
        setTags(helper, item.getTags(), item.isClosed());
        setDiscount(helper, item.getDiscounts(), item.isClosed());
        // The area discount shows only when both its threshold and its reduction are positive,
        // rounded to whole numbers. For example, 30.4 and 5.6 give the text 满30减6.
        if (item.getfAreaDiscounts() != null && item.getfAreaDiscounts().getFull() > 0 && item.getfAreaDiscounts().getSubtract() > 0) {
            helper.setGone(R.id.tv_area_discount, true)
                    .setText(R.id.tv_area_discount, "满" + Math.round(item.getfAreaDiscounts().getFull()) + "减"
                            + Math.round(item.getfAreaDiscounts().getSubtract()))
                    .setEnabled(R.id.tv_area_discount, !item.isClosed());
        } else {
            helper.setGone(R.id.tv_area_discount, false);
        }

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_home_store_food_list);
        // Rows are recycled, so the divider added on an earlier bind is removed first, before a
        // new one is added; otherwise dividers would pile up.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // A closed store's logo is drawn in grayscale by setting saturation to 0. The filter is
        // cleared otherwise, because a recycled view may still carry the gray filter.
        if (item.isClosed()) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ivLogo.setColorFilter(new ColorMatrixColorFilter(cm));
        } else {
            ivLogo.setColorFilter(null);
        }
        helper.setVisible(R.id.iv_take_out_close, item.isClosed());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.food_item_divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // A new food adapter and layout manager are created on every bind, so the strip starts
        // from its first item.
        StoreFoodAdapter adapter = new StoreFoodAdapter(item.getFoods(), item.isClosed());
        recyclerView.setAdapter(adapter);
        if (this.recyclerView != null) {
            // Clears the listener left from the previous bind of this view, so only the current
            // item's listener reacts.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (handler == null) {
                        return;
                    }
                    // The layout position is read when the event fires, which matches the message
                    // key that startLoop and the handler use for this row.
                    int pos = helper.getLayoutPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Once the user lets go of the strip, its next auto-advance comes five
                        // seconds later. Dragging it removes only this row's pending messages.
                        if (item.getFoods().size() > 3) {
                            Message message = handler.obtainMessage();
                            message.what = pos;
                            message.arg1 = item.getFoods().size();
                            handler.sendMessageDelayed(message, 5000);
                        }
                    } else {
                        handler.removeMessages(pos);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        // Tapping the row or any food tile opens the same store screen, passing the shop id as a
        // string.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TakeOutStoreActivity.class);
            intent.putExtra("uuid", item.getShopUuid());
            intent.putExtra("shopId", item.getShopId() + "");
            mContext.startActivity(intent);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, TakeOutStoreActivity.class);
                intent.putExtra("uuid", item.getShopUuid());
                intent.putExtra("shopId", item.getShopId() + "");
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Each message carries the row position in what and the food count in arg1. Both are copied
     * into the follow-up message so that the row keeps cycling. The lookup returns null when the
     * row is not bound, which ends the loop for that position.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int pos = msg.what;
            RecyclerView recyclerView = (RecyclerView) getViewByPosition(ToHomeStoreAdapter.this.recyclerView, pos, R.id.rv_home_store_food_list);
            if (recyclerView == null) {
                return;
            }
            // Advances by three tiles until the end, jumps to the last tile if the end was not yet
            // reached, then wraps to the start. For example, with 7 foods and last visible 2, it
            // scrolls smoothly to 5. Next time the last visible is 5, so it jumps to 6. After that
            // the last visible is 6, so it jumps back to 0.
            int targetPosition = getLastPosition(recyclerView) + 3;
            int size = msg.arg1;
            if (targetPosition < size) {
                recyclerView.smoothScrollToPosition(targetPosition);
            } else {
                int last = getLastPosition(recyclerView);
                if (last == size - 1) {
                    recyclerView.scrollToPosition(0);
                } else {
                    recyclerView.scrollToPosition(size - 1);
                }
            }
            Message message = handler.obtainMessage();
            message.what = msg.what;
            message.arg1 = msg.arg1;
            handler.sendMessageDelayed(message, 5000);
        }
    };

    /**
     * The discount layout keeps one leading child and two trailing children. Views generated on
     * earlier binds sit between them and are removed from the back. For example, 5 children means
     * indexes 2 and then 1 are removed, leaving 3.
     */
    private void setDiscount(BaseViewHolder helper, List<ToHomeStoreEntity.BodyBean.ListBean.DiscountsBean> discounts, boolean closed) {
        FlowLayout flowLayout = helper.getView(R.id.fl_discount);
        if (flowLayout.getChildCount() > 3) {
            for (int i = flowLayout.getChildCount() - 3; i >= 1; i--) {
                flowLayout.removeViewAt(i);
            }
        }
        if (discounts == null || discounts.isEmpty()) {
            return;
        }
        for (ToHomeStoreEntity.BodyBean.ListBean.DiscountsBean discount : discounts) {
            TextView textView = new TextView(mContext);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.leftMargin = ConvertUtils.dp2px(3);
            marginLayoutParams.topMargin = ConvertUtils.dp2px(6);
            textView.setLayoutParams(marginLayoutParams);
            textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(1), ConvertUtils.dp2px(4), ConvertUtils.dp2px(1));
            // Unlike the area discount, the threshold is shown unrounded, and the reduction comes
            // from its string form.
            textView.setText("满" + discount.getFull() + "减" + discount.getSubtractStr());
            textView.setTextSize(12);
            textView.setBackgroundResource(R.drawable.take_home_list_xd_bg);
            textView.setEnabled(!closed);
            textView.setTextColor(ContextCompat.getColorStateList(mContext, R.color.list_mj_color));
            // Inserting at count-2 places each new discount before the two fixed trailing
            // children, so they stay at the end.
            flowLayout.addView(textView, flowLayout.getChildCount() - 2);
        }
    }

    /**
     * An empty or null tag string hides the tag area and adds nothing. Otherwise the old tags are
     * removed and one quoted chip is added per "@"-separated part. For example, "a@b" gives two
     * chips.
     */
    private void setTags(BaseViewHolder helper, String tags, boolean closed) {
        if (!TextUtils.isEmpty(tags)) {
            helper.setGone(R.id.fl_tags, true);
        } else {
            helper.setGone(R.id.fl_tags, false);
            return;
        }
        FlowLayout flowLayout = helper.getView(R.id.fl_tags);
        flowLayout.removeAllViews();
        String[] split = tags.split("@");
        for (String tag : split) {
            TextView textView = new TextView(mContext);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.leftMargin = ConvertUtils.dp2px(3);
            marginLayoutParams.topMargin = ConvertUtils.dp2px(2);
            textView.setLayoutParams(marginLayoutParams);
            textView.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(2), ConvertUtils.dp2px(6), ConvertUtils.dp2px(2));
            textView.setText("\"" + tag + "\"");
            textView.setTextSize(12);
            textView.setBackgroundResource(R.drawable.take_home_list_tag_bg);
            textView.setEnabled(!closed);
            textView.setTextColor(ContextCompat.getColorStateList(mContext, R.color.list_tags_color));
            flowLayout.addView(textView);
        }
    }

    /**
     * Draws the square food tiles inside a store row. Its closed flag is fixed when the adapter is
     * built in the outer convert.
     */
    static class StoreFoodAdapter extends BaseQuickAdapter<ToHomeStoreEntity.BodyBean.ListBean.FoodsBean, BaseViewHolder> {
        private boolean isClosed = false;

        public StoreFoodAdapter(@Nullable List<ToHomeStoreEntity.BodyBean.ListBean.FoodsBean> data, boolean isClosed) {
            super(R.layout.item_to_store_food, data);
            this.isClosed = isClosed;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ToHomeStoreEntity.BodyBean.ListBean.FoodsBean item) {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // Three tiles fit across the screen after 61dp is subtracted. For example, a 1080px
            // screen at density 3 gives (1080 - 183) / 3 = 299px per side.
            layoutParams.width = (dm.widthPixels - ConvertUtils.dp2px(61)) / 3;
            layoutParams.height = layoutParams.width;
            helper.itemView.setLayoutParams(layoutParams);
            RoundedCornersTransformation rctf = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
            MultiTransformation<Bitmap> tf = new MultiTransformation<>(new CenterCrop(), rctf);
            ImageView ivIcon = helper.getView(R.id.iv_store_list_food_icon);
            Glide.with(mContext).load(item.getThumb()).apply(RequestOptions.bitmapTransform(tf)).into(ivIcon);
            helper.setText(R.id.iv_store_list_food_name, item.getTitle());
            helper.setText(R.id.iv_store_list_food_price, "￥" + item.getPrice());
            if (isClosed) {
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                ivIcon.setColorFilter(new ColorMatrixColorFilter(cm));
            } else {
                ivIcon.setColorFilter(null);
            }
        }
    }
}
