/*
 * Provides a merchant form for creating a new food item, uploading its pictures and saving it
 * through the presenter. Category and spec choices come in as EventBus events: spec groups are
 * combined into one item per option combination and listed below the form. Saving runs as a chain,
 * with an integer step code passed to the presenter and echoed back to commitFileSuccess. Main
 * pictures go first (code 0), then carousel pictures (1), then each item's picture (2 onward),
 * then the JSON of the assembled FoodsEntity. After a successful save the fragment either leaves
 * or clears the form for another entry, depending on which save button was pressed.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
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
import com.tl.ggb.entity.EventMessage.TOBusFoodsUpdateMsg;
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
 *  @类名：     TOBusNewFoodsFragment
 *  @功能：     商家新建食品
 */
public class TOBusNewFoodsFragment extends QMBaseFragment implements TOBusDealFoodsView {


    /**
     * Holds the ButterKnife binding made in initView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.rv_app_ref_main_imgs)
    RecyclerView rvAppRefMainImgs;
    @BindView(R.id.rv_app_ref_imgs)
    RecyclerView rvAppRefImgs;
    @BindView(R.id.tv_catename)
    TextView tvCatename;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_right_sel)
    ImageView ivRightSel;
    @BindView(R.id.rv_foods_guige)
    RecyclerView rvFoodsGuige;
    @BindView(R.id.tv_guige_add)
    TextView tvGuigeAdd;
    @BindView(R.id.rl_guige_add)
    RelativeLayout rlGuigeAdd;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_foods_price)
    TextView tvFoodsPrice;
    @BindView(R.id.et_box_price)
    EditText etBoxPrice;
    @BindView(R.id.tv_box_price)
    TextView tvBoxPrice;
    @BindView(R.id.et_material)
    EditText etMaterial;
    @BindView(R.id.dynamic_title2)
    LinearLayout dynamicTitle2;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.iv_right_edit)
    ImageView ivRightEdit;
    @BindView(R.id.bt_save_continue)
    Button btSaveContinue;
    @BindView(R.id.rl_classify_name_edit)
    RelativeLayout rlClassifyNameEdit;
    @BindView(R.id.tv_thhh_title)
    TextView tvThhhTitle;
    /**
     * Filled by InjectUtils.inject in initView and bound to this fragment with onBind; its results
     * come back through the TOBusDealFoodsView callbacks at the end of this class.
     */
    @BindPresenter
    TOBusAddFoodsPre mFoodsPre;
    /**
     * Main-picture list; it starts with one placeholder entry flagged main, which commitFile skips
     * when collecting files.
     */
    private SelTOBusImgAdapter mSelectImgAdapter;
    /**
     * Carousel-picture list; it starts with one placeholder entry flagged default instead of main.
     */
    private SelTOBusImgAdapter mOtherSelectImgAdapter;
    /**
     * "-1" means no category chosen, and commit refuses to save while it holds that value. The
     * BodyBean subscriber sets it, and step 1 parses it with Integer.parseInt.
     */
    private String classifyId = "-1";
    private String mShopId;
    /**
     * A new loading dialog is made on every save click. Every way the save chain can end dismisses
     * it: a failed check, a failed upload, or a save that succeeds or fails.
     */
    private QMUITipDialog tipDialog;
    /**
     * Set to true by bt_save and false by bt_save_continue. addFoodsSuccess reads it to choose
     * between leaving the screen and resetting the form.
     */
    private boolean bSaveBack = true;
    /**
     * Stays null until loadGuigeList first receives a non-empty spec list, so every use checks it
     * first.
     */
    private TOBusGuigeAdpater mGuigeAdpater;

