/*
 * Edits an existing food item of a shop: it loads the item, fills the form and image lists, lets
 * the user change fields and spec combinations, then uploads images and submits the result as
 * JSON. Saving runs as a numbered step chain through commitFile, commitGuigeFile and
 * commitFileSuccess: step 0 is the main image, step 1 the slide images, and steps 2 to n+1 are
 * each spec item's image, after which updateFood is called. The steps share foodsEntity,
 * itemsBeanList and notUploadlist. Spec items come from the two recursive combination builders,
 * fed either by the loaded detail or by a sticky SaveGuigeListMsg.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.SaveGuigeListMsg;
import com.tl.ggb.entity.localEntity.FoodsEntity;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;
import com.tl.ggb.entity.remoteEntity.FoodsDetailEntity;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;
import com.tl.ggb.entity.remoteEntity.TOBusNormsListEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOBusAddFoodsPre;
import com.tl.ggb.temp.view.TOBusDealFoodsView;
import com.tl.ggb.ui.adapter.SelTOBusImgAdapter;
import com.tl.ggb.ui.adapter.TOBusGuigeAdpater;
import com.tl.ggb.ui.commodityManagement.CommodityManagementFragment;
import com.tl.ggb.ui.widget.pop.SelFoodsClassifyPop;
import com.tl.ggb.utils.stringDisposeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: loadFoodInfo, commitFileSuccess and the fail and success callbacks
 * are the entry points for presenter results.
 */
