/*
 * Wires and injects the dependencies of one AutoPairScreen. The constructor turns the screen and
 * module held by the builder into memoized providers for a WhisperConnector, MediaPlayerUtils, a
 * LifecycleTransformer and a ScreenAlertDialog. It then feeds all four, with app-level prefs,
 * vibration and analytics providers, into the view model factory. inject() hands the screen the
 * app-wide fragment injector, the framework fragment injector and that one view model, so the
 * other four objects reach the screen only through the view model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairViewModel;
import com.pridatro.driver.app.utils.MediaPlayerUtils;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent_AutoPairActivityModule_ProvideAutoPairViewModelFactory;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent_AutoPairActivityModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent_AutoPairActivityModule_ProvideMediaPlayerUtilsFactory;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent_AutoPairActivityModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent_AutoPairActivityModule_ProvideWhisperConnectorFactory;
import com.pridatro.driver.internal.service.component.grabnow.WhisperConnector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$AutoPairScreenComponentImpl implements AutoPairScreenComponent {
    /**
     * Each is wrapped in DoubleCheck, so the view model factory and any later get() share one
     * instance per component.
     */
    private Provider<WhisperConnector> whisperConnectorProvider;
    private Provider<MediaPlayerUtils> mediaPlayerUtilsProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<ScreenAlertDialog> screenAlertDialogProvider;

    private DaggerAppComponent$AutoPairScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$AutoPairScreenComponentBuilder builder)
    {
        this.appComponent = component;

        // The screen provider must exist before the factories below, which keep the provider
        // object they are given.
        this.screenProvider = InstanceFactory.create(builder.screen);
        // When this constructor is reached through the builder's build(), builder.module is never
        // null, because build() fills in a default before calling it.
        this.whisperConnectorProvider = DoubleCheck.provider(AutoPairScreenComponent_AutoPairActivityModule_ProvideWhisperConnectorFactory.create(builder.module, this.screenProvider, this.appComponent.packageManagerProvider, this.appComponent.mainSharedPrefsProvider, this.appComponent.jsonParserProvider));
        this.mediaPlayerUtilsProvider = DoubleCheck.provider(AutoPairScreenComponent_AutoPairActivityModule_ProvideMediaPlayerUtilsFactory.create(builder.module));
        this.lifecycleTransformerProvider = DoubleCheck.provider(AutoPairScreenComponent_AutoPairActivityModule_ProvideLifecycleTransformerFactory.create(this.screenProvider));
        this.screenAlertDialogProvider = DoubleCheck.provider(AutoPairScreenComponent_AutoPairActivityModule_ProvideScreenAlertDialogFactory.create(builder.module, this.screenProvider, this.appComponent.androidApplicationProvider, this.appComponent.grabServiceManagerProvider, this.appComponent.vibrateUtilsProvider));
        // Must come last: the factory captures the four local providers above at creation, so
        // moving this line earlier would hand it null fields.
        this.viewModelProvider = DoubleCheck.provider(AutoPairScreenComponent_AutoPairActivityModule_ProvideAutoPairViewModelFactory.create(builder.module, this.appComponent.vibrateUtilsProvider, this.whisperConnectorProvider, this.screenProvider, this.mediaPlayerUtilsProvider, this.lifecycleTransformerProvider, this.appComponent.mainSharedPrefsProvider, this.screenAlertDialogProvider, this.appComponent.analyticsManagerProvider));
    }

    // The byte parameter only sets this package-visible constructor apart from the private one.
    DaggerAppComponent$AutoPairScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$AutoPairScreenComponentBuilder builder, byte b)
    {
        this(component, builder);
    }

    final DaggerAppComponent appComponent;
    private Provider<AutoPairScreen> screenProvider;
    private Provider<AutoPairViewModel> viewModelProvider;


    @Override
    public final void inject(AutoPairScreen autoPairScreen)
    {
        // Uses the app component's shared fragment injector, so fragments in this screen resolve
        // through app-level bindings only.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(autoPairScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(autoPairScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get() builds the view model and, through its factory, the connector, media
        // player helper, transformer and dialog; later inject calls on this component reuse them.
        AutoPairScreen_MembersInjector.injectViewModel(autoPairScreen, viewModelProvider.get());
    }
}
