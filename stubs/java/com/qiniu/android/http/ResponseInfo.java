// Stand-in for the Qiniu upload SDK's response (com.qiniu.android.http.ResponseInfo; no registry
// here serves the SDK): the HTTP status of a real upload made by the UploadManager stand-in, or a
// negative code when it never reached the server.
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;
    public static final int InvalidArgument = -4;

    public final int statusCode;
    public final String error;
    public final String host;
    public final long totalSize;
    public final long sentBytes;
    public final double duration;

    public ResponseInfo(int statusCode, String error, String host, long totalSize, long sentBytes,
                        double duration) {
        this.statusCode = statusCode;
        this.error = error;
        this.host = host;
        this.totalSize = totalSize;
        this.sentBytes = sentBytes;
        this.duration = duration;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }

    public boolean isNetworkBroken() {
        return statusCode == NetworkError;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", host:" + host + ", duration:" + duration
                + " s, sent:" + sentBytes + "/" + totalSize + ", error:" + error + "}";
    }
}
