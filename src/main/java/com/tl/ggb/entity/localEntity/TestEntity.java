/*
 * Wraps a single string at body.data. body stays null until set, so getBody().getData() throws if
 * the reply had no body.
 */
package com.tl.ggb.entity.localEntity;

/**
 * Remote config (config/ios.json); only body.data is read.
 */
public class TestEntity {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
