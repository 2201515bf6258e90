package com.tl.ggb.base;

/**
 * <p>描述：用于和P绑定</p>
 */
public interface BaseView {

}
