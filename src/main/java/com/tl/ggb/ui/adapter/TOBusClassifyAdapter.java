/*
 * Lists goods categories with their names and item counts. Each row has an edit button and an add
 * button, and both call back to an optional handler.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;

import java.util.List;

public class TOBusClassifyAdapter extends BaseQuickAdapter<TOBusClassifyListEntity.BodyBean,BaseViewHolder> {
    private ClassifyHandlerIF cassifyHandler;
    public TOBusClassifyAdapter(@Nullable List<TOBusClassifyListEntity.BodyBean> data) {
        super(R.layout.item_to_bus_classify,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TOBusClassifyListEntity.BodyBean item) {
        helper.setText(R.id.tv_classify_title,item.getCateName());
        // The count is followed by 个商品; for example, a count of 5 shows "5个商品".
        helper.setText(R.id.tv_num,item.getCount()+"个商品");
        // One listener serves both buttons and picks the action by view ID; it does nothing until
        // a handler is set.
        View.OnClickListener clickListener = view -> {
            if (cassifyHandler==null){
                return;
            }
            switch (view.getId()){
                case R.id.tv_edit_goods:
                    // The numeric ID is turned into a String by joining it to an empty string.
                    cassifyHandler.editClassify(item.getId()+"",item.getCateName());
                    break;
                case R.id.tv_new_goods:
                    cassifyHandler.addClassify();
                    break;
                    default:
            }
        };
        helper.getView(R.id.tv_edit_goods).setOnClickListener(clickListener);
        helper.getView(R.id.tv_new_goods).setOnClickListener(clickListener);
    }

    public void setClassifyHandler(ClassifyHandlerIF cassifyHandler) {
        this.cassifyHandler = cassifyHandler;
    }

    public interface ClassifyHandlerIF{
        /**
         * 编辑分类
         * @param classifyId 分类id
         * @param classifyName 分类名称
         */
        void editClassify(String classifyId,String classifyName);
        /**
         * 新增分类
         */
        void addClassify();
    }
}
