/*
 * Supplies JobQueueManager instances to the graph. It draws a SocketMessageSenderImpl from its
 * single provider and passes it to ServiceModule.provideJobQueueManager. A null result is turned
 * into a NullPointerException with a fixed message.
 */
package com.pridatro.driver.di.service;

import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideJobQueueManagerFactory implements Factory<JobQueueManager> {
  private final Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider;

  private ServiceModule_ProvideJobQueueManagerFactory(
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider) {
    this.socketMessageSenderImplProvider = socketMessageSenderImplProvider;
  }

  @Override
  public JobQueueManager get() {
    // The sender is fetched on each get() rather than at construction, so creating the factory
    // does no dependency work. Each call yields a new RxJobQueueManager.
    return Preconditions.checkNotNull(
        ServiceModule.provideJobQueueManager(socketMessageSenderImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobQueueManager> create(
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider) {
    return new ServiceModule_ProvideJobQueueManagerFactory(socketMessageSenderImplProvider);
  }
}
