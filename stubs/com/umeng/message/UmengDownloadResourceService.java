// Stand-in for a service of Umeng push (com.umeng.message.UmengDownloadResourceService). No push host is reached from
// here, so the service has nothing to do and stops when started.
package com.umeng.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UmengDownloadResourceService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
