/*
 * Static module methods for the inbox details screen build its view model and image downloader
 * from the screen and shared services. Each call creates a new object.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.utils.ImageDownloader;

public class InboxDetailsScreenComponent$InboxDetailsScreenModule {
    /**
     * The screen fills two constructor slots, first and fifth. A LifecycleTransformer is built
     * from the same screen inside this call, so every view model gets its own transformer tied to
     * that screen.
     */
    static InboxDetailsViewModel provideViewModel(InboxDetailsScreen inboxDetailsScreen, InboxManager inboxManager, VibrateUtils vibrateUtils, CalendarUtils calendarUtils, AnalyticsManager analyticsManager) {
        return new InboxDetailsViewModel(inboxDetailsScreen, inboxManager, vibrateUtils, new LifecycleTransformer(inboxDetailsScreen), inboxDetailsScreen, calendarUtils, analyticsManager);
    }

    /**
     * Returns a new ImageDownloader bound to the screen on every call. Nothing is cached at this
     * level.
     */
    static ImageDownloader provideImageDownloader(InboxDetailsScreen inboxDetailsScreen) {
        return new ImageDownloader(inboxDetailsScreen);
    }
}
