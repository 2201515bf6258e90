// Stand-in for versionchecklib's UIData (library not served): what the update dialog shows.
package com.allenliu.versionchecklib.v2.builder;

/**
 * Title, text and download URL of the update dialog.
 */
public class UIData {
    String title;
    String content;
    String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
