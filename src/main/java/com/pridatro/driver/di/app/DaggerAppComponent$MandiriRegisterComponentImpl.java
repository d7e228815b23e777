/*
 * Builds the object graph for one MandiriRegisterActivity and injects its presenter. The activity
 * and a module instance come from the builder. The module is passed as the first argument to every
 * factory here. The lifecycle transformer, progress dialog and toast are made from the activity
 * and cached. They then join parent providers in the presenter factory, which has the largest set
 * of inputs among the three screens of this kind. inject fills the fragment injector fields, then
 * the presenter.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterPresenter;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent_MandiriRegisterModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent_MandiriRegisterModule_ProvideMandiriRegisterPresenterFactory;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenToastFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$MandiriRegisterComponentImpl implements MandiriRegisterComponent {
    final DaggerAppComponent component;
    /**
     * Always yields the activity seeded in the builder; the transformer, dialog, toast and
     * presenter bindings are all built from it.
     */
    private Provider<MandiriRegisterActivity> activityProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<ScreenProgressDialog> screenProgressDialogProvider;
    private Provider<ScreenToast> screenToastProvider;
    private Provider<MandiriRegisterPresenter> presenterProvider;

    /**
     * Entry point for the builder; the byte argument is ignored and only separates this signature
     * from the private constructor.
     */
    DaggerAppComponent$MandiriRegisterComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$MandiriRegisterComponentBuilder mandiriRegisterComponentBuilderParam, byte b) {
        this(component, mandiriRegisterComponentBuilderParam);
    }

    private DaggerAppComponent$MandiriRegisterComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$MandiriRegisterComponentBuilder mandiriRegisterComponentBuilderParam) {
        this.component = component;
        this.activityProvider = InstanceFactory.create(mandiriRegisterComponentBuilderParam.activity);
        // The module comes straight from the builder and is not kept in a field. A null module is
        // not checked here, unlike the window graph.
        this.lifecycleTransformerProvider = DoubleCheck.provider(MandiriRegisterComponent_MandiriRegisterModule_ProvideLifecycleTransformerFactory.create(mandiriRegisterComponentBuilderParam.module, this.activityProvider));
        this.screenProgressDialogProvider = DoubleCheck.provider(MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenProgressDialogFactory.create(mandiriRegisterComponentBuilderParam.module, this.activityProvider));
        this.screenToastProvider = DoubleCheck.provider(MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenToastFactory.create(mandiriRegisterComponentBuilderParam.module, this.activityProvider));
        // Must come after the transformer, dialog and toast, whose cached providers it captures.
        // It takes ten arguments, adding the parent's app token storage, main preferences and
        // input method helper to the paysiServiceProvider and vibrate providers.
        this.presenterProvider = DoubleCheck.provider(MandiriRegisterComponent_MandiriRegisterModule_ProvideMandiriRegisterPresenterFactory.create(mandiriRegisterComponentBuilderParam.module, this.activityProvider, this.component.paysiServiceProvider, this.component.appTokenStorageProvider, this.component.mainSharedPrefsProvider, this.component.vibrateUtilsProvider, this.lifecycleTransformerProvider, this.screenProgressDialogProvider, this.screenToastProvider, this.component.inputMethodHelperProvider));
    }

    @Override
    public void inject(final MandiriRegisterActivity mandiriRegisterActivityParam) {
        injectMandiriRegisterActivity(mandiriRegisterActivityParam);
    }

    /**
     * Fragment injector fields first, then the cached presenter; injecting the same activity twice
     * through one component sets the same presenter both times.
     */
    private MandiriRegisterActivity injectMandiriRegisterActivity(final MandiriRegisterActivity mandiriRegisterActivityParam) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(mandiriRegisterActivityParam, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(mandiriRegisterActivityParam, DaggerAppComponent.getFrameworkFragmentInjector());
        MandiriRegisterActivity_MembersInjector.injectPresenter(mandiriRegisterActivityParam, this.presenterProvider.get());
        return mandiriRegisterActivityParam;
    }
}
