package com.tl.ggb.utils.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Speaks a received amount ("收款成功，一百二十三点五元") by playing short recordings from assets
 * one after another: tts_success, tts_0 … tts_9, tts_ten, tts_hundred, tts_thousand,
 * tts_ten_thousand, tts_hundred_million, tts_dot and tts_yuan (all ".mp3"). Announcements queue
 * up and play in order.
 */
public class VoicePlay {
    private static final String TAG = "VoicePlay";
    private static final String PREFIX = "tts_";
    private static final String SUFFIX = ".mp3";
    private static final String[] UNITS = {"", "ten", "hundred", "thousand"};

    private static VoicePlay instance;

    private final Context context;
    private final ArrayDeque<String> queue = new ArrayDeque<>();
    private boolean playing;

    private VoicePlay(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VoicePlay with(Context context) {
        if (instance == null) {
            instance = new VoicePlay(context);
        }
        return instance;
    }

    /**
     * Announces "收款成功" and the amount. With checkNum the amount is read digit by digit
     * ("一二三点五"), otherwise as money ("一百二十三点五"). Text that is not a number announces
     * only the success.
     */
    public void playCodeMoney(String money, boolean checkNum) {
        List<String> words = new ArrayList<>();
        words.add("success");
        BigDecimal amount = null;
        try {
            amount = money == null ? null : new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "not an amount: " + money);
        }
        if (amount != null && amount.signum() >= 0) {
            String plain = amount.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            if (checkNum) {
                for (char c : plain.toCharArray()) {
                    words.add(c == '.' ? "dot" : String.valueOf(c));
                }
            } else {
                int dot = plain.indexOf('.');
                words.addAll(readInteger(Long.parseLong(dot < 0 ? plain : plain.substring(0, dot))));
                if (dot >= 0) {
                    words.add("dot");
                    for (char c : plain.substring(dot + 1).toCharArray()) {
                        words.add(String.valueOf(c));
                    }
                }
            }
            words.add("yuan");
        }
        synchronized (this) {
            for (String w : words) {
                queue.add(PREFIX + w + SUFFIX);
            }
            if (!playing) {
                playNext();
            }
        }
    }

    /**
     * Chinese reading of a whole number as word names, e.g. 1205 -> 1 thousand 2 hundred 0 5,
     * 15 -> ten 5, 100000 -> ten 0... (十万).
     */
    static List<String> readInteger(long n) {
        List<String> words = new ArrayList<>();
        if (n == 0) {
            words.add("0");
            return words;
        }
        long yi = n / 100000000L;
        long wan = (n / 10000L) % 10000L;
        long rest = n % 10000L;
        boolean started = false;
        if (yi > 0) {
            readSection(yi, words, true);
            words.add("hundred_million");
            started = true;
        }
        if (wan > 0) {
            if (started && wan < 1000) {
                words.add("0");
            }
            readSection(wan, words, !started);
            words.add("ten_thousand");
            started = true;
        } else if (started && rest > 0) {
            words.add("0");
        }
        if (rest > 0) {
            if (started && wan > 0 && rest < 1000) {
                words.add("0");
            }
            readSection(rest, words, !started);
        }
        return words;
    }

    /**
     * One section below 10000; leading "一十" is read "十" when this section starts the number.
     */
    private static void readSection(long section, List<String> words, boolean leading) {
        int[] digits = {(int) (section / 1000 % 10), (int) (section / 100 % 10), (int) (section / 10 % 10), (int) (section % 10)};
        boolean emitted = false;
        boolean pendingZero = false;
        for (int i = 0; i < 4; i++) {
            int d = digits[i];
            String unit = UNITS[3 - i];
            if (d == 0) {
                if (emitted) {
                    pendingZero = true;
                }
                continue;
            }
            if (pendingZero) {
                words.add("0");
                pendingZero = false;
            }
            if (!(leading && !emitted && d == 1 && "ten".equals(unit))) {
                words.add(String.valueOf(d));
            }
            if (!unit.isEmpty()) {
                words.add(unit);
            }
            emitted = true;
        }
    }

    private void playNext() {
        final String file;
        synchronized (this) {
            file = queue.poll();
            playing = file != null;
        }
        if (file == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(file);
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> {
                mp.release();
                playNext();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                playNext();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + file, e);
            player.release();
            playNext();
        }
    }
}
