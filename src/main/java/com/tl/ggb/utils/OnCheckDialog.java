package com.tl.ggb.utils;

/**
 * Button callbacks of {@link AllDialog}.
 */
public interface OnCheckDialog {
    /**
     * 确认按钮
     */
    void onConfirmClick();

    /**
     * 取消（左侧）按钮或关闭
     */
    void onCancelClick();

    /**
     * 带输入内容的确认（edit_dialog 传入输入的文字）
     */
    void onConfirmClick(Object obj);
}
