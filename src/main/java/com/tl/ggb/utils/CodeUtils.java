package com.tl.ggb.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps (zxing) and the posters that combine them with a background picture, and
 * saving a poster to the phone's gallery.
 */
public class CodeUtils {
    private static final String TAG = "CodeUtils";
    /** 二维码边长（像素） */
    private static final int QR_SIZE = 500;

    /**
     * A black-on-white QR code of the text, 500 x 500 px.
     */
    public static Bitmap createCode(String content) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Receipt-code poster: the QR code in the middle of the background with the shop name above
     * it.
     */
    public static Bitmap compoundBitmap(Bitmap background, Bitmap qr, String name) {
        Bitmap poster = copyOf(background);
        Canvas canvas = new Canvas(poster);
        int w = poster.getWidth();
        int h = poster.getHeight();
        int side = Math.min(w, h) / 2;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        drawInto(canvas, qr, left, top, side);
        if (name != null && !name.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setFakeBoldText(true);
            paint.setTextSize(side / 10f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(name, w / 2f, top - side / 10f, paint);
        }
        return poster;
    }

    /**
     * Red-packet poster: the red-packet code in the middle and the invite (download) code small
     * in the lower right corner.
     */
    public static Bitmap compoundHbBitmap(Bitmap background, Bitmap hbQr, Bitmap inviteQr) {
        Bitmap poster = copyOf(background);
        Canvas canvas = new Canvas(poster);
        int w = poster.getWidth();
        int h = poster.getHeight();
        int side = Math.min(w, h) / 2;
        drawInto(canvas, hbQr, (w - side) / 2, (h - side) / 2, side);
        int small = side / 3;
        int margin = small / 4;
        drawInto(canvas, inviteQr, w - small - margin, h - small - margin, small);
        return poster;
    }

    /**
     * Invitation poster: the QR code centred in the lower part of the background.
     */
    public static Bitmap compoundYqBitmap(Bitmap background, Bitmap qr) {
        Bitmap poster = copyOf(background);
        Canvas canvas = new Canvas(poster);
        int w = poster.getWidth();
        int h = poster.getHeight();
        int side = Math.min(w, h) * 2 / 5;
        drawInto(canvas, qr, (w - side) / 2, h - side - h / 8, side);
        return poster;
    }

    /**
     * Saves the bitmap as a JPEG in the gallery (Pictures) and tells the user whether it worked.
     */
    public static void saveImg(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            return;
        }
        boolean saved = false;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ggb_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot save image", e);
        }
        Toast.makeText(context, saved ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * A mutable copy of the background, or a white 750 x 1334 canvas when there is none.
     */
    private static Bitmap copyOf(Bitmap background) {
        if (background == null) {
            Bitmap blank = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.WHITE);
            return blank;
        }
        return background.copy(Bitmap.Config.ARGB_8888, true);
    }

    private static void drawInto(Canvas canvas, Bitmap bitmap, int left, int top, int side) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + side, top + side), new Paint(Paint.FILTER_BITMAP_FLAG));
    }
}
