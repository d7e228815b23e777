/*
 * Collects the chat activity and its screen module for a new chat component, and fills in a
 * default module when none was set.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent$ChatScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the ChatV2Activity component. The ChatV2Activity must be seeded before build.
 */
final class DaggerAppComponent$ChatV2ScreenComponentBuilder extends ChatV2ScreenComponent$Builder {
  /**
   * Stays null until build creates a default module, since nothing shown here assigns it
   * otherwise.
   */
  ChatV2ScreenComponent$ChatScreenModule chatScreenModule;

  ChatV2Activity chatV2Activity;

  final DaggerAppComponent component;

  DaggerAppComponent$ChatV2ScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(ChatV2Activity arg) {
    this.chatV2Activity = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<ChatV2Activity> build() {
    // Falls back to a new module instance so the component always has one. This happens even if
    // the activity check below then fails.
    if (this.chatScreenModule == null) {
      this.chatScreenModule = new ChatV2ScreenComponent$ChatScreenModule();
    }
    // Reached when seedInstance was never called.
    if (this.chatV2Activity == null) {
      throw new IllegalStateException(ChatV2Activity.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$ChatV2ScreenComponentImpl(this.component, this, (byte) 0);
  }
}
