/*
 * Hosts a shop's food detail screen: a fragment container above a bottom bar with cart totals, a
 * call-store entry and a buy entry. initView adds the detail fragment, reads the shop phone, uuid,
 * shop id and delivery fee from the intent, and registers on EventBus. Cart change events reach
 * getFopodTotalInfo on the main thread; it rewrites the totals and flies a dot from the tapped
 * spot to the total area. Fragments can also push totals through calcTotalInfoFromInner, stack the
 * comments fragment with changeFragment, or pop with popStack. Buying posts the shop id with the
 * user token and opens the confirm-order screen with the reply.
 */
package com.tl.ggb.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.temp.view.TakeOutFoodDetailsActView;
import com.tl.ggb.ui.fragment.TakeOutCommentsFragment;
import com.tl.ggb.ui.fragment.TakeOutFoodDetailFragment;
import com.tl.ggb.utils.anima.AnimTools;
import com.tl.ggb.utils.anima.BizierEvaluator2;
import com.tl.ggb.utils.anima.Point;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeOutFoodDetailActivity extends BaseActivity implements TakeOutFoodDetailsActView {
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_menus_buy_total_discountal)
    TextView textViewDiscountal;

    @BindView(R.id.ll_contact_store)
    LinearLayout llContactStore;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_bottom_func)
    RelativeLayout llBottomFunc;
    /**
     * Added first and placed on the back stack, so it forms the root entry that onBackPressed
     * checks for.
     */
    private TakeOutFoodDetailFragment foodDetailsFragment;
    private String shopTel;
    private String uuid;
    /**
     * Read from the intent, defaulting to 0. It is shown only by calcTotalInfoFromInner; calcTotal
     * uses the delivery fee from the event body instead.
     */
    private float distFee;
    private boolean isCollect=false;
    private String mShopId;
    @BindView(R.id.tv_diancan)
    TextView tvDiancan;//点餐
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;//配送
    @BindView(R.id.tv_baozhuang)
    TextView tvBaozhuang;//包装

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // onBackPressed may already have unregistered this activity, so the check avoids a second
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        // Unregistered in onBackPressed when the activity is left from its root fragment, else in onDestroy.
        EventBus.getDefault().register(this);
        foodDetailsFragment = new TakeOutFoodDetailFragment();
        // The fragment is added without hiding anything and onto the back stack, so the stack
        // holds one entry while only this fragment is shown.
        FragmentUtils.add(getSupportFragmentManager(), foodDetailsFragment, R.id.fragment_content, false, true);
        shopTel = getIntent().getStringExtra("shopTel");
        uuid = getIntent().getStringExtra("uuid");
        mShopId = getIntent().getStringExtra("shopId");
        // Falls back to 0 when the extra is absent.
        distFee = getIntent().getFloatExtra("distFee", 0);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_takeout_food_detail;
    }

    public void changeFragment() {
        // The comments fragment is pushed onto the back stack on top of the detail fragment, so
        // Back or popStack returns to the details.
        FragmentUtils.add(getSupportFragmentManager(), TakeOutCommentsFragment.newInstance(uuid,"1"), R.id.fragment_content, false, true);
    }

    /**
     * All five amounts come from the event body. The animation starts at the body's start point,
     * which is taken to be in window coordinates because playAnimation compares it with
     * getLocationInWindow.
     */
    public void calcTotal(TOAddOrReduceShopCarEntity addOrReduceShopCarEntity) {
        //计算总价
        tvTotalMoney.setText(stringDisposeUtil.NullDispose(addOrReduceShopCarEntity.getBody().getOldTotal()) + "元");
        textViewDiscountal.setText("优惠后付:￥ " + stringDisposeUtil.NullDispose(addOrReduceShopCarEntity.getBody().getTotal()) + "元");
        tvDiancan.setText("点餐¥:"+stringDisposeUtil.NullDispose(addOrReduceShopCarEntity.getBody().getMoney())+"元");
        tvPeisong.setText("配送¥:"+stringDisposeUtil.NullDispose(addOrReduceShopCarEntity.getBody().getDistFee())+"元");
        tvBaozhuang.setText("包装¥:"+stringDisposeUtil.NullDispose(addOrReduceShopCarEntity.getBody().getPackExp())+"元");
        playAnimation(addOrReduceShopCarEntity.getBody().getStartPoint());
        AnimTools.shakeKeyframe(tvTotalMoney,10,500).start();
    }

    /**
     * Takes amounts that are already formatted as strings. The delivery fee comes from the intent
     * value, not from the arguments.
     */
    public void calcTotalInfoFromInner(String total,String money,String package_exp,String discount) {
        //计算总价
        tvTotalMoney.setText(total + "元");
        tvDiancan.setText("点餐¥:"+money+"元");
        tvPeisong.setText("配送¥:"+distFee+"元");
        tvBaozhuang.setText("包装¥:"+package_exp+"元");
        textViewDiscountal.setText("优惠后付:￥" + discount + "元");
    }

    public void popStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        // A count of 1 or less means only the root detail fragment remains. Popping it would leave
        // an empty container, so the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            EventBus.getDefault().unregister(this);
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @OnClick({R.id.ll_contact_store,  R.id.ll_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_contact_store:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is required.
                Intent intent=new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+shopTel));
                startActivity(intent);
                break;
            case R.id.ll_buy:
                shopCarSettle(mShopId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFopodTotalInfo(TOAddOrReduceShopCarEntity event) {
        // calcTotal reads the body directly, so a null event is skipped here.
        if (event != null) {
            calcTotal(event);
        }
    }


    public void shopCarSettle(String shopId){
        HashMap<String, String> shopCarMap = new HashMap<>();
        shopCarMap.put("token", UserData.getInstance().getUserKey());
        shopCarMap.put("shopId",shopId);
        // Sends the user token and shop id as a POST; the reply is parsed into
        // TakeOutScSettelEntity before onSuccess runs.
        ReqUtils.getInstance().sendReq(shopCarMap, "https://api.example/app/foods/shopCar/settle", HttpMethod.POST, 2, TakeOutScSettelEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object o, int code) {
                TakeOutScSettelEntity takeOutScSettelEntity= (TakeOutScSettelEntity) o;
                // If the reply has no body, nothing happens and no message is shown.
                if (takeOutScSettelEntity!=null&&takeOutScSettelEntity.getBody()!=null) {
                    Intent intent = new Intent(TakeOutFoodDetailActivity.this, TakeOutConfirmOrderActivity.class);
                    // The whole reply travels as an intent extra, so the entity must stay
                    // Serializable or Parcelable.
                    intent.putExtra("data", takeOutScSettelEntity);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to the toast.
                ToastUtils.showShort(""+msg);
            }
        });
    }


    /**
     * Adds a temporary dot to the decor view and moves it along a quadratic Bezier curve from
     * startLocation to the center of the total area. The dot is removed when the animation ends.
     */
    public void playAnimation(int[] startLocation) {
        final ImageView mImg=new ImageView(this);
        mImg.setImageResource(R.drawable.to_circle);
        // MATRIX scale type draws the image at its own size from the view's top-left corner,
        // without stretching it.
        mImg.setScaleType(ImageView.ScaleType.MATRIX);
        ((ViewGroup) getWindow().getDecorView()).addView(mImg);

        int[] mEndLocation = new int[2];//元素控件位置,包含了(x,y); location[0]为x, location[1]为Y
        llTotal.getLocationInWindow(mEndLocation);

        Point startP = new Point(startLocation[0], startLocation[1]);//起点
        // The end point is the center of llTotal in window coordinates, matching the frame of the
        // start point.
        Point endP = new Point(mEndLocation[0] + llTotal.getWidth() / 2, mEndLocation[1] + llTotal.getHeight() / 2);//终点
        // The control point sits 100px left of the midpoint and 200px above the start. For
        // example, start (600, 900) and end (200, 1800) give control (300, 700), so the dot arcs
        // upward before dropping onto the total.
        int controllerX = ((startP.x + endP.x) / 2) - 100;
        int controllerY = startP.y - 200;
        Point controllerP = new Point(controllerX, controllerY);
        //动画创建.  参数1是估值器：贝塞尔估值器，参数2、3是起点和终点
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BizierEvaluator2(controllerP), startP, endP);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();//获取估值
                // The dot is a child of the decor view, which sits at the window origin, so window
                // coordinates can be used directly as its x and y.
                mImg.setX(point.x);
                mImg.setY(point.y);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the dot here stops finished dots from piling up in the decor view after
                // repeated cart changes.
                super.onAnimationEnd(animation);
                ((ViewGroup) getWindow().getDecorView()).removeView(mImg);
            }
        });
    }
}
