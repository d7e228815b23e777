/*
 * Builds the injector for a DailyHistoryScreen as a child of the history screen component rather
 * than of the app component. seedInstance stores the screen. build then fills in a default daily
 * module, checks the screen, and passes the parent history component and this builder, whose
 * module and screen fields the new component reads.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent$DailyScreenModule;
import com.pridatro.driver.di.screen.impl.history.job.DailyHistoryScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the DailyHistoryScreen component inside the history screen component. The DailyHistoryScreen must be seeded
 * before build.
 */
final class DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentBuilder extends DailyHistoryScreenComponent$Builder {
  /**
   * Null until build, which creates a default instance when none is set.
   */
  DailyHistoryScreenComponent$DailyScreenModule dailyScreenModule;

  DailyHistoryScreen screen;

  final DaggerAppComponent$HistoryScreenComponentImpl historyComponent;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentBuilder(
      DaggerAppComponent$HistoryScreenComponentImpl historyComponent, byte unused) {
    this.historyComponent = historyComponent;
  }

  @Override
  public final void seedInstance(DailyHistoryScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<DailyHistoryScreen> build() {
    // The module is defaulted before the screen check, so even a build that throws leaves a module
    // assigned.
    if (this.dailyScreenModule == null) {
      this.dailyScreenModule = new DailyHistoryScreenComponent$DailyScreenModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(DailyHistoryScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$HistoryScreenComponentImpl$DailyHistoryScreenComponentImpl(this.historyComponent, this, (byte) 0);
  }
}
