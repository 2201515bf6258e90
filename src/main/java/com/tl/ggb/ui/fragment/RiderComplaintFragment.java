/*
 * Shows a fixed list of five complaint categories, each filled with a count from one POST request.
 * initView builds one entity per label, attaches the adapter and sends the request. On success,
 * getCountSucc matches each entity to a field of the reply by its label and then resets the
 * adapter's data. An error reply changes nothing, so the rows keep their labels without counts.
 */
package com.tl.ggb.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.RiderHomeFuncEntity;
import com.tl.ggb.entity.remoteEntity.RiderComplaintCountEntity;
import com.tl.ggb.ui.adapter.RiderComplaintsAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class RiderComplaintFragment extends QMBaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder;
    @BindView(R.id.rv_rider_complaints_func)
    RecyclerView rvRiderComplaintsFunc;
    private RiderComplaintsAdapter mRiderComplaintsAdapter;
    /**
     * These labels are both the row names and the keys getCountSucc matches on. A label changed
     * here but not there leaves that row's count unset.
     */
    private String[] funcName = {"总投诉", "撤诉", "已确认投诉", "未处理投诉", "申诉中"};
    /**
     * The adapter is built from this list, and getCountSucc updates its entries in place.
     */
    ArrayList<RiderHomeFuncEntity> funcEntities = new ArrayList<>();

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("投诉处理");
        for (int i = 0; i < funcName.length; i++) {
            RiderHomeFuncEntity homeFuncEntity = new RiderHomeFuncEntity();
            homeFuncEntity.setFuncName(funcName[i]);
            funcEntities.add(homeFuncEntity);
        }
        rvRiderComplaintsFunc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter that already exists is kept and attached to the new RecyclerView.
        if (mRiderComplaintsAdapter == null)
            mRiderComplaintsAdapter = new RiderComplaintsAdapter(funcEntities);
        rvRiderComplaintsFunc.setAdapter(mRiderComplaintsAdapter);
        getComplaintCount();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_rider_complaints;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        popBackStack();
    }

    private void getCountSucc(RiderComplaintCountEntity countEntity) {
        // An empty reply or body leaves every row as it was.
        if (!ObjectUtils.isEmpty(countEntity) && !ObjectUtils.isEmpty(countEntity.getBody())) {
            for (RiderHomeFuncEntity funcEntity : funcEntities) {
                if ("总投诉".equals(funcEntity.getFuncName())) {
                    // Concatenating with "" turns the count into the text the row shows; a total
                    // of 7 becomes "7".
                    funcEntity.setOther("" + countEntity.getBody().getTotal());
                } else if ("撤诉".equals(funcEntity.getFuncName())) {
                    funcEntity.setOther("" + countEntity.getBody().getCancel());
                } else if ("已确认投诉".equals(funcEntity.getFuncName())) {
                    funcEntity.setOther("" + countEntity.getBody().getAffirm());
                } else if ("未处理投诉".equals(funcEntity.getFuncName())) {
                    funcEntity.setOther("" + countEntity.getBody().getDispose());
                } else if ("申诉中".equals(funcEntity.getFuncName())) {
                    funcEntity.setOther("" + countEntity.getBody().getState());
                }
            }
            // Handing the same updated list back to the adapter redraws the rows with their
            // counts.
            mRiderComplaintsAdapter.setNewData(funcEntities);
        }
    }


    private void getComplaintCount() {
        HashMap<String, String> param = new HashMap<>();
        // The user key is the only request parameter.
        param.put("token", UserData.getInstance().getUserKey());
        // The reply is parsed as RiderComplaintCountEntity, which is why onSuccess can cast data
        // to that type.
        ReqUtils.getInstance().sendReq(param, "http://api.example/app/tk/complain/count", HttpMethod.POST, 0, RiderComplaintCountEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int code) {
                getCountSucc((RiderComplaintCountEntity) data);
            }

            @Override
            public void onError(String error, int code) {

            }
        });
    }
}
