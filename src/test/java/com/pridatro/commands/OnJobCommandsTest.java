/*
 * Runs each on-job command against a Robolectric activity, with Fake objects for its
 * collaborators. Tests check the intent a command starts, the toast it shows and the events it
 * logs through AnalyticsManager. Every command gets Schedulers.immediate(), so its work is
 * finished when await or subscribe returns and the assertions can read the results at once.
 */
package com.pridatro.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.transitdetails.Fake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OnJobCommandsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    /**
     * The Fake AnalyticsContract appends the first two arguments of each logEventWithParams call
     * to events, so tests can check how many events were logged and what they said.
     */
    private final AnalyticsManager analytics = new AnalyticsManager(Fake.of(AnalyticsContract.class,
            "logEventWithParams", (Fake.Call) args -> events.add(args[0] + " " + args[1])));
    /**
     * The vibrate helper is faked only because every command constructor takes one; no test checks
     * it.
     */
    private final VibrateUtils vibrate = Fake.of(VibrateUtils.class);
    /**
     * Fake.of takes pairs of a method name and the value it returns, here the booking code and the
     * passenger phone number.
     */
    private final AbsJob job = Fake.of(AbsJob.class, "getBookingCode", "IOS-1", "getPassengerPhone", "+6512345");

    @Test
    public void callHandsPassengerNumberToDialerAndLogsCall() {
        // Expects an ACTION_DIAL intent with a tel URI holding the passenger's number, and exactly
        // one event that starts with CALL and carries the booking code.
        new CallCommandImpl(activity, analytics, vibrate, Schedulers.immediate(), "TRANSIT")
                .execute(job).await();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel", intent.getData().getScheme());
        assertEquals("+6512345", intent.getData().getSchemeSpecificPart());
        assertEquals(1, events.size());
        assertEquals(true, events.get(0).startsWith("CALL ") && events.get(0).contains("BOOKING_CODE=IOS-1"));
    }

    @Test
    public void smsOpensMessagingOnPassengerNumber() {
        // Expects an ACTION_SENDTO intent on an smsto URI with the same number; analytics is not
        // checked here.
        new SmsCommandImpl(activity, analytics, vibrate, Schedulers.immediate(), "TRANSIT")
                .execute(job).await();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto", intent.getData().getScheme());
        assertEquals("+6512345", intent.getData().getSchemeSpecificPart());
    }

    @Test
    public void chatWithUnreadMessagesOpensChatScreenOfBooking() {
        // A session with two unread messages, returned by findSession, leads to ChatV2Activity;
        // the booking code is passed in the extra named View.
        GrabChatSession session = Fake.of(GrabChatSession.class, "getUnreadCount", 2);
        GrabChatService chat = Fake.of(GrabChatService.class, "findSession", session);
        new ShowChatCommandImpl(activity, analytics, null, chat, Schedulers.immediate(), vibrate, "TRANSIT")
                .execute(job).await();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatV2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("IOS-1", intent.getStringExtra("View"));
    }

    @Test
    public void dropOffWhenLoggedOutOnlyShowsToast() {
        // With isLoggedIn false, the command only shows the not_logged_in toast and logs nothing;
        // the null collaborators are never used on this path.
        ConnectionStatusHolder loggedOut = Fake.of(ConnectionStatusHolder.class, "isLoggedIn", false);
        new DropoffCommandImpl(activity, loggedOut, analytics, Schedulers.immediate(), null, null, null, vibrate, "TRANSIT")
                .execute(job).subscribe();
        assertEquals(activity.getString(R.string.not_logged_in), ShadowToast.getTextOfLatestToast());
        assertEquals(0, events.size());
    }

    @Test
    public void cancelWithoutConnectionOnlyShowsToast() {
        // With isConnected false, it shows the same not_logged_in toast, logs nothing and starts
        // no activity.
        ConnectionStatusHolder offline = Fake.of(ConnectionStatusHolder.class, "isConnected", false);
        new ShowJobCancelDialogCommandImpl(activity, offline, analytics, null, Schedulers.immediate(), vibrate, "TRANSIT")
                .execute(job).subscribe();
        assertEquals(activity.getString(R.string.not_logged_in), ShadowToast.getTextOfLatestToast());
        assertEquals(0, events.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
