/*
 * Form for adding a delivery address (type 0) or editing an existing one (any other type).
 * newInstance packs the type and the address bean into the arguments, and onCreate reads them
 * back. initView binds the views and the presenter, then changeView fills the title and, in edit
 * mode, the fields from the bean. Tag clicks set label through tagStatus. The region field starts
 * AddressPickTask, whose onAddressPicked stores the province, city and area ids. The commit button
 * sends the form to addAddress or changeAddress, and the delete icon calls deleteAddress. Each
 * success callback shows a toast and pops back, and each failure shows the message.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.AddressManagerPre;
import com.tl.ggb.temp.view.AddressManagerView;
import com.tl.ggb.ui.widget.address.AddressPickTask;

public class EdtOrAddAdrFragment extends QMBaseFragment implements AddressPickTask.Callback, AddressManagerView {
    private static final String TYPE_KEY = "type";
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.et_adr_phon)
    EditText etAdrPhon;
    @BindView(R.id.et_adr_usrn)
    EditText etAdrUsrn;
    @BindView(R.id.et_adr_region)
    TextView etAdrRegion;
    @BindView(R.id.et_adr_detail)
    EditText etAdrDetail;
    @BindView(R.id.bt_tag_home)
    SuperTextView btTagHome;
    @BindView(R.id.bt_tag_company)
    SuperTextView btTagCompany;
    @BindView(R.id.bt_tag_school)
    SuperTextView btTagSchool;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    @BindView(R.id.sw_is_default)
    Switch swIsDefault;
    @BindPresenter
    AddressManagerPre managerPre;
    Unbinder unbinder;
    /**
     * 0 selects add mode; every other value selects edit mode, which reads mBodyBean.
     */
    private int mType;
    /**
     * Read by changeView in edit mode, by commit for the id, and by the delete icon.
     */
    private AddressListEntity.BodyBean mBodyBean;
    private AddressPickTask task;
    /**
     * These three ids are set only by onAddressPicked, in edit mode too. Until a region is picked
     * they stay null and are sent to the presenter as they are.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Set only by tagStatus, so it stays null until a tag is tapped or the edited bean supplies
     * one.
     */
    private String label;
    /**
     * These three values are what label can hold after tagStatus, and they are what the presenter
     * receives.
     */
    public static final String HOME = "home";
    public static final String COMPANY = "company";
    public static final String SCHOOL = "school";
    private boolean isDefault;

    /**
     * The type and the address bean go into the arguments, so each instance keeps its own bean,
     * also after the fragment is restored.
     */
    public static EdtOrAddAdrFragment newInstance(int type ,AddressListEntity.BodyBean bodyBean) {
        EdtOrAddAdrFragment fragment = new EdtOrAddAdrFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY,type);
        // putSerializable needs the bean to be Serializable; the key must match the one read in
        // onCreate.
        bundle.putSerializable("mBodyBean", bodyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE_KEY);
            mBodyBean = (AddressListEntity.BodyBean) getArguments().getSerializable("mBodyBean");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_add_and_change_address;
    }

    @Override
    protected void initView(View inflate) {
        unbinder = ButterKnife.bind(this, inflate);
        InjectUtils.inject(this);
        managerPre.onBind(this);
        changeView();
    }

    private void changeView() {
        // Add mode only sets the title; the form starts empty and the delete icon stays as the
        // layout defines it.
        if (mType == 0){
            tvCommonViewTitle.setText("新增收货地址");
        }else {
            tvCommonViewTitle.setText("编辑收货地址");
            etAdrUsrn.setText(mBodyBean.getReceiverName());
            etAdrPhon.setText(mBodyBean.getTel());
            etAdrRegion.setText(mBodyBean.getAreaStr());
            etAdrDetail.setText(mBodyBean.getInfo());
            if (mBodyBean.getLabel() != null || HOME.equals(mBodyBean.getLabel()) || COMPANY.equals(mBodyBean.getLabel()) || SCHOOL.equals(mBodyBean.getLabel())) tagStatus(mBodyBean.getLabel());
            // Only turns the switch on; a bean that is not the default leaves the layout's initial
            // state.
            if (mBodyBean.isDefaultAddr()) swIsDefault.setChecked(true);
            // The delete icon is shown only in edit mode, the only mode that has an id to delete.
            ivCommonRightIcon.setImageResource(R.drawable.icon_delete_adr);
            llCommonTitleRight.setVisibility(View.VISIBLE);
            ivCommonRightIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_common_back, R.id.bt_tag_home, R.id.bt_tag_company, R.id.bt_tag_school, R.id.bt_to_commit, R.id.et_adr_region,R.id.iv_common_right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.bt_tag_home:
                tagStatus(HOME);
                break;
            case R.id.bt_tag_company:
                tagStatus(COMPANY);
                break;
            case R.id.bt_tag_school:
                tagStatus(SCHOOL);
                break;
            case R.id.bt_to_commit:
                // The two presenter calls take the arguments in different orders. addAddress takes
                // the default flag before the label, while changeAddress takes the id first and
                // the label before the flag.
                if (mType == 0){
                    managerPre.addAddress(etAdrPhon.getText().toString(),
                            etAdrUsrn.getText().toString(),
                            provinceId,cityId,areaId,
                            etAdrRegion.getText().toString(),
                            etAdrDetail.getText().toString(),
                            swIsDefault.isChecked(),
                            label);
                }else {
                    // The string concatenation turns the numeric id into the string the presenter
                    // takes.
                    managerPre.changeAddress(""+mBodyBean.getId(),
                            etAdrPhon.getText().toString(),
                            etAdrUsrn.getText().toString(),
                            provinceId,cityId,areaId,
                            etAdrRegion.getText().toString(),
                            etAdrDetail.getText().toString(),
                            label,swIsDefault.isChecked());
                }
                break;
            case R.id.et_adr_region:
                // A new picker task is made on each tap, and its callback comes back to
                // onAddressPicked or onAddressInitFailed.
                task = new AddressPickTask(getActivity());
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(this);
                // The task runs with a fixed province name as its only argument.
                task.execute("湖北省");
                break;
            case R.id.iv_common_right_icon:
                // Without a bean there is nothing to delete, so the tap is ignored.
                if (!ObjectUtils.isEmpty(mBodyBean)) managerPre.deleteAddress(""+mBodyBean.getId());
                break;
        }
    }

    /**
     * 改变点击状态
     */
    private void tagStatus(String label) {
        // All three tags are reset to gray, then the matching one gets the theme color. For
        // example, "company" highlights only btTagCompany and stores "company". Any unknown string
        // leaves all three gray but still stores HOME.
        btTagHome.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_gray));
        btTagCompany.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_gray));
        btTagSchool.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_gray));
        if (label.equals(HOME)) btTagHome.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color));
        else if (label.equals(COMPANY)) btTagCompany.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color));
        else if (label.equals(SCHOOL)) btTagSchool.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color));
        else label = HOME;
        this.label = label;
    }

    /**
     * 地址选择回调
     */
    @Override
    public void onAddressPicked(Province province, City city, County county) {
        // The names are joined with no separator for display, while the ids are kept apart for the
        // presenter.
        etAdrRegion.setText(province.getName() + city.getName() + county.getName());
        provinceId = province.getId().toString();
        cityId = city.getId().toString();
        areaId = county.getId().toString();
    }

    @Override
    public void onAddressInitFailed() {

    }

    /**
     * 修改地址成功
     */
    @Override
    public void changeAddressSuccess() {
        // Shows the result, then leaves the form; add and delete do the same on success.
        ToastUtils.showLong("修改成功");
        popBackStack();
    }

    @Override
    public void changeAddressFail(String message) {
        ToastUtils.showLong(message);
    }

    /**
     * 添加地址成功
     */
    @Override
    public void addAddressSuccess() {
        ToastUtils.showLong("添加成功");
        popBackStack();
    }

    @Override
    public void addAddressFail(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void deleteAddressSuccess() {
        ToastUtils.showLong("删除成功");
        popBackStack();
    }

    @Override
    public void deleteAddressFail(String message) {
        ToastUtils.showLong(message);
    }
}
