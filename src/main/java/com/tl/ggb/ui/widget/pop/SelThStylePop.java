/*
 * Shows a tall dialog in which the user picks one of two return methods and, for the method that
 * needs an address, enters a region, detail address, name and phone. selStatus holds the choice:
 * -1 means none, 1 is the first image (the address form is shown) and 0 is the second (the form is
 * hidden). Tapping the region row runs an AddressPickTask with this dialog as its callback, and
 * onAddressPicked fills the region text and stores the ids. Submit checks the inputs for the
 * chosen method, posts a ThAdrMsg on EventBus and then dismisses.
 */
package com.tl.ggb.ui.widget.pop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.entity.EventMessage.ThAdrMsg;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.ui.widget.address.AddressPickTask;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Package:com.tl.ggb.ui.widget.pop
 * Description：选择退货方式的弹窗
 */
public class SelThStylePop extends BottomDialog implements AddressPickTask.Callback{
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_sel1)
    ImageView ivSel1;
    @BindView(R.id.iv_sel2)
    ImageView ivSel2;
    Unbinder unbinder;
    @BindView(R.id.iv_sel_addr)
    ImageView ivSelAddr;
    @BindView(R.id.rl_sel_addr)
    RelativeLayout rlSelAddr;
    @BindView(R.id.et_adr_detail)
    EditText etAdrDetail;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.iv_sel3)
    ImageView ivSel3;
    @BindView(R.id.ll_addr_hide)
    LinearLayout llAddrHide;
    @BindView(R.id.bt_to_submit)
    Button btToSubmit;
    @BindView(R.id.tv_adr_info)
    TextView tvAdrInfo;

    /**
     * -1 means nothing chosen yet; commit refuses to submit in this state.
     */
    private int selStatus = -1;
    private String provinceId;
    private String cityId;
    private String areaId;

    private AddressPickTask task;
    /**
     * Mirrors the selected state of ivSel3; initData and setSelect3 keep the two in step.
     */
    private boolean sendFlag = false; //false 没选择 true 选择了

    @Override
    public int getLayoutRes() {
        return R.layout.view_sel_th_style;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        unbinder = ButterKnife.bind(this, v);
        InjectUtils.inject(this);
        initData();
    }

    private void initData() {
        // Starts unselected to match the initial false sendFlag.
        ivSel3.setSelected(false);
    }

    @Override
    public int getHeight() {
        // Four fifths of screen height, for example 1920/5*4 = 384*4 = 1536.
        return ScreenUtils.getScreenHeight() / 5 * 4;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.iv_close, R.id.iv_sel1, R.id.iv_sel2,R.id.rl_sel_addr,R.id.bt_to_submit,R.id.iv_sel3})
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
            case R.id.rl_sel_addr:
                // A new task is created on each tap, and its result arrives through
                // onAddressPicked on this dialog.
                this.task = new AddressPickTask(getActivity());
                this.task.setHideProvince(false);
                this.task.setHideCounty(false);
                // 直接写死的 湖北省
                this.task.setCallback(this);
                this.task.execute("湖北省");
                break;
            case R.id.bt_to_submit:
                commit();
                break;
        }
    }

    private void commit(){
        // Checks run in order and stop at the first failure with a toast: method, then region,
        // then detail, then phone. The name field is not checked.
        if(selStatus == -1){
            ToastUtils.showShort("请选择退货方式");
            return;
        }
        if(selStatus == 1){
            // The region text is set only by onAddressPicked, so this check means a region must
            // have been picked.
            if(StringUtils.isEmpty(tvAdrInfo.getText().toString())){
                ToastUtils.showShort("请选择省市县");
                return;
            }
            if(StringUtils.isEmpty(etAdrDetail.getText().toString())){
                ToastUtils.showShort("请输入详细地址");
                return;
            }
            if(StringUtils.isEmpty(etUserPhone.getText().toString())){
                ToastUtils.showShort("请输入联系电话");
                return;
            }
            // 传输地址信息
            EventBus.getDefault().post(new ThAdrMsg(etUserName.getText().toString(),etUserPhone.getText().toString(),tvAdrInfo.getText().toString()+etAdrDetail.getText().toString()
                    ,ivSel3.isSelected()?"1":"0",areaId,selStatus));
        }else if(selStatus == 0){
            // 传输地址信息
            EventBus.getDefault().post(new ThAdrMsg(null,null,null
                    ,null,null,selStatus));
        }
        dismiss();
    }

    /**
     * Clears both method images before one is set, so at most one is selected.
     */
    private void setUnSel(){
        ivSel1.setSelected(false);
        ivSel2.setSelected(false);
    }

    private void setSelect1(){
        // A repeat tap on the current method is ignored, so the visibility and status stay as they
        // are.
        if(!ivSel1.isSelected()){
            setUnSel();
            ivSel1.setSelected(true);
            llAddrHide.setVisibility(View.VISIBLE);
            // Status 1 shows the address form and is the only status that posts address fields.
            selStatus = 1;
        }
    }

    private void setSelect2(){
        if(!ivSel2.isSelected()){
            setUnSel();
            ivSel2.setSelected(true);
            llAddrHide.setVisibility(View.GONE);
            // Status 0 hides the form, and commit then posts a message whose address fields are
            // all null.
            selStatus = 0;
        }
    }

    private void setSelect3(){
        // Toggles on each tap: false becomes true, then false again. commit sends "1" or "0" from
        // the selected state.
        sendFlag = !sendFlag;
        ivSel3.setSelected(sendFlag);
    }

    @Override
    public void onAddressInitFailed() {

    }

    @Override
    public void onAddressPicked(Province province, City city, County county) {
        // The region names are joined without separators, and commit later appends the detail text
        // directly, so region "AB" and detail "C" are sent as "ABC".
        tvAdrInfo.setText(province.getName() + city.getName() + county.getName());
        provinceId = province.getId().toString();
        cityId = city.getId().toString();
        // areaId is the one id that commit includes in the message.
        areaId = county.getId().toString();
    }
}
