/*
 * A form for creating a take-out food category for the shop given to newInstance. initView binds
 * the views, hides the activity's title bar and fills in this fragment's own title bar. Save shows
 * a loading tip, and commit checks that both text fields are non-empty before saveClassify sends
 * the name and shop id. On success it posts a sticky TOBusClassifyUpdateMsg(true) so the foods
 * manager reloads its menu, then it pops back; cancel and the back icon only pop back.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusGoodsMgrActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.TOBusClassifyUpdateMsg;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 描述  新建分类
 */
public class TOBusNewClassifyFragment extends QMBaseFragment {
    /**
     * Stored with putSerializable but read in onCreate with getString; this works because the
     * value is a String under the same key.
     */
    public static TOBusNewClassifyFragment newInstance(String shopId) {
        TOBusNewClassifyFragment fragment = new TOBusNewClassifyFragment();
        Bundle args = new Bundle();
        args.putSerializable("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null if the fragment was created without arguments; it is sent as shop_id_param on save.
     */
    private String mShopId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
        }
    }

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_thhh_title)
    TextView tvThhhTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_classify)
    EditText etClassify;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_save)
    Button btSave;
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
    @BindView(R.id.dynamic_title2)
    LinearLayout dynamicTitle2;
    Unbinder unbinder;
    private QMUITipDialog tipDialog;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_bus_new_classify;
    }

    @Override
    protected void initView(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        InjectUtils.inject(this);
        // Runs after binding, because it writes to the title views found by the binder.
        changeView();
    }

    private void changeView() {
        // getActivity() is null when the fragment is not attached, so the title bar is left
        // unchanged in that case.
        if (getActivity() != null) {
            ((TOBusGoodsMgrActivity) getActivity()).setTitleGone();

            ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
            tvCommonViewTitle.setText("新建分类");
            tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
        }

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_save, R.id.iv_common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                popBackStack();
                break;
            case R.id.bt_save:

                // The tip is shown before validation, so commit must dismiss it on each early
                // return, and the request callbacks dismiss it when the request ends.
                tipDialog = new QMUITipDialog.Builder(getActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                commit();

                break;
            case R.id.iv_common_back:
                popBackStack();
                break;

        }
    }

    private void commit() {

        // StringUtils.isEmpty only tests for null or zero length, so a name made only of spaces
        // passes.
        if (StringUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请填写分类名称");
            tipDialog.dismiss();
            return;
        }

        // Checked after the name, so when both fields are empty only the name toast appears.
        if (StringUtils.isEmpty(etClassify.getText().toString())) {
            ToastUtils.showShort("请填写分类描述");
            tipDialog.dismiss();
            return;
        }

        // parentId, sort and icon are passed as null, so saveClassify leaves those three keys out
        // of the request.
        saveClassify(etName.getText().toString(), null, null,null);

    }

    //新建分类的方法
    private void saveClassify(String cateName, String parentId, String sort,String icon) {
        //注意区分必填项 非必填项

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", mShopId);
        map.put("cateName", cateName);//必填
        // Each optional key is added only when its value is neither null nor empty; for example, a
        // sort of "" is left out.
        if (!StringUtils.isEmpty(parentId)) {
            map.put("parentId", parentId);

        }
        if (!StringUtils.isEmpty(sort)) {
            map.put("sort", sort);

        }
        if (!StringUtils.isEmpty(icon)) {
            map.put("icon", icon);

        }

        // The response is parsed into CodeEntity, but the success callback does not read it; only
        // the outcome matters.
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/tk/foods/cate/save", HttpMethod.POST, 0, CodeEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object object, int resultCode) {
                ToastUtils.showShort("添加成功");
                tipDialog.dismiss();
                // Posted sticky so the message stays available until a subscriber, such as
                // TOBusFoodsMgrFragment when it registers in onResume, handles and removes it.
                EventBus.getDefault().postSticky(new TOBusClassifyUpdateMsg(true));
                // Popping happens after the post, so the message is already waiting when the
                // previous screen resumes.
                popBackStack();


            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // On failure the form stays open with its input, so the user can correct it and
                // save again.
                tipDialog.dismiss();
                ToastUtils.showShort(errorMessage);


            }
        });


    }


}
