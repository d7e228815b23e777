/*
 * Builds the injector for a WeeklyHistoryScreen nested under the history screen component.
 * seedInstance stores the screen. build supplies a default weekly module when none is set,
 * requires the screen, and creates the component from the parent history component and this
 * builder, so both the module and the screen travel through this object.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule;
import com.pridatro.driver.di.screen.impl.history.job.WeeklyHistoryScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the WeeklyHistoryScreen component inside the history screen component. The WeeklyHistoryScreen must be seeded
 * before build.
 */
final class DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentBuilder extends WeeklyHistoryScreenComponent$Builder {
  WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule weeklyHistoryScreenModule;

  WeeklyHistoryScreen weeklyHistoryScreen;

  final DaggerAppComponent$HistoryScreenComponentImpl historyComponent;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentBuilder(
      DaggerAppComponent$HistoryScreenComponentImpl historyComponent, byte unused) {
    this.historyComponent = historyComponent;
  }

  @Override
  public final void seedInstance(WeeklyHistoryScreen arg) {
    // checkNotNull rejects null with NullPointerException; otherwise the latest call wins.
    this.weeklyHistoryScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<WeeklyHistoryScreen> build() {
    // This runs before the screen check, so a build that then throws still leaves the default
    // module in place, and a later build reuses it instead of making another.
    if (this.weeklyHistoryScreenModule == null) {
      this.weeklyHistoryScreenModule = new WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule();
    }
    if (this.weeklyHistoryScreen == null) {
      throw new IllegalStateException(WeeklyHistoryScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$HistoryScreenComponentImpl$WeeklyHistoryScreenComponentImpl(this.historyComponent, this, (byte) 0);
  }
}
