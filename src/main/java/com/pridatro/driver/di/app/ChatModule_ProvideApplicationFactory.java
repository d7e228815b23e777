/*
 * Builds the chat service. On each get() it resolves seven collaborator providers and passes them
 * to ChatModule.createChatService in the exact order of its parameters. The booking source, log
 * callback, socket callback, time source and config it receives match the types produced by the
 * other ChatModule factories. Instances come only from create, which stores the providers without
 * calling any of them.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.service.chat.GrabChatNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory class that creates a {@link GrabChatService} instance.
 */
public final class ChatModule_ProvideApplicationFactory implements Factory<GrabChatService> {

  /**
   * One provider per input. None is resolved until get(), so the graph can be wired before the
   * underlying objects exist.
   */
  private final Provider<BuildVariants> buildVariants;
  private final Provider<Application> application;
  private final Provider<BookingSource> bookingSource;
  private final Provider<LogCallback> logCallback;
  private final Provider<GrabChatNotification> grabChatNotification;
  private final Provider<SocketCallback> socketCallback;
  private final Provider<TimeSource> timeSource;
  private final Provider<GrabChatConfig> grabChatConfig;

  private ChatModule_ProvideApplicationFactory(
      Provider<BuildVariants> buildVariants,
      Provider<Application> application,
      Provider<BookingSource> bookingSource,
      Provider<LogCallback> logCallback,
      Provider<GrabChatNotification> grabChatNotification,
      Provider<SocketCallback> socketCallback,
      Provider<TimeSource> timeSource,
      Provider<GrabChatConfig> grabChatConfig) {
    this.buildVariants = buildVariants;
    this.application = application;
    this.bookingSource = bookingSource;
    this.logCallback = logCallback;
    this.grabChatNotification = grabChatNotification;
    this.socketCallback = socketCallback;
    this.timeSource = timeSource;
    this.grabChatConfig = grabChatConfig;
  }

  /**
   * Each call builds a new service through the module method; this factory caches nothing.
   */
  @Override
  public GrabChatService get() {
    buildVariants.get();
    // Java evaluates these calls left to right, application first and config last. An exception
    // from any provider aborts the call before the service is built, and a null service becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        ChatModule.createChatService(
            application.get(),
            bookingSource.get(),
            logCallback.get(),
            grabChatNotification.get(),
            socketCallback.get(),
            timeSource.get(),
            grabChatConfig.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every parameter is a Provider of a different element type, so swapping two arguments here or
   * in the constructor call fails to compile instead of miswiring silently.
   */
  public static Factory<GrabChatService> create(
      Provider<BuildVariants> buildVariants,
      Provider<Application> application,
      Provider<BookingSource> bookingSource,
      Provider<LogCallback> logCallback,
      Provider<GrabChatNotification> grabChatNotification,
      Provider<SocketCallback> socketCallback,
      Provider<TimeSource> timeSource,
      Provider<GrabChatConfig> grabChatConfig) {
    return new ChatModule_ProvideApplicationFactory(
        buildVariants,
        application,
        bookingSource,
        logCallback,
        grabChatNotification,
        socketCallback,
        timeSource,
        grabChatConfig);
  }

}
