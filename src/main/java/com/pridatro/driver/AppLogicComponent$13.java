/*
 * Emitter source for Observable.create: it registers a locale-change receiver and ties removal of
 * that receiver to the subscription.
 */
package com.pridatro.driver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import rx.Emitter;
import rx.functions.Action1;

class AppLogicComponent$13
        implements Action1
{

    final AppLogicComponent component;

    @Override
    public void call(Object obj)
    {
        Emitter emitter = (Emitter)obj;
        obj = new AppLogicComponent$13$1(this, emitter);
        // Registered on the application context, so broadcasts keep arriving for as long as the
        // subscription lasts, independent of any activity.
        component.application.registerReceiver(((BroadcastReceiver) (obj)), new IntentFilter("android.intent.action.LOCALE_CHANGED"));
        // Each subscription registers its own receiver, and setCancellation makes unsubscribing
        // remove exactly that one.
        emitter.setCancellation(new AppLogicComponent$13$2(this, ((BroadcastReceiver) (obj))));
    }

    AppLogicComponent$13(AppLogicComponent component) {
        super();
        this.component = component;
    }
}
