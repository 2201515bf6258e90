// Stand-in for OkGo's HttpMethod (library not served): the two HTTP methods the app names.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST
}
