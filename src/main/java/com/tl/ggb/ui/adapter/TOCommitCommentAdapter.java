/*
 * Binds one editable review card per ordered goods item and writes every edit straight back into
 * that item, so the input survives view recycling and can be read when the review is sent. The
 * star bar stores the score as a percentage string (stars × 20), the text box stores the comment,
 * the switch stores the checked flag and the round icon stores the selected flag. A nested
 * SelectImgAdapter edits the item's own list of picked images; the entry flagged default acts as
 * the add button that opens the Album picker. The submit icon reports the row's adapter position
 * to OnCommitCommListener.
 */
package com.tl.ggb.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.ui.widget.StarBar;
import com.tl.ggb.utils.stringDisposeUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOCommitCommentAdapter extends BaseQuickAdapter<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean, BaseViewHolder> {


    /**
     * Only read and written through isIs_All/setIs_All; the binding code here does not consult it.
     */
    private boolean is_All = false;

    private OnCommitCommListener onCommitCommListener;

    /**
     * Built once and shared by all rows: 5 dp corners on every side with zero margin. It is
     * chained after CenterCrop so the image fills the view before the corners are rounded.
     */
    RoundedCornersTransformation
            transformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5)
            , 0, RoundedCornersTransformation.CornerType.ALL);
    MultiTransformation<Bitmap> mation = new MultiTransformation<>(new CenterCrop(), transformation);

    public TOCommitCommentAdapter(@Nullable List<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean> data) {
        super(R.layout.item_to_commit_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean item) {

        Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(mation)).into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        helper.setText(R.id.tv_col_item_rider_name, stringDisposeUtil.NullDispose(item.getTitle()));

        //数量
        helper.setText(R.id.tv_ord_goods_num, "x" + stringDisposeUtil.NullDispose(item.getNum()));
        //价格
        helper.setText(R.id.tv_ord_goods_price, "￥" + stringDisposeUtil.NullDispose(item.getPrice()));
        //商品规格
        helper.setText(R.id.tv_guige_title, item.getNorms());
        //打包费
        helper.setText(R.id.tv_col_item_deco_price, "￥" +
                stringDisposeUtil.NullDispose(item.getPackExp()));

        // A like count above 0 uses the theme color and the filled icon; 0 or below uses grey
        // #666666 and the outline icon.
        TextView tv_zan = helper.getView(R.id.tv_zan);
        if(item.getZan()>0){
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.app_theme_color));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.zan);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is set first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); //设置边界
            tv_zan.setCompoundDrawables(drawable, null, null, null);
        }else{
            tv_zan.setTextColor(Color.parseColor("#666666"));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.un_zan);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); //设置边界
            tv_zan.setCompoundDrawables(drawable,null,null,null);
        }
        tv_zan.setText(""+item.getZan());
        // Routes taps on the like count to the adapter's item-child click listener, which the host
        // registers.
        helper.addOnClickListener(R.id.tv_zan);
        StarBar sb_star_bar = helper.getView(R.id.sb_star_bar);
        sb_star_bar.setEnableTouch(true);
        // Every bind shows the item's stored score; an item with no score stores 5 stars.
        sb_star_bar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // The cast applies before the multiplication: a mark of 3.5 becomes 3 and is
                // stored as "60", so half stars are dropped.
                item.setCommentStatus(String.valueOf((int) mark * 20));
            }
        });
        if (item.getCommentStatus() == null)
            item.setCommentStatus("100");
        // Integer division turns the stored percentage back into stars: "100" → 5 and "60" → 3,
        // while a value such as "70" gives 3.
        sb_star_bar.setStarMark(Integer.parseInt(item.getCommentStatus()) / 20);

        EditText et_comments = helper.getView(R.id.et_comments);

        // The watcher from the view's previous bind is removed first. Otherwise setText below
        // would fire it, writing this item's text into the earlier row's item, and watchers would
        // pile up on recycled views.
        if (et_comments.getTag() instanceof TextWatcher)
            et_comments.removeTextChangedListener((TextWatcher) et_comments.getTag());
        et_comments.setText(item.getCommentsContent());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setCommentsContent(s.toString());
            }
        };
        et_comments.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this view can find and remove it.
        et_comments.setTag(watcher);

        RecyclerView rv_comments_goods_img = helper.getView(R.id.rv_comments_goods_img);
        rv_comments_goods_img.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
        // Only the first bind creates the image list, holding just the default add entry. Later
        // binds reuse the item's list, so picked images stay after scrolling.
        if (item.getSelectedImageEntities() == null)
            item.setSelectedImageEntities(initSelectImgData(rv_comments_goods_img));


        // The inner adapter works directly on the item's list, so additions and deletions there
        // are visible to whoever later reads getSelectedImageEntities.
        SelectImgAdapter selectImgAdapter = new SelectImgAdapter(item.getSelectedImageEntities());

        rv_comments_goods_img.setAdapter(selectImgAdapter);


        helper.getView(R.id.iv_to_commit_comm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommitCommListener != null)
                    onCommitCommListener.CommitComment(helper.getAdapterPosition());

            }
        });


        SwitchButton sb_isScope = helper.getView(R.id.sb_tip_off_is_scope);

        // The new listener is attached before setChecked below. If the recycled switch changes
        // state, its callback then writes to this item and not the row the view showed before.
        sb_isScope.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }

            }
        });
        sb_isScope.setChecked(item.isChecked());

        ImageView iv_item_sel_status = helper.getView(R.id.iv_item_sel_status);

        // The selection mark is restored from the item on each bind.
        if (item.isSelected()) {
            iv_item_sel_status.setSelected(true);

        } else {
            iv_item_sel_status.setSelected(false);
        }

        // Tapping flips the view state and the item flag together, keeping the two in step.
        iv_item_sel_status.setOnClickListener(v -> {

            if (v.getId() == R.id.iv_item_sel_status) {
                if (v.isSelected()) {
                    v.setSelected(false);
                    item.setSelected(false);
                } else {
                    v.setSelected(true);
                    item.setSelected(true);
                }
            }

        });
    }

    /**
     * Returns a one-entry list whose only element is the default add-image placeholder. The same
     * list is also stored as the RecyclerView's tag.
     */
    private ArrayList<SelectedImageEntity> initSelectImgData(RecyclerView rv_comments_goods_img) {
        ArrayList<SelectedImageEntity> list = new ArrayList<>();
        SelectedImageEntity selectedImageEntity = new SelectedImageEntity();
        selectedImageEntity.setDefault(true);
        list.add(selectedImageEntity);
        rv_comments_goods_img.setTag(list);

        return list;
    }

    public boolean isIs_All() {
        return is_All;
    }

    public void setIs_All(boolean is_All) {
        this.is_All = is_All;
    }

    public void setOnCommitCommListener(OnCommitCommListener onCommitCommListener) {
        this.onCommitCommListener = onCommitCommListener;
    }

    public interface OnCommitCommListener {

        void CommitComment(int position);
    }


    /**
     * This is an inner class, so mContext and mData inside it belong to this nested adapter; mData
     * is the goods item's image list.
     */
    class SelectImgAdapter extends BaseQuickAdapter<SelectedImageEntity, BaseViewHolder> {

        public SelectImgAdapter(@Nullable List<SelectedImageEntity> data) {
            super(R.layout.item_sel_img, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SelectedImageEntity item) {

            // The default entry opens a multiple-choice picker with the camera option in three
            // columns, hides the delete icon and shows the add icon.
            if (item.isDefault()) {

                helper.itemView.setOnClickListener(
                        (view ->
                        {//回调方式
                            Album.image(mContext)
                                    .multipleChoice()
                                    .selectCount(6)
                                    .camera(true)
                                    .columnCount(3)
                                    .onResult(result -> {
                                        handleImg(result);
                                    })
                                    .start();


                        }));

                helper.getView(R.id.iv_img_delete).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_sel_img, R.drawable.icon_save);
            } else {

                Glide.with(mContext).load(item.getImagePath()).centerCrop().into((ImageView) helper.getView(R.id.iv_sel_img));
                helper.getView(R.id.iv_img_delete).setVisibility(View.VISIBLE);
                // The click listener is cleared because this holder may last have shown the
                // default entry and would still open the picker.
                helper.itemView.setOnClickListener(null);

                helper.getView(R.id.iv_img_delete).setOnClickListener((view -> {
                    // Removes by layout position from the shared list, so the deletion is also
                    // kept in the goods item; the whole nested list is then redrawn.
                    mData.remove(helper.getLayoutPosition());
                    notifyDataSetChanged();
                }));

            }

        }

        /**
         * Appends one non-default entry per picked file after the existing entries, so the default
         * add entry keeps its place at the front.
         */
        void handleImg(ArrayList<AlbumFile> result) {

            for (AlbumFile f : result) {

                SelectedImageEntity selectedImageEntity = new SelectedImageEntity();

                selectedImageEntity.setImagePath(f.getPath());
                selectedImageEntity.setDefault(false);
                mData.add(selectedImageEntity);
            }

            notifyDataSetChanged();
        }
    }

}
