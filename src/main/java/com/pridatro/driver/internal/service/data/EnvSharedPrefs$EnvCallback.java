/*
 * Receives the non-null key of a setting that changed, possibly on any thread.
 */
package com.pridatro.driver.internal.service.data;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;

public interface EnvSharedPrefs$EnvCallback {

    @AnyThread
    void onEnvUpdated(@NonNull String key);
}
