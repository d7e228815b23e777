/*
 * Builds the object graph for one transaction history screen and fills that screen's fields. The
 * constructor turns the screen held by the builder into a fixed provider. It then wraps each
 * module factory in DoubleCheck, so each value is made once, on its first get(), and reused for
 * the life of this component. The item view model feeds the adapter, and the screen feeds the
 * lifecycle transformer, toast and progress dialog. All of these, plus app-wide providers from
 * appComponent, feed the transaction view model. inject() asks only for that view model, so the
 * whole chain is built lazily during the first inject call.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionViewModel;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent_TxHistoryScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent_TxHistoryScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent_TxHistoryScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionHistoryAdapterFactory;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionViewModelFactory;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionalHistoryItemViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$TxHistoryComponentImpl implements TxHistoryComponent {
    private Provider<TransactionHistoryScreen> screenProvider;

    private Provider<TransactionHistoryItemViewModel> itemViewModelProvider;

    private Provider<TransactionHistoryAdapter> adapterProvider;

    private Provider<LifecycleTransformer> lifecycleTransformerProvider;

    private Provider<ScreenToast> screenToastProvider;

    private Provider<ScreenProgressDialog> progressDialogProvider;

    private Provider<TransactionViewModel> viewModelProvider;

    /**
     * App-wide component whose providers (calendar, currency formatter, DAO, socket sender,
     * analytics, vibrate) are read while the constructor runs. It is therefore assigned before any
     * provider below; moved later, those reads would hit a null field.
     */
    final DaggerAppComponent appComponent;

    /**
     * Forwards to the private constructor; the byte argument is not used.
     */
    DaggerAppComponent$TxHistoryComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$TxHistoryComponentBuilder builder, byte b) {
        this(component, builder);
    }

    @Override
    public final void inject(TransactionHistoryScreen instance) {
        injectTransactionHistoryScreen(instance);
    }

    /**
     * Sets the two fragment injectors from the app component, then the view model. The first
     * viewModelProvider.get() builds the view model and, through it, the adapter, the item view
     * model and the screen helpers. Later calls on this component return the same cached view
     * model.
     */
    private TransactionHistoryScreen injectTransactionHistoryScreen(TransactionHistoryScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        TransactionHistoryScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
    }

    private DaggerAppComponent$TxHistoryComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$TxHistoryComponentBuilder builder) {
        this.appComponent = component;
        // The screen passed to the builder becomes a provider that returns that same object on
        // every get().
        this.screenProvider = InstanceFactory.create(builder.screen);
        // Created before adapterProvider because the adapter factory captures this field's value
        // at the moment it is created; if this line moved below, the adapter factory would receive
        // null.
        this.itemViewModelProvider =
        DoubleCheck.provider(TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionalHistoryItemViewModelFactory.create(appComponent.calendarUtilsProvider, appComponent.currencyFormatterProvider));
        this.adapterProvider =
        DoubleCheck.provider(TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionHistoryAdapterFactory.create(itemViewModelProvider));
        this.lifecycleTransformerProvider =
        DoubleCheck.provider(TxHistoryComponent_TxHistoryScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider));
        this.screenToastProvider =
        DoubleCheck.provider(TxHistoryComponent_TxHistoryScreenModule_ProvideScreenToastFactory.create(screenProvider));
        this.progressDialogProvider =
        DoubleCheck.provider(TxHistoryComponent_TxHistoryScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        // Must be assigned last, because its factory takes every screen-level provider above. For
        // example, if lifecycleTransformerProvider were assigned after this line, the factory
        // would hold null in its place.
        this.viewModelProvider =
        DoubleCheck.provider(TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionViewModelFactory.create(screenProvider, appComponent.rxTransactionHistoryDAOProvider, appComponent.socketMessageSenderImplProvider, appComponent.analyticsManagerProvider, adapterProvider, appComponent.vibrateUtilsProvider, lifecycleTransformerProvider, screenToastProvider, progressDialogProvider));
    }
}
