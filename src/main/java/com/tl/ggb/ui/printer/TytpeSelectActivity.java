/*
 * Shows a fixed three-row list of printer kinds and passes the chosen kind, together with the shop
 * id from the launching intent, on to PrinterNameActivity. initView binds the views, reads the
 * extras, fills the list through addValue and only then builds the adapter on it, and registers
 * this activity as the row-click listener. onItemClick turns the clicked row position into a
 * printerType code string. onDestroy releases the view bindings that initView created.
 */
package com.tl.ggb.ui.printer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.base.BaseRecyclerView;
import com.tl.ggb.entity.remoteEntity.TypeSelectBean;
import com.tl.ggb.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class TytpeSelectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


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
    @BindView(R.id.rv_type_select)
    BaseRecyclerView rvTypeSelect;
    @BindView(R.id.rt_layout)
    RelativeLayout relativeLayout;
    /**
     * Handle returned by ButterKnife.bind in initView; onDestroy unbinds through it, so initView
     * must have run before the activity is destroyed.
     */
    Unbinder unbinder;
    private TytpeSelectAdapter typeSelectAdater;
    /**
     * Backing data shared with the adapter by reference; addValue fills it once, and its row order
     * fixes the positions that onItemClick switches on.
     */
    private List<TypeSelectBean.ListDataBean> list=new ArrayList<>();

    /**
     * Copied from the "mShopId" extra; it stays null when the intent has no extras at all, and is
     * then forwarded as null.
     */
    private String mShopId;

    @Override
    protected void initView() {
        unbinder=ButterKnife.bind(this);
        StatusBarUtil.setTransparentForImageViewInFragment(this, relativeLayout);
        StatusBarUtil.setLightMode(this);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // The "" default applies only when extras exist but lack this key.
            mShopId=bundle.getString("mShopId","");
        }
        // Runs before the adapter is created, so the list already holds its three rows when the
        // adapter is built on it.
        addValue();
        tvCommonViewTitle.setText("打印机类型选择");
        rvTypeSelect.setLayoutManager(new LinearLayoutManager(this));
        typeSelectAdater=new TytpeSelectAdapter(list);
        rvTypeSelect.setAdapter(typeSelectAdater);
        typeSelectAdater.setOnItemClickListener(this);
    }

    /**
     * Appends three rows with only their name set: position 0 cloud printer, 1 Bluetooth printer,
     * 2 wireless printer. Calling it again would add duplicate rows.
     */
    private void addValue() {
        TypeSelectBean.ListDataBean bean=new TypeSelectBean.ListDataBean();
        bean.setStrName("云打印机");
        list.add(bean);
        TypeSelectBean.ListDataBean bean1=new TypeSelectBean.ListDataBean();
        bean1.setStrName("蓝牙打印机");
        list.add(bean1);
        TypeSelectBean.ListDataBean bean2=new TypeSelectBean.ListDataBean();
        bean2.setStrName("无线打印机");
        list.add(bean2);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_type_select;
    }

    /**
     * Both ids are routed here, but only the back icon does anything (it finishes the activity); a
     * title click falls through with no effect.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_common_view_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_common_view_title:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy; a second unbind throws IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Each case sends the same mShopId and opens PrinterNameActivity, and only printerType
     * differs; the codes do not follow row order: position 0 sends "1", position 1 sends "3",
     * position 2 sends "2". Any other position opens nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        switch (position){
            case 0:
                bundle.putString("printerType","1");
                bundle.putString("mShopId",mShopId);
                JumpUtil.overlay(this,PrinterNameActivity.class,bundle);
                break;
            case 1:
                bundle.putString("printerType","3");
                bundle.putString("mShopId",mShopId);
                JumpUtil.overlay(this,PrinterNameActivity.class,bundle);
                break;
            case 2:
                bundle.putString("printerType","2");
                bundle.putString("mShopId",mShopId);
                JumpUtil.overlay(this,PrinterNameActivity.class,bundle);
                break;
        }
    }
}
