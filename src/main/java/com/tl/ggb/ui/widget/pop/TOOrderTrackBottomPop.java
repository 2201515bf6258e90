/*
 * Shows an order's tracking entries in a bottom dialog. bindView binds views, injects
 * TOTrackInfoPre, asks it for the track info of orderId, and sets an empty list adapter. When
 * loadTrackInfo answers, it fills the adapter and resizes the window to fit the row count.
 */
package com.tl.ggb.ui.widget.pop;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOTrackInfoEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOTrackInfoPre;
import com.tl.ggb.temp.view.TOTrackView;
import com.tl.ggb.ui.adapter.TOTrackInfoAdapter;

import me.shaohui.bottomdialog.BottomDialog;

public class TOOrderTrackBottomPop extends BottomDialog implements TOTrackView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_track_list)
    RecyclerView rvTrackList;
    Unbinder unbinder;

    private TOTrackInfoAdapter mTOTrackInfoAdapter;

    public TOOrderTrackBottomPop() {
    }

    private int num = 0;
    private String orderId;

    /**
     * orderId is kept only in a field; the no-arg constructor leaves it null.
     */
    @SuppressLint("ValidFragment")
    public TOOrderTrackBottomPop(String orderId) {
        this.orderId = orderId;
    }

    @BindPresenter
    TOTrackInfoPre trackPre;

    @Override
    public void bindView(View v) {
        super.bindView(v);
        unbinder = ButterKnife.bind(this, v);
        // trackPre is filled by injection through @BindPresenter, so inject must come before
        // onBind and any load call.
        InjectUtils.inject(this);
        trackPre.onBind(this);
        trackPre.loadTrackInfo(orderId);
        initData();
    }

    private void initData() {
        trackPre.loadTrackInfo(orderId);
        rvTrackList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data so the list exists before the response arrives; it is
        // reused if already created.
        if (mTOTrackInfoAdapter == null) {
            mTOTrackInfoAdapter = new TOTrackInfoAdapter(null);
        }
        rvTrackList.setAdapter(mTOTrackInfoAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_to_track_info;
    }

    @Override
    public int getHeight() {
        // Starting height before data arrives: a 1920px screen gives 1920 / 3 = 640px.
        return ScreenUtils.getScreenHeight() / 3 * 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void dialogDismiss() {
        super.dismiss();
    }

    @Override
    public void loadTrackInfo(TOTrackInfoEntity mEntity) {
        // A null or empty response leaves the list empty and the height unchanged.
        if (mEntity == null || mEntity.getBody() == null || mEntity.getBody().size() <= 0) {
            return;
        }
        mTOTrackInfoAdapter.setNewData(mEntity.getBody());
        setDialogHeight(calcHeight(mEntity.getBody().size()));
    }

    private int calcHeight(int dataSize) {
        // 44dp per row pair plus a 54dp base: 3 entries give 2*44*3 - 44 + 54 = 274dp, and 1 entry
        // gives 98dp, then converted to pixels.
        return ConvertUtils.dp2px(2 * 44 * dataSize - 44 + 54);
    }

    private void setDialogHeight(int height) {
        // Nothing is resized when there is no dialog or window, such as a response that arrives
        // after the dialog is gone.
        if (this.getDialog() == null || this.getDialog().getWindow() == null) {
            return;
        }
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = height;
        window.setAttributes(windowParams);
    }

    @Override
    public void loadTrackInfoFail(String mThrowable) {
        ToastUtils.showShort(mThrowable);
    }
}
