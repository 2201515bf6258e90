/*
 * Runs a screen where a merchant builds a list of specification rows for one shop, each row
 * holding the shop's attribute names, the attributes already chosen and an optional category id.
 * The factory methods pass the shop id, and for editing a SaveGuigeListMsg, through the arguments
 * bundle, which onCreate reads before the view exists. initView then posts the shop id and token
 * to the attribute-list endpoint, and the reply builds the rows and the adapter. Defining a new
 * attribute in a row re-fetches the list and refreshes every row in place. Saving checks each row
 * and posts the rows on EventBus before leaving the screen.
 */
package com.tl.ggb.ui.commodityManagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseRecyclerView;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.SaveGuigeListMsg;
import com.tl.ggb.entity.localEntity.FoodsEntity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOBusNormsListEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommodityManagementFragment extends QMBaseFragment {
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
    Unbinder unbinder;
    @BindView(R.id.dynamic_title2)
    LinearLayout dynamicTitle2;
    @BindView(R.id.rv_guige)
    BaseRecyclerView rvGuige;

    /**
     * Categories taken from the edit message, one per initial row; it stays empty when the
     * fragment was created for a new list.
     */
    private List<FoodsEntity.NormsCateBean> normsCates = new ArrayList<>();
    private CommodityManagementAdpater adpater;
    /**
     * Latest attribute names from the server; each row's "spinner" entry holds this same list
     * object, so clear and addAll on reload reach every row.
     */
    private List<TOBusNormsListEntity.BodyBean> listAttributeName = new ArrayList<>();
    /**
     * One map per row with the keys "spinner", "normses" and "normsId"; this is the list handed to
     * the adapter and checked on save.
     */
    private List<Map<String, Object>> listData = new ArrayList<>();

    private String mShopId;

    public CommodityManagementFragment() {
    }

    /**
     * Builds the fragment for editing, carrying the rows already saved in data.
     */
    public static CommodityManagementFragment newInstance(String shopId, SaveGuigeListMsg data) {
        CommodityManagementFragment fragment = new CommodityManagementFragment();
        Bundle args = new Bundle();
        args.putSerializable("shopId", shopId);
        args.putSerializable("data", data);
        args.putSerializable("strType", "编辑");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment for a new list with no data argument, so normsCates stays empty and no
     * row exists until the add button is pressed.
     */
    public static CommodityManagementFragment newInstance(String shopId) {
        CommodityManagementFragment fragment = new CommodityManagementFragment();
        Bundle args = new Bundle();
        args.putSerializable("shopId", shopId);
        args.putString("strType", "新建");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
            SaveGuigeListMsg msg = (SaveGuigeListMsg) getArguments().getSerializable("data");
            // A non-null message replaces normsCates with its entity list.
            if (null!=msg){
                normsCates.clear();
                normsCates = msg.getEntityList();
            }
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_commodity_management;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);

        // The request is asynchronous, so the layout manager set below is in place before the
        // reply builds the adapter.
        loadNormsList(true);

        rvGuige.setLayoutManager(new LinearLayoutManager(getActivity()));
        ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
        tvCommonViewTitle.setText("添加规格属性");
        tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
        llCommonTitleRight.setVisibility(View.VISIBLE);
        tvCommonRightText.setVisibility(View.VISIBLE);
        tvCommonRightText.setText("保存");
        tvCommonRightText.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bt_orange));
    }

    //加载属性列表
    private void loadNormsList(boolean isFirst) {
        // Reply handling depends on isFirst: true builds the rows, false only refreshes them.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", mShopId);
        ReqUtils.getInstance().sendReq(map, "https://prod.ggb.example/app/shop/tk/foods/norms/list", HttpMethod.POST, 0, TOBusNormsListEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int reqTag) {
                loadNormsList((TOBusNormsListEntity)data,isFirst);
            }

            @Override
            public void onError(String msg, int reqTag) {
                ToastUtils.showShort(msg);
            }
        });
    }
