/*
 * Binds each recommendation section. Its name row opens a goods list filtered by the section's id
 * and name, and a nested two-column grid of MainGoodsAdapter cards opens the goods detail screen
 * for the tapped card.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.activity.GoodsDetailsActivity;
import com.tl.ggb.activity.GoodsListActivity;
import com.tl.ggb.entity.remoteEntity.RecommendEntity;

import java.util.List;

public class MainListAdapter extends BaseQuickAdapter<RecommendEntity.BodyBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public MainListAdapter(@Nullable List<RecommendEntity.BodyBean> data) {
        super(R.layout.item_main_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendEntity.BodyBean item) {
        helper.setText(R.id.tv_rec_name, item.getName());
        helper.getView(R.id.rl_rec_layout).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            // The id is sent as a string, and the section name doubles as the search text.
            intent.putExtra("cid",item.getId()+"");
            intent.putExtra("search",item.getName());
            mContext.startActivity(intent);
        });


        RecyclerView rv_item_main_goods = helper.getView(R.id.rv_item_main_goods);
        rv_item_main_goods.setLayoutManager(new GridLayoutManager(mContext, 2));
        // A new nested adapter is made on every bind, backed by the section's own list.
        MainGoodsAdapter homeCardItemAdapter = new MainGoodsAdapter(item.getList());
        homeCardItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The card is looked up in the nested adapter's data by the clicked position; its
                // srcId, sent as a string, becomes goodsId.
                RecommendEntity.BodyBean.ListBean listBean = (RecommendEntity.BodyBean.ListBean)
                        adapter.getData().get(position);

                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", listBean.getSrcId()+"");
                intent.putExtra("uuid", listBean.getUuid());
                mContext.startActivity(intent);
            }
        });
        rv_item_main_goods.setAdapter(homeCardItemAdapter);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
