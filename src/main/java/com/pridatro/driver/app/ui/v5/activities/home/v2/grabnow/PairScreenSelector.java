/*
 * Picks the pairing screen for a key event. call returns an Observable of Intents driven by config
 * feature 16384, so each change of that flag emits a new Intent; the digit-code screen is built
 * with false as its last argument. The declared return type is Object, so callers must treat the
 * result as that Observable.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow;

import android.support.annotation.NonNull;

import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;

import rx.functions.Func1;

public class PairScreenSelector implements Func1<GrabNowKeyEvent, Object> {
    final HomeGrabNowViewModel viewModel;

    public PairScreenSelector(HomeGrabNowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(@NonNull final GrabNowKeyEvent event) {
        //the auto pair screen if the config flag is on, else the digit code pair screen
        return viewModel.configSharedPreferences.observeFeature(16384)
                .map(autoPair -> {
                    if (autoPair) {
                        return AutoPairScreen.createIntent(viewModel.activity, event);
                    } else {
                        return DigitCodePairScreen.createIntent(viewModel.activity, event, false);
                    }
                });
    }
}
