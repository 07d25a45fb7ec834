/*
 * Receives the download manager's broadcasts and only logs them: for a notification click it logs
 * the clicked download IDs, and for a finished download it logs a completion message.
 */
package com.cyrotec.kidlion.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

/**
 * 下载管理器消息接收
 */

public class DownLoadManagerReceiver extends BroadcastReceiver {
    //被系统回调的方法
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED".equals(action)) {
            //1.用户点击了通知
            Log.d("Download","用户点击了通知");
            long ids[] = intent.getLongArrayExtra("extra_click_download_ids");
            Log.d("Download","ids: "+ Arrays.toString(ids));
            // Falls back to -1 when the intent carries no single download ID; the value is only
            // logged and never used.
            long id = intent.getLongExtra("extra_download_id", -1);
            Log.d("Download","id: "+ id);
        }
        else if("android.intent.action.DOWNLOAD_COMPLETE".equals(action)){
            //2.下载完成
            Log.d("Download","下载完成");
        }
    }

}
