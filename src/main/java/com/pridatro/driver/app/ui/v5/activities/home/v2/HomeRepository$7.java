/*
 * Used by getReady after reading feature 0x20000. When the feature is on, it follows whether a
 * favourite location is saved. When the feature is off, it emits a single false, so the saved
 * state is ignored.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.Observable;
import rx.functions.Func1;

class HomeRepository$7 implements Func1 {
    final HomeRepository repository;

    HomeRepository$7(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public Object call(Object obj) {
        Observable<Boolean> favLocSaved;
        if (((Boolean) obj).booleanValue())
            favLocSaved = repository.favLocPrefs.isFavLocSaved().flatMapResult();
        else
            favLocSaved = Observable.just(Boolean.valueOf(false));
        return favLocSaved;
    }
}
