/*
 * Turns JPush custom-message broadcasts into a local notification: onReceive filters by action,
 * processCustomMessage reads the title and message extras and logs them, and showNotice posts them
 * as a notification that opens RiderActivity when tapped. No state is kept between broadcasts.
 */
package com.tl.ggb.reciver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.tl.ggb.R;
import com.tl.ggb.activity.RiderActivity;

/**
 * 接收推送的消息
 */
public class GgbJNotifyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle bundle = intent.getExtras();
		// Only the JPush custom-message action is handled; any other action delivered to this
		// receiver is ignored.
		if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction()))
		{
			processCustomMessage(context, bundle);
		}
	}

	private void processCustomMessage(Context context, Bundle bundle)
	{
		String title = bundle.getString("cn.jpush.android.TITLE");
		String message = bundle.getString("cn.jpush.android.MESSAGE");

		LogUtils.eTag("ggbjpush", "title==" + title + "  message==" + message);

		showNotice(context, title, message);

	}


	/**
	 * Shows the pushed title and message.
	 */
	private void showNotice(Context context, String title, String noticeText) {

		NotificationManager notificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder notificationBuilder;
		// From Android 8.0 a notification needs a channel; creating a channel whose id already
		// exists does not add a second one, so this can run on each notice.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel("pushChannel", "优惠券商品", NotificationManager.IMPORTANCE_LOW);
			notificationManager.createNotificationChannel(notificationChannel);
			notificationBuilder = new NotificationCompat.Builder(context, "pushChannel");   //Notification.Builder:具有相同包名的通道id
		} else {
			notificationBuilder = new NotificationCompat.Builder(context);//获取通知的Builder
		}

		Intent intent = new Intent(context, RiderActivity.class);
		// Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for the same
		// target, so only the newest notification's tap intent is live.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				0,
				intent,
				PendingIntent.FLAG_CANCEL_CURRENT
		);

		Notification notification = notificationBuilder
				.setSmallIcon(R.drawable.app_icon_green)          //设置通知图标
				.setContentTitle(title)   //设置标题
				.setContentText(noticeText)       //消息内容
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)              //点击通知时自动消失
				.build();
		// The notification id is fixed at 0, so each new push replaces the previous notification
		// instead of stacking beside it.
		notificationManager.notify(0, notification);
	}

}
