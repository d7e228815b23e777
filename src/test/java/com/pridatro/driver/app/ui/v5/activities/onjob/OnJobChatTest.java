/*
 * Builds the chat service with a socket callback that captures its network IO object, then has the
 * chat presenter load booking "B1" and checks what it tells a recording view. Incoming protocol
 * messages are built as payloads, serialized through the chat library's adapters and dispatched
 * into the captured IO as if they came from the socket. The library works on its own loopers and
 * threads, so settle idles every looper, advances the clock and idles again, and await repeats
 * that until the view's latest entry of one kind matches. A session message of type 1111 should
 * switch the chat button on, and a message of type 1210 then raise the unread count to 1.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pridatro.chat.GrabChatDisplayMessage;
import com.pridatro.chat.GrabChatNetworkIO;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatService$Builder;
import com.pridatro.chat.internal.gson.ChatGsonTypeAdapterFactory;
import com.pridatro.chat.internal.protocol.hermes.TypedMessage;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.plugins.notification.NotificationCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The job screen's chat button and unread mark follow the booking's chat session, through
 * GrabChatPresenterV2 on the real chat SDK (its socket replaced by a test transport).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OnJobChatTest {

    /**
     * Registers the chat library's adapter factory, which every TypedMessage sent by receive is
     * serialized through.
     */
    static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(ChatGsonTypeAdapterFactory.create()).create();

    /**
     * Set only by handleNetworkIO once the service starts; receive dereferences it, so it can't
     * run before that.
     */
    GrabChatNetworkIO io;
    /** Held as the job screen holds it: a session keeps its callbacks only weakly. */
    GrabChatPresenterV2 presenter;
    /**
     * Entries read "chat <true|false>" or "unread <n>", in the order the view was told.
     */
    final List<String> shown = new ArrayList<>();

    final IGrabChatContact$IView view = new IGrabChatContact$IView() {
        @Override public void setUnreadChatCount(int count) { shown.add("unread " + count); }
        // The passenger count is ignored; only the chat button and unread count are followed.
        @Override public void onPaxCountChanged(int count) { }
        @Override public void updateChatButtons(boolean hasSession) { shown.add("chat " + hasSession); }
    };

    /**
     * Four passes over every looper let work handed from one looper to another run through; then
     * the clock moves by ms and one more pass runs the delayed tasks now due.
     */
    static void settle(long ms) {
        for (int i = 0; i < 4; i++) {
            // Iterates over a copy of the looper list rather than the list itself.
            for (Looper looper : new ArrayList<>(ShadowLooper.getAllLoopers())) shadowOf(looper).idle();
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        for (Looper looper : new ArrayList<>(ShadowLooper.getAllLoopers())) shadowOf(looper).idle();
    }

    /** Lets the SDK's threads work until the view was last told the expected state (up to 3 s). */
    void await(String expected) throws InterruptedException {
        // The first word picks the kind to watch: "chat true" is matched against the latest "chat"
        // entry.
        String prefix = expected.split(" ")[0];
        for (int i = 0; i < 150 && !expected.equals(last(prefix)); i++) {
            settle(10);
            Thread.sleep(10);
        }
        // On failure the message shows the full history of view calls.
        assertEquals(shown.toString(), expected, last(prefix));
    }

    /**
     * Returns the most recent entry with that prefix, or null if the view was never told that
     * kind.
     */
    String last(String prefix) {
        String found = null;
        for (String s : shown) if (s.startsWith(prefix)) found = s;
        return found;
    }

    void receive(int type, String token, long seq, String sourceId, String body) {
        // The token, sequence, sender and body vary per call; "B1" is the same booking code the
        // presenter loads.
        GrabChatMessage m = GrabChatMessage.of(2, 1, token, 0L, 0, 7, 0, sourceId, "C1", seq, "B1", body, 0);
        // The same type goes both into the envelope and into the dispatch call.
        io.dispatchProtocolCommand(type, GSON.toJson(TypedMessage.of(type, m)));
    }

    @Test
    public void chatButtonAndUnreadFollowSession() throws InterruptedException {
        GrabChatService service = new GrabChatService$Builder(RuntimeEnvironment.getApplication())
                .setBookingSource(bookingCode -> true)
                .setSocketCallback(new SocketCallback() {
                    @Override public boolean acceptsTopic(@NonNull String json) { return true; }
                    @Override public void handleNetworkIO(@NonNull GrabChatNetworkIO networkIO) { io = networkIO; }
                })
                .setNotificationCallback(new NotificationCallback() {
                    @Override public void onMessagesShown(boolean exempted, @NonNull String channelId, @NonNull List<GrabChatDisplayMessage> messages) { }
                    @Override public void onMessagesHidden(boolean exempted, @NonNull String channelId, @NonNull List<GrabChatDisplayMessage> messages) { }
                    @Override public void onChannelRemoved(@NonNull String channelId) { }
                })
                .setTimeSource(SystemClock::elapsedRealtime)
                .build();
        // The IO object arrives only through the socket callback, so the service is started before
        // any message is received.
        service.start();

        presenter = new GrabChatPresenterV2(service, view);
        // Loading the booking before any session message arrives gives the starting state checked
        // below.
        presenter.loadChat("B1");
        settle(10);
        // Before any session message the button is off and nothing is unread.
        assertEquals("chat false", last("chat"));
        assertEquals("unread 0", last("unread"));

        // A session message of type 1111 with status 1 turns the chat button on.
        receive(1111, "init", 0, null, "{\"status\":1}");
        await("chat true");

        // One message with sequence 5 raises the unread count from 0 to 1.
        receive(1210, "m1", 5, "P1", "{\"text\":\"hi\"}");
        await("unread 1");
    }
}
