/*
 * Runs GrabService end to end against a ServerSocket on the loopback address. The test wires the
 * service's collaborators by hand, binds through GrabServiceManager, and plays the server by
 * reading the lines the app writes and writing JSON lines back. A background thread accepts one
 * connection after another and queues every received line, so a test can wait for a given request
 * with awaitLine or drop the connection to force a reconnect. Results that processes post to the
 * main looper are waited for with await, which idles that looper while it polls. Each test starts
 * after setUp has seen the first login request carrying the stored token.
 */
package com.pridatro.driver.internal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.WindowManager;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.service.socketconnection.SocketConnectionManager;
import com.pridatro.common.service.socketconnection.SocketConnectionManager$Builder;
import com.pridatro.common.socketmessage.SocketMessageProcessor;
import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.common.systemtime.NtpSystemTimeSourceImpl;
import com.pridatro.driver.internal.db.GrabSQLiteOpenHelper;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.component.jobqueuemanager.RxJobQueueManager;
import com.pridatro.driver.internal.service.data.AuthTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TokenStorageTest;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderConfigImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.internal.service.socket.process.ASocketMessageProcessAdapter;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The service's session against a local server: it connects, logs in with the stored token, keeps
 * the session (state 2), hands each typed message from the server to its process and connects
 * again when the server drops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GrabServiceSessionTest {

    /**
     * Robolectric's application; the preference files and database opened through it start empty
     * for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Port 0 lets the system pick a free port, read later through getLocalPort; the backlog of 1
     * is enough because only one client connects at a time.
     */
    private final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    /**
     * Filled by the server thread and drained by awaitLine on the test thread; the blocking queue
     * hands lines across the two threads.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Set by the server thread for each accepted connection and read by send on the test thread,
     * hence volatile.
     */
    private volatile OutputStream toClient;

    /**
     * Declares Exception only because the server field's initializer can throw it.
     */
    public GrabServiceSessionTest() throws Exception {
    }

    @After
    public void close() throws Exception {
        manager.requestUnbind();
        // Closing the server makes accept throw and isClosed turn true, which ends the accept
        // loop.
        server.close();
        // client is null if no connection was ever accepted.
        if (client != null) {
            client.close();
        }
    }

    private RxSharedPrefs prefs(String name) {
        // Each store gets its own preferences file by name; mode 0 is private mode.
        return new RxSharedPrefs(Observable.just(app.getSharedPreferences(name, 0)));
    }

    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        // Every boolean method answers false, every method returning Observable gets one that
        // never emits, and all others get null; any other primitive return type would fail on
        // unboxing that null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == Observable.class ? Observable.never() : null);
    }

    /**
     * The socket of the current connection, kept so a test can close it to make the server drop
     * the link.
     */
    private volatile Socket client;

    /** Accepts one connection after another; each line the app sends goes to received. */
    private void serve() {
        // Runs on its own thread because accept and readLine both block.
        new Thread(() -> {
            // After a connection ends, the loop goes back to accept, which is how a reconnect is
            // seen; exceptions are swallowed and the condition is checked again.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    client = socket;
                    toClient = socket.getOutputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // readLine returns null once the app closes its end, which ends this
                    // connection's loop and closes the socket.
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        received.add(line);
                    }
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * A connection must already have been accepted, or toClient is still null.
     */
    private void send(String json) throws Exception {
        // Each message is one line ended by CRLF, matching how the server thread splits the app's
        // requests.
        toClient.write((json + "\r\n").getBytes(StandardCharsets.UTF_8));
        toClient.flush();
    }

    private String awaitLine(String part) throws Exception {
        // Lines that don't match are thrown away, so a request passed over here cannot be found by
        // a later call; gives up once no line arrives for 10 seconds.
        for (String line = received.poll(10, TimeUnit.SECONDS); line != null; line = received.poll(10, TimeUnit.SECONDS)) {
            if (line.contains(part)) {
                return line;
            }
        }
        throw new AssertionError("no request with " + part);
    }

    /** Waits for the first value, running the main looper meanwhile (processes post to it). */
    private static <T> T await(Observable<T> values) throws Exception {
        // Held in a reference so the subscriber, which may run on another thread, can set it.
        AtomicReference<T> value = new AtomicReference<>();
        // Errors are ignored, and the assertNotNull below then reports the missing value.
        Subscription subscription = values.subscribe(value::set, error -> { });
        // Up to 200 rounds of 50 ms, about 10 seconds, idling the main looper each round so posted
        // work runs; stops at the first non-null value.
        for (int i = 0; i < 200 && value.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50L);
        }
        // Unsubscribing stops sources such as an interval once the value is in.
        subscription.unsubscribe();
        assertNotNull(value.get());
        return value.get();
    }

    private AuthTokenStorage tokens;
    private MainSharedPrefs main;
    private AvailabilitySharedPrefs availability;
    private GrabServiceManager manager;
    /** What the chat service answers when asked to take a message from the socket. */
    private volatile boolean chatTakesMessages;
    /**
     * Every method answers with chatTakesMessages, so a test can flip the chat service's answer
     * between messages.
     */
    private final GrabChatService chat = (GrabChatService) Proxy.newProxyInstance(GrabChatService.class.getClassLoader(),
            new Class[]{GrabChatService.class}, (proxy, method, args) -> chatTakesMessages);

    /** The service as ServiceComponent builds it, with the socket settings pointed at this machine. */
    @Before
    public void startService() throws Exception {
        Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
        JsonParserMoshiImpl json = new JsonParserMoshiImpl(moshi, Schedulers.io());
        SocketConnectionConfig config = new SocketConnectionConfig("127.0.0.1").withLongTimeout();
        // Overwrites port and sslEnabled by reflection: the text false becomes Boolean false and
        // any other text is parsed as an Integer, so the port becomes the test server's and the
        // plain ServerSocket can accept.
        for (String[] setting : new String[][]{{"port", "" + server.getLocalPort()}, {"sslEnabled", "false"}}) {
            Field field = SocketConnectionConfig.class.getDeclaredField(setting[0]);
            field.setAccessible(true);
            field.set(config, setting[1].equals("false") ? (Object) false : (Object) Integer.valueOf(setting[1]));
        }
        SocketConnectionManager<TypedMessage> connection = new SocketConnectionManager$Builder(config).build(json, TypedMessage.class);

        // The first login request is expected to carry tok, so a client id and an unexpired token
        // must be stored before binding.
        tokens = new AuthTokenStorage(prefs("tokens"), TokenStorageTest.crypto(app), new GMAuthErrorHandler());
        tokens.setCurrentClientId("sg").toBlocking().first();
        // Expiry 600000 ms, ten minutes ahead, so the token still counts for the whole test.
        tokens.saveAuthToken("sg", "tok", System.currentTimeMillis() + 600000L).toBlocking().first();
        main = new MainSharedPrefs(prefs("main"), json, TokenStorageTest.crypto(app));
        ConfigSharedPreferences configPrefs = new ConfigSharedPreferences(prefs("config"));
        // Shares main and configPrefs with the rest of the wiring, so the mode and flag values it
        // reads are the ones the processes write.
        availability = new AvailabilitySharedPrefs(prefs("availability"), main, configPrefs);
        FavLocSharedPrefs favLoc = new FavLocSharedPrefs(prefs("favloc"), json);
        manager = new GrabServiceManager(app, Schedulers.computation());
        SocketMessageSender<TypedMessage> messageSender =
                new SocketMessageSender<>(new SocketMessageSenderConfigImpl(manager, configPrefs, Schedulers.io()));
        SocketMessageSenderImpl sender = new SocketMessageSenderImpl(messageSender, tokens);
        RxJobsDAO jobs = new RxJobsDAO(Observable.just(
                SqlBrite.create().wrapDatabaseHelper(new GrabSQLiteOpenHelper(app), Schedulers.io())));
        RxJobQueueManager queue = new RxJobQueueManager(sender, 5000L);
        // The chat proxy goes to the process adapter, so its answer decides whether a message
        // reaches the processes; several other arguments are null or do-nothing proxies.
        ASocketMessageProcessAdapter adapter = ASocketMessageProcessAdapter.create(tokens, availability, configPrefs,
                nothing(SocketMessageEvent.class), queue, chat, main, app.getPackageManager(),
                new PerformanceRatingSharedPrefs(prefs("rating")), favLoc, jobs, null, Schedulers.io(), sender,
                new NtpSystemTimeSourceImpl(), new TopUpPaxSharedPrefs(prefs("pax")), null);
        ServiceSessionLogicComponent session = new ServiceSessionLogicComponent(app, new ActivityMonitor(app),
                nothing(PositionManager.class),
                null, sender, configPrefs, new EnvSharedPrefs(prefs("env"), app, null), json, Schedulers.io(), main, queue,
                null, availability, favLoc, null, null, null, (WindowManager) app.getSystemService(Context.WINDOW_SERVICE), null);
        // get() returns the service without running onCreate, and the delegate is set directly
        // instead.
        GrabService service = Robolectric.buildService(GrabService.class).get();
        service.delegate = new ServiceDelegate(service, connection, queue, new NtpSystemTimeSourceImpl(), jobs,
                new SocketMessageProcessor<>(adapter, messageSender, Schedulers.io()), sender, configPrefs, main,
                new EnvSharedPrefs(prefs("env"), app, null), session,
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE),
                new Notification(), chat, Schedulers.io(), tokens);
        // Connects the manager to the service the way Android's bind callback would.
        manager.onServiceConnected(null, new GrabService$LocalBinder(service));

        // The server thread is started before binding so the app's first request gets read.
        serve();
        manager.requestBind();
        // The first request the app sends is a login, type 203, carrying the stored token tok.
        assertTrue(awaitLine("\"type\":203").contains("\"tok\""));
    }

    private void acceptLogin() throws Exception {
        // A type 203 reply with code 0 accepts the login, and it brings a new token tok2 and the
        // username ann.
        send("{\"type\":203,\"payload\":{\"code\":0,\"username\":\"ann\",\"name\":\"Ann\",\"category\":0,\"driverType\":1,"
                + "\"token\":\"tok2\"}}");
        // Waits through any earlier false values until the manager reports a connection.
        assertTrue(await(manager.observeConnected().filter(connected -> connected)));
    }

    @Test
    public void logsInKeepsTheSessionDispatchesMessagesAndReconnects() throws Exception {
        acceptLogin();
        // The reply's username and token are stored: ann in main and tok2 for client sg.
        assertEquals("ann", main.getWood().toBlocking().first());
        assertEquals("tok2", tokens.getAuthToken("sg").toBlocking().first());

        // A type 402 reply with success true, which the availability process turns into mode 3.
        send("{\"type\":402,\"payload\":{\"success\":true,\"lastUpdatedAt\":500}}");
        // The mode is written asynchronously, so this waits until the stored mode reaches 3.
        assertEquals(Integer.valueOf(3), await(availability.getAvailabilityMode().flatMapResult().filter(mode -> mode == 3)));

        // the server drops the connection: the app connects again and logs in with the new token
        received.clear();
        // Closing the server's side ends the app's stream; the app connects again and the accept
        // loop takes the new connection.
        client.close();
        // The login on the new connection carries tok2, so the token from the accepted login was
        // kept and reused.
        assertTrue(awaitLine("\"type\":203").contains("tok2"));
    }

    @Test
    public void loginTimeoutMakesTheAppConnectAndLogInAgain() throws Exception {
        received.clear();
        // A login reply with code 5 and no other fields; the app answers with a fresh login still
        // carrying the original tok.
        send("{\"type\":203,\"payload\":{\"code\":5}}");
        assertTrue(awaitLine("\"type\":203").contains("\"tok\""));
        acceptLogin();
    }

    @Test
    public void messagesTheChatServiceTakesAreNotDispatched() throws Exception {
        acceptLogin();
        // While the chat service claims messages, the 402 below goes to chat and not to the
        // availability process.
        chatTakesMessages = true;
        send("{\"type\":402,\"payload\":{\"success\":true,\"lastUpdatedAt\":500}}");
        chatTakesMessages = false;
        // The 401 is dispatched; waiting for its timestamp gives the earlier 402 time to arrive.
        send("{\"type\":401,\"payload\":{\"success\":true,\"lastUpdatedAt\":600}}");
        // Polls the raw availabilityTimestamp every 50 ms until it equals 600, the 401's
        // lastUpdatedAt.
        assertEquals(600L, (long) await(Observable.interval(50, TimeUnit.MILLISECONDS)
                .map(tick -> app.getSharedPreferences("availability", 0).getLong("availabilityTimestamp", 0L))
                .filter(time -> time == 600L)));
        // The mode is still 0: the 402 that would set 3 was taken by chat.
        assertEquals(0, (int) availability.getAvailabilityMode().toBlocking().first());
    }
}