//处理数据源
    private void loadNormsList(TOBusNormsListEntity data, boolean isFirst) {
        // A null or empty reply changes nothing, and no item listener is attached in that case.
        if (!ObjectUtils.isEmpty(data) && !ObjectUtils.isEmpty(data.getBody())) {
            listAttributeName.clear();
            listAttributeName.addAll(data.getBody());
            if (isFirst) {
                listData.clear();
                // Two categories give two rows that share one attribute list but carry their own
                // "normses" and id.
                for (int i=0;i<normsCates.size();i++){
                    Map<String, Object> map = new HashMap<>();
                    map.put("spinner", listAttributeName);
                    map.put("normses", normsCates.get(i).getNormses());//已选中的属性列表
                    map.put("normsId", stringDisposeUtil.NullDispose(normsCates.get(i).getId()));
                    listData.add(map);
                }
                adpater = new CommodityManagementAdpater(listData);
                rvGuige.setAdapter(adpater);
            } else {
                // This branch is reached only from saveNorms, which runs only from the listener
                // set below after a first load succeeded, so adpater already exists.
                for (int i =0;i<listData.size();i++){
                    listData.get(i).put("spinner", listAttributeName);
                }
                adpater.notifyDataSetChanged();
            }
            // The listener is attached again after each successful load and replaces the previous
            // one.
            adpater.setMyOnItemClickListener(new CommodityManagementAdpater.MyOnItemClickListener() {
                @Override
                public void OnItemClickListener(View view, int position, String attributeName) {
                    saveNorms(attributeName);
                }
            });
        }


    }

    //保存属性到商户
    private void saveNorms(String attributeName) {
        // Sends the typed attribute name with the token and shop id; on success the list is
        // reloaded.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", mShopId);
        map.put("name", attributeName);
        ReqUtils.getInstance().sendReq(map, "https://prod.ggb.example/app/shop/tk/foods/norms/defined", HttpMethod.POST, 0, CodeEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int reqTag) {
                ToastUtils.showShort("添加成功");
                // Passing false keeps the rows and their chosen attributes and swaps only the
                // attribute list.
                loadNormsList(false);
            }

            @Override
            public void onError(String msg, int reqTag) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or the key listener gets no back-key
        // events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event pops the stack, so one back press pops once; other
                // actions and keys return false and go on to normal handling.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                } else {//监听返回按键
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popBackStack();
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text,R.id.rl_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_common_right_text:
                saveGuigeFinish();
                break;
            case R.id.rl_bt:
                // A new row starts with no chosen attributes and no id, so save will refuse it
                // until attributes are added.
                Map<String, Object> map = new HashMap<>();
                map.put("spinner", listAttributeName);
                map.put("normses", null);
                map.put("normsId", null);
                // The adapter may still be missing if the first load has not replied or came back
                // empty.
                if (adpater == null) {
                    adpater = new CommodityManagementAdpater(listData);
                    rvGuige.setAdapter(adpater);
                }
                // Inserting at listData.size() puts the row at the end; with three rows it goes to
                // position 3.
                adpater.addData(listData.size(),map);
                rvGuige.scrollToPosition(adpater.getItemCount()-1);
                break;
            default:
                break;
        }
    }
//保存规格
    private void saveGuigeFinish() {
        // Refuses to save when no adapter exists or it holds no rows.
        if (adpater == null || ObjectUtils.isEmpty(adpater.getData()) || adpater.getData().size()==0) {
            ToastUtils.showShort("请先选择规格");
            return;
        }

        // Every row must have non-empty "normses"; with three rows where only the second lacks
        // them, a toast is shown and nothing is posted.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).get("normses") == null || ObjectUtils.isEmpty(listData.get(i).get("normses"))) {
                ToastUtils.showShort("请点击 + 添加规格");
                return;
            }
        }
        // The rows go out with an empty string as the second argument, and the screen closes after
        // posting.
        EventBus.getDefault().post(new SaveGuigeListMsg(listData,""));
        popBackStack();

    }
}
