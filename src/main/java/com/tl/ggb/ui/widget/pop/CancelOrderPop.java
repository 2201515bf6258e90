/*
 * Bottom sheet where the user picks one of four options and confirms. The chosen index, 0 to 3, is
 * posted on the default EventBus as a SelGoodReceivedMsg. bindView binds the annotated views and
 * the click handler through ButterKnife and keeps the Unbinder that onDestroyView releases. Each
 * option tap clears all four selected states and marks only the tapped one, so at most one is
 * selected, and selStatus records its index.
 */
package com.tl.ggb.ui.widget.pop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.tl.ggb.R;
import com.tl.ggb.entity.EventMessage.SelGoodReceivedMsg;
import com.tl.ggb.temp.InjectUtils;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderPop extends BottomDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_sel1)
    ImageView ivSel1;
    @BindView(R.id.iv_sel2)
    ImageView ivSel2;
    @BindView(R.id.iv_sel3)
    ImageView ivSel3;
    @BindView(R.id.iv_sel4)
    ImageView ivSel4;
    @BindView(R.id.bt_to_cancel)
    Button btToCancel;
    Unbinder unbinder;

    @Override
    public int getLayoutRes() {
        return R.layout.view_cancel_order;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        unbinder = ButterKnife.bind(this, v);
        InjectUtils.inject(this);
        initData();
    }

    private void initData() {
    }

    @Override
    public int getHeight() {
        // Division happens before multiplication. A 1920-pixel screen gives 1920 / 7 = 274, times
        // 4 = 1096 pixels, about four sevenths of the height.
        return (ScreenUtils.getScreenHeight() / 7) * 4;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This drops the bound views and their click listeners. The binding throws if it is
        // unbound a second time.
        unbinder.unbind();
    }

    /**
     * It starts at 0, so confirming without tapping any option posts 0, the same index as the
     * first option.
     */
    private int selStatus = 0;

    @OnClick({R.id.iv_close, R.id.iv_sel1, R.id.iv_sel2, R.id.iv_sel3, R.id.iv_sel4, R.id.bt_to_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_sel1:
                setSelect1();
                break;
            case R.id.iv_sel2:
                setSelect2();
                break;
            case R.id.iv_sel3:
                setSelect3();
                break;
            case R.id.iv_sel4:
                setSelect4();
                break;
            case R.id.bt_to_cancel:
                EventBus.getDefault().post(new SelGoodReceivedMsg(selStatus));
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setUnSel() {
        ivSel1.setSelected(false);
        ivSel2.setSelected(false);
        ivSel3.setSelected(false);
        ivSel4.setSelected(false);
    }

    /**
     * Tapping an option that is already selected does nothing, so an option cannot be toggled off.
     * The other three setters follow the same pattern with indices 1 to 3.
     */
    private void setSelect1() {
        if (!ivSel1.isSelected()) {
            setUnSel();
            ivSel1.setSelected(true);
            selStatus = 0;
        }
    }

    private void setSelect2() {
        if (!ivSel2.isSelected()) {
            setUnSel();
            ivSel2.setSelected(true);
            selStatus = 1;
        }
    }

    private void setSelect3() {
        if (!ivSel3.isSelected()) {
            setUnSel();
            ivSel3.setSelected(true);
            selStatus = 2;
        }
    }

    private void setSelect4() {
        if (!ivSel4.isSelected()) {
            setUnSel();
            ivSel4.setSelected(true);
            selStatus = 3;
        }
    }

}
