/*
 * Static provider methods that assemble the campaign scorecards screen's object graph. The screen
 * serves as the Activity and as the source of the lifecycle transformer. The item view model is
 * built from the screen and helpers, and the adapter wraps that item view model. The screen view
 * model takes the screen, sender, adapter, vibrate helper, transformer and resources. Nothing is
 * cached here and each call builds a new object, so the number of instances depends on the
 * factories that call these methods.
 */
package com.pridatro.driver.di.screen.impl.incentive.campaign;

import android.app.Activity;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class CampaignScorecardsComponent$CampaignScorecardsModule {
   static LifecycleTransformer provideLifecycleTransformer(CampaignScorecardsScreen screen) {
      return new LifecycleTransformer(screen);
   }

   /**
    * Returns the argument itself rather than a new object, so the Activity binding and the screen
    * binding refer to one object.
    */
   static Activity provideActivity(CampaignScorecardsScreen screen) {
      return screen;
   }

   static CampaignScorecardsViewModel provideCampaignScorecardsViewModel(
      CampaignScorecardsScreen screen,
      SocketMessageSenderImpl socketMessageSender,
      CampaignScorecardsAdapter adapter,
      VibrateUtils vibrateUtils,
      LifecycleTransformer lifecycleTransformer,
      ResourcesProvider resourcesProvider
   ) {
      return new CampaignScorecardsViewModel(screen, socketMessageSender, adapter, vibrateUtils, lifecycleTransformer, resourcesProvider);
   }

   static ScorecardItemViewModel provideSummarisedScorecardItemViewModel(
      CampaignScorecardsScreen screen, CalendarUtils calendarUtils, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils
   ) {
      return new ScorecardItemViewModel(screen, calendarUtils, analyticsManager, vibrateUtils);
   }

   static CampaignScorecardsAdapter provideCampaignScorecardsAdapter(ScorecardItemViewModel scorecardItemViewModel) {
      return new CampaignScorecardsAdapter(scorecardItemViewModel);
   }
}
