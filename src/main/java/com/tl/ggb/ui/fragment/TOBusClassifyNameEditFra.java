/*
 * Lets the user rename a goods category and save the new name to the server. newInstance stores
 * the shop id, category id and current name as arguments, onCreate reads them back, and initView
 * binds the views, restyles the title bar so its right-hand text acts as the save button, and
 * pre-fills the edit field. A save tap with a non-empty field posts the name through ReqUtils.
 * Success publishes a sticky TOBusCateNameMsg carrying the field text, shows a toast and pops this
 * fragment, while an error only toasts the message.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.TOBusCateNameMsg;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改分类名称
 */
public class TOBusClassifyNameEditFra extends QMBaseFragment {

    Unbinder unbinder;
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
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.dynamic_title_2)
    LinearLayout dynamicTitle2;
    @BindView(R.id.et_classify_name)
    EditText etClassifyName;
    @BindView(R.id.iv_clear_content)
    ImageView ivClearContent;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;
    /**
     * Argument keys shared by newInstance and onCreate. The name key is the literal "cateName" in
     * both methods, so those two spots must change together.
     */
    private final static String SHOP_ID_KEY = "shopId";
    private final static String CATE_ID_KEY = "cateId";

    /**
     * Read from the arguments in onCreate. They stay null when the fragment is created without
     * arguments, and updateCateName then passes those nulls into the request map.
     */
    private String mShopId, mCateId, mCateName;

    /**
     * Use this rather than the bare constructor so the ids and name travel as fragment arguments,
     * which Android restores when it re-creates the fragment.
     */
    public static TOBusClassifyNameEditFra newInstance(String shopId, String cateId, String name) {
        TOBusClassifyNameEditFra fra = new TOBusClassifyNameEditFra();
        Bundle bundle = new Bundle();
        bundle.putString(CATE_ID_KEY, cateId);
        bundle.putString(SHOP_ID_KEY, shopId);
        bundle.putString("cateName", name);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopId = getArguments().getString(SHOP_ID_KEY);
            mCateId = getArguments().getString(CATE_ID_KEY);
            mCateName = getArguments().getString("cateName");
        }
    }

    @Override
    public void initView(View mainContentView) {
        // Binding must come first because every view call below dereferences a bound field.
        unbinder = ButterKnife.bind(this, mainContentView);
        // The cast requires the host to be TOBusGoodsMgrActivity; any other host throws
        // ClassCastException. All title-bar styling is skipped while the fragment is detached.
        if (getActivity() != null) {
            ((TOBusGoodsMgrActivity) getActivity()).setTitleGone();
            ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
            tvCommonViewTitle.setText("编辑分类名称");
            tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            llCommonTitleRight.setVisibility(View.VISIBLE);
            tvCommonRightText.setVisibility(View.VISIBLE);
            tvCommonRightText.setText("保存");
            tvCommonRightText.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bt_orange));
        }
        // A null name from the arguments shows an empty field.
        etClassifyName.setText(mCateName);
        initDataLoad();
    }

    public void initDataLoad() {

    }

    /**
     * Reads the field again when the response arrives, so the posted name is whatever the field
     * holds then. Sticky posting lets a subscriber that registers later still receive the latest
     * name.
     */
    private void updateSucc() {
        EventBus.getDefault().postSticky(new TOBusCateNameMsg(etClassifyName.getText().toString()));
        ToastUtils.showShort("修改成功");
        popBackStack();
    }

    private void updateFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_to_bus_classify_name_edit;
    }

    /**
     * One handler serves all three views; the binding class attaches it to each of these ids.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text, R.id.iv_clear_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_common_right_text:
                //保存
                if (StringUtils.isEmpty(etClassifyName.getText().toString())) {
                    ToastUtils.showShort("请输入完整的类别名称");
                    return;
                }
                updateCateName(mShopId, mCateId, etClassifyName.getText().toString());
                break;
            case R.id.iv_clear_content:
                etClassifyName.setText("");
                break;
        }
    }

    /**
     * Builds the form fields from the stored user key, shop id, category id and new name. The tag
     * 0 passed to sendReq comes back as i in both callbacks and is not checked here.
     */
    private void updateCateName(String shopId, String cateId, String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopId);
        map.put("id", cateId);
        map.put("name", name);
        // POST request whose reply is parsed as CodeEntity. onSuccess ignores the parsed object,
        // and onError forwards the message string to updateFail.
        ReqUtils.getInstance().sendReq(map, "https://prod.shop.example/app/shop/tk/foods/cate/name", HttpMethod.POST, 0, CodeEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object o, int i) {
                updateSucc();
            }

            @Override
            public void onError(String s, int i) {
                updateFail(s);
            }
        });
    }
}
