/*
 * Screen for filing an appeal on one after-sale item, built from the list bean that newInstance
 * stores in the arguments. It shows the item, takes a reason, a phone number and optional
 * pictures, and on commit validates the input. It then either submits through the presenter at
 * once or first uploads the pictures and submits from commitFileSuccess with the returned URLs.
 * tipDialog is shared state across these steps: it is created on the commit click, and every path
 * that ends the attempt dismisses it. initView must run after onCreate, because changeView reads
 * mBodyBean.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;
import com.tl.ggb.entity.remoteEntity.ExplainPostSaleDetailEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ExplainPostSalePre;
import com.tl.ggb.temp.view.ExplainPostSaleView;
import com.tl.ggb.ui.adapter.SelectImgAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostSaleExplainFragment extends QMBaseFragment implements ExplainPostSaleView {

    Unbinder unbinder;
    /**
     * Filled by InjectUtils.inject in initView, and still null before that.
     */
    @BindPresenter
    ExplainPostSalePre mExplainPostSalePre;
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
    @BindView(R.id.iv_col_item_goods_img)
    ImageView ivColItemGoodsImg;
    @BindView(R.id.tv_col_item_goods_title)
    TextView tvColItemGoodsTitle;
    @BindView(R.id.tv_col_item_goods_guige)
    TextView tvColItemGoodsGuige;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_app_ref_imgs)
    RecyclerView rvAppRefImgs;
    @BindView(R.id.et_user_tel)
    EditText etUserTel;
    @BindView(R.id.bt_explain_commit)
    Button btExplainCommit;

    /**
     * Its data list starts with one placeholder item marked default. commit treats any further
     * items as chosen pictures.
     */
    private SelectImgAdapter mSelectImgAdapter;
    /**
     * Per instance, read from the arguments Bundle, so each instance keeps the bean its own
     * newInstance call passed, also after the fragment is restored.
     */
    private PostSaleListEntity.BodyBean.ListBean mBodyBean;
    private static final String TYPE_KEY = "type";
    /**
     * Replaced with a new dialog on every commit click. Each validation failure, upload failure
     * and submit result dismisses the current one.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_postsale_explain;
    }

    /**
     * The bean is stored under the key "mBodyBean", the same key onCreate reads back.
     * putSerializable requires ListBean to be Serializable.
     */
    public static PostSaleExplainFragment newInstance(PostSaleListEntity.BodyBean.ListBean bean) {
        PostSaleExplainFragment fragment = new PostSaleExplainFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mBodyBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mBodyBean stays null, and changeView dereferences it at once. The
        // fragment therefore has to be created through newInstance.
        if (getArguments() != null) {
            mBodyBean = (PostSaleListEntity.BodyBean.ListBean) getArguments().getSerializable("mBodyBean");
        }
    }

    @Override
    protected void initView(View view) {
        // Order matters here. Binding must come first so the view fields exist. Injection must
        // precede onBind, because the presenter field is null until inject runs. changeView comes
        // last because it fills the bound views.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        mExplainPostSalePre.onBind(this);
        changeView();
    }

    private void changeView() {
        tvCommonViewTitle.setText("发起申诉");
        tvColItemGoodsTitle.setText(mBodyBean.getTitle());
        tvColItemGoodsGuige.setText(mBodyBean.getGuige());
        // For example, num 3 is shown as "x 3".
        tvGoodsNum.setText("x " + mBodyBean.getNum());
        Glide.with(getActivity())
                .load(mBodyBean.getImgUrl())
                .centerCrop()
                .into(ivColItemGoodsImg);
        // The picture strip scrolls horizontally and is not reversed.
        rvAppRefImgs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the same list object that initSelectImgData also stores as the
        // RecyclerView's tag, so both refer to one list.
        mSelectImgAdapter = new SelectImgAdapter(initSelectImgData(rvAppRefImgs));
        rvAppRefImgs.setAdapter(mSelectImgAdapter);
    }

    //初始化图片选择的数据
    private ArrayList<SelectedImageEntity> initSelectImgData(RecyclerView rv) {
        // Builds a list holding a single default placeholder item. A size of 1 therefore means no
        // picture has been chosen yet.
        ArrayList<SelectedImageEntity> imgList = new ArrayList<>();

        SelectedImageEntity defImg = new SelectedImageEntity();
        defImg.setDefault(true);
        imgList.add(defImg);

        rv.setTag(imgList);
        return imgList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_common_back, R.id.bt_explain_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.bt_explain_commit:
                // The loading dialog is shown before validation runs, so each early return in
                // commit has to dismiss it again.
                tipDialog = new QMUITipDialog.Builder(getActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                commit();
                break;
        }
    }

    private void commit() {
        // The checks run in order, and the first failure shows a toast and stops: empty reason,
        // then empty phone, then a phone that fails RegexUtils' simple mobile-number pattern.
        if (StringUtils.isEmpty(etReason.getText().toString())) {
            ToastUtils.showShort("请填写申诉理由");
            tipDialog.dismiss();
            return;
        } else if (StringUtils.isEmpty(etUserTel.getText().toString())) {
            ToastUtils.showShort("请填写手机号码");
            tipDialog.dismiss();
            return;
        } else if (!RegexUtils.isMobileSimple(etUserTel.getText().toString())) {
            ToastUtils.showShort("手机号码不正确");
            tipDialog.dismiss();
            return;
        }
        // A size of 1 or less means only the placeholder is present, so the appeal is sent without
        // pictures. For example, a size of 3 is the placeholder plus two pictures, and two files
        // are uploaded.
        if (mSelectImgAdapter.getData().size() <= 1) {
            mExplainPostSalePre.commitExplainPostSale(mBodyBean.getRasId() + "", etReason.getText().toString(), null,
                    etUserTel.getText().toString() + "", null);
        } else {
            // 上传除默认占位项外的所有已选图片
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < mSelectImgAdapter.getData().size(); i++) {
                if (!mSelectImgAdapter.getData().get(i).isDefault()) {
                    File file = new File(mSelectImgAdapter.getData().get(i).getImagePath());
                    fileList.add(file);
                }
            }
            // The upload's result arrives in commitFileSuccess or commitFileFail. The request code
            // 0 passed here is not read back there.
            mExplainPostSalePre.commitFile(fileList, null, 0);
        }
    }

    @Override
    public void commitFileSuccess(UploadImgEntity data, int requestCode) {
        // The returned URLs are joined with a comma after each one. For example, ["a", "b"] gives
        // "a,b,", and an empty list gives "".
        String pic = "";
        for (String s : data.getBody().getImgList()) {
            pic += s + ",";
        }
        // The reason and phone are read again when the upload finishes, so any edits made while it
        // was running are what gets sent.
        mExplainPostSalePre.commitExplainPostSale(mBodyBean.getRasId() + "", etReason.getText().toString(), pic,
                etUserTel.getText().toString() + "", null);
    }

    @Override
    public void commitFileFail(String errorMsg) {
        // The dialog is closed and the error is shown. The appeal is not submitted, and the user
        // can commit again.
        tipDialog.dismiss();
        ToastUtils.showLong(errorMsg);
    }

    @Override
    public void commitExplainPostSale(String data) {
        tipDialog.dismiss();
        ToastUtils.showLong("提交成功");
        popBackStack();
    }

    @Override
    public void commitExplainPostSaleFail(String errorMsg) {
        tipDialog.dismiss();
        ToastUtils.showLong(errorMsg);
    }

    /**
     * This screen takes no action on the cancel and detail callbacks of ExplainPostSaleView.
     */
    @Override
    public void cancelExplainPostSale() {

    }

    @Override
    public void cancelExplainPostSaleFail(String errorMsg) {

    }

    @Override
    public void getExplainPostSaleDetail(ExplainPostSaleDetailEntity data) {

    }

    @Override
    public void getExplainPostSaleDetailFail(String errorMsg) {

    }
}
