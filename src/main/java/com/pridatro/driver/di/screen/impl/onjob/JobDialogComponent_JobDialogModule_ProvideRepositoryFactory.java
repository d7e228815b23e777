/*
 * Supplies the IJobDialogContract$IRepository for the job dialog. Each get() resolves the
 * RxJobsDAO provider, then the SocketMessageSenderImpl provider, and hands both to the module's
 * provideRepository. Instances come only from create, and no result is cached between calls.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.ui.v5.activities.onjob.IJobDialogContract$IRepository;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobDialogComponent_JobDialogModule_ProvideRepositoryFactory implements Factory<IJobDialogContract$IRepository> {
  private final Provider<RxJobsDAO> rxJobsDaoProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private JobDialogComponent_JobDialogModule_ProvideRepositoryFactory(
      Provider<RxJobsDAO> rxJobsDaoProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
    this.rxJobsDaoProvider = rxJobsDaoProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
  }

  /**
   * A null repository from the module method is turned into a NullPointerException with the
   * message below rather than returned.
   */
  @Override
  public IJobDialogContract$IRepository get() {
    return Preconditions.checkNotNull(
        JobDialogComponent$JobDialogModule.provideRepository(rxJobsDaoProvider.get(), socketMessageSenderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the two providers unresolved; they are first called in get().
   */
  public static Factory<IJobDialogContract$IRepository> create(
      Provider<RxJobsDAO> rxJobsDaoProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
    return new JobDialogComponent_JobDialogModule_ProvideRepositoryFactory(rxJobsDaoProvider, socketMessageSenderProvider);
  }
}
