/*
 * Creates the component that injects a PaymentResultActivity under the app component, requiring
 * seedInstance to have stored the activity before build goes on.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.di.screen.impl.cashout.PaymentResultComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the PaymentResultActivity component. The activity must be seeded before build.
 */
final class DaggerAppComponent$PaymentResultComponentBuilder extends PaymentResultComponent$Builder {
  PaymentResultActivity activity;

  final DaggerAppComponent component;

  /**
   * The byte parameter is ignored; only the app component is stored here.
   */
  DaggerAppComponent$PaymentResultComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(PaymentResultActivity arg) {
    // Null throws NullPointerException; a later call replaces an earlier activity.
    this.activity = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<PaymentResultActivity> build() {
    if (this.activity == null) {
      throw new IllegalStateException(PaymentResultActivity.class.getCanonicalName() + " must be set");
    }
    // Each call builds a new component from the app component and this builder.
    return new DaggerAppComponent$PaymentResultComponentImpl(this.component, this, (byte) 0);
  }
}
