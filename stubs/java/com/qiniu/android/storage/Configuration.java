// Stand-in for the Qiniu upload SDK's configuration (com.qiniu.android.storage.Configuration):
// connect and response timeouts in seconds, and the upload URL. The URL is this stand-in's own
// setting: the system property qiniu.upload.url, by default http://127.0.0.1:8080/upload (the
// backend stand-in's POST /upload).
package com.qiniu.android.storage;

public final class Configuration {
    public static final String UPLOAD_URL_PROPERTY = "qiniu.upload.url";
    public static final String DEFAULT_UPLOAD_URL = "http://127.0.0.1:8080/upload";

    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
    }

    /** The URL uploads are posted to, read at each upload. */
    public String uploadUrl() {
        return System.getProperty(UPLOAD_URL_PROPERTY, DEFAULT_UPLOAD_URL);
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
