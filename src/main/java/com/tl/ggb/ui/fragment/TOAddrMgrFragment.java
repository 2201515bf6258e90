/*
 * Adds or edits a takeout delivery address. onCreate reads the type and the address from the
 * arguments. initView fills the form in edit mode, or falls back to add mode when no address came,
 * and colours the label tags. Clicks on the tags, the sex buttons and the region change the form
 * state; the map result sets region text, city name, area and city ids and coordinates. commit
 * checks name, phone and region, then sends everything through the presenter's add or change call,
 * and each outcome comes back through the TOAddressManagerView callbacks.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.activity.SelectMapActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOAddressManagerPre;
import com.tl.ggb.temp.view.TOAddressManagerView;

/**
 * description ：外卖收货地址 新增(type 1) / 编辑(type 2, with the address; the title icon deletes it).
 * The location is picked on SelectMapActivity (request and result 1002), which gives the area text,
 * city and coordinates used for the delivery range. Every success closes the screen.
 */
public class TOAddrMgrFragment extends QMBaseFragment implements TOAddressManagerView {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_EDIT = 2;
    /**
     * Request code for the map screen; onActivityResult only accepts results carrying this code.
     */
    private static final int REQUEST_MAP = 1002;
    /**
     * Label values passed to the presenter and compared by tagStatus; HOME is the starting label.
     */
    public static final String HOME = "home";
    public static final String COMPANY = "company";
    public static final String SCHOOL = "school";

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.et_adr_usrn)
    EditText etAdrUsrn;
    @BindView(R.id.et_adr_phon)
    EditText etAdrPhon;
    @BindView(R.id.rb_to_addr_man)
    RadioButton rbToAddrMan;
    @BindView(R.id.rb_to_addr_woman)
    RadioButton rbToAddrWoman;
    @BindView(R.id.tv_adr_region)
    TextView tvAdrRegion;
    @BindView(R.id.et_adr_detail)
    EditText etAdrDetail;
    @BindView(R.id.tv_tag_home)
    TextView tvTagHome;
    @BindView(R.id.tv_tag_company)
    TextView tvTagCompany;
    @BindView(R.id.tv_tag_school)
    TextView tvTagSchool;
    @BindView(R.id.sw_is_default)
    Switch swIsDefault;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    Unbinder unbinder;

    @BindPresenter
    TOAddressManagerPre managerPre;
    private int mType;
    private TOAddrListEntity.BodyBean mBodyBean;
    /**
     * Current tag: starts as HOME, is replaced by the stored label when editing, and changes with
     * each tag click.
     */
    private String label = HOME;
    /**
     * Location fields sent on commit, all starting empty; cityName is set only by a map pick,
     * while the ids and coordinates can also come from the edited address.
     */
    private String cityName = "";
    private String cityId = "";
    private String areaId = "";
    private String lng = "";
    private String lat = "";

    /**
     * @param type 1 新增, 2 编辑
     * @param body the address to edit, null when adding
     */
    public static TOAddrMgrFragment newInstance(int type, TOAddrListEntity.BodyBean body) {
        // Both values travel in the arguments under "type" and "address", which onCreate reads
        // back.
        TOAddrMgrFragment fragment = new TOAddrMgrFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("address", body);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing type defaults to TYPE_ADD.
            mType = getArguments().getInt("type", TYPE_ADD);
            mBodyBean = (TOAddrListEntity.BodyBean) getArguments().getSerializable("address");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_addr_mgr;
    }

    @Override
    protected void initView(View view) {
        // Views are bound before any is touched, and inject and onBind run before the presenter is
        // used.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        managerPre.onBind(this);
        // Edit mode needs both the type and an address; any other combination becomes add mode
        // below.
        if (mType == TYPE_EDIT && mBodyBean != null) {
            tvCommonViewTitle.setText("编辑收货地址");
            llCommonTitleRight.setVisibility(View.VISIBLE);
            ivCommonRightIcon.setImageResource(R.drawable.icon_delete_adr);
            etAdrUsrn.setText(mBodyBean.getReceiverName());
            etAdrPhon.setText(mBodyBean.getTel());
            tvAdrRegion.setText(mBodyBean.getAreaStr());
            etAdrDetail.setText(mBodyBean.getInfo());
            swIsDefault.setChecked(mBodyBean.isDefaultAddr());
            // 性别 0 先生 1 女士
            rbToAddrWoman.setChecked(mBodyBean.getSex() == 1);
            // Any sex value other than 1, including unknown ones, checks the man button.
            rbToAddrMan.setChecked(mBodyBean.getSex() != 1);
            // A null stored label keeps the HOME default.
            if (mBodyBean.getLabel() != null) {
                label = mBodyBean.getLabel();
            }
            // 未重新选点时沿用原地址的位置
            cityId = mBodyBean.getCityId();
            areaId = mBodyBean.getAreaId();
            lng = mBodyBean.getLng();
            lat = mBodyBean.getLat();
        } else {
            // Reset here so that after initView mType is TYPE_ADD, or TYPE_EDIT with mBodyBean
            // set; commit's edit branch relies on that.
            mType = TYPE_ADD;
            tvCommonViewTitle.setText("新增收货地址");
            llCommonTitleRight.setVisibility(View.GONE);
            rbToAddrMan.setChecked(true);
        }
        // Runs in both modes so the tag colours match label from the start.
        tagStatus(label);
    }

    @OnClick({R.id.iv_common_back, R.id.iv_common_right_icon, R.id.rb_to_addr_man, R.id.rb_to_addr_woman,
            R.id.tv_adr_region, R.id.tv_tag_home, R.id.tv_tag_company, R.id.tv_tag_school, R.id.bt_to_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.iv_common_right_icon:
                // The delete icon is hidden in add mode, and the null check still blocks a delete
                // without an address; the id becomes a string by concatenation.
                if (mBodyBean != null) {
                    managerPre.deleteAddress(mBodyBean.getId() + "");
                }
                break;
            case R.id.rb_to_addr_man:
                // The clicked button checks itself; clearing its partner keeps only one of the
                // pair checked.
                rbToAddrWoman.setChecked(false);
                break;
            case R.id.rb_to_addr_woman:
                rbToAddrMan.setChecked(false);
                break;
            case R.id.tv_adr_region:
                // The reply comes back in onActivityResult with this request code.
                startActivityForResult(new Intent(getActivity(), SelectMapActivity.class), REQUEST_MAP);
                break;
            case R.id.tv_tag_home:
                tagStatus(HOME);
                break;
            case R.id.tv_tag_company:
                tagStatus(COMPANY);
                break;
            case R.id.tv_tag_school:
                tagStatus(SCHOOL);
                break;
            case R.id.bt_to_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String name = etAdrUsrn.getText().toString().trim();
        String tel = etAdrPhon.getText().toString().trim();
        String region = tvAdrRegion.getText().toString().trim();
        String detail = etAdrDetail.getText().toString().trim();
        // Checks stop at the first empty value, in the order name, phone, region; the detail text
        // may be empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // Example: with the woman button checked the value is "1", otherwise "0".
        String sex = rbToAddrWoman.isChecked() ? "1" : "0";
        if (mType == TYPE_ADD) {
            // Here the default flag comes before label in the argument list.
            managerPre.addAddress(tel, name, cityName, cityId, areaId, region, detail,
                    swIsDefault.isChecked(), label, sex, lng, lat);
        } else {
            // changeAddress takes label before the default flag, the reverse of addAddress;
            // mBodyBean is non-null here because of the reset in initView.
            managerPre.changeAddress(mBodyBean.getId() + "", tel, name, cityName, cityId, areaId, region, detail,
                    label, swIsDefault.isChecked(), sex, lng, lat);
        }
    }

    /**
     * Marks the chosen tag with the theme colour and keeps it as the label; unknown labels mark none.
     */
    private void tagStatus(String type) {
        // Both colours are looked up on each call, with the activity as context.
        int on = ContextCompat.getColor(getActivity(), R.color.app_theme_color);
        int off = ContextCompat.getColor(getActivity(), R.color.app_gray);
        tvTagHome.setTextColor(HOME.equals(type) ? on : off);
        tvTagCompany.setTextColor(COMPANY.equals(type) ? on : off);
        tvTagSchool.setTextColor(SCHOOL.equals(type) ? on : off);
        label = type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for this request, with the map screen's result code and data, is used;
        // anything else leaves the form unchanged.
        if (requestCode == REQUEST_MAP && resultCode == SelectMapActivity.RESULT_CODE && data != null) {
            PoiItem poiItem = data.getParcelableExtra("addressData");
            // No picked place: the previous region text and location stay.
            if (poiItem == null) {
                return;
            }
            tvAdrRegion.setText(poiItem.getTitle());
            // A null city name or area code becomes an empty string, so the substring below and
            // the request never see null.
            cityName = poiItem.getCityName() == null ? "" : poiItem.getCityName();
            areaId = poiItem.getAdCode() == null ? "" : poiItem.getAdCode();
            // Example: area code 440305 gives 4403 + 00 = 440300 as city id; a code shorter than
            // four characters gives an empty city id.
            cityId = areaId.length() < 4 ? "" : areaId.substring(0, 4) + "00";
            // Without coordinates, lat and lng keep their earlier values, such as those of the
            // edited address.
            if (poiItem.getLatLonPoint() != null) {
                lat = "" + poiItem.getLatLonPoint().getLatitude();
                lng = "" + poiItem.getLatLonPoint().getLongitude();
            }
        }
    }

    /**
     * Add, change and delete successes each toast their own message and pop; the failures only
     * toast the given message and keep the screen open.
     */
    @Override
    public void addAddressSuccess() {
        ToastUtils.showShort("添加成功");
        popBackStack();
    }

    @Override
    public void addAddressFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void deleteAddressSuccess() {
        ToastUtils.showShort("删除成功");
        popBackStack();
    }

    @Override
    public void deleteAddressFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void changeAddressSuccess() {
        ToastUtils.showShort("修改成功");
        popBackStack();
    }

    @Override
    public void changeAddressFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
