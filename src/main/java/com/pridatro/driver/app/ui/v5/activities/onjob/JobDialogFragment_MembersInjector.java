package com.pridatro.driver.app.ui.v5.activities.onjob;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDialogFragment_MembersInjector implements MembersInjector<JobDialogFragment> {
  private final Provider<JobDialogViewModel> viewModelProvider;

  public JobDialogFragment_MembersInjector(Provider<JobDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JobDialogFragment> create(Provider<JobDialogViewModel> viewModelProvider) {
    return new JobDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JobDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JobDialogFragment instance, JobDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
