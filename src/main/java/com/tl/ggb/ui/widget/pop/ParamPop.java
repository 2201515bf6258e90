/*
 * Shows a bottom sheet listing the parameters of the goods named by a uuid. bindView wires the
 * close button and the list, then starts a GET request. The list adapter is set only when the
 * request succeeds.
 */
package com.tl.ggb.ui.widget.pop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ParamEntity;
import com.tl.ggb.ui.adapter.ParamPopAdapter;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

import me.shaohui.bottomdialog.BottomDialog;

public class ParamPop extends BottomDialog implements ReqUtils.RequestCallBack<ParamEntity> {


    private RecyclerView rvParamList;

    /**
     * The uuid comes only from the arguments, so an instance without them has nothing to query.
     */
    public ParamPop() {
    }

    /**
     * The uuid goes into the arguments, so a sheet the system recreates with the no-arg
     * constructor still asks for the same goods.
     */
    @SuppressLint("ValidFragment")
    public ParamPop(String uuid) {
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        setArguments(args);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_param_pop;
    }

    @Override
    public int getHeight() {
        // Fixed height of 390 dp, converted to pixels for the current screen.
        return ConvertUtils.dp2px(390);
    }


    /**
     * The layout manager is set before the request, so the adapter can be attached as soon as the
     * response arrives.
     */
    @Override
    public void bindView(View v) {
        super.bindView(v);
        v.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        rvParamList = v.findViewById(R.id.rv_param_list);
        rvParamList.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadParam();
    }

    /**
     * Sends the uuid from the arguments as the query parameter. The request id 0 comes back as
     * apiWhat, and this sheet gets the callback.
     */
    private void loadParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", getArguments().getString("uuid"));
        ReqUtils.getInstance().sendReq(params, "http://api.shop.example/goods/params", HttpMethod.GET, 0, ParamEntity.class, this);
    }

    @Override
    public void onSuccess(ParamEntity paramEntity, int apiWhat) {
        // Each success replaces the adapter with one built from the response body.
        rvParamList.setAdapter(new ParamPopAdapter(paramEntity.getBody()));
    }

    /**
     * On error the list stays empty and no message is shown.
     */
    @Override
    public void onError(String message, int apiWhat) {

    }
}
