/*
 * Wires the ATM tutorial screen: the constructor turns the builder's seed screen and module into
 * providers, and inject() copies their values plus the app-wide fragment injectors into a screen.
 * The view model is built from the screen, the app component's currency formatter and its
 * analytics manager; the step adapter needs only the module. Both are wrapped in DoubleCheck, so
 * repeated inject calls on one component instance hand out the same view model and adapter.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMStepAdapter;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialViewModel;
import com.pridatro.driver.di.screen.impl.mandiri.atm.ATMTutorialComponent;
import com.pridatro.driver.di.screen.impl.mandiri.atm.ATMTutorialComponent_ATMTutorialModule_ProvideATMStepAdapterFactory;
import com.pridatro.driver.di.screen.impl.mandiri.atm.ATMTutorialComponent_ATMTutorialModule_ProvideATMTutorialViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$ATMTutorialComponentImpl implements ATMTutorialComponent {
    private Provider<ATMStepAdapter> adapterProvider;
    private Provider<ATMTutorialViewModel> atmTutorialViewModelProvider;
    private final DaggerAppComponent appComponent;
    private Provider<ATMTutorialScreen> atmTutorialScreenProvider;

    private DaggerAppComponent$ATMTutorialComponentImpl(DaggerAppComponent component, DaggerAppComponent$ATMTutorialComponentBuilder builder) {
        this.appComponent = component;
        // Created first because the view model factory on the next line reads this provider;
        // InstanceFactory.create rejects a null seed, so the builder must carry the screen before
        // construction.
        this.atmTutorialScreenProvider = InstanceFactory.create(builder.seedInstance);
        // DoubleCheck memoizes the factory, so the view model is built lazily on the first get()
        // and then reused for this component's lifetime.
        this.atmTutorialViewModelProvider = DoubleCheck.provider(ATMTutorialComponent_ATMTutorialModule_ProvideATMTutorialViewModelFactory.create(builder.atmTutorialModule, this.atmTutorialScreenProvider, this.appComponent.currencyFormatterProvider, this.appComponent.analyticsManagerProvider));
        this.adapterProvider = DoubleCheck.provider(ATMTutorialComponent_ATMTutorialModule_ProvideATMStepAdapterFactory.create(builder.atmTutorialModule));
    }

    /**
     * Package-visible entry point; the byte argument is ignored and the call only forwards to the
     * private constructor.
     */
    DaggerAppComponent$ATMTutorialComponentImpl(DaggerAppComponent component, DaggerAppComponent$ATMTutorialComponentBuilder builder, byte b) {
        this(component, builder);
    }

    @Override
    public void inject(ATMTutorialScreen atmTutorialScreen) {
        // Activity-level fragment injectors come from the app component, so fragments hosted by
        // this screen are injected through app-wide bindings rather than this component.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(atmTutorialScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(atmTutorialScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        ATMTutorialScreen_MembersInjector.injectViewModel(atmTutorialScreen, this.atmTutorialViewModelProvider.get());
        ATMTutorialScreen_MembersInjector.injectAdapter(atmTutorialScreen, this.adapterProvider.get());
    }
}
