/*
 * Exposes OnJobActivity as the chat view. get resolves the activity provider and passes the result
 * through provideChatContactView, which returns the same object, so the result is the activity
 * itself.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideIGrabChatContactIViewFactory implements Factory<IGrabChatContact$IView> {
  private final Provider<OnJobActivity> onJobActivityProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideIGrabChatContactIViewFactory(
      Provider<OnJobActivity> onJobActivityProvider) {
    this.onJobActivityProvider = onJobActivityProvider;
  }

  @Override
  public IGrabChatContact$IView get() {
    // checkNotNull fails with a NullPointerException only when the activity provider yields null,
    // since the module method returns its argument unchanged.
    return Preconditions.checkNotNull(OnJobActivityComponent$OnJobActivityModule.provideChatContactView(onJobActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGrabChatContact$IView> create(
      Provider<OnJobActivity> onJobActivityProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideIGrabChatContactIViewFactory(onJobActivityProvider);
  }
}
