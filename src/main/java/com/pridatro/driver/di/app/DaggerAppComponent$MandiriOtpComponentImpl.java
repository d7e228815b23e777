/*
 * Builds the object graph for one MandiriOtpActivity and injects its presenter. The activity and a
 * module instance both come from the builder. The module is passed to every factory here alongside
 * the activity provider. The lifecycle transformer, progress dialog and toast are each made once
 * and then fed, with parent providers, into the presenter factory. inject fills the fragment
 * injector fields first and then the presenter, which is created on first get() and cached after
 * that.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpPresenter;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent_MandiriOtpModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent_MandiriOtpModule_ProvideMandiriOtpPresenterFactory;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent_MandiriOtpModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent_MandiriOtpModule_ProvideScreenToastFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$MandiriOtpComponentImpl implements MandiriOtpComponent {
    final DaggerAppComponent component;
    /**
     * Always yields the activity seeded in the builder; the transformer, dialog, toast and
     * presenter all start from it.
     */
    private Provider<MandiriOtpActivity> activityProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<ScreenProgressDialog> screenProgressDialogProvider;
    private Provider<ScreenToast> screenToastProvider;
    private Provider<MandiriOtpPresenter> presenterProvider;

    /**
     * Entry point for the builder; the byte argument is ignored and only separates this signature
     * from the private constructor.
     */
    DaggerAppComponent$MandiriOtpComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$MandiriOtpComponentBuilder mandiriOtpComponentBuilderParam, byte b) {
        this(component, mandiriOtpComponentBuilderParam);
    }

    private DaggerAppComponent$MandiriOtpComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$MandiriOtpComponentBuilder mandiriOtpComponentBuilderParam) {
        this.component = component;
        this.activityProvider = InstanceFactory.create(mandiriOtpComponentBuilderParam.activity);
        // The module is read straight from the builder and is not stored in a field, so each
        // factory keeps its own reference to that one instance.
        this.lifecycleTransformerProvider = DoubleCheck.provider(MandiriOtpComponent_MandiriOtpModule_ProvideLifecycleTransformerFactory.create(mandiriOtpComponentBuilderParam.module, this.activityProvider));
        this.screenProgressDialogProvider = DoubleCheck.provider(MandiriOtpComponent_MandiriOtpModule_ProvideScreenProgressDialogFactory.create(mandiriOtpComponentBuilderParam.module, this.activityProvider));
        this.screenToastProvider = DoubleCheck.provider(MandiriOtpComponent_MandiriOtpModule_ProvideScreenToastFactory.create(mandiriOtpComponentBuilderParam.module, this.activityProvider));
        // Assigned last because it captures the three cached providers above. Unlike the login
        // presenter, it takes no main preferences, only the parent's paysiServiceProvider and
        // vibrate providers.
        this.presenterProvider = DoubleCheck.provider(MandiriOtpComponent_MandiriOtpModule_ProvideMandiriOtpPresenterFactory.create(mandiriOtpComponentBuilderParam.module, this.activityProvider, this.component.paysiServiceProvider, this.component.vibrateUtilsProvider, this.lifecycleTransformerProvider, this.screenProgressDialogProvider, this.screenToastProvider));
    }

    @Override
    public void inject(final MandiriOtpActivity instance) {
        injectMandiriOtpActivity(instance);
    }

    /**
     * Fragment injector fields are set before the presenter. Because the presenter is cached, a
     * second injection through this component reuses the same one.
     */
    private MandiriOtpActivity injectMandiriOtpActivity(final MandiriOtpActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        MandiriOtpActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }
}
