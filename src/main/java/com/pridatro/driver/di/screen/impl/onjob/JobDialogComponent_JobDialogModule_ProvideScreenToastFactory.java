/*
 * Supplies the ScreenToast for the job dialog. Each get() resolves the JobDialogFragment provider
 * and passes the fragment to the module's provideScreenToast, with no caching between calls.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobDialogComponent_JobDialogModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<JobDialogFragment> fragmentProvider;

  private JobDialogComponent_JobDialogModule_ProvideScreenToastFactory(
      Provider<JobDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below,
   * so callers never receive null.
   */
  @Override
  public ScreenToast get() {
    return Preconditions.checkNotNull(
        JobDialogComponent$JobDialogModule.provideScreenToast(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(
      Provider<JobDialogFragment> fragmentProvider) {
    return new JobDialogComponent_JobDialogModule_ProvideScreenToastFactory(fragmentProvider);
  }
}
