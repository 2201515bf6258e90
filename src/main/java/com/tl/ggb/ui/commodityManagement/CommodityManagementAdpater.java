/*
 * Binds editable rows of product specification groups. Each row is a Map holding a list of spec
 * categories under "spinner", the chosen category id under "normsId" and the spec entries under
 * "normses". A row pairs a category spinner with a three-column grid of entries; the spinner's
 * choice fills the name field and a captured id, and the add button grows the grid after checking
 * the name, tag, price and packaging fee fields. New entries are written back into the row's map
 * so they survive rebinding, and the row's tag text is rebuilt from that list on each bind. Adding
 * a category name is passed to a listener, and the delete button clears the row and removes it
 * from the adapter.
 */
package com.tl.ggb.ui.commodityManagement;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.FoodsEntity;
import com.tl.ggb.entity.remoteEntity.TOBusNormsListEntity;
import com.tl.ggb.ui.adapter.TOBusGuigeContentAdapter;
import com.tl.ggb.ui.adapter.TOBusNormsSelAdapter;
import com.tl.ggb.utils.stringDisposeUtil;
import com.tl.ggb.utils.view.MySpaceItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommodityManagementAdpater extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {
    private MyOnItemClickListener myOnItemClickListener;
    public CommodityManagementAdpater(@NonNull List<Map<String,Object>> data) {
        super(R.layout.item_guige,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Map<String,Object> item) {

        // Unchecked casts: the map must hold these keys with these types, or a ClassCastException
        // is thrown during bind.
        List<TOBusNormsListEntity.BodyBean> spinner = (List<TOBusNormsListEntity.BodyBean>) item.get("spinner");
        String normsId = stringDisposeUtil.NullDispose((String) item.get("normsId"));
        int i = 0;
        // Finds the spinner position whose id matches the saved normsId; with ids [a, b, c] and
        // normsId b, i ends at 1. A null list or an empty normsId leaves i at 0.
        if (spinner != null && !normsId.isEmpty()) {
            for (i = 0; i < spinner.size(); i++) {
                if (spinner.get(i).getId().equals(normsId)) {
                    break;
                }
            }
            // no match falls back to the first entry
            if (i == spinner.size()) {
                i = 0;
            }
        }
        TOBusNormsSelAdapter mSelAdapter = new TOBusNormsSelAdapter(mContext, spinner);
        // One-element array so the anonymous listeners can share and overwrite the selected id; it
        // starts null and is filled by onItemSelected.
        final String[] selectedNormsId = new String[1];
        Spinner spinner1= helper.getView(R.id.spinner_1);
        spinner1.setAdapter(mSelAdapter);
        spinner1.setSelection(i);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a category records its id for new entries and copies its name into the
                // name field, which the add buttons check.
                selectedNormsId[0] = mSelAdapter.getItem(position).getId();
                helper.setText(R.id.et_name,mSelAdapter.getItem(position).getCateName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        helper.getView(R.id.iv_guige_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow icon opens the same dropdown as tapping the spinner itself.
                spinner1.performClick();
            }
        });

        EditText et_name = helper.getView(R.id.et_name);
        //添加规格名称
        helper.getView(R.id.iv_add_guige_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etName = stringDisposeUtil.NullDispose(et_name.getText().toString());
                // A blank name is ignored without a message; otherwise the listener gets the
                // field, the row's current layout position and the name.
                if (etName.isEmpty()){
                    return;
                }
                if (myOnItemClickListener != null) {
                    myOnItemClickListener.OnItemClickListener(et_name,helper.getLayoutPosition(),etName);
                }
            }
        });


        //添加删除规格
        List<FoodsEntity.NormsCateBean.NormsesBean> normses = (List<FoodsEntity.NormsCateBean.NormsesBean>) item.get("normses");
        RecyclerView rv_guige_one = helper.getView(R.id.rv_guige_one);
        rv_guige_one.setLayoutManager(new GridLayoutManager(mContext,3));
        // Each addItemDecoration call stacks another decoration, so a tag on the recycled
        // RecyclerView marks that the spacing was already added and later binds skip it.
        if (rv_guige_one.getTag(R.id.rv_guige_one) == null) {
            rv_guige_one.addItemDecoration(new MySpaceItemDecoration(30,true));
            rv_guige_one.setTag(R.id.rv_guige_one, Boolean.TRUE);
        }
        TOBusGuigeContentAdapter mAdapter1 = new TOBusGuigeContentAdapter(normses);
        rv_guige_one.setAdapter(mAdapter1);
        // Tapping an entry removes it from the grid adapter's list at once.
        mAdapter1.setOnItemClickListener((adapter1, view1, position) -> {
            adapter1.getData().remove(position);
            adapter1.notifyItemRemoved(position);
            adapter1.notifyDataSetChanged();
        });

        EditText et_add_guige = helper.getView(R.id.et_prop);

        //价格
        EditText et_prcei = helper.getView(R.id.et_prcei);

        //包装费
        EditText et_baozhuang_price = helper.getView(R.id.et_baozhuang_price);

        helper.getView(R.id.iv_add_guige).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //属性
                String etName = stringDisposeUtil.NullDispose(et_name.getText().toString());
                // The checks run in field order and stop at the first blank field, with a toast
                // naming it.
                if (etName.isEmpty()){
                    ToastUtils.showShort("请选择属性");
                   return;
                }
                //标签
                String propertyTag = stringDisposeUtil.NullDispose(et_add_guige.getText().toString());
                if (propertyTag.isEmpty()) {
                    ToastUtils.showShort("请填写属性标签");
                    return;
                }
                //价格
                String etPrice = stringDisposeUtil.NullDispose(et_prcei.getText().toString());
                if (etPrice.isEmpty()) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }

                //包装费
                String etBaozhuangPrice = stringDisposeUtil.NullDispose(et_baozhuang_price.getText().toString());
                if (etBaozhuangPrice.isEmpty()) {
                    ToastUtils.showShort("请输入包装费");
                    return;
                }



                FoodsEntity.NormsCateBean.NormsesBean bean = new FoodsEntity.NormsCateBean.NormsesBean();
                bean.setName(stringDisposeUtil.NullDispose(et_add_guige.getText().toString()));
                // Both amounts are parsed as BigDecimal and stored as float, so "12.50" becomes
                // 12.5f. Text that cannot be parsed shows the price toast and nothing is added.
                try {
                    bean.setPack_exp(new BigDecimal(stringDisposeUtil.NullDispose(et_baozhuang_price.getText().toString())).floatValue());
                    bean.setNormsId(selectedNormsId[0]);
                    bean.setPrice(new BigDecimal(stringDisposeUtil.NullDispose(et_prcei.getText().toString())).floatValue());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                // An empty grid gets a fresh list through setNewData; otherwise the entry is
                // appended to the existing list.
                if (!ObjectUtils.isEmpty(mAdapter1.getData())) {
                    mAdapter1.getData().add(bean);
                } else {
                    List<FoodsEntity.NormsCateBean.NormsesBean> newList = new ArrayList<>();
                    newList.add(bean);
                    mAdapter1.setNewData(newList);
                }
                mAdapter1.notifyDataSetChanged();
                // Writing the list back into the row map lets the next bind rebuild the grid and
                // the tag text with the new entry.
                item.put("normses",mAdapter1.getData());

            }
        });

        helper.getView(R.id.tv_guie_del1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the captured id, the text fields and the entries, then removes the row
                // using the layout position read at tap time.
                selectedNormsId[0] = null;
                helper.setText(R.id.et_name, "");
                helper.setText(R.id.et_prop, "");
                if (!ObjectUtils.isEmpty(mAdapter1.getData())) {
                    mAdapter1.getData().clear();
                    mAdapter1.notifyDataSetChanged();
                }
                removeItem(helper.getLayoutPosition());
            }
        });

        StringBuffer stringBuffer = new StringBuffer();
        // The tag text is rebuilt when specs exist. With none, et_prop is cleared.
        if (normses !=null && normses.size()>0){
            // Names are joined with 、 separators: [S, M, L] gives S、M、L, and a single entry gives
            // just its name.
            if (normses.size()==1){
                stringBuffer.append(stringDisposeUtil.NullDispose(normses.get(0).getName()));
            }else {
                stringBuffer.append((stringDisposeUtil.NullDispose(normses.get(0).getName())+"、"));
                for (int i1 = 1; i1 < normses.size()-1; i1++) {
                    stringBuffer.append(stringDisposeUtil.NullDispose(normses.get(i1).getName())+"、");
                }
                stringBuffer.append(stringDisposeUtil.NullDispose(normses.get(normses.size()-1).getName()));
            }

            helper.setText(R.id.et_prop,stringBuffer);
        } else {
            helper.setText(R.id.et_prop, "");
        }

    }


    /**
     * Callback for the add-name button, receiving the name field, the row's layout position and
     * the entered name.
     */
    public interface MyOnItemClickListener {


        void OnItemClickListener(View v,int position,String name);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }


    //移除item
    public void removeItem(int position) {
        // The range change after removal makes the rows after it rebind against the shifted list.
        getData().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    //插入item
    @Override
    public void addData(int position, Map<String,Object> data) {
        // Inserts into the backing list and signals only the new position.
        getData().add(position, data);
        notifyItemInserted(position);
    }
}
