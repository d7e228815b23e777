/*
 * Injects one home dashboard fragment inside a home screen's graph. The builder supplies the
 * parent home component and the fragment. inject gives the fragment a child fragment dispatcher
 * from the parent. It also gives it a view model built from the stored fragment, performance
 * rating preferences from the app graph and a repository from the parent.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardFragment;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.home.HomeDashboardScreenComponent;
import com.pridatro.driver.di.screen.impl.home.HomeDashboardScreenComponent_HomeDashboardScreenModule_ProvideHomeDashboardViewModelFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentImpl implements HomeDashboardScreenComponent {
    final DaggerAppComponent$HomeScreenComponentImpl homeScreenComponent;
    /**
     * Fragment taken from the builder; the view model is created from this field, not from the
     * argument to inject.
     */
    private HomeDashboardFragment homeDashboardFragment;

    // Accessor constructor used by the builder.
    DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentImpl(DaggerAppComponent$HomeScreenComponentImpl homeScreenComponentImpl, DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentBuilder builder, byte unused) {
        this(homeScreenComponentImpl, builder);
    }

    @Override
    public final void inject(HomeDashboardFragment homeDashboardFragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(homeDashboardFragment, this.homeScreenComponent.dispatchingAndroidInjectorOfFragment());
        // checkNotNull throws a NullPointerException with this message if the factory returns
        // null, so the fragment never receives a null view model.
        HomeDashboardFragment_MembersInjector.injectViewModel(homeDashboardFragment, Preconditions.checkNotNull(HomeDashboardScreenComponent_HomeDashboardScreenModule_ProvideHomeDashboardViewModelFactory.create(this.homeDashboardFragment, this.homeScreenComponent.appComponent.performanceRatingSharedPrefsProvider.get(), this.homeScreenComponent.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    private DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentImpl(DaggerAppComponent$HomeScreenComponentImpl homeScreenComponentImpl, DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentBuilder builder) {
        this.homeScreenComponent = homeScreenComponentImpl;
        this.homeDashboardFragment = builder.homeDashboardFragment;
    }
}
