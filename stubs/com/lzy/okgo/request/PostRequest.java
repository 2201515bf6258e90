// Stand-in for OkGo's PostRequest (library not served): a POST sent as a form, or as multipart when files are added.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    /** Adds a file part; several files under one key are sent as repeated parts. */
    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParams.get(key);
            if (files == null) fileParams.put(key, files = new ArrayList<>());
            files.add(file);
        }
        return this;
    }

    @Override
    protected okhttp3.Request buildRequest() {
        RequestBody body;
        // Only added files switch this stub to a multipart body. OkGo also has an isMultipart
        // setter that forces multipart without files, which this stub does not offer.
        if (!fileParams.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
                for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
                for (File f : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    MediaType mt = MediaType.parse(type != null ? type : "application/octet-stream");
                    mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mt, f));
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
                for (String v : e.getValue()) fb.add(e.getKey(), v);
            }
            body = fb.build();
        }
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).post(body).build();
    }
}
