/*
 * Shares one field-less instance, returned by create, whose get() yields ChatModule's
 * SystemTime-backed time source.
 */
package com.pridatro.driver.di.app;

import com.pridatro.chat.plugins.time.TimeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideTimeSourceFactory implements Factory<TimeSource> {

  private static final ChatModule_ProvideTimeSourceFactory INSTANCE =
      new ChatModule_ProvideTimeSourceFactory();

  @Override
  public TimeSource get() {
    // Every call returns a new anonymous TimeSource; all of them read the same SystemTime clock.
    return Preconditions.checkNotNull(ChatModule.createTimeSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeSource> create() {
    return INSTANCE;
  }

}
