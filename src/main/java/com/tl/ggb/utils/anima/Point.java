package com.tl.ggb.utils.anima;

/**
 * A point in window pixels, animated by {@link BizierEvaluator2}.
 */
public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
