// Stand-in for OkGo's CookieJarImpl (library not served): an OkHttp CookieJar backed by a cookie store.
package com.lzy.okgo.cookie;

import com.lzy.okgo.cookie.store.MemoryCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * This stub takes only a MemoryCookieStore, unlike OkGo, whose CookieJarImpl accepts any
 * CookieStore.
 */
public class CookieJarImpl implements CookieJar {
    private final MemoryCookieStore cookieStore;

    public CookieJarImpl(MemoryCookieStore cookieStore) {
        if (cookieStore == null) throw new IllegalArgumentException("cookieStore == null");
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }
}
