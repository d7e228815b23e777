/*
 * Supplies the history screen's PublishSubject of Long day-click values from a module method that
 * takes no arguments. The factory holds no state, so one INSTANCE is shared and create() always
 * returns it. Each get() still calls the module method again.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class HistoryScreenComponent_HistoryScreenModule_ProvideDaysClickSubjectFactory implements Factory<PublishSubject<Long>> {
  private static final HistoryScreenComponent_HistoryScreenModule_ProvideDaysClickSubjectFactory INSTANCE = new HistoryScreenComponent_HistoryScreenModule_ProvideDaysClickSubjectFactory();

  @Override
  public PublishSubject<Long> get() {
    return Preconditions.checkNotNull(HistoryScreenComponent$HistoryScreenModule.provideDaysClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<Long>> create() {
    return INSTANCE;
  }
}
