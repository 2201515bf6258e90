/*
 * Extends JPush's JCommonService and adds no behaviour of its own.
 */
package com.tl.ggb.service;

import cn.jpush.android.service.JCommonService;

public class JpushCustomService extends JCommonService {
}
