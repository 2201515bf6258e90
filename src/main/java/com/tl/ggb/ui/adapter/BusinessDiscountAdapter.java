/*
 * Edits a list of full/subtract discount rules in place. Each row's two EditTexts write what is
 * typed straight back into that row's bean, so getData always holds the current input. The last
 * row's option button shows a red ＋, the others a gray －, and taps on it go through the adapter's
 * child-click listener.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.DiscountEntity;

public class BusinessDiscountAdapter extends BaseQuickAdapter<DiscountEntity.BodyBean, BaseViewHolder> {
    public BusinessDiscountAdapter() {
        super(R.layout.list_item_business_discount);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DiscountEntity.BodyBean item) {
        // Only the final position gets the add styling. With three rules, rows 0 and 1 show － and
        // row 2 shows ＋, based on mData.size at bind time.
        helper.addOnClickListener(R.id.tv_option)
                .setBackgroundRes(R.id.tv_option, helper.getLayoutPosition() == mData.size() - 1?
                        R.drawable.shape_red_circle: R.drawable.shape_gray_circle)
                .setText(R.id.tv_option,helper.getLayoutPosition() == mData.size() - 1?"＋":"－");
        EditText edtFull = helper.getView(R.id.edt_full);
        // The watcher is kept in the view's tag so a recycled EditText can drop the watcher from
        // its earlier binding. Otherwise watchers would pile up and write into other rows' beans.
        if (edtFull.getTag() instanceof TextWatcher) {
            edtFull.removeTextChangedListener((TextWatcher) edtFull.getTag());
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the field does not write back into any bean.
        edtFull.setText(item.getFull());
        edtFull.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read when the text changes, not captured at bind time, so each
                // edit lands on the row now shown in this holder.
                DiscountEntity.BodyBean bodyBean = getData().get(helper.getAdapterPosition());
                bodyBean.setFull(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtFull.addTextChangedListener((TextWatcher) edtFull.getTag());
        EditText edtDiscount = helper.getView(R.id.edt_discount);
        if (edtDiscount.getTag() instanceof TextWatcher) {
            edtDiscount.removeTextChangedListener((TextWatcher) edtDiscount.getTag());
        }
        // An empty or null subtract is shown as it is. Otherwise it is rounded to a whole number,
        // e.g. "12.5" shows as 13 and "12.4" as 12; non-numeric text is shown as it is.
        if(TextUtils.isEmpty(item.getSubtract())){
            edtDiscount.setText(item.getSubtract());
        }else {
            try {
                edtDiscount.setText(String.valueOf(Math.round(Float.parseFloat(item.getSubtract()))));
            } catch (NumberFormatException e) {
                edtDiscount.setText(item.getSubtract());
            }
        }

        edtDiscount.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DiscountEntity.BodyBean bodyBean = getData().get(helper.getAdapterPosition());
                bodyBean.setSubtract(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtDiscount.addTextChangedListener((TextWatcher) edtDiscount.getTag());
    }
}
