/*
 * Checks the server reply to enabling a favourite location and turns it into an Observable. A
 * used-up quota errors with QuotaExhaustedException, which $2 turns into the quota screen. A
 * failed status errors with a logged RuntimeException that carries the server message. Anything
 * else emits true.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocGeneralResponse;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class FavLocationItemViewModel$5 implements Func1 {
    final FavLocationItemViewModel viewModel;

    public FavLocationItemViewModel$5(FavLocationItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @NonNull
    public Object call(@NonNull Object value) {
        FavLocGeneralResponse response = (FavLocGeneralResponse) value;
        Observable result;
        // The quota check runs first, so an exhausted reply never reaches the status test, even
        // when its status is 0 or 2.
        if(response.isQuotaExhausted()) {
            result = Observable.error(new QuotaExhaustedException());
        }
        else if ((2 == response.getStatus()) || (response.getStatus() == 0)) {
            // a status of 0 or 2 is treated as a failed request
            String reason = "request to turn on favorite location failed " + response.getMessage();
            Timber.e(reason);
            result = Observable.error(new RuntimeException(reason));
        } else {
            result = Observable.just(Boolean.valueOf(true));
        }

        return result;
    }
}
