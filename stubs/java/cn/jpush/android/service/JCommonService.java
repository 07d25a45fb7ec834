// Stand-in for the JPush SDK's service base class (cn.jpush.android.service.JCommonService): the app
// subclasses it as its push service; with no push server here it is a plain started service that
// binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
