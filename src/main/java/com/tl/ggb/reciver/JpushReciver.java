/*
 * Handles JPush callbacks for custom messages and opened notifications. A custom message's extra
 * JSON decides the path: print jobs of type shop_order_print go to a connected Bluetooth printer
 * or are posted on EventBus as BluePrinterConnect, while other types post order-refresh events or
 * play a sound. An opened notification's extras choose which screen to start and which jumpIndex
 * it gets. The one MediaPlayer field is shared between plays, created lazily and released and
 * cleared after each completion.
 */
package com.tl.ggb.reciver;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tl.ggb.activity.JumpFromPushActivity;
import com.tl.ggb.activity.MainActivity;
import com.tl.ggb.activity.RiderActivity;
import com.tl.ggb.activity.ToBusinessActivity;
import com.tl.ggb.entity.EventMessage.BluePrinterConnect;
import com.tl.ggb.entity.EventMessage.refreshOrder;
import com.tl.ggb.entity.remoteEntity.PushEntity;
import com.tl.ggb.entity.remoteEntity.printerMsg;
import com.tl.ggb.ui.printer.BluetoothService;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.printer.PrintPictureData;
import com.tl.ggb.utils.stringDisposeUtil;
import com.tl.ggb.utils.voice.VoicePlay;

import org.greenrobot.eventbus.EventBus;

public class JpushReciver extends JPushMessageReceiver {

    /**
     * Created on first play and set back to null once playback completes, so each completed play
     * releases its player and the next play builds a new one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * 自定义消息推送
     *
     * @param context
     * @param customMessage
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtils.eTag("jpush", customMessage.toString());
        handleMessage(customMessage, context);
    }

    private void handleMessage(CustomMessage customMessage, Context context) {
        /**
         * 接收推送内容处理
         * */
        PushEntity pushEntity = JSON.parseObject(customMessage.extra, PushEntity.class);
        // Nothing is done when the extras give no entity.
        if (pushEntity == null) return;
        if ("shop_order_print".equals(stringDisposeUtil.NullDispose(pushEntity.getType()))) {
            printerMsg msg = JSON.parseObject(customMessage.message, printerMsg.class);
            // The printer payload comes from the message body, not the extras; a body that yields
            // no object ends handling here.
            if(msg == null) return;
            //蓝牙打印机请求
            if (msg.getPrinter_type() == 3) {
                // 状态3表示蓝牙已连接
                if (MainActivity.mService != null && MainActivity.mService.getState() == BluetoothService.STATE_CONNECTED) {
                    // The first argument is true only for a printer size of 58; a size of 80, for
                    // example, passes false.
                    PrintPictureData.BluetoothPrint(msg.getPrinter_size() == 58, msg);
                    AppLogMessageUtil.w("====已经连接");
                } else {
                    // With no connected Bluetooth service the job is posted on EventBus as
                    // BluePrinterConnect for a subscriber to handle.
                    EventBus.getDefault().post(new BluePrinterConnect(msg));
                }
            } else if (msg.getPrinter_type() == 2) {
                //WiFi打印
                EventBus.getDefault().post(new BluePrinterConnect(msg));
            }
        } else {
            dealPushMsg(pushEntity, context);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // Tapped notifications carry the entity in notificationExtras rather than in the
        // custom-message extra field.
        PushEntity pushEntity = JSON.parseObject(message.notificationExtras, PushEntity.class);
        if (pushEntity == null) return;
        LogUtils.eTag("jpush-NotifyMessageOpened", message.notificationContent);
        dealPushMsgJump(pushEntity, context);
    }

