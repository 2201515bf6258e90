// Stand-in for OkGo's MemoryCookieStore (library not served): keeps cookies per host in memory for the app's lifetime.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    /** Stores cookies from a reply; a cookie with the same name, domain and path is replaced. */
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) cookies.put(url.host(), list = new ArrayList<>());
        for (Cookie c : newCookies) {
            for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) it.remove();
            }
            list.add(c);
        }
    }

    /** Unexpired cookies that match the url. */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (List<Cookie> list : cookies.values()) {
            for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                Cookie c = it.next();
                if (c.expiresAt() < now) it.remove();
                else if (c.matches(url)) result.add(c);
            }
        }
        return result;
    }
}
