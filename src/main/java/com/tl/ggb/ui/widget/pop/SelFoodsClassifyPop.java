/*
 * Shows a centred dialog that lists the shop's food categories and hands the tapped category to
 * other screens. bindView binds the views and then starts a POST request for the categories. The
 * response goes to the overloaded loadClassifyList(entity), which builds the adapter on first data
 * and only swaps the data after that. Tapping an item posts that category object on the default
 * EventBus and dismisses the dialog. onDestroyView unbinds the views, which sets the bound fields
 * back to null.
 */
package com.tl.ggb.ui.widget.pop;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOBusClassifyListEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.ui.adapter.SelFoodsClassifyAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Package:com.tl.ggb.ui.widget.pop
 * Description：选择商品分类活动框
 */
@SuppressLint("ValidFragment")
public class SelFoodsClassifyPop extends BottomDialog {
    @BindView(R.id.tv_close)
    TextView ivClose;
    @BindView(R.id.rv_foods_classify)
    RecyclerView rvFoodsClassify;
    Unbinder unbinder;

    private int selStatus = 0;
    private SelFoodsClassifyAdapter mSelAdapter;
    /**
     * Shop id from the constructor, sent with each category request.
     */
    private String mShopId;

    @SuppressLint("ValidFragment")
    public SelFoodsClassifyPop(String shopId){
        this.mShopId = shopId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_sel_foods_classify;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        // Views are bound before initData, because the request callback later writes into
        // rvFoodsClassify.
        unbinder = ButterKnife.bind(this, v);
        InjectUtils.inject(this);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        // Dividing before multiplying truncates first: a width of 1000 gives 1000/3 = 333, and
        // 333*2 = 666 pixels.
        lp.width = ScreenUtils.getScreenWidth() / 3 * 2;
        // getHeight below returns two thirds of the screen height, for example 1920/3*2 = 1280, so
        // a positive value takes this branch; WRAP_CONTENT is used only when the result is 0 or
        // less.
        if(getHeight()>0){
            lp.height = getHeight();
        }else{
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(lp);
    }

    private void initData() {
        loadClassifyList();
    }

    @Override
    public int getHeight() {
        return ScreenUtils.getScreenHeight() / 3 * 2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, which loadClassifyList(entity) checks for.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * Handles the network response and does nothing when the entity or its body is empty.
     */
    private void loadClassifyList(TOBusClassifyListEntity entity) {
        if (ObjectUtils.isEmpty(entity) || ObjectUtils.isEmpty(entity.getBody())){
            return;
        }
        // The response can arrive after onDestroyView has unbound the views, leaving the list
        // null; returning here avoids touching a destroyed layout.
        if (rvFoodsClassify == null) {
            return;
        }
        // The first non-empty response creates the adapter, layout manager and click listener
        // once, and later responses only replace the list data.
        if(mSelAdapter == null){
            mSelAdapter = new SelFoodsClassifyAdapter(entity.getBody());
            rvFoodsClassify.setLayoutManager(new LinearLayoutManager(getActivity()) );
            rvFoodsClassify.setAdapter(mSelAdapter);
            mSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // 传递分类对象
                    EventBus.getDefault().post(adapter.getData().get(i));
                    // Posting happens before dismissal, so subscribers receive the category even
                    // though the dialog then closes.
                    close();
                }
            });
        }else{
            mSelAdapter.setNewData(entity.getBody());
        }
    }

    private void close(){
        dismiss();
    }

    /**
     * Sends the user token and the shop id as parameters, with request code 0; on success the
     * model is cast to the requested entity type, and on error the message is shown as a short
     * toast.
     */
    private void loadClassifyList(){
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("token", UserData.getInstance().getUserKey());
        reqParams.put("shop_id_param",mShopId);
        ReqUtils.getInstance().sendReq(reqParams, "https://api.shop.example/app/shop/tk/foods/cate/count",
                HttpMethod.POST, 0, TOBusClassifyListEntity.class, new ReqUtils.RequestCallBack() {
                    @Override
                    public void onSuccess(Object model, int requestCode) {
                        loadClassifyList((TOBusClassifyListEntity) model);
                    }

                    @Override
                    public void onError(String error, int requestCode) {
                        ToastUtils.showShort(error);
                    }
                });
    }

}
