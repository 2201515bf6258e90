/*
 * Shows the user's delivery addresses in a list and works in one of two modes, set by whether a
 * non-empty shop id was passed to newInstance. With a shop id, the presenter loads that shop's
 * address list. Tapping an address then hands it back to the hosting activity as a result, but
 * only if the entry reports isLocal(). Without a shop id, the presenter loads the general list and
 * tapping an address opens TOAddrMgrFragment to edit it. Each load reports back through
 * getAddressListSuccess, which rebuilds the adapter.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.TakeOutConfirmOrderActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOAddressPre;
import com.tl.ggb.temp.view.TOAddressView;
import com.tl.ggb.ui.adapter.TOAddressAdapter;

import java.io.Serializable;

public class TOAddressFragment extends QMBaseFragment implements TOAddressAdapter.EditeListener,
        TOAddressView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle key that newInstance writes the shop id under and onCreate reads it back from.
     */
    private static final String PARAM_KEY1 = "shopId";

    Unbinder unbinder;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindPresenter
    TOAddressPre addressPre;
    /**
     * Kept so onItemClick can look up the tapped address by position; it is replaced on every
     * successful load, together with the adapter built from the same body.
     */
    private TOAddrListEntity mAddressEntity;
    private TOAddressAdapter addressAdapter;
    private String mShopId;

    /**
     * A null or empty shopId leaves the fragment in edit mode rather than selection mode.
     */
    public static TOAddressFragment newInstance(String shopId) {
        TOAddressFragment fragment = new TOAddressFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY1, shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopId = getArguments().getString(PARAM_KEY1);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_addr;
    }

    @Override
    protected void initView(View rootView) {
        // Views are bound before any load so that getAddressListSuccess can use rvAddressList. The
        // presenter is injected and attached before the request so it has a view to call back.
        unbinder = ButterKnife.bind(this, rootView);
        InjectUtils.inject(this);
        addressPre.onBind(this);
        if (mShopId != null && !"".equals(mShopId)) {
            addressPre.loadAddressList(mShopId);
        }else{
            addressPre.loadSelAddressList();
        }
        tvCommonViewTitle.setText("我的收货地址");
    }

    @Override
    public void onResume() {
        // Reloads every time the fragment returns to the foreground, so additions and edits made
        // in TOAddrMgrFragment appear once it is popped.
        super.onResume();
        if (mShopId != null && !"".equals(mShopId)) {
            addressPre.loadAddressList(mShopId);
        }else{
            addressPre.loadSelAddressList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_common_back, R.id.ll_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.ll_add_address:
                // Adding passes no existing address; only the type tells TOAddrMgrFragment to
                // create one.
                startFragment(TOAddrMgrFragment.newInstance(TOAddrMgrFragment.TYPE_ADD, null));
                break;
        }
    }

    @Override
    public void onEditeListener(int position) {
        // The position indexes the adapter's current data, which is the body of the most recent
        // successful load.
        startFragment(TOAddrMgrFragment.newInstance(TOAddrMgrFragment.TYPE_EDIT, addressAdapter.getData().get(position)));
    }

    @Override
    public void getAddressListSuccess(TOAddrListEntity entity) {
        mAddressEntity = entity;
        // Every success installs a fresh layout manager and adapter, so the shop id and both
        // listeners must be set again each time, as the next lines do.
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressAdapter = new TOAddressAdapter(entity.getBody());
        addressAdapter.setShopId(mShopId);
        rvAddressList.setAdapter(addressAdapter);
        addressAdapter.setEditeListener(this);
        addressAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getAddressListFail(String error) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection mode. The same non-empty shop id test as the load choice decides whether a tap
        // selects an address or edits it.
        if (mShopId!=null&&!"".equals(mShopId)) {
            //判断地址是否在店铺配送范围内
            if (mAddressEntity.getBody().get(position).isLocal()) {
                //只有在配送范围内才可以使用
                Intent intent = new Intent();
                // The list element is cast to Serializable for the extra, so the entity's body
                // type must implement it or the tap throws ClassCastException.
                intent.putExtra("address", (Serializable) (mAddressEntity.getBody().get(position)));
                // Sets the result on the hosting activity and then finishes it, so whoever started
                // that activity receives the chosen address under this result code.
                getActivity().setResult(TakeOutConfirmOrderActivity.Address_Result_Code, intent);
                getActivity().finish();
            }else{
                ToastUtils.showShort("该地址不在配送范围，请重新选择！");
            }
        }else{
            // Without a shop id, tapping a row behaves exactly like its edit button.
            startFragment(TOAddrMgrFragment.newInstance(TOAddrMgrFragment.TYPE_EDIT, addressAdapter.getData().get(position)));
        }
    }
}
