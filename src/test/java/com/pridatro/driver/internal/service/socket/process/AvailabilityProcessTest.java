/*
 * Feeds socket messages of types 400, 401 and 402 through the process adapter, then checks the
 * availability mode and timestamps that end up in the "availability" preferences. receive() parses
 * the JSON into a TypedMessage with the app's Moshi factory, asks the adapter for the process that
 * handles it, and runs that process to completion. Every field shares the one prefs object, so
 * each assertion reads what the last message wrote. The adapter's only real collaborators are the
 * prefs and a message sender; all its other arguments are null.
 */
package com.pridatro.driver.internal.service.socket.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/** Availability events from the socket are dispatched by type and applied only when newer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvailabilityProcessTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences raw = app.getSharedPreferences("availability", 0);
    private final AvailabilitySharedPrefs prefs =
            new AvailabilitySharedPrefs(new RxSharedPrefs(Observable.just(raw)), null, null);
    /**
     * Every argument except the prefs and a sender is null, so the processes reached by these
     * message types must run without them.
     */
    private final ASocketMessageProcessAdapter adapter = ASocketMessageProcessAdapter.create(null, prefs,
            null, null, null, null, null, null, null, null, null, null, null,
            new SocketMessageSenderImpl(new SocketMessageSender<>(null), null), null, null, null);
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();

    private void receive(String json) throws Exception {
        TypedMessage message = moshi.adapter(TypedMessage.class).fromJson(json);
        // last() blocks until the process's Observable completes. The cast expects the adapter to
        // return an ASocketMessageProcess for these types.
        Object processed = ((ASocketMessageProcess) adapter.adapt(message)).process(message).toBlocking().last();
        // A process hands on the very message it was given, which is checked by identity.
        assertTrue(processed == message);
    }

    private int mode() {
        return prefs.getAvailabilityMode().toBlocking().first();
    }

    @Test
    public void switchResultSetsModeAndTimestamp() throws Exception {
        // A successful 402 sets mode 3 and stores its lastUpdatedAt, 500, as
        // availabilityTimestamp.
        receive("{\"type\":402,\"payload\":{\"success\":true,\"lastUpdatedAt\":500}}");
        assertEquals(3, mode());
        assertEquals(500L, raw.getLong("availabilityTimestamp", 0L));
        // A 401 stamped 400 is older than the stored 500, so mode stays 3.
        receive("{\"type\":401,\"payload\":{\"success\":true,\"lastUpdatedAt\":400}}");
        assertEquals(3, mode());
        // A 401 stamped 500 equals the stored stamp and is still applied: mode becomes 0.
        receive("{\"type\":401,\"payload\":{\"success\":true,\"lastUpdatedAt\":500}}");
        assertEquals(0, mode());
    }

    @Test
    public void availabilityEventAppliesOnlyNewerNextActions() throws Exception {
        // Seeds the stored stamp directly, so the first event arrives with an equal stamp.
        raw.edit().putLong("availabilityTimestamp", 500L).commit();
        receive("{\"type\":400,\"payload\":{\"availability\":true,\"lastUpdatedAt\":500,"
                + "\"next\":{\"action\":3,\"locktime\":9000}}}");
        // A type 400 event stamped the same 500 is not applied: its next action would have given
        // mode 2.
        assertEquals(0, mode());
        receive("{\"type\":400,\"payload\":{\"availability\":true,\"lastUpdatedAt\":501,"
                + "\"next\":{\"action\":3,\"locktime\":9000}}}");
        // 501 is newer, so next action 3 gives mode 2, and its locktime of 9000 is stored under
        // 123qwpqwe2.
        assertEquals(2, mode());
        assertEquals(9000L, raw.getLong("123qwpqwe2", 0L));
        // availability false with no next block, stamped 600, gives mode 3.
        receive("{\"type\":400,\"payload\":{\"availability\":false,\"lastUpdatedAt\":600}}");
        assertEquals(3, mode());
    }
}
