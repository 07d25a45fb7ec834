/*
 * Builds per-day log file paths under the app's external Documents directory and appends string
 * messages to them from a Handler. The message's what code picks the request, normal or error
 * file. canPrintLog gates writing: it needs a marker file at the external storage root, and
 * without it no directory is created and the handler drops the message. Each path lookup
 * recomputes the date folder from the current time, so entries made after a day change go to a new
 * folder. The handler reads the static instance field directly, so getInstance must have run
 * before it handles a message.
 */
package com.obvarel.commonlib.core;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.FileUtils;
import com.obvarel.commonlib.utils.Logger;

import java.io.File;

public class LogFileManager {

    private static final String LOG_DIR = "log";
    private static final String REQUEST_LOG = "request_log.txt";
    private static final String NORMAL_LOG = "normal_log.txt";
    private static final String ERROR_LOG = "error_log.txt";

    /**
     * Message codes that LogHandler maps to the three file names.
     */
    private static final int REQUEST_LOG_WHAT = 1;
    private static final int NORMAL_LOG_WHAT = 2;
    private static final int ERROR_LOG_WHAT = 3;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile LogFileManager instance = null;

    public static LogFileManager getInstance() {
        if (instance == null) {
            synchronized (LogFileManager.class) {
                if (instance == null) {
                    instance = new LogFileManager();
                }
            }
        }
        return instance;
    }

    private LogFileManager() {
    }

    public void writeRequestLog(String tag, String content) {
    }

    public void writeNormalLog(String tag, String content) {
    }

    public void writeErrorLog(String tag, String content) {
    }

    /**
     * Returns the folder log/<formatYmd of now> under the external Documents directory, creating
     * both levels as needed. It returns null when logging is disabled or a mkdirs call fails, and
     * callers treat null as "skip".
     */
    private File createDirFile() {
        if (!canPrintLog()) {
            return null;
        }
        File logFile = new File(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), LOG_DIR);
        // If a regular file already holds the name, mkdirs fails and null is returned instead of
        // writing into it.
        if (!logFile.exists() || !logFile.isDirectory()) {
            if (!logFile.mkdirs()) {
                Log.e(LogFileManager.class.getSimpleName(), "writeRequestLog create dir fail path=" + logFile.getPath());
                return null;
            }
        }
        File dateDirFile = new File(logFile, DateTimeUtils.formatYmd(System.currentTimeMillis()));
        if (!dateDirFile.exists() || !dateDirFile.isDirectory()) {
            if (!dateDirFile.mkdirs()) {
                Log.e(LogFileManager.class.getSimpleName(), "writeRequestLog create dir fail dateDirFile path=" + dateDirFile.getPath());
                return null;
            }
        }
        return dateDirFile;
    }

    /**
     * This and the two getters below differ only in the file name appended to the day folder.
     */
    private String getRequestLogFile() {
        File dateDirFile = createDirFile();
        if (null == dateDirFile) {
            return null;
        }
        return dateDirFile.getPath() + File.separator + REQUEST_LOG;
    }

    private String getNormalLogFile() {
        File dateDirFile = createDirFile();
        if (null == dateDirFile) {
            return null;
        }
        return dateDirFile.getPath() + File.separator + NORMAL_LOG;
    }

    private String getErrorLogFile() {
        File dateDirFile = createDirFile();
        if (null == dateDirFile) {
            return null;
        }
        return dateDirFile.getPath() + File.separator + ERROR_LOG;
    }

    /**
     * Logging is switched on from outside the app by placing a file with this fixed name at the
     * external storage root. Any exception during the check counts as disabled.
     */
    public static boolean canPrintLog() {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "manxiaoshou_log.txt");
            if (file.exists() && file.isFile()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Performs the file appends on whatever Looper it is constructed with, which lets the disk
     * work run off the caller's thread.
     */
    private static final class LogHandler extends Handler {

        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String fileName;
            // Unknown codes leave fileName null, and the message is then dropped by the empty
            // check below.
            switch (msg.what) {
                case REQUEST_LOG_WHAT:
                    fileName = instance.getRequestLogFile();
                    break;
                case NORMAL_LOG_WHAT:
                    fileName = instance.getNormalLogFile();
                    break;
                case ERROR_LOG_WHAT:
                    fileName = instance.getErrorLogFile();
                    break;
                default:
                    fileName = null;
            }
            if (TextUtils.isEmpty(fileName)) {
                return;
            }
            if (DebugConfig.isDebug()) {
                Log.d(LogFileManager.class.getSimpleName(), "handleMessage logFile=" + fileName);
            }
            Object content = msg.obj;
            // Only String payloads are written. Each one gets a trailing newline and is appended,
            // because the last argument is true.
            if (!(content instanceof String)) {
                return;
            }
            FileUtils.writeContentToFile(content.toString() + "\n", fileName, true);
        }
    }
}
