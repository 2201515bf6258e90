/*
 * Builds the takeout order center: a pager with five tabs, each showing a TakeOutOrderListFragment
 * created for one order status code. On every resume it posts the user token to the order count
 * endpoint. When a response has a body, it stores four counts and shows them as badges on tabs 1
 * to 4. Tab 0 never gets a badge. The back icon closes the hosting activity.
 */
package com.tl.ggb.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.TOOrdStatusNumEntity;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.widget.CustomViewPager;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 *
 *   desc   :外卖订单模块切换页面
 * </pre>
 */

public class TakeOutOrderFragment extends BaseFragment {

  /**
   * Parallel arrays: the page labelled titles[i] is built with statusIndex[i], and the loop in
   * initView reads both by titles.length, so the two must stay the same length.
   */
  private String[] titles = {"全部", "待付款", "配送中", "待评价", "退款"};
  private int[] statusIndex = {-3, 0, 4, 7, 9};
  /**
   * These four counts are filled from the server's count response and read only by showNum.
   */
  private int waitPay;
  private int disting;
  private int comments;
  private int refund;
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
  @BindView(R.id.tab_main_bottom_menus)
  SlidingTabLayout tbCommon;
  @BindView(R.id.ll_tab_common)
  LinearLayout llTabCommon;
  @BindView(R.id.line)
  View line;
  @BindView(R.id.vp_content)
  CustomViewPager vpContent;
  @BindView(R.id.rtl)
  RelativeLayout relativeLayout;
  Unbinder unbinder;


  @Override
  public void initView(View view) {
    // Binding has to come first, since every line below uses fields that it fills.
    unbinder = ButterKnife.bind(TakeOutOrderFragment.this, view);
    StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), relativeLayout);
    tvCommonViewTitle.setText("我的订单");
    ArrayList<Fragment> list = new ArrayList<>();
    ArrayList<String> list1 = new ArrayList<>();
    // For example, at i = 1 this adds a list page for status 0 under the tab labelled 待付款.
    for (int i = 0; i < titles.length; i++) {
      list.add(TakeOutOrderListFragment.newInstance(statusIndex[i]));
      list1.add(titles[i]);
    }
    // The child fragment manager is used because the five pages are nested inside this fragment.
    MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), list, list1);
    vpContent.setAdapter(mainPagerAdapter);
    // The tab strip takes its tabs and titles from the pager adapter set just above, so this call
    // has to follow setAdapter.
    tbCommon.setViewPager(vpContent);
    tvCommonViewTitle.setText("订单中心");
    changeSelTab(statusIndex[0]);
    vpContent.setScanScroll(true);
  }

  @Override
  public void initDataLoad() {
  }

  @Override
  public void onResume() {
    super.onResume();
    // Asked again on every resume, so the badges reflect changes made on other screens.
    getOrdStatusNum();
  }

  /**
   * 显示各个状态数量
   */
  private void showNum() {
    // Tab positions follow titles: 1 pending payment, 2 delivering, 3 awaiting review, 4 refund. A
    // count of zero or less hides the badge; for example waitPay = 3 shows 3 on tab 1, and refund
    // = 0 hides tab 4's badge.
    if (waitPay > 0) {
      tbCommon.showMsg(1, waitPay);
    } else {
      tbCommon.hideMsg(1);
    }
    if (disting > 0) {
      tbCommon.showMsg(2, disting);
    } else {
      tbCommon.hideMsg(2);
    }
    if (comments > 0) {
      tbCommon.showMsg(3, comments);
    } else {
      tbCommon.hideMsg(3);
    }
    if (refund > 0) {
      tbCommon.showMsg(4, refund);
    } else {
      tbCommon.hideMsg(4);
    }
  }

  /**
   * 获取各状态订单数
   */
  private void getOrdStatusNum() {
    HashMap<String, String> map = new HashMap<>();
    // The only parameter is the logged-in user's key, sent as "token".
    map.put("token", UserData.getInstance().getUserKey());
    ReqUtils.getInstance()
        .sendReq(map, "https://api.takeout.example/app/foods/order/count", HttpMethod.POST, 0,
            TOOrdStatusNumEntity.class, new ReqUtils.RequestCallBack<TOOrdStatusNumEntity>() {
              @Override
              public void onSuccess(TOOrdStatusNumEntity data, int requestCode) {
                // A response without a body leaves the previous counts and badges as they were.
                if (data != null && data.getBody() != null) {
                  waitPay = data.getBody().getWaitPay();
                  disting = data.getBody().getDisting();
                  comments = data.getBody().getComments();
                  refund = data.getBody().getRefund();
                  showNum();
                }
              }

              // On failure nothing changes, so the badges keep their last values.
              @Override
              public void onError(String msg, int requestCode) {

              }
            });
  }

  private void changeSelTab(int index) {
    vpContent.setCurrentItem(index);
  }

  @Override
  public boolean onBackPress() {
    return false;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public int getLayoutViewId() {
    return R.layout.fragment_take_out_order;
  }

  @OnClick({R.id.iv_common_back, R.id.iv_common_right_icon})
  public void onViewClicked(View view) {
    // Only the back icon has a case; a click on the right icon falls through and does nothing.
    switch (view.getId()) {
      case R.id.iv_common_back:
        getActivity().finish();
        break;
    }
  }
}
