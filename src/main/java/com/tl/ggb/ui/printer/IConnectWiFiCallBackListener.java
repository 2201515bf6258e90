package com.tl.ggb.ui.printer;

import java.io.OutputStream;
import java.net.Socket;

/**
 * 功能描述：WiFi 连接返回接口
 */
public interface IConnectWiFiCallBackListener {

    /**
     * 回调方法
     *
     * @param state Socket 连接状态
     * @param port  端口号
     * @param s     Socket
     * @param os    用于打印的 写 的内容
     */
    void callBackListener(String state, int port, Socket s, OutputStream os);

}
