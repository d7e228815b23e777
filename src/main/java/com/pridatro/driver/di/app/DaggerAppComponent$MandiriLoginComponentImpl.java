/*
 * Builds the object graph for one MandiriLoginActivity and injects its presenter. The activity
 * seeded in the builder is the root of the graph. The lifecycle transformer, progress dialog and
 * toast are each made from it and cached, then passed with parent providers into the presenter
 * factory. inject sets the fragment injector fields and then the presenter, which is created on
 * that first get() and reused afterwards.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginPresenter;
import com.pridatro.driver.di.screen.impl.mandiri.login.MandiriLoginComponent;
import com.pridatro.driver.di.screen.impl.mandiri.login.MandiriLoginComponent_MandiriLoginModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.mandiri.login.MandiriLoginComponent_MandiriLoginModule_ProvideMandiriLoginPresenterFactory;
import com.pridatro.driver.di.screen.impl.mandiri.login.MandiriLoginComponent_MandiriLoginModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.mandiri.login.MandiriLoginComponent_MandiriLoginModule_ProvideScreenToastFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$MandiriLoginComponentImpl implements MandiriLoginComponent {
    final DaggerAppComponent component;
    /**
     * Always yields the activity seeded in the builder; the transformer, dialog, toast and
     * presenter bindings all start from it.
     */
    private Provider<MandiriLoginActivity> activityProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<ScreenProgressDialog> screenProgressDialogProvider;
    private Provider<ScreenToast> screenToastProvider;
    private Provider<MandiriLoginPresenter> presenterProvider;

    /**
     * Entry point for the builder; the byte argument is ignored and only separates this signature
     * from the private constructor.
     */
    DaggerAppComponent$MandiriLoginComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$MandiriLoginComponentBuilder mandiriLoginComponentBuilderParam, byte b) {
        this(component, mandiriLoginComponentBuilderParam);
    }

    private DaggerAppComponent$MandiriLoginComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$MandiriLoginComponentBuilder mandiriLoginComponentBuilderParam) {
        this.component = component;
        this.activityProvider = InstanceFactory.create(mandiriLoginComponentBuilderParam.activity);
        // Unlike the OTP and register graphs, the factories here take no module instance, only
        // providers.
        this.lifecycleTransformerProvider = DoubleCheck.provider(MandiriLoginComponent_MandiriLoginModule_ProvideLifecycleTransformerFactory.create(this.activityProvider));
        this.screenProgressDialogProvider = DoubleCheck.provider(MandiriLoginComponent_MandiriLoginModule_ProvideScreenProgressDialogFactory.create(this.activityProvider));
        this.screenToastProvider = DoubleCheck.provider(MandiriLoginComponent_MandiriLoginModule_ProvideScreenToastFactory.create(this.activityProvider));
        // Assigned after the transformer, dialog and toast because it captures their cached
        // providers. It also takes the parent's main preferences, paysiServiceProvider and vibrate
        // providers.
        this.presenterProvider = DoubleCheck.provider(MandiriLoginComponent_MandiriLoginModule_ProvideMandiriLoginPresenterFactory.create(this.activityProvider, this.component.mainSharedPrefsProvider, this.component.paysiServiceProvider, this.component.vibrateUtilsProvider, this.lifecycleTransformerProvider, this.screenProgressDialogProvider, this.screenToastProvider));
    }

    @Override
    public void inject(final MandiriLoginActivity instance) {
        injectMandiriLoginActivity(instance);
    }

    /**
     * Fills the fields that dagger.android's DaggerAppCompatActivity uses to inject fragments,
     * then sets the cached presenter, so repeated injections get the same presenter.
     */
    private MandiriLoginActivity injectMandiriLoginActivity(final MandiriLoginActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        MandiriLoginActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }
}
