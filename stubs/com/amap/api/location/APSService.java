// Stand-in for AMap's location service (com.amap.api.location.APSService). The location stand-in
// (AMapLocationClient) needs no service, so this one does nothing and binds to nothing.
package com.amap.api.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class APSService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
