/*
 * Static helpers shared across the app. Most methods are pure lookups: they turn numeric or string
 * order, refund and after-sale codes into Chinese labels, or set the visibility and text of three
 * views in an order row or detail screen. A second group sends network requests: the pay-password
 * check, the avatar upload, a one-field profile update and a remote config read. All of these hand
 * their results back through callbacks or a static field. checkVersion runs the update check, and
 * it may open an install-permission dialog through showDialog. The only shared mutable state is
 * that dialog field, plus a two-thread pool used by exec.
 */
package com.tl.ggb.utils.constants;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tl.ggb.R;
import com.tl.ggb.activity.MainActivity;
import com.tl.ggb.entity.localEntity.TestEntity;
import com.tl.ggb.entity.remoteEntity.PayPwdStatusEntity;
import com.tl.ggb.entity.remoteEntity.VersionEntity;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StaticMethod {
    public static final int CALL_FLAG = 0x0a;
    /**
     * Assigned by showDialog just before the dialog is shown. Both button handlers dismiss
     * whatever dialog this field holds at the moment of the click, not the dialog they were built
     * with.
     */
    private static android.app.AlertDialog mAlertDialog;
    private AndroidOInstallPermissionListener androidOInstallPermissionListener;
    /**
     * A fixed pool of two worker threads behind exec. At most two submitted tasks run at once, and
     * further tasks wait in the pool's queue until a thread is free.
     */
    private static final ExecutorService cachedThreadPool = Executors.newFixedThreadPool(2);

    /**
     * Sets the goods-order list row from its status. Each case writes all three visibilities, so a
     * recycled row never keeps a stale state. The cases are: 0 = cancel / pay, 1 = remind shipment
     * / contact seller, 2 = view logistics / confirm receipt, 3 = view logistics / review.
     * tvStatus is hidden in every case. Texts are written only where buttons are shown, so a
     * hidden button keeps whatever text it had before.
     */
    public static void setFunc(int status, TextView tvStatus, TextView btn_pzz, TextView btn_fqd) {
        switch (status) {
            case 0:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("取消订单");
                btn_fqd.setText("去付款");
                break;
            case 1:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("提醒发货");
                btn_fqd.setText("联系卖家");
                break;
            case 2:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("查看物流");
                btn_fqd.setText("确认收货");
                break;
            case 3:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("查看物流");
                btn_fqd.setText("评价");
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.GONE);
                btn_fqd.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Detail-screen variant of the button setup. The refund state is checked first, and
     * orderStatus is used only when refundStatus is not 2. Cases 1, 2 and -1 show btn_fqd alone.
     * Case 8 shows btn_pzz alone. Codes with no case, such as 7, hide every view.
     */
    public static void setTODetailFunc(int refundStatus, int orderStatus, TextView tvStatus, TextView btn_pzz, TextView btn_fqd) {
        // A refundStatus of 2 wins over any order status. For example, (2, 5) shows complain /
        // call merchant rather than call merchant / review.
        if (refundStatus == 2) {
            tvStatus.setVisibility(View.GONE);
            btn_pzz.setVisibility(View.VISIBLE);
            btn_fqd.setVisibility(View.VISIBLE);
            btn_pzz.setText("投诉商家");
            btn_fqd.setText("致电商家");
        } else {
            switch (orderStatus) {
                case 0:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.VISIBLE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_pzz.setText("取消订单");
                    btn_fqd.setText("去付款");
                    break;
                // btn_pzz is hidden here without its text being changed. Only btn_fqd gets a
                // label, as it also does in cases 2 and -1.
                case 1:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_fqd.setText("取消订单");
                    break;
                case 2:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_fqd.setText("申请退款");
                    break;
                case -1:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_fqd.setText("致电商家");
                    break;
                // Case -2 puts refund on btn_fqd and the call action on btn_pzz, the reverse slot
                // order of cases 3 and 4 below. A click handler keyed on the button must also
                // check the status.
                case -2:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.VISIBLE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_fqd.setText("申请退款");
                    btn_pzz.setText("致电商家");
                    break;
                case 3:
                case 4:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.VISIBLE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_pzz.setText("申请退款");
                    btn_fqd.setText("致电商家");
                    break;
                case 5:
                case 6:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.VISIBLE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_pzz.setText("致电商家");
                    btn_fqd.setText("评价");
                    break;
                case 8:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.VISIBLE);
                    btn_fqd.setVisibility(View.GONE);
                    btn_pzz.setText("致电商家");
                    break;
                default:
                    tvStatus.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * List-row version for the same order codes. It differs from the detail version in a few
     * places. Case 8 is the only one that shows tvStatus, used as a "view details" action. Case 1
     * offers cancel plus contact merchant. Cases 3 and 4 offer contact rider instead of calling
     * the merchant.
     */
    public static void setTOFunc(int status, TextView tvStatus, TextView btn_pzz, TextView btn_fqd) {
        switch (status) {
            case 0:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("取消订单");
                btn_fqd.setText("去付款");
                break;
            // Here btn_pzz carries the refund action and btn_fqd is hidden. The view details text
            // goes on tvStatus itself.
            case 8:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("查看详情");
                btn_pzz.setVisibility(View.VISIBLE);
                btn_pzz.setText("申请退款");
                btn_fqd.setVisibility(View.GONE);
                break;
            case -2:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("联系商家");
                btn_fqd.setText("申请退款");
                break;
            case 1:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("取消订单");
                btn_fqd.setText("联系商家");
                break;
            case 2:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("申请退款");
                btn_fqd.setText("联系商家");
                break;
            case 3:
            case 4:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("申请退款");
                btn_fqd.setText("联系骑手");
                break;
            case 5:
            case 6:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_pzz.setText("申请退款");
                btn_fqd.setVisibility(View.VISIBLE);
                btn_fqd.setText("评价");
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.GONE);
                btn_fqd.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Merchant-side list buttons. A refundStatus of -1 means no refund branch applies, and status
     * alone decides. Any other refundStatus switches on the refund code and ignores status
     * entirely, so (2, 0) shows the refund prompt even for an order being delivered.
     */
    public static void setTOBusFunc(int status, int refundStatus, TextView tv_status, TextView btn_pzz, TextView btn_fqd) {
        if (refundStatus == -1) {
            switch (status) {
                case 2:
                case 3:
                case 4:
                    // btn_pzz receives a text but stays GONE. In this branch and the next, btn_fqd
                    // is the only visible view.
                    tv_status.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_pzz.setText("留言骑手");
                    btn_fqd.setText("致电骑手");
                    break;
                case 5:
                case 6:
                case 8:
                    tv_status.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_pzz.setText("留言客服");
                    btn_fqd.setText("致电客户");
                    break;
                default:
                    tv_status.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (refundStatus) {
                // A refundStatus of 0 is the only branch that shows all three views. tv_status
                // becomes the confirm refund action, btn_pzz becomes refuse, and btn_fqd calls the
                // customer.
                case 0:
                    tv_status.setVisibility(View.VISIBLE);
                    btn_pzz.setVisibility(View.VISIBLE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    tv_status.setText("确认退款");
                    btn_pzz.setText("拒绝退款");
                    btn_fqd.setText("致电客户");
                    break;
                case 1:
                // Refund codes 1 and 2 leave only the call customer button visible. Other refund
                // codes, such as 3, hide everything.
                case 2:
                    tv_status.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.VISIBLE);
                    btn_pzz.setText("留言客服");
                    btn_fqd.setText("致电客户");
                    break;
                default:
                    tv_status.setVisibility(View.GONE);
                    btn_pzz.setVisibility(View.GONE);
                    btn_fqd.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Maps a merchant-side order status string to a label. Codes share labels: "1"/"2" are paid,
     * "3"/"4" are delivering, and "5"/"6"/"8" are completed. Any unlisted code, including "0" or
     * "-1", gives the catch-all "other" label. A null argument throws NullPointerException,
     * because a switch on a String calls hashCode first.
     */
    public static String getTOBusOrdStatus(String status) {
        String temp = "";
        switch (status) {
            case "-3":
                temp = "订单超时";
                break;
            case "1":
            case "2":
                temp = "订单已支付";
                break;
            case "3":
            case "4":
                temp = "订单配送中";
                break;
            case "5":
            case "6":
            case "8":
                temp = "订单已完成";
                break;
            case "12":
                temp = "订单已过期";
                break;
            case "13":
                temp = "用户删除订单";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }


    /**
     * 商家订单详情
     */
    public static void setTOBusDetailFunc(int status, TextView tvStatus, TextView btn_pzz, TextView btn_fqd) {
        // status 1 offers reject / accept. Statuses 3 to 6 and 8 share a single call customer
        // button. Status 2, 7 and all other codes hide every view.
        switch (status) {
            case 1:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.VISIBLE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_pzz.setText("拒绝此单");
                btn_fqd.setText("接受此单");
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.GONE);
                btn_fqd.setVisibility(View.VISIBLE);
                btn_fqd.setText("致电客户");
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                btn_pzz.setVisibility(View.GONE);
                btn_fqd.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 商家处理退款申请
     */
    public static void setTOBusDetailRefundFunc(TextView tvStatus, TextView btn_pzz, TextView btn_fqd) {
        // Always applies the same three texts and full visibility as setTOBusFunc's refundStatus 0
        // branch, without checking any status.
        tvStatus.setVisibility(View.VISIBLE);
        btn_pzz.setVisibility(View.VISIBLE);
        btn_fqd.setVisibility(View.VISIBLE);
        tvStatus.setText("确认退款");
        btn_pzz.setText("拒绝退款");
        btn_fqd.setText("致电客户");
    }


    /**
     * Maps goods-order status strings to labels. Unlike the other lookups it has no default case,
     * so an unlisted code such as "5" or "10" returns the empty string set at the start. A null
     * argument throws NullPointerException.
     */
    public static String getStatus(String status) {
        String temp = "";
        switch (status) {
            case "0":
                temp = "待支付";
                break;
            case "1":
                temp = "待发货";
                break;
            case "2":
                temp = "已发货";
                break;
            case "3":
                temp = "已收货";
                break;
            case "4":
                temp = "已评论";
                break;
            case "6":
                temp = "订单完成";
                break;
            case "7":
                temp = "已取消";
                break;
            case "8":
                temp = "申请退货";
                break;
            case "9":
                temp = "退货完成";
                break;
            case "11":
                temp = "失效订单";
                break;
            case "12":
                temp = "申请售后";
                break;
            case "13":
                temp = "售后完成";
                break;
            case "14":
                temp = "申请退款";
                break;
            case "15":
                temp = "退款完成";
                break;
        }
        return temp;
    }

    /**
     * Maps the codes also handled by setTOFunc to list labels. "5" and "6" both read as completed
     * while "8" reads as reviewed. getTOOrdDetailStatus instead groups "8" with completed.
     */
    public static String getTOStatus(String status) {
        String temp = "";
        switch (status) {
            case "-3":
                temp = "商家超时未接单";
                break;
            case "-2":
                temp = "商户已取消";
                break;
            case "-1":
                temp = "用户已取消";
                break;
            case "0":
                temp = "待付款";
                break;
            case "1":
                temp = "待商家接单";
                break;
            case "2":
                temp = "商家已接单";
                break;
            case "3":
                temp = "骑手已接单";
                break;
            case "4":
                temp = "配送中";
                break;
            case "5":
                temp = "已完成";
                break;
            case "6":
                temp = "已完成";
                break;
            case "8":
                temp = "已评价";
                break;
            case "12":
                temp = "订单已过期";
                break;
            case "13":
                temp = "用户删除订单";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * 订单详情状态
     *
     * @param status
     * @return
     */
    public static String getTOOrdDetailStatus(String status) {
        // Coarser labels for the detail header. "-2" and "-1" both become cancelled, and "3" and
        // "4" both become tracking. Unknown codes get the catch-all label; null throws.
        String temp = "";
        switch (status) {
            case "-3":
                temp = "商家超时未接单";
                break;
            case "-2":
                temp = "订单已取消";
                break;
            case "-1":
                temp = "订单已取消";
                break;
            case "0":
                temp = "订单待支付";
                break;
            case "1":
                temp = "订单已支付";
                break;
            case "2":
                temp = "订单处理中";
                break;
            case "3":
            case "4":
                temp = "订单跟踪";
                break;
            case "5":
            case "6":
            case "8":
                temp = "订单已完成";
                break;
            case "12":
                temp = "订单已过期";
                break;
            case "13":
                temp = "用户删除订单";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * Sends only the token, with no sign field, as a POST. PayPwdStatusEntity.class is passed as
     * the expected result type. The fixed flag 10 is handed back to callBack so the caller can
     * tell this reply apart from its other requests.
     */
    public static void getPayPwdStatus(String token, ReqUtils.RequestCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/user/basic/payPassword", HttpMethod.POST, 10, PayPwdStatusEntity.class, callBack);
    }

    /**
     * 修改头像
     *
     * @param file
     */
    public static void ChangeHead(File file, String token, final ReqUtils.RequestCallBack callBack, final int flag) {
        // Uploads the avatar as a multipart POST. Whatever the server returns is passed through
        // untouched.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // The signature is computed while the map holds only the token, and only then added to the
        // map. So the sign covers the token alone and not the file. Putting it in before signing
        // would make the sign key part of its own input.
        map.put("sign", SignUtils.sign(map));
        PostRequest<String> request = OkGo.<String>post("http://api.shop.example/app/upload").params(map);
        // The file is added as a separate part after the form fields. execute sends the request
        // asynchronously, so this method returns before either callback runs.
        request.params("file", file).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e(response.body());
                // The raw body string is forwarded unparsed, with the caller's flag, so callers
                // must decode it themselves.
                callBack.onSuccess(response.body(), flag);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.e(response);
                // The server's error response is only logged. The caller always gets the same
                // fixed upload failed message along with its flag.
                callBack.onError("上传失败", flag);
            }
        });
    }

    /**
     * 修改昵称
     */
    public static void toChangeNick(String param1, String param, int flag, ReqUtils.RequestCallBack callBack) {
        // A generic single-field profile update. param1 is sent as the field type and param as the
        // new value. The token is read from the UserData singleton at call time rather than passed
        // in. flag and the String.class result type go to ReqUtils unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", param1);
        map.put("param", param);
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/user/basic/updateOne", HttpMethod.POST, flag, String.class, callBack);

    }

    /**
     * Configures the version request, sets the download options, then starts everything with
     * executeMission. The request callback decides the outcome. Returning UIData offers the
     * update, while returning null offers nothing. listener hears only the already-latest case.
     */
    public static void checkVersion(final Context context, final OnUpDataListener listener) {
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://api.shop.example/version/get")
                .setRequestMethod(HttpRequestMethod.GET)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder requestBuilder, String result) {
                        try {
                            LogUtils.eTag("upData", result);
                            // A null parse result takes the else branch below and reports up to
                            // date. Malformed JSON throws instead and is caught at the end.
                            VersionEntity versionEntity = JSON.parseObject(result, VersionEntity.class);
                            if (versionEntity != null) {
                                // The server version must be an integer string. For example,
                                // installed code 5 and a body version of "7" gives 5 < 7, so an
                                // update is offered. A non-numeric version or a null body throws,
                                // is caught below, and leads to null with no listener call.
                                int newversion = Integer.parseInt(versionEntity.getBody().getVersion());
                                boolean isuse = versionEntity.getBody().isIsUse();
                                // A one-element holder for the result. It stays null in the
                                // permission-missing branch, so that path shows the dialog and
                                // offers no update data.
                                UIData[] data = {null};
                                if (AppUtils.getAppVersionCode() < newversion) {
                                    // From Android 8.0 (API 26), installing a downloaded APK needs
                                    // the per-app permission to install unknown apps. Without it
                                    // the settings dialog is shown instead of the update.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        if (!context.getPackageManager().canRequestPackageInstalls()) {
                                            showDialog(context);
                                        } else {
                                            //需要强制更新
                                            if (isuse) {
                                                // When isIsUse is true, an empty force-update
                                                // listener is registered on the request builder
                                                // before the UI data is built.
                                                requestBuilder.setForceUpdateListener(() -> {
                                                });
                                            }

                                            data[0] = UIData.create().setTitle("新版").setContent("有新版,请先升级！").setDownloadUrl(versionEntity.getBody().getDownUrl());
                                        }
                                    } else {
                                        //需要强制更新
                                        if (isuse) {
                                            requestBuilder.setForceUpdateListener(() -> {
                                            });
                                        }
                                        data[0] = UIData.create().setTitle("新版").setContent("有新版,请先升级！").setDownloadUrl(versionEntity.getBody().getDownUrl());
                                    }
                                } else if (listener != null) {
                                    listener.onLatest("已经是最新版");
                                }
                                return data[0];
                            } else {
                                if (listener != null)
                                    listener.onLatest("已经是最新版");
                            }

                        } catch (Exception e) {
                            // Any exception raised while handling the response is only logged. The
                            // method then returns null and does not notify the listener.
                            LogUtils.eTag("update===", e);
                        }
                        return null;
                    }


                    @Override
                    public void onRequestVersionFailure(String message) {
                        // A request failure shows a network-error toast. listener is not told, so
                        // callers waiting on it hear nothing.
                        LogUtils.eTag("update===error====", message);
                        ToastUtils.showLong("网络异常，请检查!");
                    }
                });
        // These options are set on the builder before executeMission, which starts the request.
        builder.setForceRedownload(true);
        builder.setNewestVersionCode(AppUtils.getAppVersionCode());
        builder
                .executeMission(context);
    }

    private static void showDialog(final Context context) {
        AppLogMessageUtil.w("upDatashowDialog");
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.app_name);

        builder.setMessage("为了正常升级 速速吧APP，请点击设置按钮，允许安装未知来源应用(应用内安装其他应用)，本功能只限用于 速速吧APP版本升级");
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onClick(DialogInterface dialog, int which) {
                // Reaches the activity through MainActivity's static mainActivity field rather
                // than through context. That field must refer to a live activity when the button
                // is pressed.
                MainActivity.mainActivity.startInstallPermissionSettingActivity();
                mAlertDialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
                ToastUtils.showLong("授权失败更新应用！！！");
            }
        });
        // The field is assigned before show(), so it is already set by the time either button can
        // be clicked.
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * 安装未知来源应用权限的回调
     */
    public interface AndroidOInstallPermissionListener {
        /**
         * Reports the two outcomes of the install-permission request. Only a per-instance field of
         * this type exists, unlike the static dialog field.
         */
        void permissionSuccess();

        void permissionFail();
    }

    /**
     * Receives a message only when checkVersion finds no newer version, or when the version
     * response parses to null. Update offers, failures and caught exceptions are not reported
     * through it.
     */
    public interface OnUpDataListener {
        void onLatest(String s);
    }

    public static void exec(Runnable task) {
        // Runs the task on the shared two-thread pool. Exceptions thrown by the task stay on that
        // worker thread and never reach the caller.
        cachedThreadPool.execute(task);
    }

    /**
     * Fetches a remote JSON config asynchronously and stores the body's data field in
     * MockData.test. Only success is handled, so after a failed request MockData.test keeps its
     * earlier value. Code reading it right after this call may still see the old value.
     */
    public static void InitConfig() {
        OkGo.get("http://files.example/config/ios.json")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TestEntity testEntity = JSON.parseObject(response.body(), TestEntity.class);
                        // Concatenating with "" turns the data value into text whatever its type,
                        // and a null value becomes the string "null".
                        MockData.test = testEntity.getBody().getData() + "";
                    }
                });
    }

    /**
     * Maps the after-sale entry state: 0 means the user can apply, and 1 means a request exists to
     * view. Every other code gives the catch-all label.
     */
    public static String getPostSaleStatus(int status) {
        String temp = "";
        switch (status) {
            case 0:
                temp = "申请售后";
                break;
            case 1:
                temp = "查看详情";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * -1 means no appeal was made and 0 means one is in progress. Both 1 and 2 read as finished,
     * so the label does not show which way the appeal ended.
     */
    public static String getPostSaleExplainStatus(int explainStatus) {
        String temp = "";
        switch (explainStatus) {
            case -1:
                temp = "用户未申诉";
                break;
            case 0:
                temp = "申诉中";
                break;
            case 1:
            case 2:
                temp = "申诉完成";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * Refund codes 1 and 3 both read as agreed, and 2 and 4 both as refused. getRiderRefundStatus
     * maps the same codes but labels 1 and 3 as refund succeeded instead.
     */
    public static String getTORefundStatus(int status) {
        String temp = "";
        switch (status) {
            case -1:
                temp = "未申请";
                break;
            case 0:
                temp = "已申请退款";
                break;
            case 1:
                temp = "同意退款";
                break;
            case 2:
                temp = "拒绝退款";
                break;
            case 3:
                temp = "同意退款";
                break;
            case 4:
                temp = "拒绝退款";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * Tracks the goods during an after-sale exchange, from not received (-1) through user shipped
     * (1), merchant received (2) and merchant shipped (3) to user received (4). Code 5 is the
     * merchant-timeout case and 7 is closed. Code 6 has no case and falls to the catch-all label.
     */
    public static String getPostSaleGoodsStatus(int goodsStatus) {
        String temp = "";
        switch (goodsStatus) {
            case 5:
                temp = "商家超时未处理";
                break;
            case -1:
                temp = "用户未收货";
                break;
            case 0:
                temp = "用户收货未发出";
                break;
            case 1:
                temp = "用户已发货";
                break;
            case 2:
                temp = "商家已收到货";
                break;
            case 3:
                temp = "商家已发货";
                break;
            case 4:
                //用户已收货
                temp = "用户已收货";
                break;
            case 7:
                temp = "关闭";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * Merchant handling state: 0 is pending, 1 agreed, 2 refused, 3 refund finished and 6 timed
     * out. Codes 4 and 5 fall to the catch-all label like any other unlisted value.
     */
    public static String getPostSaleSrvStatus(int srvstatus) {
        String temp = "";

        switch (srvstatus) {
            case 0:
                //商家未处理
                temp = "待商家处理";
                break;
            case 1:
                temp = "商家同意";
                break;
            case 2:
                //商家拒绝
                temp = "商家拒绝";
                break;
            case 3:
                //退款完成
                temp = "退款完成";
                break;
            case 6:
                temp = "超时未处理";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * Type of after-sale request: 0 is refund only, 1 is return with refund and 2 is exchange. Any
     * other code gives the catch-all label.
     */
    public static String getPostSaleOrdStatus(int ordstatus) {
        String temp = "";
        switch (ordstatus) {
            case 0:
                temp = "退款";
                break;
            case 1:
                temp = "退货退款";
                break;
            case 2:
                temp = "换货";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }

    /**
     * Same code layout as getTORefundStatus: -1 is not applied, 0 is applied, 1 and 3 mean
     * success, and 2 and 4 mean refused. Only the wording for success differs.
     */
    public static String getRiderRefundStatus(int status) {
        String temp = "";
        switch (status) {
            case -1:
                temp = "未申请";
                break;
            case 0:
                temp = "已申请退款";
                break;
            case 1:
                temp = "退款成功";
                break;
            case 2:
                temp = "拒绝退款";
                break;
            case 3:
                temp = "退款成功";
                break;
            case 4:
                temp = "拒绝退款";
                break;
            default:
                temp = "其它";
                break;
        }
        return temp;
    }
}
