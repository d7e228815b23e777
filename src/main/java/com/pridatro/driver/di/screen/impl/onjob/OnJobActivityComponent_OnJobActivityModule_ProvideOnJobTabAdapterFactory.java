/*
 * Dagger factory for the on-job tab adapter. The module's provideOnJobTabAdapter builds it from
 * the current OnJobActivity and a WindowManager, and both are drawn afresh from their providers on
 * every get().
 */
package com.pridatro.driver.di.screen.impl.onjob;

import android.view.WindowManager;

import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideOnJobTabAdapterFactory implements Factory<OnJobTabAdapter> {
  private final Provider<OnJobActivity> activityProvider;

  private final Provider<WindowManager> windowManagerProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideOnJobTabAdapterFactory(
      Provider<OnJobActivity> activityProvider, Provider<WindowManager> windowManagerProvider) {
    this.activityProvider = activityProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public OnJobTabAdapter get() {
    // The activity is fetched before the WindowManager because Java evaluates arguments left to
    // right. checkNotNull turns a null adapter into a NullPointerException carrying the message
    // below, rather than letting null reach the injection site.
    return Preconditions.checkNotNull(
        OnJobActivityComponent$OnJobActivityModule.provideOnJobTabAdapter(activityProvider.get(), windowManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnJobTabAdapter> create(Provider<OnJobActivity> activityProvider,
      Provider<WindowManager> windowManagerProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideOnJobTabAdapterFactory(activityProvider, windowManagerProvider);
  }
}
