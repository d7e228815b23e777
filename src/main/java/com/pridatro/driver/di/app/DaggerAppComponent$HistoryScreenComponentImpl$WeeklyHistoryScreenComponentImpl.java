/*
 * Builds the dependencies for one weekly history fragment inside a history screen's graph and
 * writes them into the fragment's fields. The builder supplies the parent history component and
 * the fragment instance, and the constructor keeps both. inject reads app-wide singletons through
 * the parent's app component and shares the parent's days-click subject. It builds the presenter,
 * lifecycle transformer and progress dialog at the moment of the call. The transformer and dialog
 * come from the fragment stored at build time, so inject expects to receive that same fragment.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideWeeklyHistoryPresenterFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

final class DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentImpl implements WeeklyHistoryScreenComponent {
    /**
     * Parent graph; inject reaches the parent's scoped providers directly and the app-wide
     * providers through its appComponent field.
     */
    final DaggerAppComponent$HistoryScreenComponentImpl historyScreenComponent;
    private WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule weeklyHistoryScreenModule;
    /**
     * Fragment taken from the builder; the lifecycle transformer and progress dialog are built
     * from this field, not from the argument passed to inject.
     */
    private WeeklyHistoryScreen weeklyHistoryScreen;

    // Accessor constructor used by the builder.
    DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentImpl(DaggerAppComponent$HistoryScreenComponentImpl historyScreenComponentImpl, DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentBuilder builder, byte unused) {
        // The trailing byte only gives this constructor a distinct signature so the builder can
        // reach the private one; its value is ignored.
        this(historyScreenComponentImpl, builder);
    }

    @Override
    public final void inject(WeeklyHistoryScreen weeklyHistoryScreen) {
        // Nested fragments get a dispatcher built from the same class-to-builder map the parent
        // uses, so they can be injected the same way.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(weeklyHistoryScreen, this.historyScreenComponent.getFragmentInjector());
        WeeklyHistoryScreen_MembersInjector.injectVariablesManager(weeklyHistoryScreen, this.historyScreenComponent.appComponent.variablesManagerProvider.get());
        // The presenter is not cached, so every inject call builds a new one from the socket
        // sender, analytics manager and calendar utils. checkNotNull throws a NullPointerException
        // carrying this message if the module method returns null.
        WeeklyHistoryScreen_MembersInjector.injectPresenter(weeklyHistoryScreen, Preconditions.checkNotNull(WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideWeeklyHistoryPresenterFactory.provideWeeklyHistoryPresenter(this.historyScreenComponent.appComponent.socketMessageSenderImplProvider.get(), this.historyScreenComponent.appComponent.analyticsManagerProvider.get(), this.historyScreenComponent.appComponent.calendarUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
        WeeklyHistoryScreen_MembersInjector.injectCurrencyFormatter(weeklyHistoryScreen, this.historyScreenComponent.appComponent.currencyFormatterProvider.get());
        WeeklyHistoryScreen_MembersInjector.injectVibrateUtils(weeklyHistoryScreen, this.historyScreenComponent.appComponent.vibrateUtilsProvider.get());
        WeeklyHistoryScreen_MembersInjector.injectSettingsSharedPrefs(weeklyHistoryScreen, this.historyScreenComponent.appComponent.settingsSharedPrefsProvider.get());
        // Passes the stored fragment, not the inject argument, to the module method.
        WeeklyHistoryScreen_MembersInjector.injectLifecycleTransformer(weeklyHistoryScreen, Preconditions.checkNotNull(WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideLifecycleTransformerFactory.provideLifecycleTransformer(this.weeklyHistoryScreen), "Cannot return null from a non-@Nullable @Provides method"));
        WeeklyHistoryScreen_MembersInjector.injectProgressDialog(weeklyHistoryScreen, Preconditions.checkNotNull(WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideScreenProgressDialogFactory.provideScreenProgressDialog(this.weeklyHistoryScreen), "Cannot return null from a non-@Nullable @Provides method"));
        WeeklyHistoryScreen_MembersInjector.injectCalendarUtils(weeklyHistoryScreen, this.historyScreenComponent.appComponent.calendarUtilsProvider.get());
        WeeklyHistoryScreen_MembersInjector.injectAnalyticsManager(weeklyHistoryScreen, this.historyScreenComponent.appComponent.analyticsManagerProvider.get());
        WeeklyHistoryScreen_MembersInjector.injectServiceManager(weeklyHistoryScreen, this.historyScreenComponent.appComponent.grabServiceManagerProvider.get());
        // The parent's days-click provider is wrapped in DoubleCheck, so this screen receives the
        // same PublishSubject as every other screen fed from the same history component. Values
        // emitted on it therefore reach subscribers on those other screens. The cast drops the
        // Long type argument.
        WeeklyHistoryScreen_MembersInjector.injectDateSubject(weeklyHistoryScreen, (PublishSubject) this.historyScreenComponent.daysClickSubjectProvider.get());
    }

    /**
     * Only copies the module and fragment out of the builder; no providers are created here, so
     * each dependency is resolved when inject runs.
     */
    private DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentImpl(DaggerAppComponent$HistoryScreenComponentImpl historyScreenComponentImpl, DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentBuilder builder) {
        this.historyScreenComponent = historyScreenComponentImpl;
        this.weeklyHistoryScreenModule = builder.weeklyHistoryScreenModule;
        this.weeklyHistoryScreen = builder.weeklyHistoryScreen;
    }
}
