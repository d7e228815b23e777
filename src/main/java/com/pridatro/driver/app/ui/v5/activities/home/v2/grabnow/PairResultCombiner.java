/*
 * Joins a key reply with a pair reply: the key event passes through only when both carry status 0;
 * otherwise call throws IllegalStateException, which an Rx operator using this function turns into
 * an error signal.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.message.typed.event.GrabNowPairEvent;

import rx.functions.Func2;

public class PairResultCombiner implements Func2<GrabNowKeyEvent, GrabNowPairEvent, GrabNowKeyEvent> {
    final HomeGrabNowViewModel viewModel;

    public PairResultCombiner(HomeGrabNowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final GrabNowKeyEvent call(@NonNull
                                      GrabNowKeyEvent grabNowKeyEvent,
                                      @NonNull
                                      GrabNowPairEvent grabNowPairEvent) {
        // Example: pair status 0 with key status 3 fails, as does any nonzero pair status.
        if (grabNowPairEvent.getStatus() == 0
                && grabNowKeyEvent.getStatus() == 0) {
            return grabNowKeyEvent;
        } else {
            throw new IllegalStateException("Fail to pair");
        }
    }
}
