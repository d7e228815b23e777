/*
 * Wires the diagnostics screen's view model, list adapter and item view model, and injects the
 * view model into a DiagnosticsScreen. initialize builds three memoized providers from the
 * builder's screen and module and the parent's providers, in dependency order: item view model,
 * then adapter, then screen view model. inject sets the base fragment injectors and then the
 * single view model field.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticListAdapter;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel;
import com.pridatro.driver.di.screen.impl.diagnostics.DiagnosticsScreenComponent;
import com.pridatro.driver.di.screen.impl.diagnostics.DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticAdapterFactory;
import com.pridatro.driver.di.screen.impl.diagnostics.DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.diagnostics.DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$DiagnosticsScreenComponentImpl implements DiagnosticsScreenComponent {
    private Provider<DiagnosticsScreen> diagnosticsScreenProvider;

    private Provider<DiagnosticsScreen$DiagnosticItemViewModel> diagnosticItemViewModelProvider;

    private Provider<DiagnosticsScreen$DiagnosticListAdapter> diagnosticListAdapterProvider;

    private Provider<DiagnosticsViewModel> diagnosticsViewModelProvider;

    final DaggerAppComponent appComponent;

    /**
     * Each provider captures the ones assigned before it, so the item view model must exist before
     * the adapter, and the adapter before the view model.
     */
    private void initialize(final DaggerAppComponent$DiagnosticsScreenComponentBuilder builder) {
        this.diagnosticsScreenProvider = InstanceFactory.create(builder.diagnosticsScreen);
        // Memoized per component, so the adapter's provider yields one DiagnosticItemViewModel
        // object however often it is asked.
        this.diagnosticItemViewModelProvider = DoubleCheck.provider(DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticItemViewModelFactory.create(builder.diagnosticsScreenModule, this.diagnosticsScreenProvider, this.appComponent.analyticsManagerProvider, this.appComponent.vibrateUtilsProvider));
        // The adapter gets the module and the item view model provider only, not the screen.
        this.diagnosticListAdapterProvider = DoubleCheck.provider(DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticAdapterFactory.create(builder.diagnosticsScreenModule, this.diagnosticItemViewModelProvider));
        // The view model draws on the screen, four app-wide providers and the adapter provider.
        // Its first get therefore also creates the adapter and item view model if they are
        // missing.
        this.diagnosticsViewModelProvider = DoubleCheck.provider(DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideViewModelFactory.create(builder.diagnosticsScreenModule, this.diagnosticsScreenProvider, this.appComponent.positionManagerProvider, this.appComponent.networkConnectivityManagerProvider, this.diagnosticListAdapterProvider, this.appComponent.analyticsManagerProvider, this.appComponent.looperSchedulerProvider));
    }

    @Override
    public void inject(final DiagnosticsScreen instance) {
        this.injectDiagnosticsScreen(instance);
    }

    /**
     * Repeated inject calls on one component set the same DiagnosticsViewModel, because its
     * provider is memoized.
     */
    private DiagnosticsScreen injectDiagnosticsScreen(final DiagnosticsScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        DiagnosticsScreen_MembersInjector.injectViewModel(instance, this.diagnosticsViewModelProvider.get());
        return instance;
    }

    private DaggerAppComponent$DiagnosticsScreenComponentImpl(final DaggerAppComponent appComponent, final DaggerAppComponent$DiagnosticsScreenComponentBuilder builder) {
        // Set before initialize, since initialize reads the parent's providers through it.
        this.appComponent = appComponent;
        this.initialize(builder);
    }

    /**
     * The byte argument is ignored; it only selects this package-visible overload.
     */
    DaggerAppComponent$DiagnosticsScreenComponentImpl(final DaggerAppComponent appComponent, final DaggerAppComponent$DiagnosticsScreenComponentBuilder builder, final byte b) {
        this(appComponent, builder);
    }
}
