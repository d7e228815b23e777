/*
 * Builds the inbox list screen's graph as a chain: one cached item view model, an adapter built
 * from it, and a list view model built from the adapter. Each link also takes the screen or
 * utilities from the parent. Providers are assigned in that order because each factory stores the
 * provider it is given when create() runs. inject() sets the parent's fragment injectors and the
 * list view model only. The adapter and item view model are not injected into the screen directly;
 * they are built when the list view model's first get() runs.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListAdapter;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListViewModel;
import com.pridatro.driver.di.screen.impl.inbox.InboxScreenComponent;
import com.pridatro.driver.di.screen.impl.inbox.InboxScreenComponent_InboxScreenModule_ProvideAdapterFactory;
import com.pridatro.driver.di.screen.impl.inbox.InboxScreenComponent_InboxScreenModule_ProvideInboxListItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.inbox.InboxScreenComponent_InboxScreenModule_ProvideViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$InboxScreenComponentImpl implements InboxScreenComponent {
    private Provider<InboxListScreen> screenProvider;
    /**
     * DoubleCheck keeps one item view model per component, so the adapter gets that one instance
     * however often it is requested.
     */
    private Provider<InboxListItemViewModel> itemViewModelProvider;
    private Provider<InboxListAdapter> adapterProvider;
    private Provider<InboxListViewModel> viewModelProvider;
    final DaggerAppComponent appComponent;

    // Access constructor used by the enclosing app component.
    DaggerAppComponent$InboxScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$InboxScreenComponentBuilder builder, byte unused) {
        // The byte is ignored; the constructor below does all the wiring.
        this(component, builder);
    }

    private DaggerAppComponent$InboxScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$InboxScreenComponentBuilder builder) {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.seedInstance);
        this.itemViewModelProvider = DoubleCheck.provider(InboxScreenComponent_InboxScreenModule_ProvideInboxListItemViewModelFactory.create(
                this.screenProvider, appComponent.vibrateUtilsProvider, appComponent.calendarUtilsProvider,
                appComponent.analyticsManagerProvider));
        // The adapter's only input is the item view model, so it has to come after that provider.
        this.adapterProvider = DoubleCheck.provider(InboxScreenComponent_InboxScreenModule_ProvideAdapterFactory.create(
                this.itemViewModelProvider));
        // Assigned last because it takes the adapter provider. The inbox manager, vibration and
        // analytics providers come from the parent.
        this.viewModelProvider = DoubleCheck.provider(InboxScreenComponent_InboxScreenModule_ProvideViewModelFactory.create(
                this.screenProvider, appComponent.inboxManagerProvider, this.adapterProvider,
                appComponent.vibrateUtilsProvider, appComponent.analyticsManagerProvider));
    }

    @Override
    public final void inject(InboxListScreen inboxListScreen) {
        // Uses the parent's fragment injector, so fragments opened here resolve through the
        // app-wide map.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(inboxListScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(inboxListScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // This first get() builds the item view model, then the adapter, then the list view model,
        // and caches all three.
        InboxListScreen_MembersInjector.injectViewModel(inboxListScreen, this.viewModelProvider.get());
    }
}
