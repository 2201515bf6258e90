/*
 * Edits a shop's tiered "spend full, take off subtract" discounts plus a free-delivery switch.
 * initView builds the list, wires the listeners and loads the current tiers from the server into
 * the adapter. The adapter's data list is the shared state: option clicks add or remove rows in
 * it, and setDiscount reads it. On save, each tier is validated, blank or zero tiers are dropped,
 * and the rest are posted as a JSON array. The switch state is posted in a separate request, and
 * its last successful value is cached per user to preset the switch next time.
 */
package com.tl.ggb.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.DiscountEntity;
import com.tl.ggb.entity.remoteEntity.ResponseEntity;
import com.tl.ggb.ui.adapter.BusinessDiscountAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDiscountActivity extends BaseActivity {


    private RecyclerView rv_discount;
    private BusinessDiscountAdapter businessDiscountAdapter;
    private Switch switch_delivery_charge;//配送费开关

    @Override
    protected void initView() {
        rv_discount = findViewById(R.id.rv_discount);

        rv_discount.setLayoutManager(new LinearLayoutManager(this));
        businessDiscountAdapter = new BusinessDiscountAdapter();
        rv_discount.setAdapter(businessDiscountAdapter);

        switch_delivery_charge = findViewById(R.id.switch_delivery_charge);


        // Must run after switch_delivery_charge is assigned, because initListener presets its
        // checked state.
        initListener();

        getDiscountInfo();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_business_discount;
    }


    private void initListener() {

        businessDiscountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The option button on the last row appends an empty tier, and on any other row
                // removes that tier. For example, with 3 rows, position 2 appends a fourth row and
                // position 0 deletes the first.
                if (view.getId() == R.id.tv_option) {
                    if (businessDiscountAdapter.getData().size() == 1 || position == businessDiscountAdapter.getData().size() - 1) {
                        businessDiscountAdapter.getData().add(new DiscountEntity.BodyBean());
                    } else {
                        businessDiscountAdapter.getData().remove(position);
                    }
                    // The list is changed in place, so the adapter must be told to redraw.
                    businessDiscountAdapter.notifyDataSetChanged();
                }
            }
        });

        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDiscount();
            }
        });

        // The key includes the user id, so each user on the device sees the last value the server
        // accepted for them.
        switch_delivery_charge.setChecked(SPUtils.getInstance().getBoolean("free_distribution_" + UserData.getInstance().getUserId()));

    }

    private void getDiscountInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", UserData.getInstance().getShopId());
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/tk/discounts/get", HttpMethod.POST, 1, DiscountEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object result, int flag) {

                // A response that arrives after the screen is closing is ignored.
                if (isFinishing()) {
                    return;
                }

                List<DiscountEntity.BodyBean> body = ((DiscountEntity) result).getBody();
                // A null body becomes one blank tier, so the user always has a row to fill and an
                // option button to add more.
                if (body == null) {
                    body = new ArrayList<>();
                    body.add(new DiscountEntity.BodyBean());
                }
                businessDiscountAdapter.setNewData(body);

            }

            // Failures are silent and leave the list as it was, so an empty list is caught and
            // reloaded by setDiscount.
            @Override
            public void onError(String result, int flag) {

            }
        });
    }


    private void setDiscount() {


        // An empty list means no load has succeeded yet, so the save is abandoned and the tiers
        // are fetched again.
        if (businessDiscountAdapter.getData().isEmpty()) {
            ToastUtils.showLong("信息获取失败，请稍后重试");
            getDiscountInfo();
            return;
        }

        boolean isValid = true;
        // Stops at the first tier where check fails; check has already shown the toast.
        for (DiscountEntity.BodyBean bean : businessDiscountAdapter.getData()) {
            isValid = check(bean.getFull(), bean.getSubtract());

            if (!isValid) break;
        }

        if (!isValid) return;


        // Walks backwards so removing index i does not shift rows not yet visited. For example,
        // with rows [a, blank, b], index 2 is kept, index 1 is removed, and index 0 is kept.
        for (int i = businessDiscountAdapter.getData().size() - 1; i >= 0; i--) {
            DiscountEntity.BodyBean bean = businessDiscountAdapter.getData().get(i);
            if (TextUtils.isEmpty(bean.getFull()) || TextUtils.isEmpty(bean.getSubtract())
                    || bean.getFull().equals("0") || bean.getSubtract().equals("0")) {

                businessDiscountAdapter.getData().remove(i);
            }
        }
        businessDiscountAdapter.notifyDataSetChanged();

        JSONArray jsonArray = new JSONArray();
        for (DiscountEntity.BodyBean bean : businessDiscountAdapter.getData()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", bean.getId());
                jsonObject.put("full", bean.getFull());
                jsonObject.put("subtract", bean.getSubtract());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", UserData.getInstance().getShopId());
        // The tiers travel as one JSON string field, each entry holding id, full and subtract.
        map.put("body", jsonArray.toString());
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/tk/discounts/set", HttpMethod.POST, 1, ResponseEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object result, int flag) {
                ResponseEntity responseEntity = (ResponseEntity) result;
                if (responseEntity.isSuccess()) {
                    ToastUtils.showLong("设置成功");
                    // The screen closes only when the server reports success; otherwise its
                    // message is shown.
                    finish();
                } else {
                    ToastUtils.showLong(responseEntity.getMsg());
                }
            }

            @Override
            public void onError(String result, int flag) {
                ToastUtils.showLong(result);
            }
        });


        // Sent right after the discount request without waiting for its result, so the two saves
        // succeed or fail independently, and the screen may already be finishing when this one
        // returns.
        setFreedistriBution(switch_delivery_charge.isChecked());
    }

    private void setFreedistriBution(boolean isFreed) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", UserData.getInstance().getShopId());
        // The server receives "1" for free delivery and "0" otherwise.
        map.put("free_distribution", isFreed ? "1" : "0");
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/tk/freedistribution", HttpMethod.POST, 1, ResponseEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object result, int flag) {
                ResponseEntity entity = (ResponseEntity) result;
                if (entity.isSuccess()) {
                    // Cached only on success, so a failed save does not change the preset shown on
                    // the next visit.
                    SPUtils.getInstance().put("free_distribution_" + UserData.getInstance().getUserId(), isFreed);
                }
            }

            @Override
            public void onError(String result, int flag) {
                ToastUtils.showLong(result);
            }
        });
    }


    /**
     * Blank values count as 0, and the method returns false only when both parse and full is less
     * than subtract. For example, full "100" with subtract "120" shows the toast and returns
     * false, while "100" with "20" returns true. A non-integer such as "12.5" throws inside the
     * try, is only logged, and passes as valid.
     */
    private boolean check(String full, String subtract) {
        if (TextUtils.isEmpty(full)) full = "0";
        if (TextUtils.isEmpty(subtract)) subtract = "0";

        try {
            if (Integer.parseInt(full) < Integer.parseInt(subtract)) {
                ToastUtils.showLong("优惠金额不得大于满减金额");
                return false;
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return true;
    }
}
