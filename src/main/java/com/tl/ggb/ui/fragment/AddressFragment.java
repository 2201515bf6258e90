/*
 * Shows the user's saved delivery addresses in a list and decides what a tap on one of them does.
 * initView binds the views, injects and attaches the presenter, and asks it for the list. The
 * presenter answers through getAddressListSuccess, which builds a new adapter from the returned
 * body. The intent flags isSelect and isPost decide whether a tapped address goes back as an
 * activity result, is posted on EventBus, or is opened for editing.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.AffirmOrderActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.AddressPre;
import com.tl.ggb.temp.view.AddressView;
import com.tl.ggb.ui.adapter.AddressAdapter;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class AddressFragment extends QMBaseFragment implements AddressAdapter.EditeListener, AddressView, BaseQuickAdapter.OnItemClickListener {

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
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.bt_to_add)
    Button btToAdd;
    Unbinder unbinder;
    private AddressAdapter addressAdapter;
    private boolean isSelect;
    private AddressListEntity mAddressEntity;
    private boolean isPost;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_address;
    }

    @BindPresenter
    AddressPre addressPre;


    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // addressPre is used on the next line, so the injection has to come before it.
        InjectUtils.inject(this);
        addressPre.onBind(this);
        // onResume makes this request again, so the list reloads each time the fragment resumes.
        addressPre.loadAddressList();
        tvCommonViewTitle.setText("收货地址管理");
        // Both flags default to false when the extra is absent, which leaves taps in edit mode;
        // they are only read in onItemClick.
        isSelect = getActivity().getIntent().getBooleanExtra("isSelect", false);
        isPost = getActivity().getIntent().getBooleanExtra("isPost", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        addressPre.loadAddressList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.bt_to_add, R.id.iv_common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_to_add:
                // Mode 0 with no address is used for adding; mode 1 with an existing address is
                // used for editing, as in onEditeListener and onItemClick.
                startFragment(EdtOrAddAdrFragment.newInstance(0, null));
                break;
            case R.id.iv_common_back:
                popBackStack();
                break;
        }
    }


    @Override
    public void onEditeListener(int position) {
        // position indexes the adapter's current data list.
        startFragment(EdtOrAddAdrFragment.newInstance(1, addressAdapter.getData().get(position)));
    }


    @Override
    public void getAddressListSuccess(AddressListEntity listEntity) {
        // Kept because onItemClick reads the tapped address from this entity, not from the
        // adapter.
        this.mAddressEntity = listEntity;
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built on every successful load, so its listeners must be set again
        // below each time.
        addressAdapter = new AddressAdapter(listEntity.getBody());
        rvAddressList.setAdapter(addressAdapter);
        addressAdapter.setEditeListener(this);
        addressAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getAddressListFail(String msg) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // isSelect is checked first, so if both flags are set the address is returned as a result
        // and isPost has no effect.
        if (isSelect) {
            // hand the chosen address back to the calling activity
            Intent intent = new Intent();
            // The list element must be Serializable for this cast to succeed.
            intent.putExtra("address", (Serializable) mAddressEntity.getBody().get(position));
            getActivity().setResult(AffirmOrderActivity.Address_Result_Code, intent);
            getActivity().finish();
        } else if (isPost) {
            // Subscribers receive the address object itself, matched by its type.
            EventBus.getDefault().post(mAddressEntity.getBody().get(position));
            getActivity().finish();
        } else {
            startFragment(EdtOrAddAdrFragment.newInstance(1, addressAdapter.getData().get(position)));
        }
    }
}
