/*
 * Maps a position to a pairing key request: its latitude and longitude go into a GrabNowKeyRequest
 * sent with code 281 over the view model's socket sender, and the reply, typed as GrabNowKeyEvent,
 * comes back as an Observable.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow;

import android.support.annotation.NonNull;

import com.pridatro.common.service.position.Position;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.message.typed.request.GrabNowKeyRequest;

import rx.Observable;
import rx.functions.Func1;

public class PairRequestFunc implements Func1<Position, Observable<GrabNowKeyEvent>> {
    final HomeGrabNowViewModel viewModel;

    public PairRequestFunc(HomeGrabNowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<GrabNowKeyEvent> call(@NonNull
                                            Position position) {
        // position is read directly, so a null Position throws here.
        return viewModel.socketMessageSender.sendTyped(281,
                GrabNowKeyRequest.create(position.getLatitude(), position.getLongitude()),
                null,
                GrabNowKeyEvent.class,
                null)
                .getTimedResult();
    }
}
