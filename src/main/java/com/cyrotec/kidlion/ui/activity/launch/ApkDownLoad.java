/*
 * Downloads an APK through the system DownloadManager into the public Downloads folder and opens
 * the installer once that download succeeds. The constructor deletes any previous file and
 * registers a completion receiver and a content observer. execute enqueues the request and saves
 * its id in preferences under APK_DOWNLOAD_ID. CompleteReceiver matches completion broadcasts
 * against that saved id and checks the status with queryDownloadStatus. On success, it unregisters
 * both listeners and installs the file at getFileName.
 */
package com.cyrotec.kidlion.ui.activity.launch;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkDownLoad {

    public static final String APK_DOWNLOAD_ID = "apkDownloadId";
    public static final String DOWNLOAD_FILE_NAME = "ikidlion.apk";
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    public static final String DOWNLOAD_FOLDER_NAME = Environment.DIRECTORY_DOWNLOADS;
    private DownloadManager downloadManager;
    private Context context;
    private CompleteReceiver completeReceiver;

    private String url;
    private String notificationTitle;
    private String notificationDescription;

    /**
     * Registers its listeners as soon as it is built, so execute should follow; they are removed
     * only after the saved download succeeds.
     */
    public ApkDownLoad(Context context, String url, String notificationTitle, String notificationDescription) {
        this.context = context;
        this.url = url;
        this.notificationTitle = notificationTitle;
        this.notificationDescription = notificationDescription;

        File file = new File(getFileName());
        if (file.exists()) {
            file.delete();
        }

        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        completeReceiver = new CompleteReceiver();
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // mContentObserver is set by a field initializer, which Java runs before this constructor
        // body, so it is already non-null here; passing true also delivers changes to rows beneath
        // the downloads URI.
        context.getContentResolver().registerContentObserver(CONTENT_URI, true, mContentObserver);

    }

    public void execute() {
        Log.i("ssssssssssssssss", url);
        // A stored id of -1 is treated as no earlier download; otherwise that download is removed
        // from DownloadManager and its key is cleared, so only one download is tracked at a time.
        long downloadId = PreferencesUtils.getLong(context, APK_DOWNLOAD_ID);
        if (downloadId != -1) {
            downloadManager.remove(downloadId);
            PreferencesUtils.removeSharedPreferenceByKey(context, APK_DOWNLOAD_ID);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(this.notificationTitle);
        request.setDescription(this.notificationDescription);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        File folder = Environment.getExternalStoragePublicDirectory(DOWNLOAD_FOLDER_NAME);
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        request.allowScanningByMediaScanner();
        // The file lands in the external Downloads folder as ikidlion.apk, the same path
        // getFileName builds for deletion and install.
        request.setDestinationInExternalPublicDir(DOWNLOAD_FOLDER_NAME, DOWNLOAD_FILE_NAME);
        // The MIME type comes from the URL's extension, so a URL ending in .apk yields the
        // package-archive type.
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
        downloadId = downloadManager.enqueue(request);
        // Saving the id lets CompleteReceiver recognize this download and lets a later execute
        // remove it.
        PreferencesUtils.putLong(context, APK_DOWNLOAD_ID, downloadId);
    }

    private String getFileName() {
        return (new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())).append(File.separator).append(DOWNLOAD_FOLDER_NAME).append(File.separator).append(DOWNLOAD_FILE_NAME).toString();
    }

    /**
     * Returns COLUMN_STATUS from the first row for the id, or -1 when the query has no row. The
     * logging loop walks the cursor to its end, so moveToFirst is what rewinds it before the
     * status is read. The finally block closes the cursor even when an exception is thrown.
     */
    public static int queryDownloadStatus(DownloadManager downloadManager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            while (c.moveToNext()) {
                Log.i("ssssssssssssssss", ":::" + c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)));
            }
            if (c != null && c.moveToFirst()) {
                return c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            } else {
                return -1;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * From Android N on, a FileProvider content URI is used with the read and write grant flags,
     * since file URIs cannot be passed to other apps there; earlier versions use a file URI.
     * Returns true whenever startActivity does not throw.
     */
    public static boolean install(Context context, String filePath) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        File apkFile = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(context, "com.ikidlion.student.fileProvider", apkFile);
            i.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(i);
        return true;
    }

    class CompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing id defaults to 0, and completion broadcasts for any id other than the
            // saved one are ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            long sharedDownLoadId = PreferencesUtils.getLong(context, APK_DOWNLOAD_ID);
            if (downloadId == sharedDownLoadId) {
                int status = queryDownloadStatus(downloadManager, sharedDownLoadId);
                // Only a successful status clears the saved id and unregisters the receiver and
                // observer; any other status leaves them registered.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    PreferencesUtils.removeSharedPreferenceByKey(context, APK_DOWNLOAD_ID);
                    context.unregisterReceiver(completeReceiver);
                    context.getContentResolver().unregisterContentObserver(mContentObserver);
                    install(context, getFileName());

                }
            }
        }
    }


    private ContentObserver mContentObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            queryDownloadStatus();
        }
    };

    /**
     * Queries the saved download and reads its total and downloaded byte counts from the first
     * row; the cursor is closed whether or not a row was found.
     */
    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(PreferencesUtils.getLong(context, APK_DOWNLOAD_ID));
        Cursor c = downloadManager.query(query);
        if (c != null && c.moveToFirst()) {
            int columnTitle = c.getColumnIndex(DownloadManager.COLUMN_TITLE);
            int columnTotalSize = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int columnDownloadedSize = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            long total = c.getLong(columnTotalSize);
            long download_size = c.getLong(columnDownloadedSize);
        }
        if (c != null) {
            c.close();
        }

    }

    /**
     * Enqueues a Wi-Fi-only download, with roaming not allowed and a fixed title and file name,
     * and returns its id. The id is not saved under APK_DOWNLOAD_ID, so CompleteReceiver does not
     * act on this download's completion.
     */
    public long downloadAPK(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("QQ.apk");
        request.setDescription("最新1.5.1版本下载中.....");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "QQ.apk");
        return downloadManager.enqueue(request);
    }
}
