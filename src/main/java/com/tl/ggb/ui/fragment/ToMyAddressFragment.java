/*
 * Lists the user's take-out delivery addresses and opens TOAddrMgrFragment to add or edit one.
 * Every onResume asks the presenter for the list, so returning from the add or edit page shows the
 * changes. getAddressListSuccess builds the adapter on the first answer for a view and refills it
 * afterwards. The adapter reports an edit tap through onEditeListener with a row position, which
 * becomes that row's address for the edit page.
 */
package com.tl.ggb.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOAddressPre;
import com.tl.ggb.temp.view.TOAddressView;
import com.tl.ggb.ui.adapter.TOAddressAdapter;

/**
 * description ：我的外卖收货地址 (first fragment of TakeOutAddressActivity). Lists the user's take-out
 * addresses (app/f/paddress/list, reloaded on every resume); "新增" and the edit icon open
 * TOAddrMgrFragment.
 */
public class ToMyAddressFragment extends QMBaseFragment implements TOAddressView, TOAddressAdapter.EditeListener {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    Unbinder unbinder;

    @BindPresenter
    TOAddressPre addressPre;
    /**
     * Reset to null in initView, so it only ever belongs to the current view's RecyclerView.
     */
    private TOAddressAdapter addressAdapter;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_my_address;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        addressPre.onBind(this);
        tvCommonViewTitle.setText("我的收货地址");
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 返回本页时视图重建，适配器随新列表重建
        addressAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and again each time the user returns to this page.
        addressPre.loadSelAddressList();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_add_address:
                // Add mode passes no address.
                startFragment(TOAddrMgrFragment.newInstance(TOAddrMgrFragment.TYPE_ADD, null));
                break;
        }
    }

    @Override
    public void onEditeListener(int position) {
        // position indexes the adapter's current data; edit taps come from rows of that adapter,
        // so the adapter is set by then.
        startFragment(TOAddrMgrFragment.newInstance(TOAddrMgrFragment.TYPE_EDIT, addressAdapter.getData().get(position)));
    }

    @Override
    public void getAddressListSuccess(TOAddrListEntity entity) {
        // A null adapter means the view is new, so a fresh adapter is made, given this fragment as
        // its edit listener and attached.
        if (addressAdapter == null) {
            addressAdapter = new TOAddressAdapter(entity.getBody());
            addressAdapter.setEditeListener(this);
            rvAddressList.setAdapter(addressAdapter);
        } else {
            addressAdapter.setNewData(entity.getBody());
        }
    }

    @Override
    public void getAddressListFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
