/*
 * Holds two observables that the saved screen and the tag sheet share through one instance.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;

/**
 * State shared by the saved-locations screen and its set-tag sheet: a change of reloadTrigger
 * reloads the saved list, tagsLoaded is set once the tag names arrive.
 */
public class FavPresenter {
    public final RxObservableInt reloadTrigger = new RxObservableInt();
    public final RxObservableBoolean tagsLoaded = new RxObservableBoolean();

    public void refresh() {
        // Adding one makes every call produce a new value: 0, then 1, then 2. After
        // Integer.MAX_VALUE it wraps to MIN_VALUE, which still differs from the previous value.
        reloadTrigger.set(reloadTrigger.get() + 1);
    }
}
