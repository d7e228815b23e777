/*
 * Holds the dependency graph for one history screen activity, built from a builder that supplies
 * the activity instance and tied to the app-wide graph. The constructor wires the per-screen
 * providers, two of which are cached for the component's lifetime, plus builder providers for the
 * daily and weekly child graphs. inject fills the activity's fields. getFragmentInjector assembles
 * the class-to-builder map that lets fragments shown in the activity, including the daily and
 * weekly history screens, obtain their own graphs.
 */
package com.pridatro.driver.di.app;

import android.support.v4.app.Fragment;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.history.job.HistoryScreenComponent;
import com.pridatro.driver.di.screen.impl.history.job.HistoryScreenComponent_HistoryScreenModule_ProvideDaysClickSubjectFactory;
import com.pridatro.driver.di.screen.impl.history.job.HistoryScreenComponent_HistoryScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent$Builder;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

final class DaggerAppComponent$HistoryScreenComponentImpl implements HistoryScreenComponent {
    /**
     * App-wide graph; the weekly child component reads app providers through this field.
     */
    final DaggerAppComponent appComponent;
    private Provider<DailyHistoryScreenComponent$Builder> dailyHistoryScreenBuilderProvider;
    private Provider<WeeklyHistoryScreenComponent$Builder> weeklyHistoryScreenBuilderProvider;
    /**
     * Left package-visible so the weekly child component can read the single subject cached here.
     */
    Provider<PublishSubject<Long>> daysClickSubjectProvider;
    private Provider<HistoryScreen> historyScreenProvider;
    Provider<LifecycleTransformer> lifecycleTransformerProvider;

    // Accessor constructor used by the builder.
    DaggerAppComponent$HistoryScreenComponentImpl(DaggerAppComponent daggerAppComponent, DaggerAppComponent$HistoryScreenComponentBuilder builder, byte unused) {
        this(daggerAppComponent, builder);
    }

    @Override
    public final void inject(HistoryScreen historyScreen) {
        // A fresh dispatcher is built on each call, but its map entries point at the same provider
        // objects.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(historyScreen, getFragmentInjector());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(historyScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        HistoryScreen_MembersInjector.injectAnalyticsManager(historyScreen, this.appComponent.analyticsManagerProvider.get());
        HistoryScreen_MembersInjector.injectVibrateUtils(historyScreen, this.appComponent.vibrateUtilsProvider.get());
        HistoryScreen_MembersInjector.injectSettingsSharedPrefs(historyScreen, this.appComponent.settingsSharedPrefsProvider.get());
        // The cached provider returns the same transformer each time for this component, derived
        // from the screen given to the builder.
        HistoryScreen_MembersInjector.injectLifecycleTransformer(historyScreen, this.lifecycleTransformerProvider.get());
        HistoryScreen_MembersInjector.injectVariablesManager(historyScreen, this.appComponent.variablesManagerProvider.get());
        HistoryScreen_MembersInjector.injectServiceManager(historyScreen, this.appComponent.grabServiceManagerProvider.get());
    }

    private DaggerAppComponent$HistoryScreenComponentImpl(DaggerAppComponent daggerAppComponent, DaggerAppComponent$HistoryScreenComponentBuilder builder) {
        this.appComponent = daggerAppComponent;
        // Each get returns a new daily-screen builder bound to this component, so each request
        // yields a separate child graph.
        this.dailyHistoryScreenBuilderProvider = new Provider<DailyHistoryScreenComponent$Builder>() {
            @Override // javax.inject.Provider
            public DailyHistoryScreenComponent$Builder get() {
                return new DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentBuilder(DaggerAppComponent$HistoryScreenComponentImpl.this, (byte) 0);
            }
        };
        this.weeklyHistoryScreenBuilderProvider = new Provider<WeeklyHistoryScreenComponent$Builder>() {
            @Override // javax.inject.Provider
            public WeeklyHistoryScreenComponent$Builder get() {
                // Same pattern for the weekly screen; the builder is bound to this component,
                // which is how the weekly child later reaches this component's providers.
                return new DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentBuilder(DaggerAppComponent$HistoryScreenComponentImpl.this, (byte) 0);
            }
        };
        // Wraps the screen from the builder as a provider. It must be assigned before the next
        // line, which hands it to the transformer factory.
        this.historyScreenProvider = InstanceFactory.create(builder.screen);
        this.lifecycleTransformerProvider = DoubleCheck.provider(HistoryScreenComponent_HistoryScreenModule_ProvideLifecycleTransformerFactory.create(this.historyScreenProvider));
        // DoubleCheck keeps a single subject for this component, which is shared by every child
        // screen that asks for it.
        this.daysClickSubjectProvider = DoubleCheck.provider(HistoryScreenComponent_HistoryScreenModule_ProvideDaysClickSubjectFactory.create());
    }

    /**
     * Builds a dispatcher over seven fragment classes. Five of them map to builder providers owned
     * by the app graph, and the daily and weekly history screens map to this component's own
     * builders. When a fragment asks for injection, its class is looked up in this map and the
     * matching builder creates its graph. A fragment whose class is not a key cannot be injected
     * through this dispatcher.
     */
    final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        // The expected size 7 matches the seven put calls. The raw Provider casts let builder
        // providers of different types fit the map's single value type.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(ScheduledJobDetailScreen.class, (Provider) this.appComponent.scheduledJobDetailScreenComponentBuilderProvider).put(TransitDetailsFragment.class, (Provider) this.appComponent.transitDetailsComponentBuilderProvider).put(FareInputDialog.class, (Provider) this.appComponent.fareInputComponentBuilderProvider).put(EnhancedReceiptDialogFragment.class, (Provider) this.appComponent.receiptScreenComponentBuilderProvider).put(JobDialogFragment.class, (Provider) this.appComponent.jobDialogComponentBuilderProvider).put(DailyHistoryScreen.class, (Provider) this.dailyHistoryScreenBuilderProvider).put(WeeklyHistoryScreen.class, (Provider) this.weeklyHistoryScreenBuilderProvider).build());
    }
}
