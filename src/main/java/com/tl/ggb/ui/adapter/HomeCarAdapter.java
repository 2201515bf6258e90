/*
 * Binds each advertising card to a title plus a nested four-column grid that shows one page of up
 * to four of its images, each opening the goods detail screen when tapped. The page shown is kept
 * in the card's own currentPage, which getCardData reads and advances on every bind, so rebinding
 * the same card moves it to its next window of four. convert must set totalPage before calling
 * getCardData, because the wrap-around test reads it.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.activity.GoodsDetailsActivity;
import com.tl.ggb.entity.remoteEntity.AdvertingEntity;

import java.util.List;

public class HomeCarAdapter extends BaseQuickAdapter<AdvertingEntity.BodyBean, BaseViewHolder> {
    public HomeCarAdapter(@Nullable List<AdvertingEntity.BodyBean> data) {
        super(R.layout.item_home_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdvertingEntity.BodyBean item) {
        helper.setText(R.id.tv_card_name, item.getName());

        // Integer division: 10 images give totalPage 2, and 8 images also give 2. A list of 4 or
        // fewer is returned whole before totalPage is read.
        item.setTotalPage(item.getList().size() / 4);

        RecyclerView rv_item_card_list = helper.getView(R.id.rv_item_card_list);
        rv_item_card_list.setLayoutManager(new GridLayoutManager(mContext, 4));

        // A fresh inner adapter is made on each bind and fed the window getCardData returns; that
        // call also advances currentPage as a side effect.
        HomeCardItemAdapter homeCardItemAdapter = new HomeCardItemAdapter(getCardData(item));
        rv_item_card_list.setAdapter(homeCardItemAdapter);
    }

    /**
     * 获取卡片当前页
     */
    private List<AdvertingEntity.BodyBean.ListBean> getCardData(AdvertingEntity.BodyBean bodyBean) {

        if (bodyBean.getList().size() <= 4) {
            return bodyBean.getList();
        }

        // The window starts at element index currentPage * 4 and holds up to four items.
        int start = bodyBean.getCurrentPage() * 4;
        // With 8 images totalPage is 2, so page 2 would start at 8, past the end; it resets to 0
        // and the windows cycle 0, 4, 0, 4.
        if (start >= bodyBean.getList().size()) {
            bodyBean.setCurrentPage(0);
            start = 0;
        }
        // subList returns a view backed by the card's own list, not a copy.
        List<AdvertingEntity.BodyBean.ListBean> lbs = bodyBean.getList().subList(start, Math.min(start + 4, bodyBean.getList().size()));


        // currentPage runs from 0 to totalPage and then wraps to 0; with totalPage 2 the windows
        // start at 0, 4, 8, 0.
        if (bodyBean.getCurrentPage() < bodyBean.getTotalPage()) {
            bodyBean.setCurrentPage(bodyBean.getCurrentPage() + 1);
        } else {
            bodyBean.setCurrentPage(0);
        }
        return lbs;
    }

    /**
     * 图片内部adapter
     */

    class HomeCardItemAdapter extends BaseQuickAdapter<AdvertingEntity.BodyBean.ListBean, BaseViewHolder> {

        public HomeCardItemAdapter(@Nullable List<AdvertingEntity.BodyBean.ListBean> data) {
            super(R.layout.item_card_img, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AdvertingEntity.BodyBean.ListBean item) {

            // Images are center-cropped first and then given 5-pixel rounded corners.
            Glide.with(mContext)
                    .load(item.getImg())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5)))
                    .into((ImageView) helper.getView(R.id.iv_card_img));

            helper.getView(R.id.iv_card_img).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getGoodsId() + "");
                intent.putExtra("uuid", item.getUuid());
                mContext.startActivity(intent);
            });
        }
    }
}
