/*
 * Shows a bottom sheet where the user picks one option per specification level and a quantity,
 * then adds the item to the cart or goes to order confirmation. bindView binds the views, attaches
 * the presenter, shows the default image and price, and fills the level list. Each option tap goes
 * to onChildItemClick. That method rebuilds the selected ids and names, then asks the presenter
 * either which options stay available (partial choice) or which item matches (full choice). The
 * presenter's callbacks then update the enabled flags, or the price, stock, image and itemId. The
 * cart and buy buttons need that itemId.
 */
package com.tl.ggb.ui.widget.pop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.AffirmOrderActivity;
import com.tl.ggb.activity.BigImageActivity;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.entity.remoteEntity.GetByNormsEntity;
import com.tl.ggb.entity.remoteEntity.OtherEntity;
import com.tl.ggb.entity.remoteEntity.SpeciEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.SpeciPre;
import com.tl.ggb.temp.view.SpeciView;
import com.tl.ggb.ui.adapter.GoodsParamAdapter;
import com.tl.ggb.utils.constants.UserData;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Gets option taps from GoodsParamAdapter and results from SpeciPre through the SpeciView
 * callbacks.
 */
public class CustomBottomPop extends BottomDialog implements SpeciView, GoodsParamAdapter.OnChildItemClick {

