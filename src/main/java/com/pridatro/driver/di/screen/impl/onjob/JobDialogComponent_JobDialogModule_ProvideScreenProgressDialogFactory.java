/*
 * Supplies the ScreenProgressDialog for the job dialog by resolving the JobDialogFragment provider
 * on each get() and passing the fragment to the module's provideScreenProgressDialog. The only
 * entry point is create, which stores the provider without calling it.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobDialogComponent_JobDialogModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<JobDialogFragment> fragmentProvider;

  private JobDialogComponent_JobDialogModule_ProvideScreenProgressDialogFactory(
      Provider<JobDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * A null result from the module throws NullPointerException here instead of reaching the caller.
   */
  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(
        JobDialogComponent$JobDialogModule.provideScreenProgressDialog(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<JobDialogFragment> fragmentProvider) {
    return new JobDialogComponent_JobDialogModule_ProvideScreenProgressDialogFactory(fragmentProvider);
  }
}
