/*
 * Builds the object graph for one TutorialsScreen and injects it. The constructor wraps the screen
 * from the builder and derives a cached lifecycle transformer. It passes both, with app-level
 * providers, into a cached view model factory, which also takes the module instance held by the
 * builder. inject supplies the app's fragment injectors and the cached view model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel;
import com.pridatro.driver.di.screen.impl.support.tutorial.TutorialsScreenComponent;
import com.pridatro.driver.di.screen.impl.support.tutorial.TutorialsScreenComponent_TutorialsScreenModule_ProvideHelpViewModelFactory;
import com.pridatro.driver.di.screen.impl.support.tutorial.TutorialsScreenComponent_TutorialsScreenModule_ProvideLifecycleTransformerFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$TutorialsScreenComponentImpl
        implements TutorialsScreenComponent {
    private Provider<TutorialsScreen> screenProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<TutorialsViewModel> viewModelProvider;
    final DaggerAppComponent appComponent;

    @Override
    public final void inject(TutorialsScreen obj) {
        // Fragments shown inside the tutorials screen are injected from the app-level injector
        // maps.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                obj,
                appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                obj,
                DaggerAppComponent.getFrameworkFragmentInjector());
        // viewModelProvider is cached, so repeated inject calls on this component give the same
        // TutorialsViewModel.
        TutorialsScreen_MembersInjector.injectViewModel(obj,
                viewModelProvider.get());
    }

    private DaggerAppComponent$TutorialsScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$TutorialsScreenComponentBuilder builder) {
        super();
        appComponent = component;
        screenProvider = InstanceFactory.create(builder.screen);
        // Built before viewModelProvider because the view model factory takes this field's value
        // when it is created.
        lifecycleTransformerProvider = DoubleCheck.provider(
                TutorialsScreenComponent_TutorialsScreenModule_ProvideLifecycleTransformerFactory.create(
                        screenProvider));
        // The factory receives the builder's module instance alongside the providers, so the
        // module configured on the builder decides how the view model is provided.
        viewModelProvider = DoubleCheck.provider(
                TutorialsScreenComponent_TutorialsScreenModule_ProvideHelpViewModelFactory.create(
                        builder.module, screenProvider, component.configSharedPreferencesProvider, component.mainSharedPrefsProvider, component.soundsProvider, component.vibrateUtilsProvider, component.analyticsManagerProvider, lifecycleTransformerProvider));
    }

    /**
     * Ignores the byte and delegates to the private constructor.
     */
    DaggerAppComponent$TutorialsScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$TutorialsScreenComponentBuilder builder, byte unused) {
        this(component, builder);
    }
}
