/*
 * Shows a bottom sheet that asks for a six-character payment password, can show the amount, and
 * passes the entered text to a registered listener. newInstance stores the amount in a static
 * field that bindView reads when the layout is bound, so the amount must be set through
 * newInstance before the sheet is shown. When the input holds six characters, the listener gets
 * the text and the soft keyboard is hidden. clear empties the input for another try.
 */
package com.tl.ggb.ui.widget.pop;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.PayPsdInputView;

import me.shaohui.bottomdialog.BottomDialog;

public class BottomPayPop extends BottomDialog {

    private OnInputListener mOnInputListener;
    private PayPsdInputView inputView;
    private TextView tvPayMoney;

    /**
     * This field is shared by every instance and read in bindView, so the latest newInstance call
     * decides the amount shown.
     */
    public static double mPayMoney = 0.00;

    /**
     * @param payMoney 支付金额
     */
    public static BottomPayPop newInstance(double payMoney) {
        mPayMoney = payMoney;
        return new BottomPayPop();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_pop_pay_pwd;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        setCancelOutside(false);
        inputView = v.findViewById(R.id.piv_pay_pwd);
        tvPayMoney = v.findViewById(R.id.tv_pay_money);
        // Zero or negative amounts hide the label. A positive amount is joined to the symbol as a
        // plain double, so 12.50 shows as ￥12.5.
        if (mPayMoney <= 0) {
            //不显示支付金额
            tvPayMoney.setVisibility(View.GONE);
        } else {
            tvPayMoney.setText("￥" + mPayMoney);
        }
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        KeyboardUtils.showSoftInput(inputView);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires only at exactly six characters with a listener set. With no listener,
                // six characters leave the keyboard open.
                if (s.toString().length() == 6 && mOnInputListener != null) {
                    mOnInputListener.onInputListener(s.toString());
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(inputView);
                }
            }
        });
    }

    public interface OnInputListener {
        void onInputListener(String pwd);
    }


    public void setOnInputListener(OnInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
    }

    /**
     * Before bindView has run, inputView is null, so this does nothing.
     */
    public void clear() {
        if (inputView != null) {
            inputView.cleanPsd();
        }
    }

}
