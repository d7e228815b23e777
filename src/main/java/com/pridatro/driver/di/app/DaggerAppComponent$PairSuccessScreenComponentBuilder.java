/*
 * Collects the pair success screen and an optional module, then builds the per-screen injector
 * from them. seedInstance must run before build. When no module was set, build falls back to a
 * default one. The built component reads both fields straight from this builder, which is why they
 * are package-visible.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;
import com.pridatro.driver.di.screen.impl.streethailing.PairSuccessScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.streethailing.PairSuccessScreenComponent$PairSuccessScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$PairSuccessScreenComponentBuilder extends PairSuccessScreenComponent$Builder {
  PairSuccessScreen pairSuccessScreen;
  
  PairSuccessScreenComponent$PairSuccessScreenModule pairSuccessScreenModule;

  final DaggerAppComponent component;
  
  private DaggerAppComponent$PairSuccessScreenComponentBuilder(DaggerAppComponent paramDaggerAppComponent) {
    this.component = paramDaggerAppComponent;
  }

  DaggerAppComponent$PairSuccessScreenComponentBuilder(DaggerAppComponent paramDaggerAppComponent, byte paramByte) {
    this(paramDaggerAppComponent);
  }
  
  @Override
  public final AndroidInjector build() {
    PairSuccessScreenComponent$PairSuccessScreenModule pairSuccessScreenModule = this.pairSuccessScreenModule;
    // A missing module is replaced here rather than rejected, so the component always receives a
    // non-null module.
    if (pairSuccessScreenModule == null)
      this.pairSuccessScreenModule = new PairSuccessScreenComponent$PairSuccessScreenModule(); 
    if (this.pairSuccessScreen != null)
      return new DaggerAppComponent$PairSuccessScreenComponentImpl(this.component, this, (byte) 0); 
    throw new IllegalStateException(PairSuccessScreen.class.getCanonicalName() + " must be set");
  }
  
  @Override
  public final void seedInstance(PairSuccessScreen paramObject) {
    // A null screen is rejected here with a NullPointerException, so build only has to check
    // whether seeding happened at all.
    this.pairSuccessScreen = Preconditions.checkNotNull(paramObject);
  }
}
