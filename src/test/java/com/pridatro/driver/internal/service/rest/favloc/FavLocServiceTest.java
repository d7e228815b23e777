/*
 * Runs the favourite-location REST service end to end against a one-shot HTTP responder on a
 * loopback socket, so Retrofit, the Moshi converter and the shared-preference stores all run for
 * real. answerOnce starts a background thread that accepts one connection, records the request's
 * first line in requestLine and replies with fixed JSON. The test then calls the service and
 * checks both the parsed response and what was written to the "favloc" preferences. Each service
 * call needs its own answerOnce first, because each armed thread serves exactly one connection.
 */
package com.pridatro.driver.internal.service.rest.favloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.internal.message.rest.favloc.FavLocQuotaResponse;
import com.pridatro.driver.internal.service.data.AuthTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.TokenStorageTest;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.schedulers.Schedulers;

/** The favourite-location service asks its API (a local server here) and keeps the quota. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavLocServiceTest {

    private final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    /**
     * Set on the responder thread before it writes the reply, so after the blocking call it holds
     * the request's first line, e.g. "GET /api/... HTTP/1.1".
     */
    private String requestLine;

    /**
     * Declared so the ServerSocket field initializer can throw its checked exception.
     */
    public FavLocServiceTest() throws Exception {
    }

    @After
    public void close() throws Exception {
        // Frees the port after each test; a responder thread still waiting in accept ends when
        // accept throws.
        server.close();
    }

    private void answerOnce(String json) {
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                requestLine = in.readLine();
                // Reads the header lines up to the blank line that ends them; a request body is
                // not read before the reply goes out.
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                }
                byte[] body = json.getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                // Content-Length counts UTF-8 bytes, not chars. Connection: close makes the client
                // open a new connection for the next request, which the next answerOnce accepts.
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (Exception ignored) {
            }
        }).start();
    }

    @Test
    public void getQuotaCallsTheApiAndStoresTheQuotaAndTheUsesThatASwitchKeeps() {
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getLocalPort() + "/";
        // Built with the app's adapter factory, so the converter can map the replies onto
        // FavLocQuotaResponse.
        Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
        FavLocApi api = new Retrofit.Builder().baseUrl(base)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(new JsonParserMoshiImpl(moshi, Schedulers.io()).createConverterFactory())
                .build().create(FavLocApi.class);
        SharedPreferences favRaw = app.getSharedPreferences("favloc", 0);
        FavLocSharedPrefs favPrefs = new FavLocSharedPrefs(new RxSharedPrefs(Observable.just(favRaw)), null);
        AuthTokenStorage tokens = new AuthTokenStorage(new RxSharedPrefs(Observable.just(app.getSharedPreferences("t", 0))),
                TokenStorageTest.crypto(app), new GMAuthErrorHandler());
        // The service reads the current client id and its token, so both are written with blocking
        // calls before the service is built; the token expires 60 s from now.
        tokens.setCurrentClientId("sg").toBlocking().first();
        tokens.saveAuthToken("sg", "tok", System.currentTimeMillis() + 60000L).toBlocking().first();
        FavLocServiceImpl service = new FavLocServiceImpl(Observable.just(api), tokens,
                new FavLocServiceHelper(favPrefs, null), favPrefs, base);

        answerOnce("{\"status\":2,\"quota\":3,\"remaining\":1}"); // its status: the uses spent
        FavLocQuotaResponse quota = service.getQuota().toBlocking().first();

        // quota and remaining come straight from the body.
        assertEquals(3, quota.getQuota());
        assertEquals(1, quota.getRemaining());
        // The space after the trailing slash shows the path ends there, with no query string.
        assertTrue(requestLine.startsWith("GET /api/driver/v1/preference/quota/ "));
        // After getQuota, the preferences hold the quota, 3, under asd81y232 and the status, 2,
        // under asd81y231.
        assertEquals(3, favRaw.getInt("asd81y232", 0));
        assertEquals(2, favRaw.getInt("asd81y231", 0));

        answerOnce("{\"status\":1,\"quota\":3}"); // a switch's status is its outcome: the uses stay
        service.disableFavLoc().toBlocking().first();
        // disableFavLoc is a POST to the status path, and its reply's status 1 must leave the
        // stored 2 alone.
        assertTrue(requestLine.startsWith("POST /api/driver/v1/preference/status/ "));
        assertEquals(2, favRaw.getInt("asd81y231", 0));
    }
}