public class TOBusEditFoodsFragment extends QMBaseFragment implements TOBusDealFoodsView {
    Unbinder unbinder;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_catename)
    TextView tvCatename;
    @BindView(R.id.iv_right_sel)
    ImageView ivRightSel;
    @BindView(R.id.rl_classify_name_edit)
    RelativeLayout rlClassifyNameEdit;
    @BindView(R.id.et_material)
    EditText etMaterial;
    @BindView(R.id.tv_foods_price)
    TextView tvFoodsPrice;
    @BindView(R.id.tv_thhh_title)
    TextView tvThhhTitle;
    @BindView(R.id.rv_foods_guige)
    RecyclerView rvFoodsGuige;
    @BindView(R.id.rl_guige_add)
    RelativeLayout rlGuigeAdd;
    @BindView(R.id.tv_guige_add)
    TextView tvGuigeAdd;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.rv_app_ref_main_imgs)
    RecyclerView rvAppRefMainImgs;
    @BindView(R.id.rv_app_ref_imgs)
    RecyclerView rvAppRefImgs;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.iv_right_edit)
    ImageView ivRightEdit;
    @BindView(R.id.dynamic_title2)
    LinearLayout dynamicTitle2;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_box_price)
    EditText etBoxPrice;
    @BindView(R.id.tv_box_price)
    TextView tvBoxPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * Slide paths that are already remote (not flagged for update); filled only during step 1 and
     * added to the slides ahead of the newly uploaded ones.
     */
    List<String> notUploadlist = null;
    List<FoodsEntity.ItemsBean> tempItemsBeanList;
    private String mShopId;  // 店铺ID
    @BindPresenter
    TOBusAddFoodsPre mFoodsPre;
    private SelTOBusImgAdapter mSelectImgAdapter;
    private SelTOBusImgAdapter mOtherSelectImgAdapter;
    /**
     * "-1" means no category chosen; commit refuses to save with it, and step 1 parses it with
     * Integer.parseInt.
     */
    private String classifyId = "-1";
    private TOBusGuigeAdpater mGuigeAdpater;
    /**
     * Snapshot of the spec adapter's items taken at save time; step k of the chain handles the
     * entry at index k-2.
     */
    List<FoodsEntity.ItemsBean> itemsBeanList;
    /**
     * Spec combinations shown in the spec list, rebuilt by getItemBeanList on load and by the
     * SaveGuigeListMsg handler after editing.
     */
    List<FoodsEntity.ItemsBean> items;
    /**
     * Spec categories with their options; sent as normsCate on save and handed to the spec editor
     * screen when it is opened.
     */
    List<FoodsEntity.NormsCateBean> normsCates = new ArrayList<>();
    List<FoodsEntity.ItemsBean> tempItems;
    /**
     * Created anew at step 0 of each save, so fields from an earlier attempt never carry over.
     */
    FoodsEntity foodsEntity;
    /**
     * Output buffer of calculateCombination: one entry per full combination of the server
     * categories.
     */
    List<FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean> normsesBeans = new ArrayList<>();
    List<FoodsDetailEntity.BodyBean.FnCatesBean> fnCatesBeanList = new ArrayList<>();
    /**
     * Server id of the item from loadFoodInfo, copied into foodsEntity at step 0.
     */
    private int id;
    private QMUITipDialog tipDialog;
    private String mFoodsId;
    /**
     * Output buffer of calculateCombination2, filled from spec lists edited on the spec editor
     * screen.
     */
    List<FoodsEntity.NormsCateBean.NormsesBean> normsesBeans2 = new ArrayList<>();

    /**
     * Both ids are stored with putSerializable, and onCreate reads them back with getString, which
     * works because the values are Strings.
     */
    public static TOBusEditFoodsFragment newInstance(String shopId, String mFoodsId) {
        TOBusEditFoodsFragment fragment = new TOBusEditFoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable("shopId", shopId);
        args.putSerializable("foodsId", mFoodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onResume lets the sticky spec event posted while the
        // spec editor is on top be delivered. A sticky subscriber also receives the last posted
        // event as soon as it registers.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
            mFoodsId = getArguments().getString("foodsId");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_tobus_edit_foods;
    }

    @Override
    protected void initView(View view) {
        // Views must be bound and the presenter injected and bound before changeView, because
        // changeView touches both.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        mFoodsPre.onBind(this);
        changeView();
    }

    private void changeView() {
        if (getActivity() != null) {
            ((TOBusGoodsMgrActivity) getActivity()).setTitleGone();
            ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
            tvCommonViewTitle.setText("编辑商品");
            tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
        }

        // The detail comes back through loadFoodInfo, which appends remote images to the two image
        // adapters created just below.
        mFoodsPre.getFoodsInfo(mShopId, mFoodsId);

        // 主图
        rvAppRefMainImgs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each image list starts with one placeholder entry: the main list's placeholder is
        // flagged main, the slide list's is flagged default. This is why commit needs a size above
        // 1 and commitFile skips entries that carry either flag.
        mSelectImgAdapter = new SelTOBusImgAdapter(initSelectImgData(rvAppRefMainImgs, false));
        rvAppRefMainImgs.setAdapter(mSelectImgAdapter);
        // 轮播图
        rvAppRefImgs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mOtherSelectImgAdapter = new SelTOBusImgAdapter(initSelectImgData(rvAppRefImgs, true));
        rvAppRefImgs.setAdapter(mOtherSelectImgAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        //Android Fragment 屏蔽返回键 退出Activity
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//只需要监听一次即可。
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//监听back键
                        popBackStack();
                        return true;//return true;不会再往下传递。
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The isRegistered check is needed because the back icon and editFoodsSuccess may already
        // have unregistered, and unregistering twice is not wanted.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_common_back, R.id.iv_right_sel, R.id.rl_classify_name_edit, R.id.rl_guige_add, R.id.bt_save, R.id.tv_guige_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                EventBus.getDefault().unregister(this);
                popBackStack();
                break;
            case R.id.iv_right_sel:
                // Toggles the specialty flag; step 1 reads it back through isSelected.
                ivRightSel.setSelected(!ivRightSel.isSelected());
                break;
            case R.id.rl_classify_name_edit:
                // classifyId and the category label change only through the
                // TOBusClassifyListEntity.BodyBean subscriber below or through loadFoodInfo.
                new SelFoodsClassifyPop(mShopId).show(getChildFragmentManager());
                break;
            case R.id.rl_guige_add:
                // 添加商品规格
                if (normsCates == null) return;
                // Opens the spec editor with the current categories, so editing starts from what
                // was loaded or last edited. Edited specs return through the sticky
                // SaveGuigeListMsg handler.
                startFragment(CommodityManagementFragment.newInstance(mShopId, new SaveGuigeListMsg(normsCates)));
                break;

            case R.id.bt_save:
                // A new dialog is made on each save. Every exit path dismisses it: each failed
                // check in commit, upload failure, and edit success or failure.
                tipDialog = new QMUITipDialog.Builder(getActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                commit();
                break;
        }
    }

    /**
     * Builds the one-entry starting list for an image picker. The same list object is stored as
     * the RecyclerView's tag and passed to the adapter.
     */
    private ArrayList<SelectedImageEntity> initSelectImgData(RecyclerView rvFoodsImg, boolean isDefault) {
        ArrayList<SelectedImageEntity> datas = new ArrayList<>();
        SelectedImageEntity selectedImageEntity = new SelectedImageEntity();
        // 默认放一个添加图的按钮
        if (isDefault) {
            selectedImageEntity.setDefault(true);
        } else {
            // 主图专属
            selectedImageEntity.setMain(true);
        }

        datas.add(selectedImageEntity);
        rvFoodsImg.setTag(datas);
        return datas;
    }

    /**
     * The checks run in order and stop at the first failure, which shows a toast and closes the
     * dialog. The price fields are checked only for emptiness before they are parsed as floats in
     * step 1.
     */
    private void commit() {
        if (StringUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请填写食品名称");
            tipDialog.dismiss();
            return;
        }
        if ("-1".equals(classifyId)) {
            ToastUtils.showShort("请选择食品分类");
            tipDialog.dismiss();
            return;
        }
        if (mSelectImgAdapter.getData().size() <= 1) {
            ToastUtils.showShort("请添加主图");
            tipDialog.dismiss();
            return;
        }
        if (mOtherSelectImgAdapter.getData().size() <= 1) {
            ToastUtils.showShort("请添加轮播图");
            tipDialog.dismiss();
            return;
        }
        if (StringUtils.isEmpty(etPrice.getText().toString())) {
            ToastUtils.showShort("请填写价格");
            tipDialog.dismiss();
            return;
        }
        if (StringUtils.isEmpty(etBoxPrice.getText().toString())) {
            ToastUtils.showShort("请填写包装价格");
            tipDialog.dismiss();
            return;
        }
        if (StringUtils.isEmpty(etMaterial.getText().toString())) {
            ToastUtils.showShort("请填写商品原材料");
            tipDialog.dismiss();
            return;
        }

        // Copies the adapter's item references into a new list. Image results written through
        // foodsEntity.getItems() therefore land on the same bean objects the adapter shows.
        itemsBeanList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(mGuigeAdpater) && mGuigeAdpater.getData().size() > 0) {
            for (FoodsEntity.ItemsBean bean : mGuigeAdpater.getData()) {
                itemsBeanList.add(bean);
            }
        }

        // Reset so that slides collected during an earlier failed attempt are not added a second
        // time.
        notUploadlist = null;
        commitFile(mSelectImgAdapter, 0);

    }

    /**
     * Splits the real entries (those with neither placeholder flag) into local files flagged for
     * update and paths already on the server. If any file needs uploading, the whole batch goes to
     * the presenter under this step. Otherwise a result is built locally so the chain goes on.
     * Example: slides [placeholder, urlA, local B, urlC] give files [B] and notUploadlist [urlA,
     * urlC].
     */
    private void commitFile(SelTOBusImgAdapter adapter, int step) {
        boolean isUpload = false;
        List<File> files = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isDefault() && !adapter.getData().get(i).isMain()) {
                if (adapter.getData().get(i).isUpdate()) {
                    files.add(new File(adapter.getData().get(i).getImagePath()));
                    isUpload = true;
                } else {
                    if (notUploadlist == null) {
                        notUploadlist = new ArrayList<>();
                    }
                    // Remote paths are kept only for the slide step; at step 0 an unchanged main
                    // image is passed on through the generated result below instead.
                    if (step == 1)
                        notUploadlist.add(adapter.getData().get(i).getImagePath());
                }
            }
        }
        if (isUpload) {
            mFoodsPre.commitFile(files, step);
        } else {
            if (step == 0) {
                // Index 1 is the first real entry after the placeholder, i.e. the existing main
                // image.
                commitFileSuccess(generateUploadImgEntity((adapter.getData().get(1).getImagePath())), 0);
            } else if (step == 1) {
                // generateUploadImgEntity always puts one element (here null) into the list, so it
                // is cleared. Step 1 then adds only the notUploadlist paths.
                UploadImgEntity entity = generateUploadImgEntity(null);
                entity.getBody().getImgList().clear();
                commitFileSuccess(entity, 1);
            }
        }

    }

    /**
     * Handles the spec item at index step-2. An empty image passes a null result, which sets the
     * image to "". An image flagged for update is uploaded. Otherwise its existing path is passed
     * on as if it had just been uploaded.
     */
    private void commitGuigeFile(int step) {
        if (itemsBeanList.get(step - 2).getImg() == null || itemsBeanList.get(step - 2).getImg().isEmpty()) {
            commitFileSuccess(null, step);
        } else {
            List<File> files = new ArrayList<>();
            if (itemsBeanList.get(step - 2).isUpdateImg()) {
                files.add(new File(itemsBeanList.get(step - 2).getImg()));
                mFoodsPre.commitFile(files, step);
            } else {
                commitFileSuccess(generateUploadImgEntity(itemsBeanList.get(step - 2).getImg()), step);
            }
        }

    }

    /**
     * 合成UploadImgEntity对象
     */
    private UploadImgEntity generateUploadImgEntity(String imagePath) {
        UploadImgEntity entity = new UploadImgEntity();
        UploadImgEntity.BodyBean bean = new UploadImgEntity.BodyBean();
        bean.setImgList(new ArrayList<String>());
        bean.getImgList().add(imagePath);
        entity.setBody(bean);
        return entity;
    }

    @Override
    public void commitFileSuccess(UploadImgEntity entity, int step) {

        // Step 0: the thumb becomes the last path in the result list, because each pass of the
        // loop overwrites the one before. The chain then goes on to the slides.
        if (step == 0) {
            // 主图上传
            foodsEntity = new FoodsEntity();
            foodsEntity.setId(id);
            for (String img : entity.getBody().getImgList()) {
                foodsEntity.setThumb(img);
            }
            // 轮播图上传
            commitFile(mOtherSelectImgAdapter, 1);

        } else if (step == 1) {
            // Existing slides go first, then the newly uploaded ones, so kept images come before
            // new images in the order sent.
            if (notUploadlist != null) {
                for (String str : notUploadlist) {
                    foodsEntity.getSlides().add(str);
                }
            }
            for (String img : entity.getBody().getImgList()) {
                foodsEntity.getSlides().add(img);
            }

            foodsEntity.setTitle(etName.getText().toString());
            foodsEntity.setDescription(etDesc.getText().toString());
            foodsEntity.setCateId(Integer.parseInt(classifyId));
            foodsEntity.setSpecialty(ivRightSel.isSelected());
            foodsEntity.setMaterial(etMaterial.getText().toString());
            foodsEntity.setPackExp(Float.parseFloat(etBoxPrice.getText().toString()));
            foodsEntity.setPrice(Float.parseFloat(etPrice.getText().toString()));

            // normsCates and itemsBeanList are set by reference, so later image writes made
            // through foodsEntity.getItems() change itemsBeanList entries.
            foodsEntity.setNormsCate(normsCates);

            foodsEntity.setItems(itemsBeanList);

            // With no spec items the chain ends here. Otherwise it starts at step 2, the first
            // spec item.
            if (itemsBeanList.size() > 0) {
                // 循环上传每个规格的图
                commitGuigeFile(2);
            } else {
                LogUtils.e(JSON.toJSON(foodsEntity));
                // 提交到服务器
                mFoodsPre.updateFood(mShopId, JSON.toJSON(foodsEntity).toString(), true);
            }
        } else {
            // Steps from 2 to size store the image of item step-2 and move on. Step size+1 stores
            // the last image and submits. Example: with 3 items, steps 2 and 3 go forward and step
            // 4 submits. With 1 item, step 2 falls straight into the final branch.
            if (step > 1 && step < itemsBeanList.size() + 1) {

                if (entity == null) {
                    foodsEntity.getItems().get(step - 2).setImg("");
                } else {
                    for (String img : entity.getBody().getImgList()) {
                        foodsEntity.getItems().get(step - 2).setImg(img);
                    }
                }
                commitGuigeFile(step + 1);
            } else if (step == itemsBeanList.size() + 1) {
                if (entity == null) {
                    foodsEntity.getItems().get(step - 2).setImg("");
                } else {
                    for (String img : entity.getBody().getImgList()) {
                        foodsEntity.getItems().get(step - 2).setImg(img);
                    }
                }
                LogUtils.e(JSON.toJSON(foodsEntity));
                // 提交到服务器
                mFoodsPre.updateFood(mShopId, JSON.toJSON(foodsEntity).toString(), true);
            }
        }

    }

    @Override
    public void commitFileFail(String errorMsg) {
        // A failure at any step ends the chain and nothing is submitted. Pressing save again
        // restarts from step 0, because commit rebuilds itemsBeanList and resets notUploadlist.
        tipDialog.dismiss();
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void addFoodsFail(String errorMsg) {
        tipDialog.dismiss();
        ToastUtils.showShort(errorMsg);
    }

    /**
     * A null list leaves the current adapter content as it is; an empty list clears an existing
     * adapter and is otherwise ignored. The adapter and layout
     * manager are created once, and later calls only replace the data.
     */
    private void loadGuigeList(List<FoodsEntity.ItemsBean> itemsBeanList) {
        if (!ObjectUtils.isEmpty(itemsBeanList) && itemsBeanList.size() > 0) {
            if (mGuigeAdpater == null) {
                // 第一次添加数据
                rvFoodsGuige.setLayoutManager(new LinearLayoutManager(getActivity()));
                mGuigeAdpater = new TOBusGuigeAdpater(itemsBeanList);
                rvFoodsGuige.setAdapter(mGuigeAdpater);
                // Visibility is set only when the adapter is first created; later calls swap data
                // only.
                rvFoodsGuige.setVisibility(View.VISIBLE);
            } else {
                mGuigeAdpater.replaceData(itemsBeanList);
            }
        } else if (mGuigeAdpater != null && itemsBeanList != null) {
            mGuigeAdpater.replaceData(itemsBeanList);
        }
    }

    // 通过递归调用实现规格的排列组合
    public void calculateCombination2(List<List<FoodsEntity.NormsCateBean.NormsesBean>> normsLists, List<FoodsEntity.NormsCateBean.NormsesBean> normsList, FoodsEntity.NormsCateBean.NormsesBean parentBean) {
        for (int i = 0; i < normsLists.size(); i++) {
            // The outer loop only finds the level to work on: the one whose index equals
            // indexOf(normsList).
            if (i == normsLists.indexOf(normsList)) {
                for (int j = 0; j < normsList.size(); j++) {

                    // The root parent's name is "", so every combined name starts with a space.
                    String norms = parentBean.getName() + " " + normsList.get(j).getName();
                    float price = parentBean.getPrice() + normsList.get(j).getPrice();
                    float packExp = parentBean.getPack_exp() + normsList.get(j).getPack_exp();
                    List<Integer> intlist = new ArrayList<>();
                    if (parentBean.getNorms() != null) {
                        intlist.addAll(parentBean.getNorms());
                    }
                    intlist.add(j);

                    FoodsEntity.NormsCateBean.NormsesBean bean = new FoodsEntity.NormsCateBean.NormsesBean();
                    bean.setName(norms);
                    bean.setPrice(price);
                    bean.setPack_exp(packExp);
                    bean.setId(normsList.get(j).getId());
                    bean.setNorms(intlist);
                    if (i < normsLists.size() - 1) {
                        calculateCombination2(normsLists, normsLists.get(i + 1), bean);
                    } else if (i == normsLists.size() - 1) {
                        normsesBeans2.add(bean);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SaveGuigeListMsg event) {
        items = new ArrayList<>();
        items.clear();
        normsesBeans.clear();

        normsesBeans2.clear();
        List<List<FoodsEntity.NormsCateBean.NormsesBean>> normsLists = new ArrayList<>();
        List<TOBusNormsListEntity.BodyBean> spinnerList = new ArrayList<>();
        // 获取规格列表
        for (int index = 0; index < event.getEntityList2().size(); index++) {
            normsLists.add((List<FoodsEntity.NormsCateBean.NormsesBean>) ((Map) event.getEntityList2().get(index)).get("normses"));
            if (index == 0) {
                spinnerList.addAll((List<TOBusNormsListEntity.BodyBean>) ((Map) event.getEntityList2().get(0)).get("spinner"));
            }
        }

        // Combinations are built only when the first category has options; otherwise normsesBeans2
        // stays empty and the spec list is cleared.
        if (normsLists.size() > 0 && normsLists.get(0).size() > 0) {
            FoodsEntity.NormsCateBean.NormsesBean normsesBean = new FoodsEntity.NormsCateBean.NormsesBean();
            normsesBean.setPack_exp(0.0f);
            normsesBean.setPrice(0.0f);
            normsesBean.setName("");
            // 递归规格集合 整合成 规格 库存 价格
            calculateCombination2(normsLists, normsLists.get(0), normsesBean);

        }

        normsCates.clear();
        // 重组规格数据
        for (int i = 0; i < normsLists.size(); i++) {
            FoodsEntity.NormsCateBean bean = new FoodsEntity.NormsCateBean();
            // The category id is read from the first option's normsId, so each level needs at
            // least one option. loadFoodInfo sets that normsId to the category id.
            bean.setId(normsLists.get(i).get(0).getNormsId() + "");

            for (int j = 0; j < spinnerList.size(); j++) {
                if (spinnerList.get(j).getId().equals(stringDisposeUtil.NullDispose(bean.getId()))) {
                    bean.setName(spinnerList.get(j).getCateName());
                    break;
                }
            }
            bean.setNormses(normsLists.get(i));
            normsCates.add(bean);
        }

        for (int i = 0; i < normsesBeans2.size(); i++) {
            // New item beans are made from the combinations, so ids and images from the loaded
            // detail are not carried over into the new list.
            FoodsEntity.ItemsBean itemsBean = new FoodsEntity.ItemsBean(normsesBeans2.get(i).getName(), normsesBeans2.get(i).getPack_exp(), normsesBeans2.get(i).getPrice(), normsesBeans2.get(i).getNorms());
            items.add(itemsBean);

        }

        loadGuigeList(items);

        //清除该事件
        EventBus.getDefault().removeStickyEvent(event);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TOBusClassifyListEntity.BodyBean bodyBean) {
        if (bodyBean != null) {
            // Stores the chosen category's id as text, the same form that commit checks against
            // "-1".
            classifyId = bodyBean.getId() + "";
            tvCatename.setText(bodyBean.getCateName());
        }
    }

    @Override
    public void loadFoodInfo(FoodsDetailEntity t) {
        // Scalar fields are filled first. Images are appended after each list's placeholder, so
        // index 1 of the main list becomes the loaded thumb.
        if (!ObjectUtils.isEmpty(t) && !ObjectUtils.isEmpty(t.getBody())) {
            id = t.getBody().getId();
            etName.setText(t.getBody().getTitle());
            classifyId = t.getBody().getCateId() + "";
            tvCatename.setText(t.getBody().getCateName());
            etMaterial.setText(t.getBody().getMaterial());
            etDesc.setText(t.getBody().getDescription() == null ? "" : t.getBody().getDescription());
            etPrice.setText(t.getBody().getPrice() + "");
            etBoxPrice.setText(t.getBody().getPackExp() + "");
            if (!StringUtils.isEmpty(t.getBody().getThumb())) {
                SelectedImageEntity entity = new SelectedImageEntity();
                entity.setImagePath(t.getBody().getThumb());
                entity.setDefault(false);
                mSelectImgAdapter.getData().add(entity);
                mSelectImgAdapter.notifyDataSetChanged();
            }

            if (!ObjectUtils.isEmpty(t.getBody().getSlideArr()) && t.getBody().getSlideArr().size() > 0) {
                for (String url : t.getBody().getSlideArr()) {
                    SelectedImageEntity entity = new SelectedImageEntity();
                    entity.setImagePath(url);
                    entity.setDefault(false);
                    mOtherSelectImgAdapter.getData().add(entity);
                    mOtherSelectImgAdapter.notifyDataSetChanged();
                }
            }
            ivRightSel.setSelected(t.getBody().isSpecialty());

            // Rebuilds the categories in the shape the spec editor and the save payload use. Each
            // option's normsId is its category's id.
            normsCates.clear();

            for (FoodsDetailEntity.BodyBean.FnCatesBean body : t.getBody().getFnCates()) {
                FoodsEntity.NormsCateBean normsCateBean = new FoodsEntity.NormsCateBean();
                normsCateBean.setId(body.getId() + "");
                normsCateBean.setName(body.getCateName());
                List<FoodsEntity.NormsCateBean.NormsesBean> normsesBeans = new ArrayList<>();
                for (FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean normsesBody : body.getNormses()) {
                    FoodsEntity.NormsCateBean.NormsesBean normsesBean = new FoodsEntity.NormsCateBean.NormsesBean();
                    normsesBean.setName(normsesBody.getNorms());
                    normsesBean.setId(normsesBody.getId() + "");
                    normsesBean.setPack_exp(stringDisposeUtil.NullDispose(normsesBody.getPackExp()));
                    normsesBean.setPrice(stringDisposeUtil.NullDispose(normsesBody.getPrice()));
                    normsesBean.setNormsId(body.getId() + "");
                    normsesBeans.add(normsesBean);
                }
                normsCateBean.setNormses(normsesBeans);

                normsCates.add(normsCateBean);
            }

            // Recomputes all combinations from the server categories into items, then copies id,
            // prices and image from the server item whose trimmed norms text equals the trimmed
            // combined name.
            getItemBeanList(t.getBody().getFnCates());


            for (FoodsEntity.ItemsBean itemsBean : items) {
                for (FoodsDetailEntity.BodyBean.ItemsBean item : t.getBody().getItems()) {
                    // Trimming removes the leading space that every combined name carries, so "
                    // Large Hot" matches a server norms value of "Large Hot".
                    if (itemsBean.getName().trim().equals(item.getNorms().trim())) {
                        itemsBean.setId(item.getId() + "");
                        itemsBean.setPackExp(item.getPackExp());
                        itemsBean.setPrice(item.getPrice());
                        itemsBean.setImg(item.getImg());
                        break;
                    }
                }
            }

            // Matched items receive the server id above. The first item whose id is not "-1"
            // supplies the box price and price fields, replacing the product-level values set
            // earlier.
            for (FoodsEntity.ItemsBean itemsBean : items) {
                if (!itemsBean.getId().equals("-1")) {
                    etBoxPrice.setText(itemsBean.getPackExp() + "");
                    etPrice.setText(itemsBean.getPrice() + "");
                    break;
                }
            }
            loadGuigeList(items);

        }

    }

    // 递归计算规格的排列组合
    public void calculateCombination(List<List<FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean>> normsLists, List<FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean> normsList, FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean parentBean) {
        for (int i = 0; i < normsLists.size(); i++) {
            // The outer loop only finds the level to work on: the one whose index equals
            // indexOf(normsList).
            if (i == normsLists.indexOf(normsList)) {
                for (int j = 0; j < normsList.size(); j++) {
                    String norms = parentBean.getNorms() + " " + normsList.get(j).getNorms();

                    float price = parentBean.getPrice() + normsList.get(j).getPrice();
                    float packExp = stringDisposeUtil.NullDispose(parentBean.getPackExp()) + stringDisposeUtil.NullDispose(normsList.get(j).getPackExp());

                    List<Integer> intlist = new ArrayList<>();
                    if (parentBean.getList() != null) {

                        intlist.addAll(parentBean.getList());
                    }
                    intlist.add(j);

                    FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean bean = new FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean();
                    bean.setNorms(norms);
                    bean.setPrice(price);
                    bean.setPackExp(packExp);
                    bean.setList(intlist);
                    if (i < normsLists.size() - 1) {
                        calculateCombination(normsLists, normsLists.get(i + 1), bean);
                    } else if (i == normsLists.size() - 1) {
                        normsesBeans.add(bean);
                    }
                }
            }
        }
    }

    private void getItemBeanList(List<FoodsDetailEntity.BodyBean.FnCatesBean> fnCates) {
        items = new ArrayList<>();
        items.clear();
        if (fnCates != null && fnCates.size() > 0) {
            // Combinations are computed only when the first category has options; the root parent
            // holds zero prices and an empty name.
            if (fnCates.get(0).getNormses() != null && fnCates.get(0).getNormses().size() > 0) {
                fnCatesBeanList.addAll(fnCates);
                normsesBeans.clear();
                List<List<FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean>> normsLists = new ArrayList<>();
                for (int i = 0; i < fnCates.size(); i++) {
                    normsLists.add(fnCates.get(i).getNormses());
                }
                FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean normsesBean = new FoodsDetailEntity.BodyBean.FnCatesBean.NormsesBean();
                normsesBean.setPackExp(0.0f);
                normsesBean.setPrice(0.0f);
                normsesBean.setNorms("");
                calculateCombination(normsLists, normsLists.get(0), normsesBean);
            }
        }


        // Turns each combination into an item bean holding its name, pack cost, price and index
        // path; these beans become the spec list's data.
        for (int i = 0; i < normsesBeans.size(); i++) {
            FoodsEntity.ItemsBean itemsBean = new FoodsEntity.ItemsBean(normsesBeans.get(i).getNorms(), normsesBeans.get(i).getPackExp(), normsesBeans.get(i).getPrice(), normsesBeans.get(i).getList());
            items.add(itemsBean);

        }

    }

    @Override
    public void addFoodsSuccess(String msg) {

    }

    @Override
    public void loadFoodInfoFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Unregisters before popping so no spec or category event reaches this fragment while it is
     * being removed.
     */
    @Override
    public void editFoodsSuccess() {
        ToastUtils.showShort("修改成功");
        tipDialog.dismiss();
        EventBus.getDefault().unregister(this);
        popBackStack();
    }

    @Override
    public void editFoodsFail(String errorMsg) {
        ToastUtils.showShort("" + errorMsg);
        tipDialog.dismiss();
    }
}
