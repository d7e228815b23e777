package com.pridatro.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridatro.chat.internal.gson.ChatGsonTypeAdapterFactory;
import com.pridatro.chat.internal.protocol.hermes.TypedMessage;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.time.ExponentialManagerImpl;
import com.pridatro.chat.plugins.notification.NotificationCallback;
import com.pridatro.chat.plugins.session.SessionCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;

import org.junit.Before;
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
 * The chat jobs through GrabChatService, with a test transport in place of the app's socket
 * plugin: it records what the SDK writes and hands server frames to the SDK's network IO.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GrabChatServiceTest {

    static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(ChatGsonTypeAdapterFactory.create()).create();

    /** The app's socket plugin, as a test transport. */
    static class TestSocket implements SocketCallback {
        final List<JsonObject> sent = new ArrayList<>();
        GrabChatNetworkIO io;
        boolean online = true;

        @Override
        public boolean acceptsTopic(@NonNull String json) {
            sent.add(new JsonParser().parse(json).getAsJsonObject());
            return online;
        }

        @Override
        public void handleNetworkIO(@NonNull GrabChatNetworkIO networkIO) {
            io = networkIO;
        }

        JsonObject last(int type) {
            JsonObject found = null;
            for (JsonObject o : sent) {
                if (o.get("type").getAsInt() == type) found = o;
            }
            return found;
        }

        boolean receive(int type, String token, long chatSeqId, String sourceId, String body) {
            GrabChatMessage m = GrabChatMessage.of(2, 1, token, 0L, 0, 7, 0, sourceId, "C1", chatSeqId, "B1", body, 0);
            return io.dispatchProtocolCommand(type, GSON.toJson(TypedMessage.of(type, m)));
        }
    }

    static class Notifications implements NotificationCallback {
        final List<String> shown = new ArrayList<>();
        final List<String> failed = new ArrayList<>();
        final List<String> removed = new ArrayList<>();

        @Override
        public void onMessagesShown(boolean exempted, @NonNull String channelId, @NonNull List<GrabChatDisplayMessage> messages) {
            shown.add(channelId + ":" + texts(messages));
        }

        @Override
        public void onMessagesHidden(boolean exempted, @NonNull String channelId, @NonNull List<GrabChatDisplayMessage> messages) {
            failed.add(channelId + ":" + texts(messages));
        }

        static List<String> texts(List<GrabChatDisplayMessage> messages) {
            List<String> texts = new ArrayList<>();
            for (GrabChatDisplayMessage m : messages) texts.add(m.getDisplayText());
            return texts;
        }

        @Override
        public void onChannelRemoved(@NonNull String channelId) {
            removed.add(channelId);
        }
    }

    final TestSocket socket = new TestSocket();
    final Notifications notifications = new Notifications();
    final int[] unread = {-1};
    final int[] closed = {0};
    boolean bookingActive = true;
    final SessionCallback sessionCallback = new SessionCallback() {
        @Override public void onCountChanged(int count) { unread[0] = count; }
        @Override public void onReset() { }
        @Override public void onStateChanged(int state) { }
        @Override public void onSessionUpdated(@NonNull String bookingCode, @NonNull String chatId) { }
        @Override public void onClosed() { closed[0]++; }
    };
    GrabChatService service;
    GrabChatSession session;

    @Before
    public void setUp() {
        service = new GrabChatService$Builder(RuntimeEnvironment.getApplication())
                .setBookingSource(bookingCode -> bookingActive)
                .setSocketCallback(socket)
                .setNotificationCallback(notifications)
                .setTimeSource(SystemClock::elapsedRealtime)
                .build();
        assertTrue(service.start());
    }

    /** Lets the clock run on and every looper work off what is due. */
    static void settle(long ms) {
        idleAll();
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        idleAll();
    }

    static void idleAll() {
        for (int i = 0; i < 4; i++) {
            for (Looper looper : new ArrayList<>(ShadowLooper.getAllLoopers())) {
                shadowOf(looper).idle();
            }
        }
    }

    /** Starts the session of booking B1 and answers its init request with chat C1. */
    void startSession() {
        session = service.getSession("B1");
        session.addCallback(sessionCallback);
        settle(10);
        assertTrue(socket.receive(1111, "init", 0, null, "{\"status\":1}"));
        settle(600);
    }

    static int state(String token) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("grab.chat.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT m FROM gcm WHERE c = ?", new String[]{token})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        } finally {
            db.close();
        }
    }

    /** The stored message's translated text. */
    static String translatedText(String token) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("grab.chat.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT o FROM gcm WHERE c = ?", new String[]{token})) {
            return c.moveToFirst() ? c.getString(0) : "(none)";
        } finally {
            db.close();
        }
    }

    static String body(JsonObject frame) {
        return frame.getAsJsonObject("payload").get("body").getAsString();
    }

    @Test
    public void startsSessionForBooking() {
        session = service.getSession("B1");
        settle(10);
        JsonObject init = socket.last(1110);
        assertEquals("B1", init.getAsJsonObject("payload").get("bookingCode").getAsString());
        assertFalse(session.isActive());

        assertTrue(socket.receive(1111, "init", 0, null, "{\"status\":1}"));
        settle(600);
        assertTrue(session.isActive());
        assertEquals("C1", session.getChatId());
        assertEquals(session, service.findSession("B1"));
    }

    @Test
    public void sendsMessageAndTakesServerAck() {
        startSession();
        assertTrue(session.sendMessage("hello"));
        settle(10);
        JsonObject sent = socket.last(1210);
        String token = sent.getAsJsonObject("payload").get("msgToken").getAsString();
        assertTrue(body(sent).contains("hello"));
        assertEquals(1, state(token));

        socket.receive(1100, "ack", 42, null, "{\"msgToken\":\"" + token + "\",\"repeat\":0}");
        settle(10);
        assertEquals(2, state(token));
    }

    @Test
    public void receivesStoresAcksAndNotifiesNewMessage() {
        startSession();
        assertTrue(socket.receive(1210, "m1", 5, "P1", "{\"text\":\"hi\"}"));
        settle(10);
        assertEquals(3, state("m1"));
        assertTrue(body(socket.last(1101)).contains("m1"));

        settle(1000);
        assertEquals("[B1:[hi]]", notifications.shown.toString());
        assertEquals(1, unread[0]);
    }

    @Test
    public void answersRefreshRequestAndAppliesRefreshResponse() {
        startSession();
        socket.receive(1210, "m1", 5, "P1", "{\"text\":\"hi\"}");
        settle(10);
        socket.receive(1133, "r1", 0, null, "{\"chatSeqIds\":[5]}");
        settle(10);
        assertEquals("{\"requestChatSeqIds\":[5],\"status\":[0]}", body(socket.last(1134)));

        session.sendMessage("out");
        settle(10);
        String token = socket.last(1210).getAsJsonObject("payload").get("msgToken").getAsString();
        socket.receive(1100, "ack", 9, null, "{\"msgToken\":\"" + token + "\"}");
        socket.receive(1134, "r2", 0, null, "{\"requestChatSeqIds\":[9],\"status\":[1]}");
        settle(10);
        assertEquals(5, state(token));
    }

    @Test
    public void refreshResponseHasAStatusForEveryRequestedId() {
        startSession();
        socket.receive(1210, "m1", 5, "P1", "{\"text\":\"hi\"}");
        settle(10);
        socket.receive(1133, "r1", 0, null, "{\"chatSeqIds\":[4,5]}");
        settle(10);
        assertEquals("{\"requestChatSeqIds\":[4,5],\"status\":[0,0]}", body(socket.last(1134)));
    }

    @Test
    public void seekRangePullsMissingBound() {
        startSession();
        socket.receive(1210, "m5", 5, "P1", "{\"text\":\"hi\"}");
        settle(10);
        socket.receive(1131, "s1", 0, null, "{\"from\":2,\"to\":5}");
        settle(10);
        assertEquals("{\"refChatSeqId\":[2],\"direction\":2,\"limit\":5}", body(socket.last(1132)));
    }

    @Test
    public void storesTemplatesAndSendsOne() {
        startSession();
        assertTrue(socket.last(1144) != null);
        socket.receive(1145, "t", 0, null, "{\"templates\":[{\"id\":\"t1\",\"text\":\"On my way\"}]}");
        settle(600);
        assertEquals("On my way", session.getTemplates().get(0).getText());

        session.sendTemplate(session.getTemplates().get(0));
        settle(10);
        assertEquals("{\"templateId\":\"t1\",\"text\":\"On my way\",\"rating\":0}", body(socket.last(1210)));
        // shown below the text as its translation, if any: the template's id is not one
        assertNull(translatedText(socket.last(1210).getAsJsonObject("payload").get("msgToken").getAsString()));
    }

    @Test
    public void completesChatOfFinishedBooking() {
        startSession();
        socket.receive(1210, "m1", 5, "P1", "{\"text\":\"hi\"}");
        settle(10);
        assertTrue(service.isBlocked("B1"));
        settle(10);
        assertNull(service.findSession("B1"));
        assertEquals(-1, state("m1"));
        assertEquals("[B1]", notifications.removed.toString());
    }

    // Rules the jobs rest on

    @Test
    public void acknowledgementsOnlyMoveStatusForward() {
        startSession();
        session.sendMessage("out");
        settle(10);
        String token = socket.last(1210).getAsJsonObject("payload").get("msgToken").getAsString();
        socket.receive(1102, "read", 0, null, "{\"msgToken\":\"" + token + "\"}");
        settle(10);
        socket.receive(1101, "late", 0, null, "{\"msgToken\":\"" + token + "\"}");
        settle(10);
        assertEquals(5, state(token));
    }

    @Test
    public void refreshResponseOfUnequalLengthsChangesNothing() {
        startSession();
        session.sendMessage("out");
        settle(10);
        String token = socket.last(1210).getAsJsonObject("payload").get("msgToken").getAsString();
        socket.receive(1100, "ack", 9, null, "{\"msgToken\":\"" + token + "\"}");
        socket.receive(1134, "r", 0, null, "{\"requestChatSeqIds\":[9],\"status\":[1,1]}");
        settle(10);
        assertEquals(2, state(token));
    }

    @Test
    public void blankTextAndUnknownFramesAreRefused() {
        startSession();
        int sent = socket.sent.size();
        assertFalse(session.sendMessage("  "));
        assertFalse(socket.receive(999, "x", 1, "P1", "{}"));
        settle(10);
        assertEquals(sent, socket.sent.size());
    }

    @Test
    public void unsentMessageIsResentUntilLimitThenReportedFailed() {
        startSession();
        socket.online = false;
        session.sendMessage("out");
        settle(10);
        String token = socket.last(1210).getAsJsonObject("payload").get("msgToken").getAsString();
        int resends = 0;
        for (int i = 0; i < 20 && notifications.failed.isEmpty(); i++) {
            settle(3000);
        }
        for (JsonObject o : socket.sent) {
            if (o.get("type").getAsInt() == 1210 && o.getAsJsonObject("payload").get("repeat").getAsInt() > 0) resends++;
        }
        assertEquals(3, resends);
        assertEquals("[B1:[out]]", notifications.failed.toString());
        assertEquals(1, state(token));
    }

    @Test
    public void resentMessageKeepsItsText() {
        startSession();
        socket.online = false;
        session.sendMessage("out");
        settle(10);
        JsonObject first = socket.last(1210).getAsJsonObject("payload");
        for (int i = 0; i < 20 && socket.last(1210).getAsJsonObject("payload").get("repeat").getAsInt() == 0; i++) {
            settle(3000);
        }
        JsonObject resent = socket.last(1210).getAsJsonObject("payload");
        assertEquals(1, resent.get("repeat").getAsInt());
        assertEquals("out", first.get("text").getAsString());
        assertEquals(first.get("text"), resent.get("text"));
    }

    @Test
    public void messagesWithinOneBatchGiveOneNotification() {
        startSession();
        socket.receive(1210, "m1", 5, "P1", "{\"text\":\"one\"}");
        settle(300);
        socket.receive(1210, "m2", 6, "P1", "{\"text\":\"two\"}");
        settle(1000);
        assertEquals(1, notifications.shown.size());
        assertTrue(notifications.shown.get(0).matches("B1:\\[(one, two|two, one)]"));
    }

    @Test
    public void sessionOfInactiveBookingIsCleanedOnceExpired() {
        startSession();
        bookingActive = false;
        settle(300000);
        assertEquals(session, service.findSession("B1"));
        settle(300000);
        assertNull(service.findSession("B1"));
        assertEquals(1, closed[0]);
    }

    @Test
    public void backoffDoublesUpToLimitAndResets() {
        ExponentialManagerImpl backoff = new ExponentialManagerImpl(1000, 5000);
        assertEquals(2000, backoff.nextInterval());
        assertEquals(4000, backoff.nextInterval());
        assertEquals(5000, backoff.nextInterval());
        backoff.reset();
        assertEquals(1000, backoff.currentInterval());
    }
}
