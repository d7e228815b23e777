/*
 * Builds the graph for one wallet account detail screen and injects it. The builder's screen
 * becomes a fixed provider. From it the constructor derives memoized toast, progress dialog,
 * lifecycle transformer and image loader providers. Together with the app-level socket sender and
 * vibrate providers, these feed the view model provider. inject() asks for the view model and for
 * the app component's input method helper. The view model, and everything it depends on, is built
 * on the first call and cached for the life of this component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailViewModel;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideImageLoaderFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$WalletAddAccountDetailcreenComponentImpl implements WalletAddAccountDetailcreenComponent {
    private Provider<WalletAddAccountDetailScreen> screenProvider;

    private Provider<ScreenToast> provideScreenToastProvider;

    private Provider<ScreenProgressDialog> provideScreenProgressDialogProvider;

    private Provider<LifecycleTransformer> provideLifecycleTransformerProvider;

    private Provider<ImageDownloader> provideImageLoaderProvider;

    private Provider<WalletAddAccountDetailViewModel> provideViewModelProvider;

    /**
     * Source of the shared providers used below; assigned first in the constructor because later
     * lines read its fields.
     */
    final DaggerAppComponent appComponent;

    /**
     * Forwards to the private constructor; the byte argument is not used.
     */
    DaggerAppComponent$WalletAddAccountDetailcreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$WalletAddAccountDetailcreenComponentBuilder builder, byte b) {
        this(component, builder);
    }

    @Override
    public final void inject(WalletAddAccountDetailScreen instance) {
        injectWalletAddAccountDetailScreen(instance);
    }

    /**
     * Fragment injectors are set first, then the view model, then the input method helper. After
     * its first get(), the view model provider returns the same instance on every injection.
     */
    private WalletAddAccountDetailScreen injectWalletAddAccountDetailScreen(WalletAddAccountDetailScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        WalletAddAccountDetailScreen_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        // Taken from the app component rather than this component, so this component does not
        // cache it.
        WalletAddAccountDetailScreen_MembersInjector.injectInputMethodHelper(instance, appComponent.inputMethodHelperProvider.get());
        return instance;
    }

    private DaggerAppComponent$WalletAddAccountDetailcreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$WalletAddAccountDetailcreenComponentBuilder builder) {
        this.appComponent = component;
        // The builder's screen is wrapped so that every factory below receives the same screen
        // object.
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.provideScreenToastProvider =
        DoubleCheck.provider(WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideScreenToastFactory.create(screenProvider));
        this.provideScreenProgressDialogProvider =
        DoubleCheck.provider(WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        this.provideLifecycleTransformerProvider =
        DoubleCheck.provider(WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider));
        // The image loader is built from the screen alone. It is assigned before the view model
        // provider because that factory captures this field's current value.
        this.provideImageLoaderProvider =
        DoubleCheck.provider(WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideImageLoaderFactory.create(screenProvider));
        // Assigned last because its factory captures all five screen-level providers above; any of
        // them still unassigned here would be passed as null.
        this.provideViewModelProvider =
        DoubleCheck.provider(WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideViewModelFactory.create(screenProvider, provideScreenToastProvider, provideScreenProgressDialogProvider, provideLifecycleTransformerProvider, appComponent.socketMessageSenderImplProvider, appComponent.vibrateUtilsProvider, provideImageLoaderProvider));
    }
}
