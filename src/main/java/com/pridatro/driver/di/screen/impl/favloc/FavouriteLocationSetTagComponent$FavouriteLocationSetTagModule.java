/*
 * Holds the static construction recipes for the favourite-location tag-setting fragment's
 * dependencies. The fragment feeds the LifecycleTransformer and the ScreenProgressDialog. Those
 * two, together with analytics, vibration, the favourite-location REST service and a FavPresenter,
 * build the FavLocSetTagItemViewModel. The item view model then builds the FavLocSetTagAdapter,
 * and the adapter, fragment, analytics and transformer build the FavLocSetTagViewModel. That order
 * is required because each step consumes the previous step's result.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

public class FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule {

    /**
     * Each call constructs a fresh transformer bound to the given fragment; no instance is cached
     * here.
     */
    static LifecycleTransformer provideLifecycleTransformer(FavouriteLocationSetTagFragment fragment) {
        return new LifecycleTransformer(fragment);
    }

    static ScreenProgressDialog provideScreenProgressDialog(FavouriteLocationSetTagFragment fragment) {
        return new ScreenProgressDialog(fragment);
    }

    /**
     * Needs an already-built adapter, so the item view model and the adapter must be created
     * before this view model.
     */
    static FavLocSetTagViewModel provideFavLocSetTagViewModel(FavouriteLocationSetTagFragment fragment,
                                                              AnalyticsManager analyticsManager,
                                                              LifecycleTransformer lifecycleTransformer,
                                                              FavLocSetTagAdapter adapter) {
        return new FavLocSetTagViewModel(fragment, analyticsManager, lifecycleTransformer, adapter);
    }

    /**
     * Takes the ScreenProgressDialog produced from the same kind of fragment, plus the presenter.
     * All arguments pass straight through in constructor order.
     */
    static FavLocSetTagItemViewModel provideFavLocSetTagItemViewModel(FavouriteLocationSetTagFragment fragment,
                                                                      AnalyticsManager analyticsManager,
                                                                      VibrateUtils vibrateUtils,
                                                                      FavLocService favLocService,
                                                                      LifecycleTransformer lifecycleTransformer,
                                                                      ScreenProgressDialog progressDialog,
                                                                      FavPresenter presenter) {
        return new FavLocSetTagItemViewModel(fragment, analyticsManager, vibrateUtils, favLocService,
                lifecycleTransformer, progressDialog, presenter);
    }

    static FavLocSetTagAdapter provideFavLocSetTagAdapter(FavLocSetTagItemViewModel itemViewModel) {
        return new FavLocSetTagAdapter(itemViewModel);
    }

}
