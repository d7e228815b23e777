/*
 * Builds and injects the object graph for one settings screen. The private constructor wraps the
 * builder's screen in a provider and creates caching providers for a lifecycle transformer, a
 * progress dialog and an alert dialog. It passes all three, with many app-wide providers, into the
 * view model factory. inject sets the activity's fragment injectors from the parent
 * DaggerAppComponent and then gives it the view model, which is the only screen-level value
 * injected.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsViewModel;
import com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent;
import com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent_SettingsScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent_SettingsScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent_SettingsScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent_SettingsScreenModule_ProvidesSettingsViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$SettingsScreenComponentImpl implements SettingsScreenComponent {
    // Called by the component builder; the extra byte only separates it from the private constructor.
    DaggerAppComponent$SettingsScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                   DaggerAppComponent$SettingsScreenComponentBuilder daggerAppComponent$SettingsScreenComponentBuilder,
                                                   byte accessMarker) {
        // Delegates to the private constructor, which sets every provider before the builder hands
        // this component out.
        this(daggerAppComponent, daggerAppComponent$SettingsScreenComponentBuilder);
    }

    /**
     * The first get on the view model creates the transformer and both dialogs too. A second
     * inject on the same component receives the same cached view model.
     */
    @Override
    public final void inject(SettingsScreen settingsScreen) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(settingsScreen, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(settingsScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        SettingsScreen_MembersInjector.injectViewModel(settingsScreen, settingsViewModel.get());
    }

    /**
     * Every factory here receives the module instance from the builder. The view model line comes
     * last because it reads the three provider fields set before it.
     */
    private DaggerAppComponent$SettingsScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                           DaggerAppComponent$SettingsScreenComponentBuilder daggerAppComponent$SettingsScreenComponentBuilder) {
        this.appComponent = daggerAppComponent;
        // The factories use this builder-held screen, not the argument later given to inject.
        this.screen = InstanceFactory.create(daggerAppComponent$SettingsScreenComponentBuilder.settingsScreen);
        // Needs only the module and screen; used solely by the view model factory here.
        this.lifecycleTransformer = DoubleCheck.provider(
                SettingsScreenComponent_SettingsScreenModule_ProvideLifecycleTransformerFactory
                        .create(daggerAppComponent$SettingsScreenComponentBuilder.settingsScreenModule, this.screen
                        ));
        // Like the transformer, built from the module and screen and handed only to the view
        // model.
        this.progressDialog = DoubleCheck.provider(
                SettingsScreenComponent_SettingsScreenModule_ProvideScreenProgressDialogFactory
                        .create(daggerAppComponent$SettingsScreenComponentBuilder.settingsScreenModule, this.screen
                        ));
        // Arguments come in a different order from the other factories here: module, application,
        // service manager, then screen and vibrate utils.
        this.screenAlertDialog = DoubleCheck.provider(
                SettingsScreenComponent_SettingsScreenModule_ProvideScreenAlertDialogFactory
                        .create(daggerAppComponent$SettingsScreenComponentBuilder.settingsScreenModule,
                                daggerAppComponent.androidApplicationProvider,
                                daggerAppComponent.grabServiceManagerProvider, this.screen,
                                daggerAppComponent.vibrateUtilsProvider
                        ));
        // Mixes the screen and the three local providers with parent providers for transaction
        // history, cash history, settings and environment prefs, analytics and vibration.
        this.settingsViewModel = DoubleCheck.provider(
                SettingsScreenComponent_SettingsScreenModule_ProvidesSettingsViewModelFactory
                        .create(daggerAppComponent$SettingsScreenComponentBuilder.settingsScreenModule, this.screen,
                                daggerAppComponent.rxTransactionHistoryDAOProvider,
                                daggerAppComponent.rxCashTransactionHistoryDAOProvider,
                                daggerAppComponent.androidApplicationProvider,
                                daggerAppComponent.settingsSharedPrefsProvider,
                                daggerAppComponent.vibrateUtilsProvider, daggerAppComponent.analyticsManagerProvider,
                                daggerAppComponent.envSharedPrefsProvider, this.lifecycleTransformer,
                                this.progressDialog, this.screenAlertDialog
                        ));
    }

    /**
     * Parent component that supplies the fragment injector and app-wide providers.
     */
    final DaggerAppComponent appComponent;

    private Provider<SettingsScreen> screen;

    private Provider<LifecycleTransformer> lifecycleTransformer;

    private Provider<ScreenProgressDialog> progressDialog;

    private Provider<ScreenAlertDialog> screenAlertDialog;

    /**
     * Cached, so every inject call on this component sees the same view model.
     */
    private Provider<SettingsViewModel> settingsViewModel;
}
