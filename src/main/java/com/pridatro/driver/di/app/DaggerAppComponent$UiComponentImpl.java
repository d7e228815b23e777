/*
 * Fills the fields of two custom error views with app-wide objects taken straight from the app
 * component; this component builds no providers of its own. Each inject() call reads the app
 * component's providers anew, so the views get whatever instances those providers hand out at that
 * moment.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.views.ErrorCroutonView;
import com.pridatro.driver.app.ui.v5.views.ErrorCroutonView_MembersInjector;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView_MembersInjector;
import com.pridatro.driver.di.ui.UiComponent;

final class DaggerAppComponent$UiComponentImpl implements UiComponent {
    final DaggerAppComponent appComponent;

    /**
     * Forwards to the private constructor; the byte argument is not used.
     */
    DaggerAppComponent$UiComponentImpl(DaggerAppComponent component, byte b) {
        this(component);
    }

    @Override
    public final void inject(ErrorCroutonView view) {
        injectErrorCroutonView(view);
    }

    private ErrorCroutonView injectErrorCroutonView(ErrorCroutonView instance) {
        // Both fields are set on every call, so injecting the same view twice overwrites the
        // earlier values.
        ErrorCroutonView_MembersInjector.injectHealthMonitor(instance, appComponent.healthMonitorProvider.get());
        ErrorCroutonView_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
        return instance;
    }

    private DaggerAppComponent$UiComponentImpl(DaggerAppComponent component) {
        this.appComponent = component;
    }

    @Override
    public final void inject(GenericErrorView view) {
        injectGenericErrorView(view);
    }

    /**
     * Sets the connectivity manager and then the vibrate helper on the view, reading both from the
     * app component on each call.
     */
    private GenericErrorView injectGenericErrorView(GenericErrorView instance) {
        GenericErrorView_MembersInjector.injectNetworkConnectivityManager(instance, appComponent.networkConnectivityManagerProvider.get());
        GenericErrorView_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
        return instance;
    }
}