    /**
     * 后台通知消息点击处理
     *
     * @param pushEntity
     */
    private void dealPushMsgJump(PushEntity pushEntity, Context context) {

        // Both type and sound must be non-empty; a push with no sound opens nothing, and an
        // unknown type falls through every branch.
        if (!StringUtils.isEmpty(pushEntity.getType()) && !StringUtils.isEmpty(pushEntity.getSound())) {
            if ("off_in_order".equals(pushEntity.getType())) {
                //user-商家处理来客到店订单
                Intent intent = new Intent(context, JumpFromPushActivity.class);
                // The context here is not an Activity, so starting an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if ("rd_new_order".equals(pushEntity.getType())) {
                //prd-骑手抢单
                Intent intent = new Intent(context, RiderActivity.class);
                // jumpIndex is read by RiderActivity; a new grab order passes 0, while both review
                // outcomes below pass 4.
                intent.putExtra("jumpIndex", 0);
                // REORDER_TO_FRONT brings an existing RiderActivity forward instead of stacking a
                // new instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("rd_tk_order".equals(pushEntity.getType())) {
                //prd-骑手审核通过跳转我的页面
                Intent intent = new Intent(context, RiderActivity.class);
                intent.putExtra("jumpIndex", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("rd_tk_no_order".equals(pushEntity.getType())) {
                //prd-商家不通过跳转我的页面
                Intent intent = new Intent(context, RiderActivity.class);
                intent.putExtra("jumpIndex", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("tk_new_order".equals(pushEntity.getType())) {
                //商家审核
                Intent intent = new Intent(context, ToBusinessActivity.class);
                // The shop id is read from UserData at the moment the notification is opened, not
                // taken from the push.
                intent.putExtra("shopId", UserData.getInstance().getShopId());
                intent.putExtra("jumpIndex", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("tk_tk_order".equals(pushEntity.getType())) {
                //商家审核通过跳转商家首页
                Intent intent = new Intent(context, ToBusinessActivity.class);
                intent.putExtra("shopId", UserData.getInstance().getShopId());
                intent.putExtra("jumpIndex", 3);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 后台推送消息处理
     *
     * @param context
     * @param pushEntity
     */
    private void dealPushMsg(PushEntity pushEntity, Context context) {
        // Same gate as dealPushMsgJump: a missing type or sound makes the push silent and posts no
        // event.
        if (!StringUtils.isEmpty(pushEntity.getType()) && !StringUtils.isEmpty(pushEntity.getSound())) {
            // This check stands apart from the chain below, so tk_new_order both posts the
            // merchant refresh here and plays its sound further down.
            if ("tk_new_order".equals(stringDisposeUtil.NullDispose(pushEntity.getType()))) {
                //刷新商家数据
                EventBus.getDefault().post(new refreshOrder("商户新订单"));
            }
            // off_in_order speaks the amount from getMoneyA through VoicePlay instead of playing
            // an asset file.
            if ("off_in_order".equals(pushEntity.getType())) {
                //user-商家处理来客到店订单
                VoicePlay.with(context.getApplicationContext()).playCodeMoney(pushEntity.getMoneyA(), false);
            } else if ("rd_new_order".equals(pushEntity.getType())) {
                //prd-骑手抢单
                EventBus.getDefault().post(new refreshOrder("骑手新订单"));
                // Asset names are the type plus .mp3, so rd_new_order plays rd_new_order.mp3; a
                // missing asset throws inside play and is only logged.
                play(context.getApplicationContext(), pushEntity.getType() + ".mp3");
            } else if ("rd_tk_order".equals(pushEntity.getType())) {
                //prd-骑手审核通过跳转我的页面
                play(context.getApplicationContext(), pushEntity.getType() + ".mp3");
            } else if ("rd_tk_no_order".equals(pushEntity.getType())) {
                //prd-商家不通过
                play(context.getApplicationContext(), pushEntity.getType() + ".mp3");
            } else if ("tk_new_order".equals(pushEntity.getType())) {
                //商家审核
                play(context.getApplicationContext(), pushEntity.getType() + ".mp3");
            } else if ("tk_tk_order".equals(pushEntity.getType())) {
                //商家审核通过跳转商家首页
                play(context.getApplicationContext(), pushEntity.getType() + ".mp3");
            }
        }
    }

    private void play(Context context, String assetName) {
        // try-with-resources closes the asset descriptor when the block ends, whether or not setup
        // succeeds.
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {

            if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
            // A player still sounding from an earlier push is reset so it can take the new source.
            if (mediaPlayer.isPlaying()) mediaPlayer.reset();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            asyncPrepareAndRelease();

        } catch (Exception e) {
            // Any failure is logged and that sound is skipped; the push counts as handled all the
            // same.
            LogUtils.e(e);
        }
    }

    private void asyncPrepareAndRelease() {
        // Preparation runs in the background; playback starts only from the prepared callback.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());

        // After completion the player is reset and released; the field is cleared only if it still
        // points at this player, so a newer one is kept.
        mediaPlayer.setOnCompletionListener(player -> {
            player.reset();
            player.release();
            // 已释放的播放器不能再用，下次播放重新创建
            if (mediaPlayer == player) mediaPlayer = null;
        });
    }
}
