// Stand-in for the Qiniu upload SDK's cancellation check
// (com.qiniu.android.storage.UpCancellationSignal): asked between chunks of the upload.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
