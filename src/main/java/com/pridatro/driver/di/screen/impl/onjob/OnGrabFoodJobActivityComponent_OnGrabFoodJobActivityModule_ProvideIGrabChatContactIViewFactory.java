/*
 * Supplies IGrabChatContact$IView by resolving the activity provider on each get() and passing the
 * result through provideChatContactView, which returns the activity itself. The chat view is
 * therefore the very object the activity provider yields, with no wrapper made.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideIGrabChatContactIViewFactory implements Factory<IGrabChatContact$IView> {
  private final Provider<OnGrabFoodJobActivity> activityProvider;

  private OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideIGrabChatContactIViewFactory(
      Provider<OnGrabFoodJobActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * A null activity from the provider comes back out of the module unchanged and is rejected by
   * checkNotNull.
   */
  @Override
  public IGrabChatContact$IView get() {
    return Preconditions.checkNotNull(
        OnGrabFoodJobActivityComponent$OnGrabFoodJobActivityModule.provideChatContactView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGrabChatContact$IView> create(
      Provider<OnGrabFoodJobActivity> activityProvider) {
    return new OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideIGrabChatContactIViewFactory(activityProvider);
  }
}
