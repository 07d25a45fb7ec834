/*
 * Streams a URL into dir/fileName on a new thread per call with one shared OkHttp client.
 * Progress, completion and errors are handed to the listener through ThreadPoolManager's post. The
 * listener is asked for disk space before anything is written, and any IOException removes the
 * partial file.
 */
package com.obvarel.commonlib.e;

import com.obvarel.commonlib.core.ThreadPoolManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file on a background thread and reports to its listener on the main
 * thread.
 */
public class FileDownloader {
    private static final FileDownloader instance = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static FileDownloader getInstance() {
        return instance;
    }

    public void download(String url, String dir, String fileName, DownloadListener listener) {
        ThreadPoolManager manager = ThreadPoolManager.getInstance();
        new Thread(() -> {
            File file = new File(dir, fileName);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException, so it takes the same
                // cleanup and error path as a write failure.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // OkHttp gives -1 when the length is unknown; that value reaches checkDiskSize and
                // every progress call as the target.
                long total = body.contentLength();
                if (!listener.checkDiskSize(total)) {
                    throw new IOException("not enough space");
                }
                file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    // Progress is posted once per chunk of up to 8192 bytes. completed copies the
                    // running total so that each posted lambda sees its own value.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long completed = done;
                        manager.post(() -> listener.downloadProgress(completed, total));
                    }
                }
                manager.post(listener::downloadCompleted);
            } catch (IOException e) {
                // Deletes whatever part of the file was written, so a failed download leaves no
                // truncated file behind.
                file.delete();
                manager.post(() -> listener.downloadError(e.getMessage()));
            }
        }).start();
    }

    public interface DownloadListener {
        void downloadProgress(long completed, long target);

        void downloadCompleted();

        void downloadError(String message);

        boolean checkDiskSize(long totalBytes);
    }
}