    /**
     * The shop id is stored with putSerializable and read back in onCreate with getString. This
     * works because the stored value is a String.
     */
    public static TOBusNewFoodsFragment newInstance(String shopId) {
        TOBusNewFoodsFragment fragment = new TOBusNewFoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_bus_new_foods;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the guarded unregister in onDestroy. The back button and
        // addFoodsSuccess may already have unregistered before that point.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
        }
    }

    @Override
    protected void initView(View rootView) {
        // Views must be bound before the presenter is wired, because changeView and every later
        // callback use the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        InjectUtils.inject(this);
        mFoodsPre.onBind(this);
        changeView();
    }

    /**
     * 修改 公共头部 UI
     */
    private void changeView() {
        // The cast assumes the host is TOBusGoodsMgrActivity. Its title bar is hidden and this
        // fragment's own header is styled instead.
        if (getActivity() != null) {
            ((TOBusGoodsMgrActivity) getActivity()).setTitleGone();
            ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
            tvCommonViewTitle.setText("新建商品");
            tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
        }

        rvAppRefMainImgs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The main list gets the main-flagged placeholder (isDefault false), and the carousel list
        // below gets the default-flagged one.
        mSelectImgAdapter = new SelTOBusImgAdapter(initSelectImgData(rvAppRefMainImgs, false));
        rvAppRefMainImgs.setAdapter(mSelectImgAdapter);

        rvAppRefImgs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mOtherSelectImgAdapter = new SelTOBusImgAdapter(initSelectImgData(rvAppRefImgs, true));
        rvAppRefImgs.setAdapter(mOtherSelectImgAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();


        // The root view must be focusable and focused to receive key events. Without this, the
        // listener below would not see the hardware back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key press pops the fragment. The matching key release returns false, so
                // it is not consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            popBackStack();
                            return true;
                        default:
                            return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // The isRegistered check avoids a second unregister after the back button or
        // addFoodsSuccess has already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_common_back, R.id.iv_right_sel, R.id.rl_classify_name_edit, R.id.rl_guige_add, R.id.bt_save_continue, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // Both save buttons run the same chain; they differ only in bSaveBack.
                bSaveBack = true;
                tipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在提交").create();
                tipDialog.show();

                commit();
                break;
            case R.id.bt_save_continue:
                bSaveBack = false;
                tipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在提交").create();
                tipDialog.show();

                commit();
                break;
            case R.id.iv_common_back:
                EventBus.getDefault().unregister(this);
                popBackStack();
                break;
            case R.id.iv_right_sel:
                // The toggled state is read at step 1 as the specialty flag of the new item.
                ivRightSel.setSelected(!ivRightSel.isSelected());
                break;
            case R.id.rl_classify_name_edit:
                // classifyId and the shown category name are changed only by the BodyBean
                // subscriber.
                new SelFoodsClassifyPop(mShopId).show(getChildFragmentManager());
                break;
            case R.id.rl_guige_add:
                // onFragmentResult only calls super. The spec items shown on this screen are
                // filled solely by the SaveGuigeListMsg subscriber.
                startFragmentForResult(CommodityManagementFragment.newInstance(mShopId), 101);
                break;
        }
    }

    /**
     * Returns a one-entry list holding a placeholder flagged default (isDefault true) or main
     * (false). The same list is also stored as the RecyclerView's tag.
     */
    private ArrayList<SelectedImageEntity> initSelectImgData(RecyclerView recyclerView, boolean isDefault) {
        ArrayList<SelectedImageEntity> selectedImageEntities = new ArrayList<>();
        SelectedImageEntity selectedImageEntity = new SelectedImageEntity();
        if (isDefault)
            selectedImageEntity.setDefault(true);
        else
            selectedImageEntity.setMain(true);
        selectedImageEntities.add(selectedImageEntity);
        recyclerView.setTag(selectedImageEntities);
        return selectedImageEntities;
    }

    /**
     * Checks run in this order, and the first failure shows a toast, dismisses the dialog and
     * stops. Only emptiness is checked: name, category, both picture lists, price, box price, then
     * material.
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
        // The placeholder takes one slot, so a size of one or less counts as no picture added.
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
        // Rebuilt on every save from the current spec adapter. Upload codes from 2 onward index
        // into this list, and step 1 hands it to the entity.
        itemsBeanList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(mGuigeAdpater)) {
            if (mGuigeAdpater.getData().size() > 0) {
                for (FoodsEntity.ItemsBean itemsBean : mGuigeAdpater.getData()) {
                    itemsBeanList.add(itemsBean);
                }
            }
        }
        // Starts the upload chain at code 0. All later steps are triggered from commitFileSuccess.
        commitFile(mSelectImgAdapter, 0);
    }

    /**
     * Collects the file path of each entry that is neither default nor main, which skips the
     * placeholders. The step code goes to the presenter, which echoes it back to the callbacks.
     */
    private void commitFile(SelTOBusImgAdapter imgAdapter, int step) {
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < imgAdapter.getData().size(); i++) {
            if (!imgAdapter.getData().get(i).isDefault() && !imgAdapter.getData().get(i).isMain()) {
                fileList.add(new File(imgAdapter.getData().get(i).getImagePath()));
            }
        }

        mFoodsPre.commitFile(fileList, step);
    }

    /**
     * The item index is step-2, because codes 0 and 1 are taken by the main and carousel uploads.
     * Items without an image path skip the upload and go straight to the next step.
     */
    private void commitGuigeFile(int step) {
        // Calling commitFileSuccess with a null body tells the step branches there to store an
        // empty image string for this item. A run of items without pictures therefore advances
        // step by step without any upload.
        if (itemsBeanList.get(step - 2).getImg() != null && !itemsBeanList.get(step - 2).getImg().isEmpty()) {
            List<File> fileList = new ArrayList<>();
            fileList.add(new File(itemsBeanList.get(step - 2).getImg()));
            mFoodsPre.commitFile(fileList, step);
        } else {
            commitFileSuccess(null, step);
        }
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent results) {
        super.onFragmentResult(requestCode, resultCode, results);
    }


    /**
     * A null or empty list leaves the current spec display unchanged. The first non-empty list
     * creates the adapter and shows the RecyclerView; later lists replace its data.
     */
    private void loadGuigeList(List<FoodsEntity.ItemsBean> list) {
        if (!ObjectUtils.isEmpty(list)) {
            if (list.size() > 0) {
                if (mGuigeAdpater == null) {
                    rvFoodsGuige.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mGuigeAdpater = new TOBusGuigeAdpater(list);
                    rvFoodsGuige.setAdapter(mGuigeAdpater);
                    rvFoodsGuige.setVisibility(View.VISIBLE);
                } else {
                    mGuigeAdpater.replaceData(list);
                }
            }
        }
    }

    /**
     * Spec items built from the latest SaveGuigeListMsg and handed to loadGuigeList.
     */
    List<FoodsEntity.ItemsBean> items;

    /**
     * Spec groups with their id, name and options; step 1 sends them as normsCate. They are
     * rebuilt on each SaveGuigeListMsg.
     */
    List<FoodsEntity.NormsCateBean> normsCates = new ArrayList<>();

    FoodsEntity foodsEntity;

    /**
     * Output of calculateCombination; it is cleared before each new calculation.
     */
    List<FoodsEntity.NormsCateBean.NormsesBean> normsesBeans = new ArrayList<>();
    List<FoodsEntity.NormsCateBean.NormsesBean> normsesBeans2 = new ArrayList<>();

    /**
     * 笛卡尔乘积算法---组合，结果存入 normsesBeans
     */
    public void calculateCombination(List<List<FoodsEntity.NormsCateBean.NormsesBean>> list, List<FoodsEntity.NormsCateBean.NormsesBean> normsesBeans2Level, FoodsEntity.NormsCateBean.NormsesBean normsesBeans2Level1) {
        // The outer loop only acts when s1 is the position of the level passed in, so each call
        // expands a single level. For each option at that level, the name is appended after a
        // space and price and pack_exp are added to the running totals. The option's index is
        // appended to the norms path. Example: levels [Large 2, Small 1] and [Hot 0.5, Cold 0]
        // from an empty root give " Large Hot" at 2.5 with norms [0,0], down to " Small Cold" at 1
        // with [1,1].
        for (int s1 = 0; s1 < list.size(); s1++) {
            if (s1 == list.indexOf(normsesBeans2Level)) {
                for (int s2 = 0; s2 < normsesBeans2Level.size(); s2++) {
                    String combinationName = normsesBeans2Level1.getName() + " " + normsesBeans2Level.get(s2).getName();
                    float price = normsesBeans2Level1.getPrice() + normsesBeans2Level.get(s2).getPrice();
                    float pack_exp = normsesBeans2Level1.getPack_exp() + normsesBeans2Level.get(s2).getPack_exp();

                    List<Integer> integerList = new ArrayList<>();
                    if (normsesBeans2Level1.getNorms() != null) {
                        integerList.addAll(normsesBeans2Level1.getNorms());
                    }
                    // The norms list records the chosen option index at each level, in level
                    // order.
                    integerList.add(s2);

                    FoodsEntity.NormsCateBean.NormsesBean normsesBean = new FoodsEntity.NormsCateBean.NormsesBean();
                    normsesBean.setName(combinationName);
                    normsesBean.setPrice(price);
                    normsesBean.setPack_exp(pack_exp);
                    // Each combination takes the id of its option at the current level. A finished
                    // combination therefore carries the id of its last-level option.
                    normsesBean.setId(normsesBeans2Level.get(s2).getId());
                    normsesBean.setNorms(integerList);


                    // Below the last level the method recurses into the next level with the
                    // partial combination. Only combinations completed at the last level are
                    // stored.
                    if (s1 < list.size() - 1) {
                        calculateCombination(list, list.get(s1 + 1), normsesBean);
                    } else if (s1 == list.size() - 1) {
                        normsesBeans.add(normsesBean);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SaveGuigeListMsg msg) {
        if (null != msg) {
            items = new ArrayList<>();
            items.clear();
            normsesBeans.clear();
            List<List<FoodsEntity.NormsCateBean.NormsesBean>> normsesBeans2 = new ArrayList<>();
            List<TOBusNormsListEntity.BodyBean> bodyBeans = new ArrayList<>();
            for (int s = 0; s < msg.getEntityList2().size(); s++) {
                normsesBeans2.add((List<FoodsEntity.NormsCateBean.NormsesBean>) ((Map) msg.getEntityList2().get(s)).get("normses"));
                if (s == 0)
                    bodyBeans.addAll((List<TOBusNormsListEntity.BodyBean>) ((Map) msg.getEntityList2().get(0)).get("spinner"));
            }

            if (normsesBeans2.size() > 0) {
                FoodsEntity.NormsCateBean.NormsesBean normsesBean2Level = new FoodsEntity.NormsCateBean.NormsesBean();
                normsesBean2Level.setPack_exp(0f);
                normsesBean2Level.setPrice(0f);
                normsesBean2Level.setName("");
                // If the first level has no options, no combinations are made and the spec list
                // display is left as it was.
                if (normsesBeans2.get(0).size() > 0)
                    calculateCombination(normsesBeans2, normsesBeans2.get(0), normsesBean2Level);
            }

            normsCates.clear();
            for (int t = 0; t < normsesBeans2.size(); t++) {
                FoodsEntity.NormsCateBean normsCateBean = new FoodsEntity.NormsCateBean();
                // A group's id comes from the normsId of its first option. Its name is found by
                // matching that id against the spinner categories, and it stays unset if nothing
                // matches.
                normsCateBean.setId(normsesBeans2.get(t).get(0).getNormsId() + "");
                for (int h = 0; h < bodyBeans.size(); h++) {
                    if (bodyBeans.get(h).getId().equals(stringDisposeUtil.NullDispose(normsCateBean.getId()))) {
                        normsCateBean.setName(bodyBeans.get(h).getCateName());
                        break;
                    }
                }
                normsCateBean.setNormses(normsesBeans2.get(t));
                normsCates.add(normsCateBean);
            }


            for (int j = 0; j < normsesBeans.size(); j++) {
                FoodsEntity.ItemsBean itemsBean = new FoodsEntity.ItemsBean(normsesBeans.get(j).getName(), normsesBeans.get(j).getPack_exp(), normsesBeans.get(j).getPrice(), normsesBeans.get(j).getNorms());
                items.add(itemsBean);
            }
            loadGuigeList(items);


        }
        // Removing the sticky copy stops it from being redelivered on a later registration.
        EventBus.getDefault().removeStickyEvent(msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TOBusClassifyListEntity.BodyBean bodyBean) {        // 选择食品分类
        if (null != bodyBean) {
            classifyId = bodyBean.getId() + "";     // 食品所属分类
            tvCatename.setText(bodyBean.getCateName());
        }
    }

    List<FoodsEntity.ItemsBean> itemsBeanList;

    @Override
    public void commitFileFail(String s) {
        tipDialog.dismiss();
        ToastUtils.showShort(s);
    }

    @Override
    public void commitFileSuccess(UploadImgEntity body, int step) {
        // The upload chain is driven by this code: 0 means main images came back, 1 carousel
        // images, and 2 to n+1 the image of item step-2. For 3 items the codes run 0, 1, 2, 3, 4,
        // and only code 4 saves.
        if (step == 0) {
            // A new entity is made for each save, so nothing carries over from an earlier attempt.
            // setThumb is called for each returned URL in order.
            foodsEntity = new FoodsEntity();
            for (String images : body.getBody().getImgList()) {
                foodsEntity.setThumb(images);
            }
            commitFile(mOtherSelectImgAdapter, 1);
        } else if (step == 1) {
            for (String images : body.getBody().getImgList()) {
                foodsEntity.getSlides().add(images);
            }
            // The form fields are read only now, after both picture uploads. The price fields must
            // hold text that Float.parseFloat accepts, since commit checked only that they were
            // not empty.
            foodsEntity.setTitle(etName.getText().toString());
            foodsEntity.setDescription(etDesc.getText().toString());
            foodsEntity.setCateId(Integer.parseInt(classifyId));
            foodsEntity.setSpecialty(ivRightSel.isSelected());
            foodsEntity.setMaterial(etMaterial.getText().toString());
            foodsEntity.setPackExp(Float.parseFloat(etBoxPrice.getText().toString()));
            foodsEntity.setPrice(Float.parseFloat(etPrice.getText().toString()));
            foodsEntity.setNormsCate(normsCates != null ? normsCates : new ArrayList<>());


            foodsEntity.setItems(itemsBeanList);
            // With no spec items the entity is saved straight after the carousel upload. Otherwise
            // item uploads begin at code 2.
            if (itemsBeanList.size() > 0)
                commitGuigeFile(2);
            else {
                LogUtils.e(JSON.toJSON(foodsEntity));
                mFoodsPre.saveFood(mShopId, JSON.toJSON(foodsEntity).toString(), true);
            }
        } else if (step > 1 && step < itemsBeanList.size() + 1) {
            if (body == null)
                foodsEntity.getItems().get(step - 2).setImg("");
            else {
                for (String images : body.getBody().getImgList()) {
                    foodsEntity.getItems().get(step - 2).setImg(images);
                }
            }

            commitGuigeFile(step + 1);
        } else if (step == itemsBeanList.size() + 1) {
            if (body == null)
                foodsEntity.getItems().get(step - 2).setImg("");
            else {
                for (String images : body.getBody().getImgList()) {
                    foodsEntity.getItems().get(step - 2).setImg(images);
                }
            }
            LogUtils.e(JSON.toJSON(foodsEntity));

            mFoodsPre.saveFood(mShopId, JSON.toJSON(foodsEntity).toString(), true);

        }

    }

    @Override
    public void addFoodsSuccess(String s) {
        ToastUtils.showShort("添加成功");
        tipDialog.dismiss();
        EventBus.getDefault().postSticky(new TOBusFoodsUpdateMsg(true));
        if (bSaveBack) {
            EventBus.getDefault().unregister(this);
            popBackStack();
        } else {
            etName.setText("");
            classifyId = "-1";
            itemsBeanList.clear();
            mSelectImgAdapter.getData().clear();
            SelectedImageEntity mainPlaceholder = new SelectedImageEntity();
            mainPlaceholder.setMain(true);
            mSelectImgAdapter.getData().add(mainPlaceholder);
            mSelectImgAdapter.notifyDataSetChanged();
            mOtherSelectImgAdapter.getData().clear();
            SelectedImageEntity defaultPlaceholder = new SelectedImageEntity();
            defaultPlaceholder.setDefault(true);
            mOtherSelectImgAdapter.getData().add(defaultPlaceholder);
            mOtherSelectImgAdapter.notifyDataSetChanged();
            etPrice.setText("");
            etBoxPrice.setText("");
            etMaterial.setText("");
            if (mGuigeAdpater != null) {
                mGuigeAdpater.getData().clear();
                mGuigeAdpater.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void addFoodsFail(String s) {
        // The entity built for this attempt is dropped. The next save rebuilds it from code 0,
        // uploading the pictures again.
        tipDialog.dismiss();
        ToastUtils.showShort(s);
    }

    @Override
    public void loadFoodInfo(FoodsDetailEntity body) {

    }

    @Override
    public void editFoodsSuccess() {

    }

    @Override
    public void editFoodsFail(String s) {

    }

    @Override
    public void loadFoodInfoFail(String s) {

    }
}
