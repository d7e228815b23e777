/*
 * Supplies the chat presenter by resolving the chat service and chat view providers and passing
 * them to the module's provideGrabChatPresenter, which builds a new GrabChatPresenterV2. The
 * static create method is the only way to build the factory. Each get call builds a fresh
 * presenter, because the module method calls new every time.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.chat.GrabChatService;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideGrabChatPresenterV2Factory implements Factory<IGrabChatContact$IPresenter> {
  private final Provider<GrabChatService> grabChatServiceProvider;

  private final Provider<IGrabChatContact$IView> chatContactViewProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideGrabChatPresenterV2Factory(
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<IGrabChatContact$IView> chatContactViewProvider) {
    this.grabChatServiceProvider = grabChatServiceProvider;
    this.chatContactViewProvider = chatContactViewProvider;
  }

  @Override
  public IGrabChatContact$IPresenter get() {
    // The service is resolved before the view. The shown module method always returns a new
    // object, but checkNotNull would throw a NullPointerException with the given message if it
    // ever returned null.
    return Preconditions.checkNotNull(OnJobActivityComponent$OnJobActivityModule.provideGrabChatPresenter(grabChatServiceProvider.get(), chatContactViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGrabChatContact$IPresenter> create(
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<IGrabChatContact$IView> chatContactViewProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideGrabChatPresenterV2Factory(grabChatServiceProvider, chatContactViewProvider);
  }
}
