package com.pridatro.driver.app.ui.v5.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper, not a test: a logged-in AppSession whose money services (GM, OAuth, paysi) point
 * at the stand-in, with the GM token registered as the Google sign-in registers it.
 */
public final class MoneySession {
    public final AppSession session = new AppSession();
    private double creditBalance;

    public MoneySession start() throws Exception {
        session.start();
        creditBalance = session.standIn.balance();
        String url = session.standIn.baseUrl();
        session.app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("debug_gm_server", url)
                .putString("debug_auth_server", url).putString("debug_paysi_server", url).commit();
        AppSession.run(100);
        if (!((OAuthService) AppSession.provided("oAuthServiceProvider")).registerToken("sg", "pw", "google_oauth2_v3")
                .toBlocking().first()) throw new AssertionError("GM token not registered");
        return this;
    }

    /** Gives the shared stand-in its credit balance back (other tests read it). Call in @After. */
    public void restore() {
        if (session.standIn != null) session.standIn.setBalance(creditBalance);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppSession.run(500);
        await(MoneySession::loaded); // as a user, wait for the screen's loading spinner to go
        return activity;
    }

    /** The screen that from starts next (waits up to 10 s), opened from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            AppSession.run(100);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity screen) {
        return (T) DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static boolean loaded() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
    }

    /** Lets the app and the stand-in work until done (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            AppSession.run(100);
        }
    }

    /** The last request of a list the shared stand-in received (earlier tests add to it). */
    public static JsonObject last(List<JsonObject> received) {
        return received.get(received.size() - 1);
    }

    /** The texts shown on the screen. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Waits up to 10 s for the text to show. */
    public static void assertShows(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(screen).contains(text); i++) {
            AppSession.run(100);
        }
        List<String> texts = texts(screen);
        assertTrue(text + " not in " + texts, texts.contains(text));
    }
}
