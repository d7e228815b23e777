package com.pridatro.driver.app.core.availability;

import android.support.annotation.NonNull;

import rx.Observable;
import rx.functions.Func1;

/**
 * When the feature flag reads true, FavLoc is disabled. Otherwise Observable.empty() is returned and
 * disableFavLoc is never called.
 */
class AvailabilityToggleViewModelImpl$6 implements Func1 {

    final AvailabilityToggleViewModelImpl viewModel;

    AvailabilityToggleViewModelImpl$6(AvailabilityToggleViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public Object call(@NonNull Object val) {
        return (Boolean) val
                ? viewModel.favLocService.disableFavLoc()
                : Observable.empty();
    }
}
