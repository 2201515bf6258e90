package com.tl.ggb.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * Glide transformation for avatars: crops the centre of the image into a circle and draws a ring
 * of the given width and colour around it (glide-transformations' circle crop). A width of 0
 * draws no ring.
 */
public class GlideCircleBorderTransform extends CropCircleWithBorderTransformation {

    private final boolean noBorder;

    /**
     * @param borderWidth ring width in pixels
     * @param borderColor ring colour as an ARGB int
     */
    public GlideCircleBorderTransform(int borderWidth, int borderColor) {
        super(borderWidth, borderColor);
        noBorder = borderWidth <= 0;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // 宽度为 0 的描边仍会画出一像素细线，所以只裁圆
        return noBorder ? TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
                : super.transform(context, pool, toTransform, outWidth, outHeight);
    }
}
