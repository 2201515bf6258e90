/*
 * Lets the user rate one order's shop on three scales and submit a text comment for each goods
 * line, uploading that line's chosen photos first when it has any. The order arrives as a
 * serializable intent extra, and the adapter renders its goods list with a footer holding three
 * rating bars, whose values onRatingChange stores in the level fields. Pressing the right title
 * text shows a loading dialog and calls commit, which checks the levels, starts a polling runnable
 * and sends one request per line through the presenter. Presenter callbacks raise commitNum or
 * failCount, and the polling runnable reads those counters to decide when to close the screen.
 */
package com.tl.ggb.activity;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.CommitCommentsPre;
import com.tl.ggb.temp.view.CommitCommentsView;
import com.tl.ggb.ui.adapter.CommitCommentsAdapter;
import com.tl.ggb.utils.ScreenBarUtils;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommitCommentsActivity extends BaseActivity implements BaseRatingBar.OnRatingChangeListener,
        CommitCommentsView {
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
    @BindView(R.id.rv_goods_comments)
    RecyclerView rvGoodsComments;
    @BindPresenter CommitCommentsPre commitCommentsPre;
    /**
     * Ratings from the three footer bars, cut to whole numbers; 0 means the bar was never set, and
     * it stops commit.
     */
    int descrLevel = 0;
    int serviceLevel = 0;
    int postLevel = 0;
    OrderEntity.BodyBean.ListBeanX orderData = null;
    private QMUITipDialog tipDialog;
    /**
     * commitNum counts successful comment requests and needCommit holds the number of goods lines,
     * so the screen finishes once the two match; failCount goes up on either an upload failure or
     * a comment failure.
     */
    private int commitNum = 0;
    private int needCommit;
    /**
     * Created on the first commit and cleared of all pending posts in onDestroy, so the polling
     * runnable stops when the screen goes away.
     */
    private Handler mHandler = null;
    private int failCount = 0;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        InjectUtils.inject(this);
        // The presenter field is filled by inject, so onBind has to come after it; onBind
        // registers this screen for the commit and upload callbacks below.
        commitCommentsPre.onBind(this);
        try {
            orderData = (OrderEntity.BodyBean.ListBeanX) this.getIntent().getSerializableExtra("orderData");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCommonViewTitle.setText("发布评论");
        tvCommonRightText.setText("发布");
        tvCommonRightText.setTextColor(ContextCompat.getColor(this, R.color.app_theme_color));
        llCommonTitleRight.setVisibility(View.VISIBLE);
        tvCommonRightText.setVisibility(View.VISIBLE);
        rvGoodsComments.setLayoutManager(new LinearLayoutManager(this));
        CommitCommentsAdapter commitCommentsAdapter = new CommitCommentsAdapter(orderData.getList());
        // The footer is inflated against the list without being attached, then wired to this
        // activity's rating listener before the adapter gets it.
        View view = LayoutInflater.from(this).inflate(R.layout.commit_comment_footer, rvGoodsComments, false);
        initFooterView(view);
        commitCommentsAdapter.addFooterView(view);
        rvGoodsComments.setAdapter(commitCommentsAdapter);
    }

    private void initFooterView(View view) {
        ScaleRatingBar simpleRatingBar1 = view.findViewById(R.id.simpleRatingBar1);
        ScaleRatingBar simpleRatingBar2 = view.findViewById(R.id.simpleRatingBar2);
        ScaleRatingBar simpleRatingBar3 = view.findViewById(R.id.simpleRatingBar3);
        simpleRatingBar1.setOnRatingChangeListener(this);
        simpleRatingBar2.setOnRatingChangeListener(this);
        simpleRatingBar3.setOnRatingChangeListener(this);
    }

    @OnClick({ R.id.iv_common_back, R.id.tv_common_right_text })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_common_right_text:
                // The dialog is shown before the checks run, so every early return in commit has
                // to dismiss it.
                tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交").create();
                tipDialog.show();
                this.commit();
                break;
        }
    }

    // Polls until every comment is submitted or one has failed, then closes the screen.
    private void JudgeFinish() {
        // A failure wins: one failed upload or comment ends polling with the failure toast even
        // while other requests are still pending. Otherwise the runnable first checks after 100 ms
        // and then every 30 ms until commitNum reaches needCommit. For example, an order with 3
        // lines finishes after the third success.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (failCount > 0) {
                    tipDialog.dismiss();
                    ToastUtils.showLong("评论失败!");
                    finish();
                } else if (commitNum == needCommit) {
                    tipDialog.dismiss();
                    ToastUtils.showLong("评论成功!");
                    finish();
                } else {
                    mHandler.postDelayed(this, 30);
                }
            }
        };
        mHandler.postDelayed(runnable, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void commit() {
        // The checks run in the order descrLevel, serviceLevel, postLevel, so only the first unset
        // bar is reported.
        if (descrLevel == 0) {
            ToastUtils.showShort("请对店铺商品是否相符进行评分");
            tipDialog.dismiss();
            return;
        }
        if (serviceLevel == 0) {
            ToastUtils.showShort("请对店铺服务进行评分");
            tipDialog.dismiss();
            return;
        }
        if (postLevel == 0) {
            ToastUtils.showShort("请对物流服务进行评分");
            tipDialog.dismiss();
            return;
        }
        for (int i = 0; i < orderData.getList().size(); i++) {
            OrderEntity.BodyBean.ListBeanX.ListBean listBean = orderData.getList().get(i);
        }
        // The target is one comment per goods line, and this includes lines whose photos are
        // uploaded first.
        needCommit = orderData.getList().size();
        if (mHandler == null)
            mHandler = new Handler();
        JudgeFinish();
        for (int i = 0; i < orderData.getList().size(); i++) {
            OrderEntity.BodyBean.ListBeanX.ListBean listBean = orderData.getList().get(i);
            // A list with at most one entry is sent at once with an empty image string. A larger
            // list first uploads every entry not flagged as default, and passes the index i so the
            // upload callback can find this line again.
            if (listBean.getSelectedImageEntities().size() <= 1) {
                commitCommentsPre.commitComments(listBean.getGoodsId(), listBean.getId() + "",
                        listBean.getCommentsContent(), listBean.getCommentStatus(), postLevel + "",
                        serviceLevel + "", descrLevel + "", orderData.getShopId() + "", "");
            } else {
                List<File> files = new ArrayList<>();
                for (int j = 0; j < listBean.getSelectedImageEntities().size(); j++) {
                    if (!listBean.getSelectedImageEntities().get(j).isDefault())
                        files.add(new File(listBean.getSelectedImageEntities().get(j).getImagePath()));
                }
                commitCommentsPre.commitFile(files, listBean.getGoodsId(), i);
            }
        }
    }

    /**
     * Each bar's float rating is cast to int, so 3.5 becomes 3; ids other than the three footer
     * bars are ignored.
     */
    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        switch (ratingBar.getId()) {
            case R.id.simpleRatingBar1:
                descrLevel = (int) rating;
                break;
            case R.id.simpleRatingBar2:
                serviceLevel = (int) rating;
                break;
            case R.id.simpleRatingBar3:
                postLevel = (int) rating;
                break;
            default:
                break;
        }
    }

    @Override
    public void commitFileSuccess(UploadImgEntity entity, int position) {
        // The uploaded image paths are joined with a trailing comma, so paths a and b give "a,b,".
        // The comment for the line at position is then sent with that string.
        Iterator<String> iterator = entity.getBody().getImgList().iterator();
        String imgPath = "";
        while (iterator.hasNext()) {
            imgPath = imgPath + iterator.next() + ",";
        }
        OrderEntity.BodyBean.ListBeanX.ListBean listBean = orderData.getList().get(position);
        commitCommentsPre.commitComments(listBean.getGoodsId(), listBean.getId() + "",
                listBean.getCommentsContent(), listBean.getCommentStatus(), postLevel + "",
                serviceLevel + "", descrLevel + "", orderData.getShopId() + "", imgPath);
    }

    @Override
    public void commitFileFail(String error) {
        failCount++;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_commit_comments;
    }

    @Override
    public void commitCommnetsSuccess(String s) {
        commitNum++;
    }

    @Override
    public void commitCommnetsFail(String error) {
        failCount++;
    }
}
