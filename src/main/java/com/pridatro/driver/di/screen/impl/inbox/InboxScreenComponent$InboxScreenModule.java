/*
 * Static module methods that build the inbox list screen's objects as a chain. An item view model
 * feeds the list adapter, and the adapter feeds the list view model. Each method constructs a new
 * instance per call, so sharing depends entirely on how the graph binds them.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListAdapter;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;

public class InboxScreenComponent$InboxScreenModule {
    /**
     * Needs an InboxListAdapter. Resolving this view model therefore requires provideAdapter, and
     * through it provideInboxListItemViewModel, to be satisfiable first.
     */
    static InboxListViewModel provideViewModel(InboxListScreen inboxListScreen, InboxManager inboxManager, InboxListAdapter inboxListAdapter, VibrateUtils vibrateUtils, AnalyticsManager analyticsManager) {
        return new InboxListViewModel(inboxListScreen, inboxManager, inboxListAdapter, vibrateUtils, analyticsManager);
    }

    /**
     * The adapter is built around whichever item view model instance the caller passes in.
     */
    static InboxListAdapter provideAdapter(InboxListItemViewModel inboxListItemViewModel) {
        return new InboxListAdapter(inboxListItemViewModel);
    }

    /**
     * Takes CalendarUtils, which the list view model constructor above does not receive.
     */
    static InboxListItemViewModel provideInboxListItemViewModel(InboxListScreen inboxListScreen, VibrateUtils vibrateUtils, CalendarUtils calendarUtils, AnalyticsManager analyticsManager) {
        return new InboxListItemViewModel(inboxListScreen, vibrateUtils, calendarUtils, analyticsManager);
    }
}
