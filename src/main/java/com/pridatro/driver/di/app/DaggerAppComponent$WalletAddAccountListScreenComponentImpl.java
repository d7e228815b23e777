/*
 * Builds the graph for the wallet screen that lists accounts to add, and injects its view model.
 * The builder's screen is wrapped as a fixed provider, and each module factory is wrapped in
 * DoubleCheck so its value is created once, on first get(), and then shared. Data flows in a
 * chain. The screen yields the image downloader. The screen, the image downloader and the vibrate
 * helper yield the item view model. The item view model yields the adapter. The adapter, with the
 * toast, progress dialog, lifecycle transformer and app-level socket sender, yields the list view
 * model. Nothing in the chain is built until inject() first asks for the view model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen.WalletAddAccountListAdapter;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel$WalletAddAccountListItemViewModel;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideAdapterFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$WalletAddAccountListScreenComponentImpl implements WalletAddAccountListScreenComponent {
    private Provider<WalletAddAccountListScreen> screenProvider;

    private Provider<ScreenToast> provideScreenToastProvider;

    private Provider<ScreenProgressDialog> provideScreenProgressDialogProvider;

    private Provider<LifecycleTransformer> provideLifecycleTransformerProvider;

    private Provider<ImageDownloader> provideImageDownloaderProvider;

    /**
     * Memoized, so every get() on this provider, including those made through the adapter factory,
     * returns one shared item view model.
     */
    private Provider<WalletAddAccountListViewModel$WalletAddAccountListItemViewModel> provideItemViewModelProvider;

    private Provider<WalletAddAccountListScreen.WalletAddAccountListAdapter> provideAdapterProvider;

    private Provider<WalletAddAccountListViewModel> provideViewModelProvider;

    /**
     * Source of the vibrate and socket sender providers; assigned first because the constructor
     * reads its fields.
     */
    final DaggerAppComponent appComponent;

    /**
     * Forwards to the private constructor; the byte argument is not used.
     */
    DaggerAppComponent$WalletAddAccountListScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$WalletAddAccountListScreenComponentBuilder builder, byte b) {
        this(component, builder);
    }

    @Override
    public final void inject(WalletAddAccountListScreen instance) {
        injectWalletAddAccountListScreen(instance);
    }

    /**
     * Sets the fragment injectors, then the view model. The first get() triggers the whole chain
     * from image downloader to adapter; later injections through this component reuse the cached
     * view model.
     */
    private WalletAddAccountListScreen injectWalletAddAccountListScreen(WalletAddAccountListScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        WalletAddAccountListScreen_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        return instance;
    }

    private DaggerAppComponent$WalletAddAccountListScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$WalletAddAccountListScreenComponentBuilder builder) {
        this.appComponent = component;
        // The screen object from the builder, returned unchanged on each get().
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.provideScreenToastProvider =
        DoubleCheck.provider(WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenToastFactory.create(screenProvider));
        this.provideScreenProgressDialogProvider =
        DoubleCheck.provider(WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        this.provideLifecycleTransformerProvider =
        DoubleCheck.provider(WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider));
        // Assigned before the item view model provider, whose factory captures this field.
        this.provideImageDownloaderProvider =
        DoubleCheck.provider(WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideImageDownloaderFactory.create(screenProvider));
        // The item view model needs the screen, the app-level vibrate helper and the image
        // downloader, so the image downloader field must already be set.
        this.provideItemViewModelProvider =
        DoubleCheck.provider(WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideItemViewModelFactory.create(screenProvider, appComponent.vibrateUtilsProvider, provideImageDownloaderProvider));
        // The adapter depends only on the item view model provider and must be assigned after it;
        // the view model below captures this field.
        this.provideAdapterProvider =
        DoubleCheck.provider(WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideAdapterFactory.create(provideItemViewModelProvider));
        // Assigned last: it takes the adapter and the three screen helpers built above, plus two
        // app-level providers. Reordering any earlier line after this one would pass null into the
        // factory.
        this.provideViewModelProvider =
        DoubleCheck.provider(WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideViewModelFactory.create(screenProvider, provideScreenToastProvider, provideScreenProgressDialogProvider, provideLifecycleTransformerProvider, appComponent.socketMessageSenderImplProvider, appComponent.vibrateUtilsProvider, provideAdapterProvider));
    }
}
