/*
 * Wires and injects the view model for one BenefitLocationListScreen. The constructor stores the
 * seeded screen and makes a memoized EligibleLocationAdapter that needs no inputs. It derives an
 * Activity from the screen and a ResourcesProviderImpl from that Activity. These are joined with
 * app-level settings, calendar, position and vibration providers in the view model factory.
 * inject() sets the app-wide fragment injectors and the single view model on the screen.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;

import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationAdapter;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitLocationListScreenComponent;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideActivityFactory;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideBenefitLocationListViewModelFactory;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideEligibleLocationAdapterFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$BenefitLocationListScreenComponentImpl implements BenefitLocationListScreenComponent {

    /**
     * Memoized, so the adapter handed to the view model is the same object any later get()
     * returns.
     */
    private Provider<EligibleLocationAdapter> eligibleLocationAdapterProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private DaggerAppComponent$BenefitLocationListScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitLocationListScreenComponentBuilder builder)
    {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.screen);

        // Its factory takes no arguments, so unlike the lines below it does not depend on
        // screenProvider being set first.
        this.eligibleLocationAdapterProvider = DoubleCheck.provider(BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideEligibleLocationAdapterFactory.create());
        this.activityProvider = DoubleCheck.provider(BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideActivityFactory.create(this.screenProvider));
        // Not memoized on its own; each get() here would make a new ResourcesProviderImpl.
        this.resourcesProviderImplProvider = ResourcesProviderImpl_Factory.create(this.activityProvider);
        // The raw cast lets the impl factory serve the ResourcesProvider type, and DoubleCheck
        // caches the first instance, so the view model always gets the same resources object.
        this.resourcesProvider = DoubleCheck.provider((Provider) this.resourcesProviderImplProvider);
        // Must follow the adapter, screen and resources assignments, since the factory keeps those
        // provider objects and would receive null for any field still unset.
        this.viewModelProvider = DoubleCheck.provider(BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideBenefitLocationListViewModelFactory.create(this.screenProvider, this.eligibleLocationAdapterProvider, this.appComponent.settingsSharedPrefsProvider, this.resourcesProvider, this.appComponent.calendarUtilsProvider, this.appComponent.positionManagerProvider, this.appComponent.vibrateUtilsProvider));
    }

    // The byte parameter only sets this package-visible constructor apart from the private one.
    DaggerAppComponent$BenefitLocationListScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitLocationListScreenComponentBuilder builder, byte b)
    {
        this(component, builder);
    }

    private Provider<BenefitLocationListViewModel> viewModelProvider;
    final DaggerAppComponent appComponent;
    private Provider<BenefitLocationListScreen> screenProvider;
    private Provider<Activity> activityProvider;
    private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;


    @Override
    public final void inject(BenefitLocationListScreen benefitLocationListScreen)
    {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(benefitLocationListScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(benefitLocationListScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get() builds the adapter, Activity, resources and view model in that
        // dependency order; later calls return the cached view model.
        BenefitLocationListScreen_MembersInjector.injectViewModel(benefitLocationListScreen, viewModelProvider.get());
    }
}
