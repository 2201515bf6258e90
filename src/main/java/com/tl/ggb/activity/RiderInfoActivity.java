/*
 * Shows a rider information form and fills its address field from a province, city and county
 * picker. getLayoutView supplies the layout, and initView makes the status bar transparent with
 * light-mode text and then binds the views. Tapping the address field starts an AddressPickTask
 * with this activity as its callback. onAddressPicked writes the chosen names into that field, and
 * onAddressInitFailed leaves the form unchanged.
 */
package com.tl.ggb.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.widget.address.AddressPickTask;
import com.tl.ggb.utils.ScreenBarUtils;

public class RiderInfoActivity extends BaseActivity implements AddressPickTask.Callback {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v1)
    TextView v1;
    @BindView(R.id.et_rider_info_name)
    EditText etRiderInfoName;
    @BindView(R.id.v2)
    TextView v2;
    @BindView(R.id.et_rider_info_id_card)
    EditText etRiderInfoIdCard;
    @BindView(R.id.v3)
    TextView v3;
    @BindView(R.id.et_rider_info_tel)
    EditText etRiderInfoTel;
    @BindView(R.id.v5)
    TextView v5;
    @BindView(R.id.et_rider_info_address)
    TextView etRiderInfoAddress;
    @BindView(R.id.v6)
    TextView v6;
    @BindView(R.id.et_rider_info_address_details)
    EditText etRiderInfoAddressDetails;
    @BindView(R.id.rv_card_info_list)
    RecyclerView rvCardInfoList;
    /**
     * Replaced by a new task on every tap of the address field.
     */
    private AddressPickTask task;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rider_info;
    }

    @Override
    protected void initView() {
        //状态栏透明
        ScreenBarUtils.setTranBar(this);
        //状态栏字体变色
        StatusBarUtil.setLightMode(this);

        // Binding must happen before any click, because onViewClicked relies on the bound views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.et_rider_info_address, R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.et_rider_info_address:
                task = new AddressPickTask(this);
                // With both hide flags set to false, the picker shows province and county as well
                // as city.
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(this);
                // A fixed string is passed as the task's argument.
                task.execute("湖北省");
                break;
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    public void onAddressInitFailed() {

    }

    @Override
    public void onAddressPicked(Province province, City city, County county) {
        // Province, city and county names are joined, with no separator.
        etRiderInfoAddress.setText(province.getName() + city.getName()
                + (county != null ? county.getName() : ""));
    }
}
