/*
 * Holds the CampaignScorecardsScreen until build creates its component. seedInstance rejects null
 * and build rejects a missing screen, both by throwing.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$CampaignScorecardsComponentBuilder extends CampaignScorecardsComponent$Builder {
  /**
   * Null until seedInstance runs; the component reads it from this builder while it is being
   * constructed.
   */
  CampaignScorecardsScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$CampaignScorecardsComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CampaignScorecardsScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CampaignScorecardsScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(CampaignScorecardsScreen.class.getCanonicalName() + " must be set");
    }
    // The builder itself is passed, so the component reads screen during its constructor. Seeding
    // again afterwards does not change a component that was already built.
    return new DaggerAppComponent$CampaignScorecardsComponentImpl(this.component, this, (byte) 0);
  }
}
