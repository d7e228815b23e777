/*
 * Injects the daily history screen, nested under the history screen component, which holds the app
 * component as appComponent. Unlike the other components here, it keeps no providers. The screen
 * and module are copied from the builder, and each inject builds a new helper, progress dialog and
 * view model through static provide methods. Each of those results is null-checked. App-wide
 * values are read through historyComponent.appComponent. The lifecycle transformer, day-click
 * subject and child fragment injector come from the history component itself.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent$DailyScreenModule;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyHistoryHelperFactory;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyJobsViewModelFactory;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent_DailyScreenModule_ProvideScreenProgressDialogFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

final class DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentImpl implements DailyHistoryScreenComponent {
   private DailyHistoryScreenComponent$DailyScreenModule daggerModule;
   /**
    * The screen given to the builder. The view model and progress dialog are built for this
    * object, not for the inject argument.
    */
   private DailyHistoryScreen screen;
   /**
    * The enclosing history component, which gives access to both its own providers and the app
    * component.
    */
   final DaggerAppComponent$HistoryScreenComponentImpl historyComponent;

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentImpl(
      DaggerAppComponent$HistoryScreenComponentImpl historyComponent,
      DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentBuilder builder,
      byte marker
   ) {
      this(historyComponent, builder);
   }

   private DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentImpl(
      DaggerAppComponent$HistoryScreenComponentImpl historyComponent, DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentBuilder builder
   ) {
      this.historyComponent = historyComponent;
      this.daggerModule = builder.dailyScreenModule;
      this.screen = builder.screen;
   }

   @Override
   public final void inject(DailyHistoryScreen dailyScreen) {
      // Child fragments of the daily screen resolve through the history component's fragment
      // injector, not the app-level one.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(dailyScreen, this.historyComponent.getFragmentInjector());
      DailyHistoryScreen_MembersInjector.injectAnalyticsManager(
         dailyScreen, this.historyComponent.appComponent.analyticsManagerProvider.get()
      );
      // Built inline on every call, so two injects produce two separate view models. First the
      // helper is made from the socket sender and calendar utils, then the progress dialog from
      // the builder's screen, then the view model from those and six app-wide values. Each provide
      // result passes through checkNotNull, so a null from any of them throws NullPointerException
      // with the shown message.
      DailyHistoryScreen_MembersInjector.injectViewModel(
         dailyScreen,
         Preconditions.checkNotNull(
            DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyJobsViewModelFactory.provideDailyJobsViewModel(
               this.screen,
               Preconditions.checkNotNull(
                  DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyHistoryHelperFactory.provideDailyHistoryHelper(
                     this.historyComponent.appComponent.socketMessageSenderImplProvider.get(),
                     this.historyComponent.appComponent.calendarUtilsProvider.get()
                  ),
                  "Cannot return null from a non-@Nullable @Provides method"
               ),
               this.historyComponent.appComponent.currencyFormatterProvider.get(),
               this.historyComponent.appComponent.calendarUtilsProvider.get(),
               this.historyComponent.appComponent.analyticsManagerProvider.get(),
               this.historyComponent.appComponent.vibrateUtilsProvider.get(),
               this.historyComponent.appComponent.grabServiceManagerProvider.get(),
               Preconditions.checkNotNull(
                  DailyHistoryScreenComponent_DailyScreenModule_ProvideScreenProgressDialogFactory.provideScreenProgressDialog(this.screen),
                  "Cannot return null from a non-@Nullable @Provides method"
               )
            ),
            "Cannot return null from a non-@Nullable @Provides method"
         )
      );
      DailyHistoryScreen_MembersInjector.injectVibrateUtils(dailyScreen, this.historyComponent.appComponent.vibrateUtilsProvider.get());
      // The lifecycle transformer comes from the history component's provider rather than from the
      // app component.
      DailyHistoryScreen_MembersInjector.injectLifecycleTransformer(
         dailyScreen, this.historyComponent.lifecycleTransformerProvider.get()
      );
      DailyHistoryScreen_MembersInjector.injectCalendarUtils(dailyScreen, this.historyComponent.appComponent.calendarUtilsProvider.get());
      DailyHistoryScreen_MembersInjector.injectServiceManager(
         dailyScreen, this.historyComponent.appComponent.grabServiceManagerProvider.get()
      );
      // The value from the history component's day-click provider is cast to PublishSubject. A
      // value of any other type would throw ClassCastException here.
      DailyHistoryScreen_MembersInjector.injectDateSelectSubject(dailyScreen, (PublishSubject) this.historyComponent.daysClickSubjectProvider.get());
   }
}
