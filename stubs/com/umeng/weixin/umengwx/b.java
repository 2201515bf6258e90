// Stand-in for UMeng's obfuscated WeChat reply class com.umeng.weixin.umengwx.b (share host not available); only used as a parameter type.
package com.umeng.weixin.umengwx;

public class b {
}
