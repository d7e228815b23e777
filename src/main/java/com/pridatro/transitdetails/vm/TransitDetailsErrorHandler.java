package com.pridatro.transitdetails.vm;

import android.app.Activity;
import android.support.annotation.AnyThread;
import android.widget.Toast;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Passes the throwable to Timber.e, then shows a short "Error" toast. runOnUiThread lets call be
 * invoked from any thread.
 */
public class TransitDetailsErrorHandler implements Action1<Throwable> {

    Activity activity;

    public TransitDetailsErrorHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    @AnyThread
    public void call(final Throwable throwable) {
        Timber.e(throwable, "Error on transit details screen");
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // The original throwable is passed here again, and e is dropped.
            Timber.e(throwable, "Can't show error on transit details screen");
        }
    }
}
