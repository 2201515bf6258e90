/*
 * Copies the resultStatus, result and memo entries out of the map the Alipay payment call returns.
 * Separately, play makes a one-shot sound from an asset file. The player is prepared
 * asynchronously, starts itself when ready and releases itself on completion or on error, so the
 * caller keeps no reference to it.
 */
package com.tl.ggb.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back from payV2 (resultStatus "9000" = paid, "6001" =
 * cancelled, ...). Also plays the short prompt sounds kept in assets.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and the getters then return null.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three known ones are ignored, and TextUtils.equals accepts null
        // keys.
        for (Map.Entry<String, String> e : rawResult.entrySet()) {
            if (TextUtils.equals(e.getKey(), "resultStatus")) {
                resultStatus = e.getValue();
            } else if (TextUtils.equals(e.getKey(), "result")) {
                result = e.getValue();
            } else if (TextUtils.equals(e.getKey(), "memo")) {
                memo = e.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * Plays the asset file (e.g. "open_order.mp3") once. A missing file or a player failure is
     * only logged.
     */
    public static void play(Context context, String assetName) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetName);
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The descriptor may be closed as soon as setDataSource returns, because the player
            // already holds the file region.
            fd.close();
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayer::release);
            // Returning true marks the error as handled, so the completion listener is not also
            // called and release runs only once.
            player.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("PayResult", "cannot play " + assetName, e);
            // Setup failed before any listener could fire, so the player is released here.
            player.release();
        }
    }
}
