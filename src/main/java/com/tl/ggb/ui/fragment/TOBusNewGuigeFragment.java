/*
 * Lets a shop user define up to two spec categories for a food item, each with a category id, a
 * name and a grid of tags, and hands the result back to the previous screen. onCreate reads the
 * shop id and an optional prefilled SaveGuigeListMsg. initView binds the views, requests the
 * shop's category list from the server, then builds the title bar and the two tag adapters. The
 * server list fills both spinners through one shared adapter, and picking an entry sets that
 * block's id and name. Saving posts a SaveGuigeListMsg on the default EventBus and pops back;
 * adding a custom category name posts it to the server and reloads the list.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.SaveGuigeListMsg;
import com.tl.ggb.entity.localEntity.FoodsEntity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOBusNormsListEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.ui.adapter.TOBusGuigeContentAdapter;
import com.tl.ggb.ui.adapter.TOBusNormsSelAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TOBusNewGuigeFragment extends QMBaseFragment {


    @BindView(R.id.iv_common_back)
    ImageView            ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView             tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView            ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView             tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout         llCommonTitleRight;
    @BindView(R.id.rl_title_root)
    RelativeLayout       rlTitleRoot;
    @BindView(R.id.dynamic_title2)
    LinearLayout         dynamicTitle2;
    @BindView(R.id.bt_save)
    TextView             btSave;
    Unbinder unbinder;
    @BindView(R.id.rv_guige_one)
    RecyclerView         rvGuigeOne;
    @BindView(R.id.et_name)
    EditText             etName;
    @BindView(R.id.et_prop)
    EditText             etProp;
    @BindView(R.id.iv_add_guige)
    ImageView            ivAddGuige;
    @BindView(R.id.ll_guige_one)
    LinearLayout llGuigeOne;
    @BindView(R.id.tv_guie_del1)
    TextView             tvGuieDel1;
    @BindView(R.id.rv_guige_two)
    RecyclerView         rvGuigeTwo;
    @BindView(R.id.et_name_two)
    EditText             etNameTwo;
    @BindView(R.id.et_prop_two)
    EditText             etPropTwo;
    @BindView(R.id.iv_add_guige_two)
    ImageView            ivAddGuigeTwo;
    @BindView(R.id.ll_guige_two)
    LinearLayout llGuigeTwo;
    @BindView(R.id.tv_guie_del2)
    TextView             tvGuieDel2;
    @BindView(R.id.rl_bt)
    RelativeLayout       rlBt;
    @BindView(R.id.iv_guige_down)
    ImageView            ivGuigeDown;
    @BindView(R.id.iv_add_guige_name)
    ImageView            ivAddGuigeName;
    @BindView(R.id.iv_guige_down2)
    ImageView            ivGuigeDown2;
    @BindView(R.id.iv_add_guige_name2)
    ImageView            ivAddGuigeName2;
    /**
     * Both spinners share mSelAdapter; the down-arrow icons open them through performClick.
     */
    @BindView(R.id.spinner_1)
    Spinner              spinner1;
    @BindView(R.id.spinner_2)
    Spinner              spinner2;

    private QMUITipDialog                  tipDialog;
    /**
     * Tag adapters for block one and block two. Either may start with no data and receive a fresh
     * list when its first tag is added.
     */
    private TOBusGuigeContentAdapter       mAdapter1;
    private TOBusGuigeContentAdapter       mAdapter2;
    /**
     * One adapter backs both spinners, so reloading the list replaces it for both at once.
     */
    private TOBusNormsSelAdapter           mSelAdapter;
    private String                         mShopId;
    /**
     * Prefilled categories from the arguments. Only the first two entries are used, and null means
     * the screen starts empty.
     */
    private List<FoodsEntity.NormsCateBean> normsCates;
    /**
     * Category id for each block. It is set by preset data or a spinner pick and reset by the
     * delete links. addGuige refuses to add tags while the matching id is empty.
     */
    private String normsId1;
    private String normsId2;

    /**
     * Edit variant: the message is stored under "data", and onCreate uses its entity list to
     * preload the blocks.
     */
    public static com.tl.ggb.ui.fragment.TOBusNewGuigeFragment newInstance(String shopId, SaveGuigeListMsg grouplistBean) {
        com.tl.ggb.ui.fragment.TOBusNewGuigeFragment fragment = new com.tl.ggb.ui.fragment.TOBusNewGuigeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopId", shopId);
        bundle.putSerializable("data", grouplistBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * New-item variant with no prefill, so normsCates stays null and both tag grids start empty.
     */
    public static TOBusNewGuigeFragment newInstance(String shopId) {
        TOBusNewGuigeFragment fragment = new TOBusNewGuigeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayout() { return R.layout.fragment_to_bus_guige; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them mShopId stays null and normsCates stays null.
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
            SaveGuigeListMsg saveGuigeListMsg = (SaveGuigeListMsg) getArguments().getSerializable("data");
            if(saveGuigeListMsg !=null){
                normsCates = saveGuigeListMsg.getEntityList();
            }
        }

    }

    @Override
    protected void initView(View view) {
        // Views must be bound before loadNormsList and changeView, because both read bound fields.
        // The list request is only sent here; its callback fills the spinners when the response
        // arrives.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        loadNormsList();
        changeView();

    }

    /**
     * 修改界面
     */
    private void changeView() {
        // Assumes the host is TOBusGoodsMgrActivity. Its own title is hidden so that this
        // fragment's bar shows a back icon, a title and an orange save text instead.
        if (getActivity() != null) {
            ((TOBusGoodsMgrActivity) getActivity()).setTitleGone();
            ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
            tvCommonViewTitle.setText("添加规格属性");
            tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));

            llCommonTitleRight.setVisibility(View.VISIBLE);
            tvCommonRightText.setVisibility(View.VISIBLE);
            tvCommonRightText.setText("保存");
            tvCommonRightText.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bt_orange));
        }
        // With preset data, loadAdapter builds the adapters from it; otherwise both are created
        // with null data, that is, with no tags.
        if (normsCates != null) {
            loadAdapter();
        } else {
            mAdapter1 = new TOBusGuigeContentAdapter(null);
            mAdapter2 = new TOBusGuigeContentAdapter(null);
        }
        // Shared by both grids: a single tap on a tag removes it from that adapter's list.
        BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
        };
        // Each grid shows five tags per row.
        rvGuigeOne.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mAdapter1.setOnItemClickListener(itemClickListener);
        rvGuigeOne.setAdapter(mAdapter1);

        rvGuigeTwo.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Preset data with only one category leaves mAdapter2 unset, so it is created empty here
        // before the listener is attached.
        if (mAdapter2 == null) {
            mAdapter2 = new TOBusGuigeContentAdapter(null);
        }
        mAdapter2.setOnItemClickListener(itemClickListener);
        rvGuigeTwo.setAdapter(mAdapter2);
    }

    /**
     * Expects normsCates to hold at least one category. The first entry fills block one. A second
     * entry fills block two and opens it through setGuige2, which also disables the button that
     * adds the second block. Entries beyond the second are ignored.
     */
    private void loadAdapter() {
        normsId1 = normsCates.get(0).getId();
        etName.setText(normsCates.get(0).getName());
        if (mAdapter1 == null) {
            mAdapter1 = new TOBusGuigeContentAdapter(normsCates.get(0).getNormses());
        }
        if (normsCates.size() > 1) {
            normsId2 = normsCates.get(1).getId();
            etNameTwo.setText(normsCates.get(1).getName());
            if (mAdapter2 == null) {
                mAdapter2 = new TOBusGuigeContentAdapter(normsCates.get(1).getNormses());
            }
            setGuige2();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text,R.id.rl_bt,
            R.id.iv_add_guige,R.id.tv_guie_del1,R.id.tv_guie_del2,
            R.id.iv_guige_down,R.id.iv_add_guige_name,R.id.iv_guige_down2,R.id
            .iv_add_guige_two,R.id.iv_add_guige_name2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_common_right_text:
                saveGuigeFinish();
                break;
            case R.id.rl_bt:
                setGuige2();
                break;
            case R.id.iv_add_guige:
                addGuige(mAdapter1,etName,etProp,normsId1);
                break;
            case R.id.tv_guie_del1:
                // Deleting block one only clears it; the block itself stays visible.
                clearGuige(mAdapter1,etName,etProp,1);
                break;
            // Deleting block two also hides it and restores the add button's normal background and
            // clickability, undoing setGuige2.
            case R.id.tv_guie_del2:
                clearGuige(mAdapter2,etNameTwo,etPropTwo,2);
                llGuigeTwo.setVisibility(View.GONE);
                rlBt.setBackgroundResource(R.drawable.bg_to_bus_guige_btn_add);
                rlBt.setClickable(true);
                break;
            case R.id.iv_guige_down:
                // The arrow icons open the spinner dropdowns programmatically.
                spinner1.performClick();
                break;
            case R.id.iv_add_guige_name:
                // A custom category name must be typed before it is sent to the server; the same
                // check guards block two.
                if(StringUtils.isEmpty(etName.getText().toString())){
                    ToastUtils.showShort("请填写属性名称");
                    return;
                }
                saveNorms(etName.getText().toString());
                break;
            case R.id.iv_guige_down2:
                spinner2.performClick();
                break;
            case R.id.iv_add_guige_two:
                addGuige(mAdapter2,etNameTwo,etPropTwo,normsId2);
                break;
            case R.id.iv_add_guige_name2:
                if(StringUtils.isEmpty(etNameTwo.getText().toString())){
                    ToastUtils.showShort("请填写属性名称");
                    return;
                }
                saveNorms(etNameTwo.getText().toString());
                break;

        }
    }
    /**
     * 设置第二个规格属性
     */
    private void setGuige2() {
        // Shows block two, then greys out and disables the add button so that no third block can
        // be requested.
        llGuigeTwo.setVisibility(View.VISIBLE);
        rlBt.setBackgroundResource(R.drawable.bg_to_bus_guige_btn_add_gray);
        rlBt.setClickable(false);
    }

    private void saveGuigeFinish() {
        // Block one must hold at least one tag; block two is optional and is included only when it
        // has tags. Example: one tag in block one and none in block two posts a list of one
        // category.
        if(ObjectUtils.isEmpty(mAdapter1) || ObjectUtils.isEmpty(mAdapter1.getData()) ||mAdapter1.getData().size()<1){
            ToastUtils.showShort("请先选择规格");
            return;
        }

        FoodsEntity.NormsCateBean cateBean1 = new FoodsEntity.NormsCateBean();
        cateBean1.setId(normsId1);
        // The name comes from the edit field, so any text typed after a spinner pick is saved
        // alongside the picked id.
        cateBean1.setName(etName.getText().toString());
        cateBean1.setNormses(mAdapter1.getData());
        FoodsEntity.NormsCateBean cateBean2 = null;
        if(!ObjectUtils.isEmpty(mAdapter2) && !ObjectUtils.isEmpty(mAdapter2.getData())){
            cateBean2 = new FoodsEntity.NormsCateBean();
            cateBean2.setId(normsId2);
            cateBean2.setName(etNameTwo.getText().toString());
            cateBean2.setNormses(mAdapter2.getData());
        }
        List<FoodsEntity.NormsCateBean> normsCates = new ArrayList<>();
        normsCates.add(cateBean1);
        if(cateBean2!=null){
            normsCates.add(cateBean2);
        }
        // The receiver of SaveGuigeListMsg gets the blocks in order, block one first; this
        // fragment then leaves the back stack.
        EventBus.getDefault().post(new SaveGuigeListMsg(normsCates));
        popBackStack();
    }


    /**
     * type 1 resets block one's id and any other value resets block two's, so no new tag can be
     * added until a category is picked again. Both fields are emptied and the existing tags are
     * removed in place.
     */
    private void clearGuige(TOBusGuigeContentAdapter adapter,EditText etText1,EditText etText2,int type){
        if(type ==1){
            normsId1 = null;
        }else{
            normsId2 = null;
        }
        etText1.setText("");
        etText2.setText("");
        if(!ObjectUtils.isEmpty(adapter.getData())){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires a picked category id and non-empty tag text; the tag becomes a new entry with only
     * its name set.
     */
    private void addGuige(TOBusGuigeContentAdapter adapter,EditText etText1,EditText etText2,String normsId) {
        if(StringUtils.isEmpty(normsId)){
            ToastUtils.showShort("请选择属性");
            return;
        }
        if(StringUtils.isEmpty(etText2.getText().toString())){
            ToastUtils.showShort("请填写属性标签");
            return;
        }

        FoodsEntity.NormsCateBean.NormsesBean normsesBean = new FoodsEntity.NormsCateBean.NormsesBean();
        normsesBean.setName(etText2.getText().toString());
        // A list that already has tags is appended to in place; an empty one is replaced through
        // setNewData by a new one-element list.
        if(!ObjectUtils.isEmpty(adapter.getData())){
            adapter.getData().add(normsesBean);
        }else{
            List<FoodsEntity.NormsCateBean.NormsesBean> datas = new ArrayList<>();
            datas.add(normsesBean);
            adapter.setNewData(datas);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 提交
     */
    private void commit() {
        if (StringUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请填写分类名称");
            tipDialog.dismiss();
            return;
        }

    }
    /**
     * 加载规格选择列表
     * @param normsListEntity
     */
    private void loadNormsList(TOBusNormsListEntity normsListEntity){
        // Nothing changes when the response or its body is empty, so the spinners keep their
        // previous contents.
        if(!ObjectUtils.isEmpty(normsListEntity) && !ObjectUtils.isEmpty(normsListEntity.getBody())){
            mSelAdapter = null;
            mSelAdapter = new TOBusNormsSelAdapter(getActivity(),normsListEntity.getBody());
            spinner1.setAdapter(mSelAdapter);
            // Picking an entry in either spinner stores its id and writes its category name into
            // that block's name field, replacing any typed or preset name.
            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    normsId1 = mSelAdapter.getItem(i).getId();
                    etName.setText(mSelAdapter.getItem(i).getCateName());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            spinner2.setAdapter(mSelAdapter);
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    normsId2 = mSelAdapter.getItem(i).getId();
                    etNameTwo.setText(mSelAdapter.getItem(i).getCateName());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }
    }


    /**
     * 查询规格列表
     */
    private void loadNormsList(){
        // The request carries the user token and the shop id. On success the response is parsed as
        // TOBusNormsListEntity and handed to the overload above.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserData.getInstance().getUserKey());
        hashMap.put("shop_id_param", mShopId);

        ReqUtils.getInstance().sendReq(hashMap, "https://api.example/app/shop/tk/foods/norms/list",
                HttpMethod.POST, 0,TOBusNormsListEntity.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object response, int resCode) {
                        // A response that arrives after the fragment is detached is dropped,
                        // because building the spinner adapter needs the activity.
                        if (getActivity() == null) {
                            return;
                        }
                        loadNormsList((TOBusNormsListEntity) response);
                    }

                    @Override
                    public void onError(String error, int resCode) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * 添加新的自定义规格
     * @param name
     */
    private void saveNorms(String name){
        // Sends the typed name as a new custom category for this shop. On success the whole list
        // is fetched again, which rebuilds the shared spinner adapter so it includes the new
        // entry.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserData.getInstance().getUserKey());
        hashMap.put("shop_id_param", mShopId);
        hashMap.put("name",name);

        ReqUtils.getInstance().sendReq(hashMap, "https://api.example/app/shop/tk/foods/norms/defined",
                HttpMethod.POST, 0,CodeEntity.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object response, int resCode) {
                        ToastUtils.showShort("添加成功");
                        loadNormsList();
                    }

                    @Override
                    public void onError(String error, int resCode) {
                        ToastUtils.showShort(error);
                    }
                });
    }
}
