// Stand-in for AndroidUtilCode's SpanUtils (served build needs AndroidX, which this app does not load): builds styled text for a TextView.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Chained builder: each append starts a segment, and the setters that follow style that segment.
 * create() builds the text and sets it on the TextView given to with().
 */
public final class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    // 当前段及其样式
    private CharSequence text;
    private Integer foregroundColor;
    private int fontSizePx = -1;
    private boolean bold;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    /** Starts a new segment with the text. */
    public SpanUtils append(CharSequence text) {
        flush();
        this.text = text;
        return this;
    }

    /** Text colour of the current segment. */
    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        return this;
    }

    /** Text size of the current segment in px. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /** Text size of the current segment, in sp if isSp, else in px. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        Resources res = textView != null ? textView.getResources() : Resources.getSystem();
        fontSizePx = isSp ? (int) (size * res.getDisplayMetrics().scaledDensity + 0.5f) : size;
        return this;
    }

    /** Bold type for the current segment. */
    public SpanUtils setBold() {
        bold = true;
        return this;
    }

    /** Builds the text, sets it on the TextView (if any) and returns it. */
    public SpannableStringBuilder create() {
        flush();
        if (textView != null) textView.setText(builder);
        return builder;
    }

    private void flush() {
        if (text != null) {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != null) builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            if (fontSizePx != -1) builder.setSpan(new AbsoluteSizeSpan(fontSizePx), start, end, flag);
            if (bold) builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        text = null;
        foregroundColor = null;
        fontSizePx = -1;
        bold = false;
    }
}
