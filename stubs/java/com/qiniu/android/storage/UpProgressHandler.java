// Stand-in for the Qiniu upload SDK's progress callback
// (com.qiniu.android.storage.UpProgressHandler): percent is 0..1 of the bytes sent, on the main
// thread.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
