/*
 * Builds the rider home screen: a fixed list of ten function rows and one button that turns order
 * taking on or off. On view setup, loadData requests the rider info (for the area id) and the
 * order counts as two separate asynchronous calls. The button acts only after both have succeeded.
 * If either fails, isLoadFailed is set, and the next tap sends both requests again. Starting order
 * taking reads a socket address from the server reply and starts RiderService in the foreground.
 * Ending it sends the area id and broadcasts RiderService.ServiceStop. Row taps are dispatched by
 * list position.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.MyRiderIncomeActivity;
import com.tl.ggb.activity.RiderComplaintsActivity;
import com.tl.ggb.activity.RiderInfoActivity;
import com.tl.ggb.activity.RiderOrderRecordActivity;
import com.tl.ggb.activity.RiderScopeActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.RiderHomeFuncEntity;
import com.tl.ggb.entity.localEntity.StartOrder;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.RiderInfoEntity;
import com.tl.ggb.entity.remoteEntity.RiderOrderInfoEntity;
import com.tl.ggb.service.RiderService;
import com.tl.ggb.ui.adapter.RiderHomeFuncAdapter;
import com.tl.ggb.utils.IntentWrapper;
import com.tl.ggb.utils.NotificationUtil;
import com.tl.ggb.utils.PayResult;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骑手综合
 */
