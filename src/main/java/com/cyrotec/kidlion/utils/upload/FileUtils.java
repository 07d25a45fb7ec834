package com.cyrotec.kidlion.utils.upload;

import android.content.Context;
import android.os.Environment;

import com.obvarel.commonlib.base.BaseApplication;

import java.io.File;

public class FileUtils {

    /**
     * The app's download folder: Download under the app's external files folder, or under its
     * internal files folder when external storage is not available. Created if missing.
     */
    public static String getAppDownloadFileDir() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
