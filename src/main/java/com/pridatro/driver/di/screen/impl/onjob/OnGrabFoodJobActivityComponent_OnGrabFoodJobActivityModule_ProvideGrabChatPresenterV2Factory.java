/*
 * Supplies IGrabChatContact$IPresenter for the food job activity. Each get() resolves the
 * GrabChatService provider, then the chat view provider, and passes both to
 * provideGrabChatPresenter. Because that module method constructs a GrabChatPresenterV2 every
 * time, each get() call yields a new presenter, and this factory keeps no instance.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.chat.GrabChatService;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideGrabChatPresenterV2Factory implements Factory<IGrabChatContact$IPresenter> {
  private final Provider<GrabChatService> grabChatServiceProvider;

  private final Provider<IGrabChatContact$IView> chatViewProvider;

  private OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideGrabChatPresenterV2Factory(
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<IGrabChatContact$IView> chatViewProvider) {
    this.grabChatServiceProvider = grabChatServiceProvider;
    this.chatViewProvider = chatViewProvider;
  }

  /**
   * If resolving the chat service throws, the chat view is not resolved and no presenter is built.
   */
  @Override
  public IGrabChatContact$IPresenter get() {
    return Preconditions.checkNotNull(
        OnGrabFoodJobActivityComponent$OnGrabFoodJobActivityModule.provideGrabChatPresenter(grabChatServiceProvider.get(), chatViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both providers as given; neither is called until get().
   */
  public static Factory<IGrabChatContact$IPresenter> create(
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<IGrabChatContact$IView> chatViewProvider) {
    return new OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideGrabChatPresenterV2Factory(grabChatServiceProvider, chatViewProvider);
  }
}
