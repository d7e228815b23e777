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

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.internal.InboxMessage;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxContract;
import com.pridatro.driver.internal.service.leanplum.message.InboxDetailsTemplate;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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

    static class DetailView implements IInboxDetailView {
        String body;
        String icon;
        public void showBody(String body) { this.body = body; }
        public void showIcon(String iconUrl) { this.icon = iconUrl; }
    }

    private InboxDetailsViewModel open(InboxManager manager, Intent intent, DetailView view) {
        InboxDetailsScreen screen = Robolectric.buildActivity(InboxDetailsScreen.class, intent).get();
        LifecycleTransformer lifecycle = new LifecycleTransformer();
        lifecycle.init(screen);
        InboxDetailsViewModel details = new InboxDetailsViewModel(screen, manager, vibrate, lifecycle, view,
                new CalendarUtils(), analytics);
        details.onViewCreated(new View(screen), intent.getExtras(), null, null);
        return details;
    }

    @Test
    public void inboxListsMessagesAndOpensOne() {
        Application app = RuntimeEnvironment.getApplication();
        Inbox inbox = new Inbox();
        inbox.messages.add(InboxMessage.create("old", "Weekly bonus", "Drive more", new Date(1_000L), true));
        inbox.messages.add(InboxMessage.create("new", "Airport queue", "Open now", new Date(2_000L), false));
        InboxManager manager = new InboxManager(inbox);
        InboxListScreen screen = Robolectric.buildActivity(InboxListScreen.class).get();
        InboxListItemViewModel items = new InboxListItemViewModel(screen, vibrate, new CalendarUtils(), analytics);
        InboxListAdapter adapter = new InboxListAdapter(items);
        InboxListViewModel list = new InboxListViewModel(screen, manager, adapter, vibrate, analytics);

        list.onViewCreated(new View(app), null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, inbox.refreshed);
        assertEquals("new", ((InboxMessage) adapter.getItems().get(0)).getId());
        assertEquals("old", ((InboxMessage) adapter.getItems().get(1)).getId());
        assertFalse(list.emptyListFilter.get());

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

        InboxDetailsViewModel unknown = open(manager, InboxDetailsScreen.createIntent(RuntimeEnvironment.getApplication(), "gone"), view);
        assertTrue(unknown.activity.isFinishing());
        assertNull(unknown.messageId);
    }
}
