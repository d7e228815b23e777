/*
 * Provides a progress dialog for the chat screen. Each get() takes the activity from its single
 * provider and has the module construct a new ScreenProgressDialog around it. Only create() can
 * make instances.
 */
package com.pridatro.driver.di.screen.impl.chat;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatV2ScreenComponent_ChatScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<ChatV2Activity> chatV2ActivityProvider;

  private ChatV2ScreenComponent_ChatScreenModule_ProvideScreenProgressDialogFactory(
      Provider<ChatV2Activity> chatV2ActivityProvider) {
    this.chatV2ActivityProvider = chatV2ActivityProvider;
  }

  /**
   * A fresh dialog comes back on every call; checkNotNull throws a NullPointerException with the
   * message if the module returns null.
   */
  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(
        ChatV2ScreenComponent$ChatScreenModule.provideScreenProgressDialog(chatV2ActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<ChatV2Activity> chatV2ActivityProvider) {
    return new ChatV2ScreenComponent_ChatScreenModule_ProvideScreenProgressDialogFactory(chatV2ActivityProvider);
  }
}
