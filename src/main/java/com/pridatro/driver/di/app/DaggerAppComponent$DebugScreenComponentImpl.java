/*
 * Wires the debug screen's presenter and lifecycle transformer and injects them into a
 * DebugScreen. The constructor stores the parent and runs initialize. initialize wraps the
 * builder's screen and builds three memoized providers from it and from the parent's providers.
 * inject sets the base activity's fragment injectors and then the screen's own two fields from
 * those providers.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen;
import com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.debug.IDebugPresenter;
import com.pridatro.driver.di.screen.impl.debug.DebugScreenComponent;
import com.pridatro.driver.di.screen.impl.debug.DebugScreenComponent_DebugScreenModel_ProvideDebugPresenterFactory;
import com.pridatro.driver.di.screen.impl.debug.DebugScreenComponent_DebugScreenModel_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.debug.DebugScreenComponent_DebugScreenModel_ProvideScreenToastFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$DebugScreenComponentImpl implements DebugScreenComponent {
    private Provider<DebugScreen> debugScreenProvider;

    private Provider<ScreenToast> screenToastProvider;

    private Provider<LifecycleTransformer> lifecycleTransformerProvider;

    private Provider<IDebugPresenter> debugPresenterProvider;

    final DaggerAppComponent appComponent;

    /**
     * Toast and transformer providers are assigned before the presenter because its factory
     * captures both; reversing the order would pass it null providers.
     */
    private void initialize(final DaggerAppComponent$DebugScreenComponentBuilder builder) {
        // The screen from the builder, returned unchanged on every get; InstanceFactory fails if
        // it is null.
        this.debugScreenProvider = InstanceFactory.create(builder.debugScreen);
        // Memoized per component, so the presenter always shows toasts through one ScreenToast.
        this.screenToastProvider = DoubleCheck.provider(DebugScreenComponent_DebugScreenModel_ProvideScreenToastFactory.create(this.debugScreenProvider));
        this.lifecycleTransformerProvider = DoubleCheck.provider(DebugScreenComponent_DebugScreenModel_ProvideLifecycleTransformerFactory.create(this.debugScreenProvider));
        // The presenter takes the screen, seven app-wide providers and the two screen-scoped ones
        // above, and is created on first get only.
        this.debugPresenterProvider = DoubleCheck.provider(DebugScreenComponent_DebugScreenModel_ProvideDebugPresenterFactory.create(this.debugScreenProvider, this.appComponent.grabServiceManagerProvider, this.appComponent.socketMessageSenderImplProvider, this.appComponent.networkConnectivityManagerProvider, this.appComponent.appTokenStorageProvider, this.appComponent.mainSharedPrefsProvider, this.appComponent.settingsSharedPrefsProvider, this.appComponent.envSharedPrefsProvider, this.screenToastProvider, this.lifecycleTransformerProvider));
    }

    @Override
    public void inject(final DebugScreen instance) {
        this.injectDebugScreen(instance);
    }

    /**
     * Both injected members come from memoized providers. If the presenter factory fetches the
     * transformer, the screen's lifecycleTransformer field is that same object.
     */
    private DebugScreen injectDebugScreen(final DebugScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        DebugScreen_MembersInjector.injectPresenter(instance, this.debugPresenterProvider.get());
        DebugScreen_MembersInjector.injectLifecycleTransformer(instance, this.lifecycleTransformerProvider.get());
        return instance;
    }

    private DaggerAppComponent$DebugScreenComponentImpl(final DaggerAppComponent appComponent, final DaggerAppComponent$DebugScreenComponentBuilder builder) {
        // Set before initialize, which reads the parent's providers through this field.
        this.appComponent = appComponent;
        this.initialize(builder);
    }

    /**
     * The byte argument is ignored; it only distinguishes this package-visible constructor from
     * the private one.
     */
    DaggerAppComponent$DebugScreenComponentImpl(final DaggerAppComponent appComponent, final DaggerAppComponent$DebugScreenComponentBuilder builder, final byte b) {
        this(appComponent, builder);
    }
}
