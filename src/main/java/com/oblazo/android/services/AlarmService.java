/*
 * A started service with no work of its own. Every start returns START_STICKY, which asks the
 * system to recreate it after its process is killed, and binding is refused by returning null.
 */
package com.oblazo.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * {@link Service} class for managing the services alarm
 */
public class AlarmService extends Service{

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onStart(Intent intent, int startid) {

    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId){
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
