/*
 * Runs SocketConnectionManager against a plain ServerSocket on the loopback address, with one
 * manager built per test in setUp. Each test subscribes through connect(), which pushes every
 * SocketConnectionEvent into a blocking queue, and next() takes them in order with a five-second
 * limit. The test drives the server side by accepting the connection and writing CRLF-terminated
 * lines with send(). The TLS test connects to a StandIn server instead, and the retry test calls
 * the inner retry handler directly on a TestScheduler to measure its delays.
 */
package com.pridatro.common.service.socketconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;
import standin.StandIn;

/**
 * The socket connection against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketConnectionManagerTest {

    private ServerSocket server;
    private SocketConnectionConfig config;
    private SocketConnectionManager<Map> manager;
    /**
     * Filled by the event callback, which may run on another thread, and drained by the test
     * thread; the blocking queue keeps events in arrival order.
     */
    private final LinkedBlockingQueue<SocketConnectionEvent<Map>> events = new LinkedBlockingQueue<>();
    private Subscription subscription;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back into config.port; the five-second
        // socket timeout makes accept() throw instead of hanging when the manager never connects.
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(5000);
        config = new SocketConnectionConfig("127.0.0.1").withLongTimeout();
        config.port = server.getLocalPort();
        config.sslEnabled = false;
        config.receiveScheduler = Schedulers.io();
        // A 10 ms default retry delay lets the reconnect after a broken connection arrive well
        // within next()'s five seconds.
        config.defaultRetryDelay = 10;
        manager = new SocketConnectionManager$Builder(config)
                .build(new JsonParserMoshiImpl(new Moshi.Builder().build(), Schedulers.immediate()), Map.class);
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test never called connect(); this subscription is ended before the server
        // socket closes.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        server.close();
    }

    private void connect() {
        subscription = manager.observeEvents().subscribe(new Action1<SocketConnectionEvent<Map>>() {
            @Override
            public void call(SocketConnectionEvent<Map> event) {
                events.add(event);
            }
        });
    }

    private SocketConnectionEvent<Map> next() throws InterruptedException {
        // poll returns null after five seconds without an event, and the assertion turns that into
        // a failure rather than a hang.
        SocketConnectionEvent<Map> event = events.poll(5, TimeUnit.SECONDS);
        assertTrue("no event", event != null);
        return event;
    }

    private static void send(Socket client, String line) throws Exception {
        OutputStream out = client.getOutputStream();
        // Each call writes one line ending in CRLF, encoded as UTF-8, and flushes so it leaves at
        // once.
        out.write((line + "\r\n").getBytes("UTF-8"));
        out.flush();
    }

    @Test
    public void opensReceivesAndWritesLines() throws Exception {
        connect();
        Socket client = server.accept();
        // Status 0 is expected as soon as the server has accepted, before any line is sent.
        assertEquals(0, next().getStatus());

        send(client, "{\"type\":7}");
        SocketConnectionEvent<Map> received = next();
        assertEquals(1, received.getStatus());
        assertEquals("{\"type\":7}", received.getRawJsonString());
        // Moshi parses JSON numbers into Double when the target is an untyped Map, hence 7.0
        // rather than 7.
        assertEquals(7.0, received.getMessage().get("type"));

        assertTrue(manager.sendMessage(Collections.singletonMap("ping", 1)));
        // After sendMessage returns true, status 3 carries the JSON that was written, and that
        // exact text must arrive at the server as one line.
        SocketConnectionEvent<Map> written = next();
        assertEquals(3, written.getStatus());
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
        assertEquals(written.getRawJsonString(), reader.readLine());
        client.close();
    }

    @Test
    public void unparsableLineBreaksTheConnectionAndItReconnects() throws Exception {
        connect();
        Socket first = server.accept();
        assertEquals(0, next().getStatus());
        send(first, "not json");
        // By default a line that does not parse gives status 2.
        assertEquals(2, next().getStatus());
        // After defaultRetryDelay the manager connects again
        Socket second = server.accept();
        assertEquals(0, next().getStatus());
        first.close();
        second.close();
    }

    @Test
    public void ignoredParseErrorsSkipTheLineButEmptyLinesStillBreak() throws Exception {
        // Changed on the same config object the manager was built with, before connect() starts
        // the connection.
        config.ignoreParseErrors = true;
        connect();
        Socket client = server.accept();
        assertEquals(0, next().getStatus());
        send(client, "not json");
        send(client, "{\"type\":8}");
        // The unparsable line gives no event, so the next event is status 1 for the valid line.
        assertEquals(1, next().getStatus());
        send(client, "");
        SocketConnectionEvent<Map> broken = next();
        assertEquals(2, broken.getStatus());
        // Even with parse errors ignored, an empty line ends the connection, reported with an
        // IllegalStateException.
        assertTrue(broken.getThrowable() instanceof IllegalStateException);
        client.close();
    }

    /** Without a pinner the certificate must name the host; the stand-in's names 127.0.0.1 alone. */
    @Test
    public void certificateOfAnotherHostBreaksTheConnection() throws Exception {
        StandIn standIn = new StandIn().enableTls().start();
        // Points the default trust store at the key store of standIn, so the handshake can fail
        // only on the host name.
        System.setProperty("javax.net.ssl.trustStore", standIn.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // withHost returns the config, so the port is set on the same object; connecting to
        // localhost makes the name differ from the one in the certificate.
        config.withHost("localhost").port = standIn.port();
        config.sslEnabled = true;
        connect();
        // Status 0 still comes first, and the handshake failure follows as the next event's
        // throwable.
        assertEquals(0, next().getStatus());
        assertTrue(next().getThrowable() instanceof SSLHandshakeException);
        standIn.stop();
    }

    @Test
    public void messagesAreRefusedWhileNotConnected() {
        // Nothing has subscribed, so no connection is open and all three calls are expected to
        // return false.
        assertTrue(!manager.sendMessage(Collections.singletonMap("ping", 1)));
        assertTrue(!manager.sendRawMessage("{}"));
        assertTrue(!manager.requestRetry());
    }

    @Test
    public void retryDelayDependsOnTheError() {
        config.timeoutRetryDelay = 100;
        config.networkFailureRetryDelay = 200;
        config.defaultRetryDelay = 300;
        TestScheduler scheduler = new TestScheduler();
        config.looperScheduler = scheduler;
        // The retry handler is built directly from the manager's inner classes so its delay can be
        // timed on the TestScheduler set as looperScheduler.
        SocketConnectionManagerImpl$1$1 handler = new SocketConnectionManagerImpl$1$1(
                new SocketConnectionManagerImpl$1((SocketConnectionManagerImpl) manager));

        // With 50 ms steps a 100 ms delay emits after the second step, so delayOf returns 100;
        // both timeout kinds map to timeoutRetryDelay, another IOException to
        // networkFailureRetryDelay, anything else to defaultRetryDelay.
        assertEquals(100, delayOf(handler, scheduler, new SocketTimeoutException()));
        assertEquals(100, delayOf(handler, scheduler, new TimeoutException()));
        assertEquals(200, delayOf(handler, scheduler, new java.io.IOException()));
        assertEquals(300, delayOf(handler, scheduler, new IllegalStateException()));

        config.retryEnabled = false;
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        ((Observable<?>) handler.call(new IllegalStateException())).subscribe(subscriber);
        subscriber.assertError(IllegalStateException.class);
    }

    private static long delayOf(SocketConnectionManagerImpl$1$1 handler, TestScheduler scheduler, Throwable error) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        ((Observable<?>) handler.call(error)).subscribe(subscriber);
        long waited = 0;
        // Advances virtual time 50 ms at a time until the handler emits, giving up at 1000 ms, so
        // the result is a multiple of 50 and 1000 means no emission.
        while (subscriber.getValueCount() == 0 && waited < 1000) {
            scheduler.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            waited += 50;
        }
        // Fails, showing the error, if the handler signalled one instead of a value.
        assertNull(subscriber.getOnErrorEvents().isEmpty() ? null : subscriber.getOnErrorEvents().get(0));
        return waited;
    }
}
