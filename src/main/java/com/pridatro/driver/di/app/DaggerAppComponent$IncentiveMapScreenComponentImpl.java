/*
 * Provides the incentive map screen with a map presenter and vibration utilities. The constructor
 * wraps the seed screen, builds a cached map config with no inputs, then a cached map presenter
 * from the screen, application, position manager, vibration utilities and that config. inject()
 * sets the parent's fragment injectors, then the vibration utilities read straight from the parent
 * and the map presenter from this component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapConfig;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveMapScreenComponent;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapConfigFactory;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapPresenterFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$IncentiveMapScreenComponentImpl implements IncentiveMapScreenComponent {
    private Provider<IncentiveMapScreen> screenProvider;
    private Provider<MapConfig> mapConfigProvider;
    /**
     * Cached per component, so repeated injections into the seed screen receive the same
     * presenter.
     */
    private Provider<MapPresenter> mapPresenterProvider;
    final DaggerAppComponent appComponent;

    // Access constructor used by the enclosing app component.
    DaggerAppComponent$IncentiveMapScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$IncentiveMapScreenComponentBuilder builder, byte unused) {
        // The byte only distinguishes the signature; wiring is in the private constructor.
        this(component, builder);
    }

    private DaggerAppComponent$IncentiveMapScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$IncentiveMapScreenComponentBuilder builder) {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.seedInstance);
        // The config factory takes no arguments, and DoubleCheck makes the presenter's config one
        // shared object.
        this.mapConfigProvider = DoubleCheck.provider(IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapConfigFactory.create());
        // Must follow the config provider, because the presenter factory stores that provider when
        // create() runs.
        this.mapPresenterProvider = DoubleCheck.provider(IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapPresenterFactory.create(
                this.screenProvider, appComponent.androidApplicationProvider, appComponent.positionManagerProvider,
                appComponent.vibrateUtilsProvider, this.mapConfigProvider));
    }

    @Override
    public final void inject(IncentiveMapScreen incentiveMapScreen) {
        // Takes the parent's app-wide fragment injector, since no fragment bindings are declared
        // here.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(incentiveMapScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(incentiveMapScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // Read directly from the parent's provider; this component keeps no copy of its own.
        IncentiveMapScreen_MembersInjector.injectVibrateUtils(incentiveMapScreen, this.appComponent.vibrateUtilsProvider.get());
        // This first get() builds the map config and then the presenter, and caches both.
        IncentiveMapScreen_MembersInjector.injectMapPresenter(incentiveMapScreen, this.mapPresenterProvider.get());
    }
}
