/*
 * An Android service that, when created, injects its ServiceDelegate, installs the delegate's time
 * source as the SystemTime clock and returns a local binder to in-process clients. On destroy it
 * clears the clock, cancels all notifications, leaves the foreground state and completes the
 * delegate's state stream.
 */
package com.pridatro.driver.internal.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pridatro.common.systemtime.SystemTime;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class GrabService extends Service {

    @Inject public ServiceDelegate delegate;

    private final IBinder binder = new GrabService$LocalBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onCreate();
        // This serves to recreate the service in case the system destroys it
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        // Must run first, because delegate stays null until injection and the next lines read it.
        AndroidInjection.inject(this);
        super.onCreate();
        SystemTime.setTimeSource(delegate.systemTimeSource);
    }

    @Override
    public void onDestroy() {
        ServiceDelegate delegate = this.delegate;
        SystemTime.clearTimeSource();
        delegate.notificationManager.cancelAll();
        delegate.stopForegroundState();
        delegate.stateSubject.onCompleted();
    }
}
