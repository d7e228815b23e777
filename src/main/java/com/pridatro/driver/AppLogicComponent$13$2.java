/*
 * Cancellation that $13 sets on the emitter: when the subscription ends, it unregisters the locale
 * receiver from the application.
 */
package com.pridatro.driver;

import android.content.BroadcastReceiver;

import rx.functions.Cancellable;

class AppLogicComponent$13$2
    implements Cancellable
{

    final AppLogicComponent$13 parent;
    final BroadcastReceiver receiver;

    @Override
    public final void cancel()
        throws Exception
    {
        // This must be the same context that registered the receiver; Android throws
        // IllegalArgumentException for a receiver that is not registered.
        parent.component.application.unregisterReceiver(receiver);
    }

    AppLogicComponent$13$2(AppLogicComponent$13 parent, BroadcastReceiver receiver)
    {
        super();
        this.parent = parent;
        this.receiver = receiver;
    }
}
