/*
 * Builds the object graph for one TopUpReviewScreen and fills its fields. The constructor wraps
 * the screen held by the builder in a provider and chains cached providers off it. The progress
 * dialog and lifecycle transformer come from the screen. The view model combines them with
 * app-wide providers read from the DaggerAppComponent. inject then hands the screen the app's
 * fragment injectors and the cached view model, so the constructor must finish before inject is
 * called.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewViewModel;
import com.pridatro.driver.di.screen.impl.topup.TopUpReviewScreenComponent;
import com.pridatro.driver.di.screen.impl.topup.TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.topup.TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.topup.TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvidesTopupReviewViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$TopUpReviewScreenComponentImpl
        implements TopUpReviewScreenComponent {
    /**
     * Each provider is assigned once, in the constructor. The ones wrapped in DoubleCheck return
     * the same instance on every get within this component.
     */
    private Provider<TopUpReviewScreen> screenProvider;
    private Provider<ScreenProgressDialog> progressDialogProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<TopUpReviewViewModel> viewModelProvider;
    final DaggerAppComponent appComponent;

    @Override
    public final void inject(TopUpReviewScreen obj) {
        // The fragment injectors come from the app component, so fragments hosted by this screen
        // are injected from the app-level map rather than from this component.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                obj,
                appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                obj,
                DaggerAppComponent.getFrameworkFragmentInjector());
        // viewModelProvider is cached, so repeated inject calls on the same component hand out the
        // same view model.
        TopUpReviewScreen_MembersInjector.injectViewModel(obj,
                viewModelProvider.get());
    }

    private DaggerAppComponent$TopUpReviewScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$TopUpReviewScreenComponentBuilder builder) {
        super();
        appComponent = component;
        screenProvider = InstanceFactory.create(builder.screen);
        // The dialog and transformer providers must be assigned before the view model factory
        // below, which takes these fields as arguments when it is created. Built in the other
        // order, it would receive null providers.
        progressDialogProvider = DoubleCheck.provider(
                TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideScreenProgressDialogFactory.create(
                        screenProvider));
        lifecycleTransformerProvider = DoubleCheck.provider(
                TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideLifecycleTransformerFactory.create(
                        screenProvider));
        viewModelProvider = DoubleCheck.provider(
                TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvidesTopupReviewViewModelFactory.create(
                        screenProvider, component.socketMessageSenderImplProvider, component.currencyFormatterProvider, component.vibrateUtilsProvider, component.analyticsManagerProvider, progressDialogProvider, lifecycleTransformerProvider));
    }

    /**
     * Ignores the byte and delegates to the private constructor. This lets other classes in this
     * package build the component while the two-argument constructor stays private.
     */
    DaggerAppComponent$TopUpReviewScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$TopUpReviewScreenComponentBuilder builder, byte unused) {
        this(component, builder);
    }
}
