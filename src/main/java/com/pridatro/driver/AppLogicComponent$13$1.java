/*
 * Locale-change receiver: each broadcast it gets re-evaluates isRtl on the application and emits
 * the resulting Boolean through the emitter captured from $13.
 */
package com.pridatro.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rx.Emitter;

class AppLogicComponent$13$1 extends BroadcastReceiver
{

    final AppLogicComponent$13 parent;
    final Emitter emitter;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            emitter.onNext(Boolean.valueOf(AppLogicComponent.isRtl(parent.component.application)));
            return;
        }
        catch (Exception exception)
        {
            // An exception from isRtl is sent as onError instead of escaping onReceive, and that
            // terminates the stream.
            emitter.onError(exception);
        }
    }

    AppLogicComponent$13$1(AppLogicComponent$13 parent, Emitter emitter)
    {
        super();
        this.parent = parent;
        this.emitter = emitter;
    }
}
