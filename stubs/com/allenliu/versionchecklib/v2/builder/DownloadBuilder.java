// Stand-in for versionchecklib's DownloadBuilder (library not served): sends the version request
// through the app's OkHttp client (OkGo's, so the app's network settings apply), hands the reply to the app and shows a plain update dialog. Nothing is downloaded
// or installed: the dialog's 下载 button only closes it.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a version check: {@link #executeMission} requests the URL on a background thread, then on
 * the main thread gives the reply text to {@link RequestVersionListener#onRequestVersionSuccess}
 * (or the error to {@code onRequestVersionFailure}) and shows the returned {@link UIData} as a
 * dialog. With a {@link ForceUpdateListener} the dialog cannot be dismissed except by its
 * buttons, and 取消 calls the listener.
 */
public class DownloadBuilder {
    private final RequestVersionBuilder request;
    private final RequestVersionListener listener;
    private ForceUpdateListener forceUpdateListener;

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    /** No effect: nothing is downloaded, so there is no cached package to bypass. */
    public DownloadBuilder setForceRedownload(boolean force) {
        return this;
    }

    /** No effect: nothing is downloaded, so there is no package version to compare. */
    public DownloadBuilder setNewestVersionCode(Integer versionCode) {
        return this;
    }

    /** Sends the request; results arrive on the main thread. */
    public void executeMission(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null, error;
                try (Response response = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(request.url).method(request.method.name(), null).build()).execute()) {
                    if (response.isSuccessful()) {
                        body = response.body() == null ? "" : response.body().string();
                        error = null;
                    } else {
                        error = "HTTP " + response.code();
                    }
                } catch (IOException | RuntimeException e) {
                    error = String.valueOf(e.getMessage());
                }
                final String result = body, message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message != null) {
                            listener.onRequestVersionFailure(message);
                        } else {
                            UIData ui = listener.onRequestVersionSuccess(DownloadBuilder.this, result);
                            if (ui != null) showDialog(context, ui);
                        }
                    }
                });
            }
        }, "version-check").start();
    }

    private void showDialog(Context context, final UIData ui) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(ui.title)
                .setMessage(ui.content)
                .setCancelable(forceUpdateListener == null)
                // 不做真实下载
                .setPositiveButton("下载", null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
                    }
                });
        builder.show();
    }
}