    @BindView(R.id.tv_goods_stock_num)
    TextView tvGoodsStockNum;
    Unbinder unbinder;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.iv_goods_price)
    TextView ivGoodsPrice;
    
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_goods_classify_type)
    RecyclerView tagGroup;
    @BindView(R.id.iv_goods_num)
    TextView ivGoodsNum;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_pull_shop_car)
    TextView tvPullShopCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;


    @BindPresenter
    SpeciPre speciPre;


    private String mImageUrl;//主界面image
    private int mParentPosition;//一级标签position
    private int mChildPosition;//二级标签position
    private String uuid;
    private OnData mOnData;
    private String mPrice;
    /**
     * Quantity to buy. The reduce button keeps it at 1 or more, and the plus button has no upper
     * limit.
     */
    private int num = 1;
    private String mGoodsId;
    /**
     * Counts option taps. Only the first tap, while it is still 0, sets oncePosition.
     */
    private int selectTime = 0;

    /**
     * Index of the level the user tapped first. loadSecondLevelSuccess keeps every option of this
     * level enabled.
     */
    private int oncePosition = 0;
    RoundedCorners roundedCorners = new RoundedCorners(ConvertUtils.dp2px(6));
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).centerCrop();
    private GoodsParamAdapter goodsParamAdapter;

    /**
     * -1 means no option tapped yet, 0 means a tap happened but no item is resolved, and any other
     * value is the item id from loadItemId.
     */
    private int itemId = -1;
    private String paramName;


    private SpeciEntity mSpeciEntity;
    /**
     * Ids of the selected options in level order, each followed by a comma, e.g. "1,3,".
     */
    private String normIds;

    /**
     * With this constructor mSpeciEntity stays null, so bindView skips the image, the price and
     * the level list.
     */
    public CustomBottomPop() {
    }


    /**
     * The entity, uuid and price are kept only in fields. An instance made with the no-arg
     * constructor has none of them.
     */
    @SuppressLint("ValidFragment")
    public CustomBottomPop(SpeciEntity speciEntity, String uuId, String price) {
        mSpeciEntity = speciEntity;
        this.uuid = uuId;
        mPrice = price;
    }


    /**
     * Views must be bound and the presenter injected before onBind. Otherwise the presenter
     * callbacks and tvBuyNumber would find null fields.
     */
    @Override
    public void bindView(View v) {
        super.bindView(v);
        unbinder = ButterKnife.bind(this, v
        );
        InjectUtils.inject(this);
        speciPre.onBind(this
        );
        // A reopened sheet shows the count it keeps.
        tvBuyNumber.setText("" + num);
        if (!ObjectUtils.isEmpty(mSpeciEntity)) {
            if(!ObjectUtils.isEmpty(mSpeciEntity.getBody())) {
                mImageUrl = mSpeciEntity.getBody().getDefaultImg();
                Glide.with(getActivity())
                        .load(mImageUrl)
                        .apply(options)
                        .into(ivGoodsImg);
                ivGoodsPrice.setText("￥" + mPrice);
                initType();
            }
        }
    }

    /**
     * The adapter gets the body's level list and reports option taps back through
     * onChildItemClick.
     */
    private void initType() {
        tagGroup.setLayoutManager(new LinearLayoutManager(getActivity()
        ));
        goodsParamAdapter = new GoodsParamAdapter(mSpeciEntity.getBody().getList()
        );
        tagGroup.setAdapter(goodsParamAdapter
        );
        goodsParamAdapter.setOnChildItemClick(this
        );
    }


    @Override
    public int getLayoutRes() {
        return R.layout.view_goods_select;
    }

    @Override
    public int getHeight() {
        // Divides before multiplying, so the result is rounded down to a multiple of 2. For
        // example, 1921 / 3 = 640, and 640 * 2 = 1280.
        return ScreenUtils.getScreenHeight() / 3 * 2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * Passes the current ids and names to the OnData listener on every close. Both are null if no
     * option was ever tapped. dialogDismiss closes without this report.
     */
    @Override
    public void dismiss() {
        if (mOnData != null) {
            mOnData.onData(normIds, paramName);
        }
        super.dismiss();
    }

    /**
     * Clicks from the close button, the image, the plus and minus buttons, the cart button and the
     * buy button all arrive here.
     */
    @OnClick({R.id.iv_close, R.id.iv_goods_img, R.id.iv_plus, R.id.iv_reduce, R.id.tv_pull_shop_car, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:

                dismiss();
                break;
            case R.id.iv_goods_img:
                Intent intent = new Intent(getActivity(), BigImageActivity.class
                );
                intent.putExtra("imageUrl", mImageUrl);
                getActivity().startActivity(intent
                );
                break;
            case R.id.iv_plus:
                num++;
                tvBuyNumber.setText("" + num);
                break;
            case R.id.iv_reduce:
                if (num > 1) {
                    num -= 1;
                    tvBuyNumber.setText("" + num);
                }
                break;
            case R.id.tv_pull_shop_car:
                toAddGoodOrBy(1);

                break;
            case R.id.tv_buy:
                toAddGoodOrBy(0);
                break;
        }
    }

    /**
     * type 1 adds to the cart and type 0 opens order confirmation. A user who is not logged in
     * goes to the login screen instead.
     */
    private void toAddGoodOrBy(int type) {
        if (UserData.getInstance().isLogin()) {
            //未选择商品类型
            if (itemId == -1) {
                ToastUtils.showShort("请先选择商品款式类别！");
                return;
            }
            //未构造出itemId
            double startTime = TimeUtils.getNowMills();
            while (itemId == 0 && TimeUtils.getNowMills() - startTime > 500) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    LogUtils.e(e);
                }
            }
            // itemId is 0 while some level has no option chosen, or while loadItemId has not
            // answered yet.
            if (StringUtils.isEmpty(itemId + "") || itemId == 0) {
                ToastUtils.showShort("请选择齐全商品规格！");
                return;
            }
            if (type == 1) {
                // Sends the count as it is shown on screen, which always matches num.
                speciPre.addGood(itemId + "", tvBuyNumber.getText().toString());
            }
            //跳转至结算界面下单
            else if (type == 0) {
                Intent intent1 = new Intent(getActivity(), AffirmOrderActivity.class
                );
                // The order screen gets the resolved item id and the parsed quantity. The sheet
                // then closes, which also reports the selection to OnData.
                intent1.putExtra("originType", 0);
                intent1.putExtra("ids", itemId + "");
                intent1.putExtra("num", Integer.parseInt(tvBuyNumber.getText().toString()));
                startActivity(intent1);
                dismiss();
            }
        } else {
            startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class
            ));
        }
    }

    /**
     * Returns early if the activity is gone, because views and Glide need it. After the reset,
     * options in every level other than the last tapped one are enabled only if their id is in the
     * returned ids. For example, with colors [red 1, blue 2] and sizes [S 3, M 4], a first tap on
     * red with ids [3] enables S, leaves M disabled, and keeps both colors enabled as the first
     * level.
     */
    @Override
    public void loadSecondLevelSuccess(OtherEntity otherEntity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ivGoodsPrice.setText("￥" + otherEntity.getBody().getPriceSection());
        goodsParamAdapter.notifyDataSetChanged();
        initSpeciEntity();
        //展示可选规格
        //除了先前已点击的地方，其他地方判断是否可选
        //例如，选了E，则DC变灰不可选

        int i = 0;
        for (int a = 0; a < mSpeciEntity.getBody().getList().size(); a++) {
            if (a == mParentPosition) {
                continue;
            }
            int normCount = mSpeciEntity.getBody().getList().get(a).getNorms().size();
            for (i = 0; i < normCount; i++) {
                int normId = mSpeciEntity.getBody().getList().get(a).getNorms().get(i).getId();
                for (int c = 0; c < otherEntity.getBody().getIds().size(); c++) {
                    if (normId == otherEntity.getBody().getIds().get(c)) {
                        mSpeciEntity.getBody().getList().get(a).getNorms().get(i).setEnable(true);
                    }
                }
            }
        }
        // Every option in the first tapped level stays enabled, so that level can always be
        // changed.
        int normCount = mSpeciEntity.getBody().getList().get(oncePosition).getNorms().size();
        for (i = 0; i < normCount; i++) {
            mSpeciEntity.getBody().getList().get(oncePosition).getNorms().get(i).setEnable(true);
        }
        // Marks the tapped option selected again after the enable pass.
        mSpeciEntity.getBody().getList().get(mParentPosition).getNorms().get(mChildPosition).setSelect(true);


    }

    @Override
    public void loadSecondLeverFail(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * Stores the resolved item id, which unlocks the cart and buy buttons, and shows its price,
     * stock and image. mImageUrl is updated so a tap on the image opens this picture in the large
     * view.
     */
    @Override
    public void loadItemId(GetByNormsEntity byNormsEntity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ivGoodsPrice.setText("￥" + byNormsEntity.getBody().getPrice());
        tvGoodsStockNum.setText("" + byNormsEntity.getBody().getNum());
        mImageUrl = byNormsEntity.getBody().getImg();
        Glide.with(getActivity()).load(byNormsEntity.getBody().getImg()).apply(options).into(ivGoodsImg);
        itemId = byNormsEntity.getBody().getId();
    }

    @Override
    public void loadItemIdFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void addShopCarSuccess(String msg) {
        ToastUtils.showLong(msg);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismiss();
    }

    @Override
    public void addShopCarFail(String msg) {
        // Expects "text,code", e.g. "expired,401" gives s[1] = "401". A message without a comma is
        // shown as is. Codes 405 and 401 prompt a login, and any other code shows the text.
        String[] s = msg.split(",");
        if (s.length <= 1) {
            ToastUtils.showLong(msg);
            return;
        }
        if (s[1].equals("405") || s[1].equals("401")) {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("请登陆")
                    .setMessage("登陆已失效，确认登陆吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                            dialog.dismiss();
                            // Closes the sheet through super.dismiss, so OnData is not called when
                            // the user goes off to log in.
                            dialogDismiss();
                        }
                    })
                    .create(R.style.DialogTheme2)
                    .show();
        } else {
            ToastUtils.showLong(s[0]);
        }
    }

    /**
     * Clears the enabled flag on every option of every level before loadSecondLevelSuccess turns
     * the available ones back on.
     */
    private void initSpeciEntity() {
        for (int i = 0; i < mSpeciEntity.getBody().getList().size(); i++) {
            for (int a = 0; a < mSpeciEntity.getBody().getList().get(i).getNorms().size(); a++) {
                mSpeciEntity.getBody().getList().get(i).getNorms().get(a).setEnable(false);
            }
        }
    }

    /**
     * position is the option index inside level baseLevel. Resetting itemId to 0 drops any item
     * resolved for an earlier combination.
     */
    @Override
    public void onChildItemClick(View v, int position, int baseLevel) {
        itemId = 0;

        if (selectTime == 0) {
            oncePosition = baseLevel;
        }

        // Only one option per level can be selected: all options in the level are cleared before
        // the tapped one is set.
        for (int i = 0; i < mSpeciEntity.getBody().getList().get(baseLevel).getNorms().size(); i++) {
            mSpeciEntity.getBody().getList().get(baseLevel).getNorms().get(i).setSelect(false);
        }
        mSpeciEntity.getBody().getList().get(baseLevel).getNorms().get(position).setSelect(true);

        selectTime++;
        mParentPosition = baseLevel;
        mChildPosition = position;
        goodsParamAdapter.notifyDataSetChanged();

        // Walks the levels in order and collects every selected option. With red (id 1) and S (id
        // 3), normIds becomes "1,3," and paramName becomes "red S ". b counts the selections.
        normIds = "";
        paramName = "";
        int b = 0;
        for (int a = 0; a < mSpeciEntity.getBody().getList().size(); a++) {
            int normCount = mSpeciEntity.getBody().getList().get(a).getNorms().size();
            for (int i = 0; i < normCount; i++) {
                if (mSpeciEntity.getBody().getList().get(a).getNorms().get(i).isSelect()) {
                    normIds = normIds + mSpeciEntity.getBody().getList().get(a).getNorms().get(i).getId() + ",";
                    paramName = paramName + mSpeciEntity.getBody().getList().get(a).getNorms().get(i).getNorms() + " ";
                    b++;
                }
            }
        }
        // not every level has a selection yet: query which options remain available
        if (mSpeciEntity.getBody().getList().size() != b) {
            speciPre.loadSecondLevel(normIds + "", uuid);
        }
        else {
            // Every level has exactly one selection, so the full combination is sent to resolve
            // the item id.
            speciPre.loadItemId(normIds, uuid);
        }
    }

    /**
     * Receives the selected ids and the space-separated names whenever the sheet closes through
     * dismiss.
     */
    public interface OnData {
        void onData(String paramIds, String paramNames);
    }

    private void dialogDismiss() {
        super.dismiss();
    }

    /**
     * Must be set before the sheet closes for the listener to receive the selection.
     */
    public void setOnData(OnData onData) {
        mOnData = onData;
    }
}
