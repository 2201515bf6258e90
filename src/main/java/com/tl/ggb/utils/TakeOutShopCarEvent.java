package com.tl.ggb.utils;

/**
 * Plus / minus taps on take-out food rows, passed from the adapters to their screen.
 */
public interface TakeOutShopCarEvent {
    /**
     * 加一份（列表位置或规格 id，由适配器决定）
     */
    void add(int position);

    /**
     * 减一份
     */
    void reduce(int position);

    /**
     * 从该窗口坐标起播放加入购物车的抛物线动画
     */
    void playAnimation(int[] startLocation);
}
