/*
 * Shows one PostSaleListEntity list item (image, title, guige text and quantity) and lets the user
 * pick one of three options. Each option opens AppRefRealFragment for the same item, with type 0,
 * 1 or 2. newInstance puts the item into the fragment arguments, onCreate restores it, and
 * changeView renders it once initView has bound the views.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.temp.InjectUtils;

public class AppRefFragment extends QMBaseFragment {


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
    @BindView(R.id.iv_rfund_no_good)
    ImageView ivRfundNoGood;
    @BindView(R.id.iv_rfund_has_good)
    ImageView ivRfundHasGood;
    @BindView(R.id.iv_rfund_change_good)
    ImageView ivRfundChangeGood;


    private PostSaleListEntity.BodyBean.ListBean mBodyBean;
    Unbinder unbinder;

    /**
     * The only path shown that sets the arguments. The key "mBodyBean" must match the key read in
     * onCreate.
     */
    public static AppRefFragment newInstance(PostSaleListEntity.BodyBean.ListBean bodyBean) {
        AppRefFragment fragment = new AppRefFragment();
        Bundle args = new Bundle();
        args.putSerializable("mBodyBean",bodyBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_app_ref;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mBodyBean stays null. changeView reads it with no check, so the
        // fragment relies on being created through newInstance.
        if (getArguments() != null) {
            mBodyBean = (PostSaleListEntity.BodyBean.ListBean) getArguments().getSerializable("mBodyBean");

        }
    }

    @Override
    protected void initView(View view) {
        // ButterKnife.bind builds AppRefFragment_ViewBinding for this view, which fills the
        // @BindView fields and wires the clicks. It must run before changeView touches those
        // fields.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);

        changeView();

    }

    private void changeView() {
        tvCommonViewTitle.setText("服务类型");
        tvColItemGoodsTitle.setText(mBodyBean.getTitle());
        tvColItemGoodsGuige.setText(mBodyBean.getGuige());
        // The quantity is shown with a prefix; for example, num 3 is displayed as "x 3".
        tvGoodsNum.setText("x "+mBodyBean.getNum());
        // Glide loads the image asynchronously, scales it with centerCrop to fill the view, and
        // ties the request to the host activity.
        Glide.with(getActivity()).load(mBodyBean.getImgUrl()).centerCrop().into(ivColItemGoodsImg);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * For each option, both the icon and its row route here. The three option pairs map to
     * AppRefRealFragment types 0, 1 and 2, and each passes the same item along. A view id that
     * matches no case is ignored.
     */
    @OnClick({R.id.iv_common_back, R.id.iv_rfund_no_good, R.id.iv_rfund_has_good, R.id.iv_rfund_change_good,
    R.id.ll_rfund_no_good,R.id.ll_rfund_has_good,R.id.ll_rfund_change_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.iv_rfund_no_good:
            case R.id.ll_rfund_no_good:
                startFragment(AppRefRealFragment.newInstance(0,mBodyBean));
                break;
            case R.id.iv_rfund_has_good:
            case R.id.ll_rfund_has_good:
                startFragment(AppRefRealFragment.newInstance(1,mBodyBean));
                break;
            case R.id.iv_rfund_change_good:
            case R.id.ll_rfund_change_good:
                startFragment(AppRefRealFragment.newInstance(2,mBodyBean));
                break;
        }
    }


}
