/*
 * Builds and holds the object graph for one cash transaction result screen and injects that
 * screen. The constructor wires providers in dependency order: first the screen instance, then the
 * dialog, lifecycle, image and resource providers that use it, and last the view model provider,
 * which takes all of them plus app-level providers from the parent component. The constructor
 * builds no objects. The inject call pulls the view model, and that first call creates every
 * dependency.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultViewModel;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent$CashTransactionScreenModule;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideCashTransactionResultViewModelFactory;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideResourceProviderFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.utils.ImageDownloader;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Per-screen graph for CashTransactionResultScreen. Each provider is wrapped in DoubleCheck, so each dependency is built
 * once per component instance.
 */
final class DaggerAppComponent$CashTransactionResultScreenComponentImpl implements CashTransactionResultScreenComponent {
    /**
     * Wraps the seeded screen so that factories needing the screen can take it as a Provider like
     * any other dependency.
     */
    private Provider<CashTransactionResultScreen> screenProvider;
    private Provider<ScreenProgressDialog> progressDialogProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<CashTransactionResultViewModel> viewModelProvider;

    /**
     * Parent component that supplies the app-wide providers read in the constructor and the
     * fragment injector used in inject.
     */
    final DaggerAppComponent appComponent;

    DaggerAppComponent$CashTransactionResultScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$CashTransactionResultScreenComponentBuilder builder, byte b) {
        this.appComponent = component;
        // The builder only builds after a non-null screen has been seeded, so this provider always
        // returns that same screen.
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.progressDialogProvider = DoubleCheck.provider(CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        this.lifecycleTransformerProvider = DoubleCheck.provider(CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider));
        this.imageDownloaderProvider = DoubleCheck.provider(CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideImageDownloaderFactory.create(screenProvider));
        // Unlike the others, this binding takes a fresh module object and the app-level
        // application provider instead of the screen, so it does not depend on the screen itself.
        this.resourcesProvider = DoubleCheck.provider(CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideResourceProviderFactory.create(new CashTransactionResultScreenComponent$CashTransactionScreenModule(), component.androidApplicationProvider));
        // Must stay last, because the factory keeps the provider fields as they are at this point.
        // Moving it above any assignment it uses would hand it a null provider.
        this.viewModelProvider = DoubleCheck.provider(CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideCashTransactionResultViewModelFactory.create(screenProvider, component.grabMoneyServiceProvider, component.vibrateUtilsProvider, progressDialogProvider, lifecycleTransformerProvider, component.currencyFormatterProvider, imageDownloaderProvider, component.calendarUtilsProvider, component.jsonParserProvider, resourcesProvider));
    }

    @Override
    public final void inject(CashTransactionResultScreen instance) {
        // Sets the two fragment injectors that the activity base class expects before the screen's
        // own view model field.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get builds the view model and, through it, the dialog, lifecycle, image and
        // resource objects. Later inject calls on this component receive the same view model.
        CashTransactionResultScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }
}
