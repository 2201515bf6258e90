/*
 * Lets the user rate and comment on the items of a take-out order, and submits the chosen items,
 * each with optional photos. The order comes in through an intent, either directly or converted
 * from an order-detail body, and its item list becomes the adapter's data, so selection, praise
 * count and text edited in rows are read back from orderData at submit time. commit and
 * commitSingle reset the counters, show a loading dialog and start JudgeFinish's polling before
 * asking the presenter to submit. Items with photos are uploaded first and commented on from
 * commitFileSuccess. The presenter callbacks only move commitNum or failCount, and the poll turns
 * those counts into the final toast and finish.
 */
package com.tl.ggb.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOOrderDetailEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOCommitCommentPre;
import com.tl.ggb.temp.view.TOCommitCommentView;
import com.tl.ggb.ui.adapter.TOCommitCommentAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TOCommitCommentActivity extends BaseActivity implements TOCommitCommentView, TOCommitCommentAdapter.OnCommitCommListener {
    @BindPresenter
    TOCommitCommentPre commitCommentsPre;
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
    @BindView(R.id.iv_all_sel_status)
    ImageView ivAllSelStatus;
    @BindView(R.id.rl_manage_layout)
    RelativeLayout rlManageLayout;
    /**
     * Filled from intent extras in initView; its item list is the same list the adapter holds.
     */
    private TOOrderListEntity.BodyBean.ListBean orderData = null;
    TOCommitCommentAdapter commitCommentsAdapter;
    /**
     * Successful comment submissions in the current batch, compared with needCommit by the poll.
     */
    private int commitNum = 0;
    private boolean isManage = false;
    /**
     * Target state for the all-select toggle, flipped by setImgChecked from the icon's current
     * state.
     */
    private boolean isAllSel = true;
    /**
     * Handler on the thread that creates the activity, used to run the completion poll; its
     * callbacks are cleared in onDestroy.
     */
    private Handler mHandler = new Handler();
    private QMUITipDialog tipDialog;
    private TOOrderDetailEntity.BodyBean mBodyBean;
    /**
     * Failed uploads or comment submissions; any positive value ends the poll with the failure
     * message.
     */
    private int failCount = 0;
    /**
     * Number of comment submissions the current batch waits for.
     */
    private int needCommit;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        InjectUtils.inject(this);
        commitCommentsPre.onBind(this);
        try {
            // One of the two extras must supply the order, because the adapter below is built from
            // orderData's item list; lookup and conversion errors are only printed.
            orderData = (TOOrderListEntity.BodyBean.ListBean) getIntent().getSerializableExtra("orderData");
            mBodyBean = (TOOrderDetailEntity.BodyBean) getIntent().getSerializableExtra("bodyBean");
            if (orderData == null && mBodyBean != null) {
                // The detail body is copied into the list-item type through a fastjson round trip
                // that matches properties by name; its item list has a different name, so it is
                // converted separately into the item type.
                orderData = JSON.parseObject(JSON.toJSONString(mBodyBean), TOOrderListEntity.BodyBean.ListBean.class);
                orderData.setOrderDetailVOList(JSON.parseArray(JSON.toJSONString(mBodyBean.getDetailList()),
                        TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        tvCommonViewTitle.setText("商品评价");
        llCommonTitleRight.setVisibility(View.VISIBLE);
        rvGoodsComments.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same list, so changes made through adapter.getData() are seen by
        // commit() through orderData.
        commitCommentsAdapter = new TOCommitCommentAdapter(orderData.getOrderDetailVOList());
        rvGoodsComments.setAdapter(commitCommentsAdapter);
        commitCommentsAdapter.setOnCommitCommListener(this);
        commitCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_zan) {
                    // Each tap on the praise control raises the count by one, up to 5; for example
                    // 3 becomes 4, and a tap at 5 changes nothing.
                    if (commitCommentsAdapter.getItem(position).getZan() < 5) {
                        commitCommentsAdapter.getItem(position).setZan(commitCommentsAdapter.getItem(position).getZan() + 1);
                        commitCommentsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops the pending poll so it cannot dismiss the dialog or call finish after the
            // activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_commit_comment;
    }

    @OnClick({R.id.iv_common_back, R.id.bt_to_Submit, R.id.ll_all_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.ll_all_sel:
                // Toggles every item's selection together and shows the result on the all-select
                // icon.
                setImgChecked(true);
                commitCommentsAdapter.notifyDataSetChanged();
                break;
            case R.id.bt_to_Submit:
                commit();
                break;
        }
    }

    private void setImgChecked(boolean is_All) {
        if (is_All) {
            // The new state is the opposite of the icon's current state: a selected icon deselects
            // all items, otherwise all items are selected.
            if (ivAllSelStatus.isSelected()) {
                isAllSel = false;
            } else {
                isAllSel = true;
            }
        }

        List<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean> orderDetailVOList = commitCommentsAdapter.getData();
        if (orderDetailVOList != null && orderDetailVOList.size() > 0) {
            for (int i = 0; i < orderDetailVOList.size(); i++) {
                // With is_All false every item is cleared and the icon is left as it is.
                if (is_All) {
                    orderDetailVOList.get(i).setSelected(isAllSel);
                } else {
                    orderDetailVOList.get(i).setSelected(false);
                }
            }
        }

        if (is_All) {
            ivAllSelStatus.setSelected(isAllSel);
        }
    }

    /**
     * Switches the title's right text and the adapter between manage mode and normal mode.
     */
    private void changeManage(boolean isManage) {
        if (isManage) {
            tvCommonRightText.setText("完成");
            onMange();
        } else {
            tvCommonRightText.setText("管理");
            onComplete();
        }
    }

    public void onMange() {
        commitCommentsAdapter.setIs_All(true);
        commitCommentsAdapter.notifyDataSetChanged();
        rlManageLayout.setVisibility(View.VISIBLE);
        // Entering manage mode starts with the all-select icon off; item selection is not changed
        // here.
        ivAllSelStatus.setSelected(false);
    }

    public void onComplete() {
        commitCommentsAdapter.setIs_All(false);
        commitCommentsAdapter.notifyDataSetChanged();
        rlManageLayout.setVisibility(View.GONE);
    }

    // Polls until a commit has failed or all expected comments are committed, then closes the screen
    private void JudgeFinish() {
        Runnable checkRunnable = new Runnable() {
            @Override
            public void run() {
                // Failure is checked first, so one failed request ends the batch even if other
                // requests succeeded.
                if (failCount > 0) {
                    tipDialog.dismiss();
                    ToastUtils.showLong("评论失败!");
                    finish();
                } else if (commitNum == needCommit) {
                    tipDialog.dismiss();
                    ToastUtils.showLong("评论成功!");
                    finish();
                } else {
                    // Neither outcome yet, so it checks again in 30 ms; with needCommit 3 and two
                    // successes so far it keeps polling.
                    mHandler.postDelayed(this, 30);
                }
            }
        };
        // The first check runs 100 ms later on the same handler, so callers can still set the
        // counters after calling this.
        mHandler.postDelayed(checkRunnable, 100);
    }

    private void commit() {
        // Counters are reset before polling starts so that a previous batch's successes are not
        // counted.
        commitNum = 0;
        needCommit = 0;
        int orderDetailVOLength = orderData.getOrderDetailVOList().size();
        boolean hasSelected = false;
        for (int i = 0; i < orderDetailVOLength; i++) {
            if (orderData.getOrderDetailVOList().get(i).isSelected()) {
                needCommit++;
                hasSelected = true;
            }
        }

        // With nothing selected, no dialog or request is started.
        if (!hasSelected) {
            ToastUtils.showShort("请选择要评价的商品");
            return;
        }

        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        tipDialog.show();
        JudgeFinish();
        for (int i = 0; i < orderDetailVOLength; i++) {
            TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean orderDetailVOListBean = orderData.getOrderDetailVOList().get(i);
            if (orderDetailVOListBean.isSelected()) {
                // An image list of at most one entry is submitted at once with no image text;
                // longer lists are uploaded first.
                if (orderDetailVOListBean.getSelectedImageEntities().size() <= 1) {
                    commitCommentsPre.commitComments(orderDetailVOListBean.getFoodsId() + "",
                            orderDetailVOListBean.getTitle(), orderDetailVOListBean.getNorms(), orderDetailVOListBean.getOrdersFoodsId() + "",
                            orderDetailVOListBean.getCommentStatus(), orderDetailVOListBean.getCommentsContent(), null, orderDetailVOListBean.isChecked(), orderDetailVOListBean.getZan());
                } else {
                    List<File> list = new ArrayList<>();
                    for (int j = 0; j < orderDetailVOListBean.getSelectedImageEntities().size(); j++) {
                        // Entries flagged as default are skipped, so only picked images become
                        // files.
                        if (!orderDetailVOListBean.getSelectedImageEntities().get(j).isDefault()) {
                            list.add(new File(orderDetailVOListBean.getSelectedImageEntities().get(j).getImagePath()));
                        }
                    }
                    // The item index travels with the upload so commitFileSuccess can find the
                    // same item.
                    commitCommentsPre.commitFile(list, orderDetailVOListBean.getFoodsId() + "", i);
                }
            }
        }
    }

    @Override
    public void commitFileSuccess(UploadImgEntity uploadImgEntity, int position) {
        // The returned URLs are joined with a comma after each one; for example, URLs a and b give
        // "a,b,".
        List<String> list = uploadImgEntity.getBody().getImgList();
        String text = "";
        for (String url : list) {
            text += url + ",";
        }
        // position indexes orderData's item list, the same index that was passed to commitFile.
        TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean orderDetailVOListBean = orderData.getOrderDetailVOList().get(position);
        commitCommentsPre.commitComments(orderDetailVOListBean.getFoodsId() + "",
                orderDetailVOListBean.getTitle(), orderDetailVOListBean.getNorms(), orderDetailVOListBean.getOrdersFoodsId() + "",
                orderDetailVOListBean.getCommentStatus(), orderDetailVOListBean.getCommentsContent(), text, orderDetailVOListBean.isChecked(), orderDetailVOListBean.getZan());
    }

    @Override
    public void commitFileFail(String errMsg) {
        // This item's comment is not submitted, and the poll reports failure at its next check.
        failCount++;
    }

    @Override
    public void commitCommnetsSuccess(String msg) {
        // Only counts; the poll compares this count with needCommit to decide when to finish.
        commitNum++;
    }

    @Override
    public void commitCommnetsFail(String errorMsg) {
        failCount++;
    }

    @Override
    public void CommitComment(int position) {
        // Called from a row's own submit action in the adapter, with that row's position.
        commitSingle(position);
    }

    private void commitSingle(int position) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        tipDialog.show();
        TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean orderDetailVOListBean = orderData.getOrderDetailVOList().get(position);
        // JudgeFinish starts before the counters are set; this works because its first check runs
        // 100 ms later on this thread. needCommit 1 means a single success finishes the screen.
        JudgeFinish();
        commitNum = 0;
        needCommit = 1;
        // Same choice as in commit(): at most one image entry is sent directly, otherwise the
        // files are uploaded first.
        if (orderDetailVOListBean.getSelectedImageEntities().size() <= 1) {
            commitCommentsPre.commitComments(orderDetailVOListBean.getFoodsId() + "",
                    orderDetailVOListBean.getTitle(), orderDetailVOListBean.getNorms(), orderDetailVOListBean.getOrdersFoodsId() + "",
                    orderDetailVOListBean.getCommentStatus(), orderDetailVOListBean.getCommentsContent(), null, orderDetailVOListBean.isChecked(), orderDetailVOListBean.getZan());
        } else {
            List<File> list = new ArrayList<>();
            for (int j = 0; j < orderDetailVOListBean.getSelectedImageEntities().size(); j++) {
                if (!orderDetailVOListBean.getSelectedImageEntities().get(j).isDefault()) {
                    list.add(new File(orderDetailVOListBean.getSelectedImageEntities().get(j).getImagePath()));
                }
            }
            commitCommentsPre.commitFile(list, orderDetailVOListBean.getFoodsId() + "", position);
        }
    }
}
