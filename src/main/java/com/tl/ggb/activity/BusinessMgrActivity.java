/*
 * Runs the shop owner's business-settings screen, which has a disinfection switch, an editable tag
 * list, opening hours and a link to the discount screen. Each setting is sent as a form map
 * containing the user key and shop id through ReqUtils. The disinfection flag and the tags are
 * also cached in SPUtils under keys suffixed with the user id, and that cache is written only
 * after the server reports success. Tags are edited as a list in a dialog and uploaded as one
 * "@"-joined string. Hours are fetched first, edited in a four-field dialog, then posted back as a
 * two-element JSON array.
 */
package com.tl.ggb.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.MrgHoursBean;
import com.tl.ggb.entity.remoteEntity.ResponseEntity;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessMgrActivity extends BaseActivity {

    /**
     * Rebuilt every time the tag dialog opens; the add/remove and save handlers read the rows
     * through its getData() and getItem().
     */
    private BaseQuickAdapter labelAdapter;
    /**
     * Needs to be a field because the request callbacks flip it back when a change is rejected.
     */
    private SwitchCompat switch_disinfect;

    /**
     * Last opening-hours response, kept from the fetch and handed to the hours dialog.
     */
    private MrgHoursBean bean;
    /**
     * Replaced with a fresh array on every save of the hours.
     */
    private JSONArray hourArray;
    /**
     * Holds the tag rows shown in the dialog; it is cleared and refilled from the cached tag
     * string on each opening.
     */
    private List<String> labels = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_business_mgr;
    }

    @Override
    protected void initView() {
        // All click and switch listeners of the screen are attached here.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //初始化点击事件
    private void initListener() {
        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_discount).setOnClickListener(new View.OnClickListener() {//折扣管理
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BusinessMgrActivity.this, BusinessDiscountActivity.class));
            }
        });

        findViewById(R.id.tv_label).setOnClickListener(new View.OnClickListener() {//标签设置
            @Override
            public void onClick(View v) {
                showLabelDialog();
            }
        });

        switch_disinfect = findViewById(R.id.switch_disinfect);//消毒卫生
        // The saved state is set before the listener is attached, so this initial setChecked does
        // not trigger a request.
        switch_disinfect.setChecked(SPUtils.getInstance().getBoolean("isDisinfect_" + UserData.getInstance().getUserId(), false));//消毒状态,默认为false
        switch_disinfect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                // Compares against the cached, server-confirmed value so a revert does not send a
                // second request. For example, with cached false the user turns the switch on, so
                // true differs from false and a request goes out. If the server refuses,
                // setChecked(false) fires again, and false equals false, so nothing is sent.
                if (check != SPUtils.getInstance().getBoolean("isDisinfect_" + UserData.getInstance().getUserId(), false)) {
                    setDisinfect(check);
                }
            }
        });
        findViewById(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hours dialog is opened only from the fetch's success callback, not directly
                // from this click.
                getBusinessHours();//获取营业时间
            }
        });
    }

    //标签设置
    private void showLabelDialog() {
        // Drops rows left over from an earlier dialog, which may hold unsaved edits.
        labels.clear();
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_business_label, null);
        RecyclerView rvLabel = view.findViewById(R.id.rv_label);
        rvLabel.setLayoutManager(new LinearLayoutManager(this));
        labelAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_label_item) {
            @Override
            protected void convert(@NonNull final BaseViewHolder helper, String item) {
                EditText edtLabel = helper.getView(R.id.edt_label);
                // Rows are recycled, so the watcher from the previous binding is kept in the view
                // tag and removed before setText. Otherwise setText would fire the old watcher and
                // write this item's text into the old row's position.
                if (edtLabel.getTag() instanceof TextWatcher) {
                    edtLabel.removeTextChangedListener((TextWatcher) edtLabel.getTag());
                }
                edtLabel.setText(item);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Writes each keystroke back into the adapter's list at this row's
                        // position, which is where the save button reads the values from.
                        getData().set(helper.getLayoutPosition(), charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                };
                edtLabel.addTextChangedListener(watcher);
                edtLabel.setTag(watcher);
                // Only the last row gets the red "＋", and every other row gets the gray "－". With
                // three rows, positions 0 and 1 show "－" and position 2 shows "＋".
                helper.addOnClickListener(R.id.tv_option)
                        .setBackgroundRes(R.id.tv_option, helper.getLayoutPosition() == getData().size() - 1 ? R.drawable.shape_red_circle : R.drawable.shape_gray_circle)
                        .setText(R.id.tv_option, helper.getLayoutPosition() == getData().size() - 1 ? "＋" : "－");
            }
        };

        String tag = SPUtils.getInstance().getString("tags_" + UserData.getInstance().getUserId(), "");
        // For example, "a@b" becomes the rows "a" and "b". A cached value without "@", including
        // the empty default, becomes a single row, so the dialog always starts with at least one
        // row, which is blank when nothing is cached.
        if (!TextUtils.isEmpty(tag) && tag.contains("@")) {
            String[] tas = tag.split("@");
            for (String s : tas) {
                labels.add(s);
            }
        } else {
            labels.add(tag);
        }

        labelAdapter.setNewData(labels);
        labelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_option) {
                    //只剩一个或点击最后一项时添加，否则删除
                    if (labelAdapter.getData().size() == 1 || position == labelAdapter.getData().size() - 1) {
                        labelAdapter.getData().add("");
                    } else {
                        // Because the size-1 case is handled by adding, removing never takes the
                        // list below one row.
                        labelAdapter.getData().remove(position);
                    }
                    // A full refresh is needed because each row's button style depends on which
                    // row is now last, not only on the changed row.
                    labelAdapter.notifyDataSetChanged();
                }
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the non-empty rows with "@". For example, the rows "a", "" and "b" give
                // "a@b". If every row is blank, an empty string is uploaded.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < labelAdapter.getData().size(); i++) {//遍历所有标签
                    if (labelAdapter.getItem(i) != null && !"".equals(labelAdapter.getItem(i))) {
                        if (!stringBuilder.toString().isEmpty()) {
                            stringBuilder.append("@").append(labelAdapter.getItem(i));
                        } else {
                            stringBuilder.append(labelAdapter.getItem(i));
                        }
                    }
                }

                setUpTags(stringBuilder.toString());

                // The dialog closes without waiting for the request; its outcome is reported only
                // by a toast.
                dialog.dismiss();
            }
        });
        rvLabel.setAdapter(labelAdapter);
        dialog.setContentView(view);
        dialog.show();
        // Makes the dialog window full screen width while keeping its height to its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //消毒卫生接口
    private void setDisinfect(final boolean isDisinfect) {
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("token", UserData.getInstance().getUserKey());
        requestBody.put("shop_id_param", UserData.getInstance().getShopId());//店铺id
        // The server takes the flag as the string "1" or "0".
        requestBody.put("disinfection", isDisinfect ? "1" : "0");
        ReqUtils.getInstance().sendReq(requestBody, "https://api.shop.example/app/shop/tk/disinfection", HttpMethod.POST, 1, ResponseEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int requestCode) {
                ResponseEntity responseEntity = (ResponseEntity) data;
                if (responseEntity.isSuccess()) {
                    // The cache is updated only on success, so the guard in the switch listener
                    // always compares against the server-accepted value.
                    SPUtils.getInstance().put("isDisinfect_" + UserData.getInstance().getUserId(), isDisinfect);
                    ToastUtils.showLong("设置成功");
                } else {
                    // Restores the previous position. The listener then sees a value equal to the
                    // cache and sends nothing.
                    switch_disinfect.setChecked(!isDisinfect);
                    ToastUtils.showLong(responseEntity.getMsg());
                }
            }

            @Override
            public void onError(String error, int requestCode) {
                switch_disinfect.setChecked(!isDisinfect);
                ToastUtils.showLong(error);
            }
        });
    }

    //更新标签接口
    private void setUpTags(final String tags) {
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("token", UserData.getInstance().getUserKey());
        requestBody.put("shop_id_param", UserData.getInstance().getShopId());
        requestBody.put("tags", tags);
        ReqUtils.getInstance().sendReq(requestBody, "https://api.shop.example/app/shop/tk/uptags", HttpMethod.POST, 1, ResponseEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int requestCode) {
                ResponseEntity responseEntity = (ResponseEntity) data;
                if (responseEntity.isSuccess()) {
                    // Caching only after success means the next dialog opening shows the tags the
                    // server accepted.
                    SPUtils.getInstance().put("tags_" + UserData.getInstance().getUserId(), tags);
                    ToastUtils.showLong("设置成功");
                } else {
                    ToastUtils.showLong(responseEntity.getMsg());
                }
            }

            @Override
            public void onError(String error, int requestCode) {
                ToastUtils.showLong(error);
            }
        });
    }

    //营业时间dialog
    private void showTimeDialog(MrgHoursBean bean) {
        labels.clear();
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_business_time, null);
        final EditText edtSwStart = view.findViewById(R.id.tv_sw_start);
        final EditText edtSwEnd = view.findViewById(R.id.tv_sw_end);
        final EditText edtXwStart = view.findViewById(R.id.tv_xw_start);
        final EditText edtXwEnd = view.findViewById(R.id.tv_xw_end);
        // Body entry 0 fills the morning fields and entry 1 the afternoon fields. With a single
        // entry the afternoon falls back to "00:00", and with a null or empty body all four fields
        // do.
        if (bean != null && bean.getBody() != null && bean.getBody().size() > 0) {
            if (bean != null && bean.getBody() != null && bean.getBody().size() > 1) {
                initTimeEdit(edtXwStart, stringDisposeUtil.NullDispose(bean.getBody().get(1).getStartTime()));
                initTimeEdit(edtXwEnd, stringDisposeUtil.NullDispose(bean.getBody().get(1).getEndTime()));
            } else {
                initTimeEdit(edtXwStart, "00:00");
                initTimeEdit(edtXwEnd, "00:00");
            }
            initTimeEdit(edtSwStart, stringDisposeUtil.NullDispose(bean.getBody().get(0).getStartTime()));
            initTimeEdit(edtSwEnd, stringDisposeUtil.NullDispose(bean.getBody().get(0).getEndTime()));
        } else {
            initTimeEdit(edtSwStart, "00:00");
            initTimeEdit(edtSwEnd, "00:00");
            initTimeEdit(edtXwStart, "00:00");
            initTimeEdit(edtXwEnd, "00:00");
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The texts are sent as shown in the fields, so they are in whatever form the
                // loaded data or the picker left them.
                setBusinessHours(edtSwStart.getText().toString(), edtSwEnd.getText().toString(), edtXwStart.getText().toString(), edtXwEnd.getText().toString());
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    //营业时间初始化
    private void initTimeEdit(final EditText editText, String time) {
        editText.setText(time);
        // Turning off focus keeps the soft keyboard from opening, so a tap reaches the click
        // listener that opens the time picker instead.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(editText);
            }
        });
    }

    //选择时间
    private void selectTime(final TextView view) {
        String tim = view.getText().toString();
        int hour = 0;
        int minute = 0;
        // "08:30" starts the picker at hour 8 and minute 30, and text without a colon starts it at
        // 0:00.
        if (tim.contains(":")) {
            String[] split = tim.split(":");
            hour = Integer.parseInt(split[0]);
            minute = Integer.parseInt(split[1]);
        }
        // This is a 24-hour picker. Only the minute is zero-padded, so 8 and 5 give "8:05" and 14
        // and 30 give "14:30".
        new TimePickerDialog(this, (one, houy, two) -> {
            if (two < 10) {
                view.setText(houy + ":0" + two);
            } else {
                view.setText(houy + ":" + two);
            }
        }, hour, minute, true).show();
    }

    //营业时间接口
    private void setBusinessHours(String swStart, String swEnd, String xwStart, String xwEnd) {
        //拼接json
        hourArray = new JSONArray();
        try {
            // 上午
            JSONObject sw = new JSONObject();
            sw.put("startTime", swStart);
            sw.put("endTime", swEnd);
            // Index 0 is the morning and index 1 the afternoon, the same order showTimeDialog
            // reads the fetched body in.
            hourArray.put(0, sw);
            // 下午
            JSONObject xw = new JSONObject();
            xw.put("startTime", xwStart);
            xw.put("endTime", xwEnd);
            hourArray.put(1, xw);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("token", UserData.getInstance().getUserKey());
        requestBody.put("shop_id_param", UserData.getInstance().getShopId());
        // The array is sent as one string form field, for example
        // [{"startTime":"8:00","endTime":"12:00"},{"startTime":"14:00","endTime":"18:00"}].
        requestBody.put("hoursStr", hourArray.toString());
        ReqUtils.getInstance().sendReq(requestBody, "https://api.shop.example/app/shop/tk/business/hours", HttpMethod.POST, 1, ResponseEntity.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int requestCode) {
                ResponseEntity responseEntity = (ResponseEntity) data;
                // Hours are not cached locally; the next edit fetches them again from the server.
                if (responseEntity.isSuccess()) {
                    ToastUtils.showLong("设置成功");
                } else {
                    ToastUtils.showLong(responseEntity.getMsg());
                }
            }

            @Override
            public void onError(String error, int requestCode) {
                ToastUtils.showLong(error);
            }
        });
    }

    //获取营业时间
    public void getBusinessHours() {
        ShapeLoadingDialog shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                .loadText("数据同步中...")
                .build();
        // The loading dialog is hidden in both the success and the error callback.
        shapeLoadingDialog.showDialog();
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("token", UserData.getInstance().getUserKey());
        requestBody.put("shop_id_param", UserData.getInstance().getShopId());
        ReqUtils.getInstance().sendReq(requestBody, "https://api.shop.example/app/shop/tk/business/hours/get", HttpMethod.POST, 0, MrgHoursBean.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int requestCode) {
                shapeLoadingDialog.hideDialog();
                // The response is parsed as MrgHoursBean and stored before opening the dialog with
                // it.
                bean = (MrgHoursBean) data;
                showTimeDialog(bean);
            }

            @Override
            public void onError(String error, int requestCode) {
                shapeLoadingDialog.hideDialog();
                ToastUtils.showLong(error);
            }
        });
    }
}
