/*
 * Shows a form that either adds a delivery address or edits an existing one, depending on the type
 * and address object that newInstance puts in the arguments and onCreate reads back. initView
 * binds the views, injects and binds the presenter, then changeView fills the form when editing.
 * Taps go through onViewClicked. The region field opens an AddressPickTask whose callback stores
 * the province, city and county ids, the tag buttons record a label through tagStatus, and commit
 * sends the form plus those stored fields to the presenter. The presenter answers through the
 * success and fail callbacks, which toast and, on success, leave the screen.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOAddressManagerPre;
import com.tl.ggb.temp.view.TOAddressManagerView;
import com.tl.ggb.ui.widget.address.AddressPickTask;

public class TOEdtOrAddAdrFragment extends QMBaseFragment
        implements AddressPickTask.Callback, TOAddressManagerView {


    /**
     * 修改或者添加地址
     */
    private int mType;

    /**
     * Argument key for mType. The address object uses its own literal key "mBodyBean", which
     * onCreate must read back with the same spelling.
     */
    private static final String TYPE_KEY = "type";

    private AddressPickTask task;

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

    /**
     * Label values kept in label and sent to the presenter. changeView passes the saved label to
     * tagStatus, which falls back to HOME for any other value.
     */
    public static final String HOME = "home";
    public static final String COMPANY = "company";
    public static final String SCHOOL = "school";

    /**
     * 电话
     */
    @BindView(R.id.et_adr_phon)
    EditText etAdrPhon;

    /**
     * 名字
     */
    @BindView(R.id.et_adr_usrn)
    EditText etAdrUsrn;

    /**
     * 地区
     */
    @BindView(R.id.et_adr_region)
    TextView etAdrRegion;

    /**
     * 详情
     */
    @BindView(R.id.et_adr_detail)
    EditText etAdrDetail;

    /**
     * 标识home
     */
    @BindView(R.id.bt_tag_home)
    SuperTextView btTagHome;

    /**
     * 标识 company
     */
    @BindView(R.id.bt_tag_company)
    SuperTextView btTagCompany;

    /**
     * 标识 school
     */
    @BindView(R.id.bt_tag_school)
    SuperTextView btTagSchool;

    /**
     * 完成
     */
    @BindView(R.id.bt_to_commit)
    Button btToCommit;

    /**
     * 是否默认
     */
    @BindView(R.id.sw_is_default)
    Switch swIsDefault;
    @BindView(R.id.rb_to_addr_man)
    RadioButton rbToAddrMan;
    @BindView(R.id.rb_to_addr_woman)
    RadioButton rbToAddrWoman;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    Unbinder unbinder;


    /**
     * Per instance, read from the arguments Bundle, so each instance keeps the address its own
     * newInstance call passed, also after the fragment is restored. Edit mode reads it in
     * changeView, in the delete icon handler and on commit.
     */
    private TOAddrListEntity.BodyBean mBodyBean;


    //省份id
    private String provinceId;

    //城市id
    private String cityId;
    //地区id
    private String areaId;

    private String lng;
    private String lat;
    private String label;

    private boolean isDefault;

    /**
     * Filled by InjectUtils.inject in initView and used right after it, so inject must run before
     * onBind.
     */
    @BindPresenter
    TOAddressManagerPre managerPre;

    /**
     * type :0 新增，1 编辑
     * mBody 编辑地址实体类
     */
    public static TOEdtOrAddAdrFragment newInstance(int type, TOAddrListEntity.BodyBean mBody) {
        TOEdtOrAddAdrFragment fragment = new TOEdtOrAddAdrFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        // Edit mode needs a non-null mBody, because changeView and the commit branch read its
        // fields without a null check.
        bundle.putSerializable("mBodyBean", mBody);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType stays 0 and mBodyBean stays null, so the fragment acts as the
        // add form.
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE_KEY);
            mBodyBean = (TOAddrListEntity.BodyBean) getArguments().getSerializable("mBodyBean");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_to_add_and_change_addr;
    }

    @Override
    protected void initView(View view) {
        // Views must be bound before changeView writes into them, and the presenter field must be
        // injected before onBind uses it; this fixes the order of these calls.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);

        managerPre.onBind(this);

        changeView();
    }

    /**
     * 根据传入的类型对UI进行更改
     */
    private void changeView() {
        // Only 0 selects add; any other value, for example 1 or 2, takes the edit branch.
        if (mType == 0) {//新增
            tvCommonViewTitle.setText("新增收货地址");
        } else {//编辑
            tvCommonViewTitle.setText("编辑收货地址");

            etAdrUsrn.setText(mBodyBean.getReceiverName());
            etAdrPhon.setText(mBodyBean.getTel());
            // Only the region text is filled here. provinceId, cityId and areaId stay null until
            // the user picks a region again, and commit sends whatever they hold.
            etAdrRegion.setText(mBodyBean.getAreaStr());
            etAdrDetail.setText(mBodyBean.getInfo());
            // Any non-null label reaches tagStatus. An unrecognised value such as "gym" leaves all
            // three tags gray and stores "home" in label, while a null label leaves label null.
            if (mBodyBean.getLabel() != null || HOME.equals(mBodyBean.getLabel()) || COMPANY.equals(mBodyBean.getLabel()) || SCHOOL.equals(mBodyBean.getLabel())) {
                tagStatus(mBodyBean.getLabel());
            }
            // Only turns the switch on; when the address is not the default, the switch keeps its
            // layout state.
            if (mBodyBean.isDefaultAddr()) {
                swIsDefault.setChecked(true);
            }
            // The delete icon is shown only in edit mode, so the delete case in onViewClicked can
            // only be tapped here.
            ivCommonRightIcon.setImageResource(R.drawable.icon_delete_adr);
            llCommonTitleRight.setVisibility(View.VISIBLE);
            ivCommonRightIcon.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_common_back, R.id.iv_common_right_icon, R.id.et_adr_region, R.id.bt_tag_home, R.id.bt_tag_company, R.id.bt_tag_school, R.id.bt_to_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                //返回
                popBackStack();
                break;
            case R.id.iv_common_right_icon:
                //删除
                if (!ObjectUtils.isEmpty(mBodyBean)) {
                    // The numeric id is turned into a string by concatenation. The empty check
                    // skips the request when no address was passed in.
                    managerPre.deleteAddress(mBodyBean.getId() + "");
                }
                break;
            case R.id.et_adr_region:
                //请选择地区
                task = new AddressPickTask(getActivity());
                task.setHideProvince(false);
                task.setHideCounty(false);
                // A new task is built on each tap. The callback is set before execute so the
                // result returns to onAddressPicked or onAddressInitFailed.
                task.setCallback(this);
                task.execute("湖北省");

                break;
            case R.id.bt_tag_home:
                //选择家庭标签
                tagStatus(HOME);
                break;
            case R.id.bt_tag_company:
                //选择公司
                tagStatus(COMPANY);
                break;
            case R.id.bt_tag_school:
                //选择学校
                tagStatus(SCHOOL);
                break;
            case R.id.bt_to_commit:
                //提交
                if (mType == 0) {
                    // The gender argument is "0" when the man button is checked and "1" otherwise,
                    // including when neither is checked. label stays null if no tag was tapped.
                    // addAddress takes the default flag before label, while changeAddress below
                    // takes label first, so keep each call matching its own signature.
                    managerPre.addAddress(etAdrPhon.getText().toString(),
                            etAdrUsrn.getText().toString(),
                            provinceId, cityId, areaId,
                            etAdrRegion.getText().toString(),
                            etAdrDetail.getText().toString(),
                            swIsDefault.isChecked(),
                            label, rbToAddrMan.isChecked() ? "0" : "1",
                            "", "");
                } else {
                    // Sends the saved address id with the current form; the outcome arrives
                    // through changeAddressSuccess or changeAddressFail.
                    managerPre.changeAddress(mBodyBean.getId() + "", etAdrPhon.getText().toString(),
                            etAdrUsrn.getText().toString(),
                            provinceId, cityId, areaId,
                            etAdrRegion.getText().toString(),
                            etAdrDetail.getText().toString(),
                            label, swIsDefault.isChecked(), rbToAddrMan.isChecked() ? "0" : "1",
                            "", "");
                }
                break;
        }
    }

    /**
     * 判断标签状态
     */
    private void tagStatus(String type) {
        // All three tags are reset to gray first, so at most one is highlighted after any call.
        btTagHome.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_gray));
        btTagCompany.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_gray));
        btTagSchool.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_gray));
        // type must be non-null, since equals is called on it directly.
        if (type.equals(HOME)) {
            btTagHome.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color));
        } else if (type.equals(COMPANY)) {
            btTagCompany.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color));
        } else if (type.equals(SCHOOL)) {
            btTagSchool.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color));
        } else {
            // An unknown type highlights nothing but still records HOME, so tagStatus("x") leaves
            // label equal to "home".
            type = HOME;
        }

        label = type;
    }

    /**
     * 地址点击回调
     */
    @Override
    public void onAddressPicked(Province province, City city, County county) {
        // Names are joined without separators, so province A, city B and county C show as "ABC".
        // The ids replace any earlier pick and are read on commit.
        etAdrRegion.setText(province.getName() + city.getName() + county.getName());
        provinceId = province.getId().toString();
        cityId = city.getId().toString();
        areaId = county.getId().toString();

    }

    /**
     * A failed address load does nothing here; the region field keeps its current text.
     */
    @Override
    public void onAddressInitFailed() {

    }

    /**
     * Success callbacks toast and pop back. Fail callbacks only toast, which leaves the form
     * filled for another try.
     */
    @Override
    public void changeAddressSuccess() {
        ToastUtils.showLong("修改成功");
        popBackStack();
    }

    @Override
    public void changeAddressFail(String str) {
        ToastUtils.showLong(str);
    }

    @Override
    public void addAddressSuccess() {
        ToastUtils.showLong("添加成功");
        popBackStack();
    }

    @Override
    public void addAddressFail(String str) {
        ToastUtils.showLong(str);
    }

    @Override
    public void deleteAddressSuccess() {
        ToastUtils.showLong("删除成功");
        popBackStack();
    }

    @Override
    public void deleteAddressFail(String str) {
        ToastUtils.showLong(str);
    }
}
