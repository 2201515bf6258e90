package com.tl.ggb.utils.anima;

import android.animation.TypeEvaluator;

/**
 * Moves a {@link Point} along a quadratic Bezier curve from the start to the end value, bent
 * towards the control point (the "fly into the cart" arc).
 */
public class BizierEvaluator2 implements TypeEvaluator<Point> {
    private final Point controlPoint;

    public BizierEvaluator2(Point controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        // B(t) = (1-t)^2 * P0 + 2t(1-t) * P1 + t^2 * P2
        float u = 1 - t;
        int x = (int) (u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x);
        int y = (int) (u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y);
        return new Point(x, y);
    }
}
