/*
 * Shows a dialog with two mutually exclusive choices for a goods status and reports the chosen
 * value over EventBus. Choosing the first image sets status 0 and choosing the second sets status
 * 1, and each change posts a SelGoodReceivedMsg at once. Closing posts the current status again
 * and then dismisses, so subscribers also get a value when nothing was tapped.
 */
package com.tl.ggb.ui.widget.pop;

import android.view.View;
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

/**
 * Package:com.tl.ggb.ui.widget.pop
 * Description：选择商品状态的弹窗
 */
public class SelGoodStatusPop extends BottomDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_sel1)
    ImageView ivSel1;
    @BindView(R.id.iv_sel2)
    ImageView ivSel2;
    Unbinder unbinder;

    /**
     * Starts at 0, so closing without a choice reports 0.
     */
    private int selStatus = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.view_sel_good_status;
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
        // Height is one third of the screen, for example 1920/3*1 = 640.
        return ScreenUtils.getScreenHeight() / 3 * 1;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.iv_close, R.id.iv_sel1, R.id.iv_sel2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Posts whatever status is current, including a value already sent by a selection.
            case R.id.iv_close:
                // 返回是否在售
                EventBus.getDefault().post(new SelGoodReceivedMsg(selStatus));
                dismiss();
                break;
            case R.id.iv_sel1:
                setSelect1();
                break;
            case R.id.iv_sel2:
                setSelect2();
                break;
        }
    }

    private void setSelect1(){
        // Tapping an already selected option does nothing, so no duplicate message is posted for
        // it. At first neither image is selected, so the first tap on either one always posts.
        if(!ivSel1.isSelected()){
            ivSel1.setSelected(true);
            ivSel2.setSelected(false);
            // Status 0 goes with the first image and 1 with the second.
            selStatus = 0;
            // 返回是否在售
            EventBus.getDefault().post(new SelGoodReceivedMsg(selStatus));
        }
    }

    private void setSelect2(){
        if(!ivSel2.isSelected()){
            ivSel1.setSelected(false);
            ivSel2.setSelected(true);
            selStatus = 1;
            // 返回是否在售
            EventBus.getDefault().post(new SelGoodReceivedMsg(selStatus));
        }
    }
}
