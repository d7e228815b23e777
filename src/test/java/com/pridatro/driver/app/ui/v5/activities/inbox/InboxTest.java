/*
 * Checks the inbox both end to end and with hand-built view models. The first test opens the inbox
 * from the home drawer of an AppSession seeded with HomeScreenTest.STATE and reads the texts
 * shown. The other tests build the view models over Inbox, an in-memory InboxContract, so list
 * order, the intent that opens a message and the fallbacks of the details screen can be checked
 * exactly. The vibrate and analytics fields are no-op implementations passed to every view model
 * that needs them. open() builds InboxDetailsViewModel against an InboxDetailsScreen that is never
 * started and calls onViewCreated with the intent's extras.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreenTest;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.internal.InboxMessage;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxContract;
import com.pridatro.driver.internal.service.leanplum.message.InboxDetailsTemplate;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Emitter;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InboxTest {
    private final VibrateUtils vibrate = new VibrateUtils() {
        public void vibrateMediumIfEnabled() { }
        public void vibrateShortIfEnabled() { }
        public void vibrateMedium() { }
        public void vibrateShort() { }
    };
    private final AnalyticsManager analytics = new AnalyticsManager(new AnalyticsContract() {
        public void logEventWithParams(String name, java.util.Map<String, Object> values) { }
        public void setState(String state) { }
        public void clearState() { }
    });

    /** The inbox as the Leanplum side hands it over. */
    static class Inbox implements InboxContract {
        final List<InboxMessage> messages = new ArrayList<>();
        /**
         * The default template has an icon URL and an HTML body; detailsFallBackOrClose swaps in
         * one whose body is null and which has an action URL.
         */
        InboxDetailsTemplate template = new InboxDetailsTemplate("https://img.example/icon.png", "", "<p>Hi</p>", "");
        int refreshed;

        public void subscribe(Emitter<InboxContract> emitter) { emitter.onNext(this); }
        public boolean hasMessage(String id) { return findMessage(id) != null; }
        public InboxMessage findMessage(String id) {
            for (InboxMessage m : messages) if (m.getId().equals(id)) return m;
            return null;
        }
        public List<InboxMessage> getMessages() { return messages; }
        public Observable<InboxDetailsTemplate> getTemplates() { return Observable.just(template); }
        public Integer getUnreadCount() { return 0; }
        public void refresh() { refreshed++; }
    }

    /**
     * Keeps the last values it was given, so a null afterwards means the view model never called
     * that method.
     */
    static class DetailView implements IInboxDetailView {
        String body;
        String icon;
        public void showBody(String body) { this.body = body; }
        public void showIcon(String iconUrl) { this.icon = iconUrl; }
    }

    private InboxDetailsViewModel open(InboxManager manager, Intent intent, DetailView view) {
        // Built without setup(), so the activity's own lifecycle never runs and only the view
        // model is driven.
        InboxDetailsScreen screen = Robolectric.buildActivity(InboxDetailsScreen.class, intent).get();
        LifecycleTransformer lifecycle = new LifecycleTransformer();
        lifecycle.init(screen);
        InboxDetailsViewModel details = new InboxDetailsViewModel(screen, manager, vibrate, lifecycle, view,
                new CalendarUtils(), analytics);
        details.onViewCreated(new View(screen), intent.getExtras(), null, null);
        return details;
    }

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    /** The texts a screen shows. */
    private static String texts(View view) {
        // Appends each shown TextView's text plus '|' in depth-first order. A check such as
        // contains("App update|") therefore matches a text that ends with "App update".
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView && view.isShown()) all.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void theDrawersInboxListsTheServersMessagesAndOpensOne() throws Exception {
        AppSession session = new AppSession();
        session.state = AppSession.json(HomeScreenTest.STATE);
        session.start();
        HomeScreenTest.frames(session, 1500);
        Intent list = HomeScreenTest.openFromDrawer(session, R.id.navigation_inbox_row);
        InboxListScreen inbox = Robolectric.buildActivity(InboxListScreen.class, list).setup().get();
        String shown = "";
        // Polls for at most 100 rounds of 50 ms until the second message's title is shown.
        for (int i = 0; i < 100 && !shown.contains("App update"); i++) {
            AppSession.run(50);
            shown = texts(inbox.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains("Weekend bonus|") && shown.contains("Earn more this weekend|") && shown.contains("App update|"));
        android.support.v7.widget.RecyclerView rows = inbox.findViewById(R.id.inbox_recycler_view);
        // Clicks the first row. The intent it starts is built into a full InboxDetailsScreen with
        // setup(), so the screen's own view model runs.
        rows.getChildAt(0).findViewById(R.id.leanplum_message_item_layout).performClick();
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        InboxDetailsScreen details = Robolectric.buildActivity(InboxDetailsScreen.class, opened).setup().get();
        AppSession.run(500);
        String detail = texts(details.getWindow().getDecorView());
        assertTrue(detail, detail.contains("Weekend bonus|") && detail.contains("Earn more this weekend|"));
    }

    @Test
    public void inboxListsMessagesAndOpensOne() {
        Application app = RuntimeEnvironment.getApplication();
        Inbox inbox = new Inbox();
        // Timestamps of 1000 and 2000 ms make "new" the newer message; the list is expected newest
        // first.
        inbox.messages.add(InboxMessage.create("old", "Weekly bonus", "Drive more", new Date(1_000L), true));
        inbox.messages.add(InboxMessage.create("new", "Airport queue", "Open now", new Date(2_000L), false));
        InboxManager manager = new InboxManager(inbox);
        InboxListScreen screen = Robolectric.buildActivity(InboxListScreen.class).get();
        InboxListItemViewModel items = new InboxListItemViewModel(screen, vibrate, new CalendarUtils(), analytics);
        InboxListAdapter adapter = new InboxListAdapter(items);
        InboxListViewModel list = new InboxListViewModel(screen, manager, adapter, vibrate, analytics);

        // Creating the view subscribes to the inbox. Idling the looper delivers the messages, and
        // refresh() is expected to have been called exactly once.
        list.onViewCreated(new View(app), null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, inbox.refreshed);
        assertEquals("new", ((InboxMessage) adapter.getItems().get(0)).getId());
        assertEquals("old", ((InboxMessage) adapter.getItems().get(1)).getId());
        assertFalse(list.emptyListFilter.get());

        // Clicking the newest item starts InboxDetailsScreen. The test checks the intent's class
        // name and then feeds the intent to open().
        items.onItemClicked((InboxMessage) adapter.getItems().get(0));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(InboxDetailsScreen.class.getName(), opened.getComponent().getClassName());

        DetailView view = new DetailView();
        InboxDetailsViewModel details = open(manager, opened, view);
        assertEquals("new", details.messageId);
        assertEquals("Airport queue", details.title.get());
        assertEquals("Open now", details.body.get());
        assertEquals("<p>Hi</p>", view.body);
        assertEquals("https://img.example/icon.png", view.icon);
        assertFalse(details.hasAction.get());
    }

    @Test
    public void detailsFallBackOrClose() {
        Inbox inbox = new Inbox();
        // With an empty title, title falls back to default_message_title while screenTitle takes
        // the template's "Promo". The template's action URL sets hasAction. The view gets no icon,
        // even though the template has a file URL, and no body.
        inbox.messages.add(InboxMessage.create("m1", "", "text", new Date(), false));
        inbox.template = new InboxDetailsTemplate("file:///icon.png", "Promo", null, "https://example.com/offer");
        InboxManager manager = new InboxManager(inbox);

        DetailView view = new DetailView();
        InboxDetailsViewModel details = open(manager, InboxDetailsScreen.createIntent(RuntimeEnvironment.getApplication(), "m1"), view);
        assertEquals(details.activity.getString(com.ezypzy.mts.R.string.default_message_title), details.title.get());
        assertEquals("Promo", details.screenTitle.get());
        assertTrue(details.hasAction.get());
        assertNull(view.icon);
        assertNull(view.body);

        // An id the inbox does not hold finishes the activity and leaves messageId null; the same
        // DetailView is reused with its fields still null.
        InboxDetailsViewModel unknown = open(manager, InboxDetailsScreen.createIntent(RuntimeEnvironment.getApplication(), "gone"), view);
        assertTrue(unknown.activity.isFinishing());
        assertNull(unknown.messageId);
    }
}