public class RiderHomeFragment extends QMBaseFragment implements ReqUtils.RequestCallBack<RiderOrderInfoEntity>, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_fund_list)
    RecyclerView rvFundList;
    @BindView(R.id.bt_start_take)
    Button btStartTake;
    Unbinder unbinder;

    // 列表
    private String[] funcName = {"综合评分", "今日接单", "接单记录", "超时订单", "投诉处理", "我的收入","骑士学院", "个人中心","客服中心","退出骑手"};

    // 数据
    ArrayList<RiderHomeFuncEntity> funcEntities = new ArrayList<>();
    private RiderHomeFuncAdapter riderHomeFuncAdapter;
    /**
     * Mirrors the server's order switch. The button calls startTakeOrder when this is false and
     * endTakeSrv when it is true.
     */
    private boolean isServing = false;
    /**
     * Filled by getRiderInfo as a string. It is used in the socket address and in the end request,
     * so the button waits for it.
     */
    private String areaId;
    private boolean isLoadServerFinish = false; //综合接口服务是否数据加载完成
    private boolean isLoadInfoFinish = false; // 骑手信息是否加载完毕
    /**
     * Set by either failed load. It tells the next button tap to reload, so taps made while a load
     * is still pending do not send duplicate requests.
     */
    private boolean isLoadFailed = false;


    public RiderHomeFragment() {
    }

    public static RiderHomeFragment newInstance() {
        return new RiderHomeFragment();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_rider_home;
    }

    @Override
    protected void initView(View view) {

        unbinder = ButterKnife.bind(this, view);
        // 添加的数据
        for (int i = 0; i < funcName.length; i++) {
            RiderHomeFuncEntity riderHomeFuncEntity = new RiderHomeFuncEntity();
            riderHomeFuncEntity.setFuncName(funcName[i]);
            funcEntities.add(riderHomeFuncEntity);

        }
        rvFundList.setLayoutManager(new LinearLayoutManager(getActivity()));
        riderHomeFuncAdapter = new RiderHomeFuncAdapter(funcEntities);
        riderHomeFuncAdapter.setOnItemClickListener(this);
        rvFundList.setAdapter(riderHomeFuncAdapter);
        // 加载综合服务
        loadData();

        btStartTake.setOnClickListener(v -> {

            // Both loads must finish, because starting needs areaId and choosing start or end
            // needs the server's isServing value.
            if (isLoadInfoFinish && isLoadServerFinish) {
                if (!isServing) {
                    startTakeOrder();
                } else {
                    endTakeSrv();
                }
            } else {
                ToastUtils.showShort("数据加载中，请稍候再试!");
                // The flag is cleared before reloading, so a second failure has to set it again
                // before another retry can happen.
                if (isLoadFailed) {
                    isLoadFailed = false;
                    loadData();
                }
            }

        });
        // The check runs 500 ms after setup and offers to open the notification settings when
        // notifications are off.
        btStartTake.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!NotificationUtil.isNotificationEnabled(getContext())) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                    builder.setMessage("为了让您能在后台正常接单，请开启通知栏权限")
                            .addAction("取消", (dialog, index) -> {
                                // 取消按钮事件
                                dialog.dismiss();
                            })
                            .addAction(0, "立即开启", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> {

                                NotificationUtil.gotoNotificationSetting(getActivity());

                                dialog.dismiss();
                            })
                            .create(R.style.DialogTheme2).show();
                }
            }
        }, 500);



    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 加载综合服务
     */
    private void loadData() {
        // 先获取地区Id
        getRiderInfo();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());

        // Request id 0. The result returns to this fragment's own onSuccess and onError.
        ReqUtils.getInstance().sendReq(map, "https://api.rider.example/app/tk/orders/count", HttpMethod.POST, 0, RiderOrderInfoEntity.class, this);
    }

    @Override
    public void onSuccess(RiderOrderInfoEntity entity, int reqId) {
        // The reply can arrive after the fragment is detached. Returning here skips the view
        // updates and the getContext calls below.
        if (getContext() == null) {
            return;
        }

        // 显示图标信息
        riderHomeFuncAdapter.getData().get(0).setOther(entity.getBody().getScore());
        riderHomeFuncAdapter.getData().get(1).setOther(entity.getBody().getNow());
        riderHomeFuncAdapter.getData().get(2).setOther(entity.getBody().getTotal());
        riderHomeFuncAdapter.getData().get(3).setOther(entity.getBody().getTimeout());
        riderHomeFuncAdapter.getData().get(4).setOther(entity.getBody().getComplain());

        riderHomeFuncAdapter.notifyDataSetChanged();
        // 接单信息是否加载完成
        isLoadServerFinish = true;

        // 是否接单
        isServing = entity.getBody().isOrderSwitch();
        // When the server reports that order taking is already on, the button is set to "end", a
        // StartOrder event is posted on EventBus, and the open sound plays. Otherwise the close
        // sound plays.
        if (isServing) {

            btStartTake.setText("结束接单");
            StartOrder startOrder = new StartOrder();
            startOrder.setStart(true);
            EventBus.getDefault().post(startOrder);
            PayResult.play(getContext().getApplicationContext(), "open_order.mp3");
        } else {
            btStartTake.setText("开始接单");
            PayResult.play(getContext().getApplicationContext(), "close_order.mp3");
        }

    }

    /**
     * Failure leaves isLoadServerFinish false; the next tap on the button loads the data again.
     */
    @Override
    public void onError(String msg, int reqId) {
        // The toast shows the server message. isLoadServerFinish stays false, so the button keeps
        // waiting.
        isLoadFailed = true;
        ToastUtils.showLong(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This intent is shared by positions 1 to 3. They differ only in the pageType extra: "0"
        // for today, "1" for records, "2" for timeouts.
        Intent intent = new Intent(getActivity(), RiderOrderRecordActivity.class);
        switch (position) {
            // 综合评分
            case 0: {
                // 打开 RiderScopeActivity
                Intent startIntent = new Intent(getActivity(), RiderScopeActivity.class);
                startActivity(startIntent);
            }
            break;
            // 今日接单
            case 1: {
                intent.putExtra("pageType", "0");
                startActivity(intent);

            }
            break;
            // 接单记录
            case 2: {
                intent.putExtra("pageType", "1");
                startActivity(intent);
            }
            break;
            // 超时订单
            case 3: {
                intent.putExtra("pageType", "2");
                startActivity(intent);
            }
            break;

            // 投诉处理
            case 4: {
                // 打开 投诉处理 Activity
                Intent startIntent = new Intent(getActivity(), RiderComplaintsActivity.class);
                startActivity(startIntent);
            }
            break;
            // 我的收入
            case 5: {
                // 打开 我的收入 Activity
                Intent startIntent = new Intent(getActivity(), MyRiderIncomeActivity.class);
                startActivity(startIntent);
            }
            break;
            // 个人中心
            case 7: {
                // 打开 个人中心 Activity
                Intent startIntent = new Intent(getActivity(), RiderInfoActivity.class);
                startActivity(startIntent);
            }
            break;
            // 客服中心
            case 8: {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("400-000-0000").setMessage("周一至周五 8:30 - 18:00")
                        .addAction("取消", (dialog, index) -> {

                            dialog.dismiss();

                        }).addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> {

                    // ACTION_DIAL opens the dialer with the number filled in, so the rider still
                    // has to place the call.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                    intentPhone.setData(Uri.parse("tel:" + "4000000000"));
                    startActivity(intentPhone);

                    dialog.dismiss();
                }).create(R.style.DialogTheme2).show();
            }
            break;
            // 退出骑手
            case 9: {
                logoutTk();
            }
            break;
        }
    }


    /**
     * 申请退出骑手模式
     */
    private void logoutTk() {
        // The loading dialog is hidden on both success and error. On success only a toast is
        // shown, and no local state changes.
        ShapeLoadingDialog loadingDialog = new ShapeLoadingDialog.Builder(getActivity()).loadText("申请中...").build();
        loadingDialog.showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.rider.example/app/tk/man/cancel", HttpMethod.POST, 2, CodeEntity.class, new ReqUtils.RequestCallBack<CodeEntity>() {
            @Override
            public void onSuccess(CodeEntity response, int reqType) {

                loadingDialog.hideDialog();
                ToastUtils.showShort("申请成功!");
            }

            @Override
            public void onError(String msg, int reqType) {
                loadingDialog.hideDialog();
                ToastUtils.showLong(msg);
            }
        });
    }

    private void startTakeOrder() {

        ShapeLoadingDialog loadingDialog = new ShapeLoadingDialog.Builder(getActivity()).loadText("开启中...").build();
        loadingDialog.showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());

        // Request id 1 with a CodeEntity reply. The loading dialog is hidden before the detach
        // check, so it never stays on screen.
        ReqUtils.getInstance().sendReq(map, "https://api.rider.example/app/tk/order/start", HttpMethod.POST, 1, CodeEntity.class, new ReqUtils.RequestCallBack<CodeEntity>() {
            @Override
            public void onSuccess(CodeEntity response, int reqType) {

                // 隐藏加载 dialog
                loadingDialog.hideDialog();
                if (getContext() == null) {
                    return;
                }

                try {
                    // The body is parsed as a JSON string. With a null body nothing changes, and
                    // the button stays on "start".
                    if (response.getBody() != null) {
                        JSONObject jsonObject = new JSONObject(response.getBody());
                        String socketAddress = jsonObject.optString("socketAddress");
                        Intent intent = new Intent(getActivity(), RiderService.class);
                        // The address is built by concatenation. For example, socketAddress "X/",
                        // areaId "12" and token "T" give "X/12/T", so socketAddress needs its own
                        // trailing separator.
                        intent.putExtra("socket_address", socketAddress + areaId + "/" + UserData.getInstance().getUserKey());
                        // startForegroundService lets the service start on Android versions that
                        // limit starting services from the background.
                        ContextCompat.startForegroundService(getContext(), intent);

                        btStartTake.setText("结束接单");
                        isServing = true;
                        IntentWrapper.whiteListMatters(getActivity(), "骑手接单服务的持续运行");
                        PayResult.play(getContext().getApplicationContext(), "open_order.mp3");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg, int reqType) {
                loadingDialog.hideDialog();
                ToastUtils.showLong(msg);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    // 获取骑手的信息
    private void getRiderInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // This result only sets isLoadInfoFinish and areaId. The button checks both flags,
        // whichever of the two requests answers last.
        ReqUtils.getInstance().sendReq(map, "https://api.rider.example/app/tkMan/get", HttpMethod.POST, 1, RiderInfoEntity.class, new ReqUtils.RequestCallBack<RiderInfoEntity>() {
            @Override
            public void onSuccess(RiderInfoEntity response, int reqType) {
                // On failure isLoadInfoFinish stays false, so the button stays blocked until a tap loads again.
                isLoadInfoFinish = true;
                // Concatenating with an empty string turns the numeric id into text. For example,
                // 12 becomes "12", which is used in the socket path and the end request.
                areaId = "" + response.getBody().getAreaId();
            }

            @Override
            public void onError(String msg, int reqType) {
                isLoadFailed = true;
                ToastUtils.showLong(msg);
            }
        });
    }


    // 接单结束
    private void endTakeSrv() {
        ShapeLoadingDialog loadingDialog = new ShapeLoadingDialog.Builder(getActivity()).loadText("关闭中...").build();
        loadingDialog.showDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // The server needs the area id here as well as the token to end order taking.
        map.put("areaId", areaId);
        ReqUtils.getInstance().sendReq(map, "https://api.rider.example/app/tk/order/end", HttpMethod.POST, 1, CodeEntity.class, new ReqUtils.RequestCallBack<CodeEntity>() {
            @Override
            public void onSuccess(CodeEntity response, int reqType) {
                loadingDialog.hideDialog();
                if (getContext() == null) {
                    return;
                }
                btStartTake.setText("开始接单");
                isServing = false;
                // 停止服务
                getActivity().sendBroadcast(new Intent(RiderService.ServiceStop));
                PayResult.play(getContext().getApplicationContext(), "close_order.mp3");
            }

            @Override
            public void onError(String msg, int reqType) {
                ToastUtils.showLong(msg);
                loadingDialog.hideDialog();
            }
        });
    }
}
