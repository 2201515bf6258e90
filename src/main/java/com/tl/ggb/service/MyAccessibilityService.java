/*
 * Receives accessibility events and logs each one at error level; interruption is ignored and no
 * state is kept.
 */
package com.tl.ggb.service;

import android.accessibilityservice.AccessibilityService;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

public class MyAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        //处理接收到的无障碍事件

        Log.e("MyAccessibilityService",event.toString());
    }


    @Override
    public void onInterrupt() {

    }


}
