/*
 * Injects an FtuePickUpDropOffFragment, keeping the builder's seed fragment so the map presenter
 * can be built around it. Most dependencies come from the app component through the parent, and
 * the callback comes from the parent's own provider. Unlike the other bindings, the map presenter
 * and its map config are not held in providers: each inject call runs the module's static provide
 * methods afresh, so every injection gets a new presenter and config.
 */
package com.pridatro.driver.di.app;


import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapConfigFactory;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapPresenterFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl implements FtuePickUpDropOffScreenComponent {
    private FtuePickUpDropOffFragment fragment;
    final DaggerAppComponent$AssignmentTutorialScreenComponentImpl parentComponent;

    private DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl(DaggerAppComponent$AssignmentTutorialScreenComponentImpl parentComponent, DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder builder) {
        this.parentComponent = parentComponent;
        // The seed is stored as a plain field, and inject() passes it, not its own argument, to
        // the map presenter; if the two fragments differ, the presenter is built around the seed.
        this.fragment = builder.seedInstance;
    }

    @Override
    public void inject(FtuePickUpDropOffFragment ftuePickUpDropOffFragment) {
        // Nested fragments are dispatched by the parent's fragmentInjector(), not by an injector
        // of this component.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(ftuePickUpDropOffFragment, this.parentComponent.fragmentInjector());
        FtuePickUpDropOffFragment_MembersInjector.injectCurrencyFormatter(ftuePickUpDropOffFragment, this.parentComponent.appComponent.currencyFormatterProvider.get());
        FtuePickUpDropOffFragment_MembersInjector.injectVibrateUtils(ftuePickUpDropOffFragment, this.parentComponent.appComponent.vibrateUtilsProvider.get());
        // Evaluated inside out: provideMapConfig runs first and is null-checked, then
        // provideMapPresenter receives the application, seed fragment, position manager, vibrate
        // utils and that config; a null from either provide method throws NullPointerException
        // with the given message.
        FtuePickUpDropOffFragment_MembersInjector.injectMapPresenter(ftuePickUpDropOffFragment, Preconditions.checkNotNull(FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapPresenterFactory.provideMapPresenter(this.parentComponent.appComponent.androidApplicationProvider.get(), this.fragment, this.parentComponent.appComponent.positionManagerProvider.get(), this.parentComponent.appComponent.vibrateUtilsProvider.get(), Preconditions.checkNotNull(FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapConfigFactory.provideMapConfig(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
        // The callback comes from the parent tutorial-screen component, not from the app
        // component.
        FtuePickUpDropOffFragment_MembersInjector.injectCallback(ftuePickUpDropOffFragment, this.parentComponent.ftueCallbackProvider.get());
        FtuePickUpDropOffFragment_MembersInjector.injectVariablesManager(ftuePickUpDropOffFragment, this.parentComponent.appComponent.variablesManagerProvider.get());
        FtuePickUpDropOffFragment_MembersInjector.injectConfigSharedPreferences(ftuePickUpDropOffFragment, this.parentComponent.appComponent.configSharedPreferencesProvider.get());
    }

    /**
     * Package-visible entry point; the byte argument is ignored and it only forwards to the
     * private constructor.
     */
    DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl(DaggerAppComponent$AssignmentTutorialScreenComponentImpl parentComponent, DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder builder, byte b) {
        this(parentComponent, builder);
    }
}
