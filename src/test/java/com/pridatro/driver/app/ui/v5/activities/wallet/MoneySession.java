/*
 * Builds a logged-in session for money tests and drives it as a user would. The constructor loads
 * a state file from the test resources and sets the SIM country before the app starts. start()
 * starts the AppSession and points three debug server preferences at StandIn's base URL, and the
 * navigation helpers open screens from drawer and row clicks. next and open build each started
 * screen from its intent and keep its ActivityController in a shared map, so backTo can stop and
 * restart the screen that receives a result. The waiting helpers poll through AppSession.run
 * rather than block.
 */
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
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.google.android.gms.auth.api.Auth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.databinding.ScreenCashOutV2Binding;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;
import com.pridatro.driver.databinding.ScreenWalletV2Binding;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test helper, not a test: a logged-in AppSession with the stand-in's state from one of the start command's
 * state files (src/test/resources), its device as the start command sets it up (the first account's
 * credential, Google account and SIM country), the money services (GM, OAuth, paysi) pointed at the
 * stand-in, and the user's way into the wallet (home's drawer, the wallet's rows, the Google account picked
 * when the app asks for it).
 */
public final class MoneySession {
    /**
     * The parsed state file, also handed to the AppSession as its state.
     */
    public final JsonObject state;
    public final AppSession session;
    /** The wallet screen last opened from the drawer. */
    public WalletScreenV2 walletScreen;
    /** The transfer screen and its add-account list that mandiriLogin went through. */
    public CashOutScreenV2 transferScreen;
    public WalletAddAccountListScreen accountList;

    /**
     * The SIM country is read as the application starts: a test class whose state file's driver is not in
     * Singapore runs with @LazyApplication(ON), so the application starts after this.
     */
    public MoneySession(String stateFile) throws Exception {
        // The name is resolved from the classpath root; for a missing file getResourceAsStream
        // returns null and construction fails.
        state = new JsonParser().parse(new InputStreamReader(MoneySession.class.getResourceAsStream("/" + stateFile),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the first account sets up the device, and its country field must be present.
        JsonObject device = state.getAsJsonArray("accounts").get(0).getAsJsonObject();
        // TelephonyManager's no-argument constructor is reached by reflection only to get at its
        // shadow.
        Constructor<TelephonyManager> telephony = TelephonyManager.class.getDeclaredConstructor();
        telephony.setAccessible(true); // (the telephony shadow keeps it for every TelephonyManager)
        // The code is lower-cased with Locale.US so the result does not change with the default
        // locale; for example, SG becomes sg.
        shadowOf(telephony.newInstance()).setSimCountryIso(device.get("country").getAsString().toLowerCase(Locale.US));
        // The session is created only after the SIM country is set, as the constructor's comment
        // requires.
        session = new AppSession();
        session.state = state;
    }

    public MoneySession start() throws Exception {
        session.start();
        // The base URL is read only after session.start(), and all three servers, GM, auth and
        // paysi, get the same one.
        String url = session.standIn.baseUrl();
        // commit() writes synchronously, so the preferences hold the URLs before the pause and
        // before any request that follows.
        session.app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("debug_gm_server", url)
                .putString("debug_auth_server", url).putString("debug_paysi_server", url).commit();
        AppSession.run(100);
        return this;
    }

    /** Home's drawer, its wallet row. */
    public WalletScreenV2 wallet() throws Exception {
        // The drawer is opened first, then the wallet row is clicked inside it.
        session.home.findViewById(R.id.home_toolbar_menu_icon).performClick();
        session.home.findViewById(R.id.navigation_wallet_row).performClick();
        WalletScreenV2 wallet = next(session.home, WalletScreenV2.class);
        // Kept for tests that come back to this wallet, as the top-up test does after closing the
        // cash wallet.
        walletScreen = wallet;
        ScreenWalletV2Binding binding = binding(wallet);
        // Waits until the amount reads as a three-letter currency code, a space and the rest, such
        // as SGD 18.00, which shows the balance has arrived.
        await(() -> binding.amountText.getText().toString().matches("[A-Z]{3} .*"));
        return wallet;
    }

    /**
     * The wallet's cash row: the first tap has the driver pick the Google account (the app registers its id
     * token) and loads the cash balance, the second opens the cash wallet.
     */
    public CashWalletScreenV2 cashWallet() throws Exception {
        WalletScreenV2 wallet = wallet();
        ScreenWalletV2Binding binding = binding(wallet);
        // The first tap leads to the sign-in request, which pickGoogleAccount answers before the
        // cash balance can load.
        binding.cashRow.performClick();
        pickGoogleAccount(wallet);
        await(() -> binding.balanceText.getText().toString().matches("[A-Z]{3} .*"));
        // Only this second tap, made once the balance shows, starts the cash wallet.
        binding.cashRow.performClick();
        return next(wallet, CashWalletScreenV2.class);
    }

    /**
     * The driver links the Mandiri e-cash account as a user does: the cash wallet's transfer, its account
     * choice (the add-account list while Mandiri is not linked: the server's verify answers not verified),
     * the list's Mandiri row, which opens the Mandiri login.
     */
    public MandiriLoginActivity mandiriLogin(CashWalletScreenV2 cash) throws Exception {
        ((ScreenCashWalletV2Binding) binding(cash)).tvTopUp.performClick();
        // Also stored in the field so tests can reach the transfer screen later.
        CashOutScreenV2 transfer = transferScreen = next(cash, CashOutScreenV2.class);
        ((ScreenCashOutV2Binding) binding(transfer)).ivClose.performClick();
        WalletAddAccountListScreen list = accountList = next(transfer, WalletAddAccountListScreen.class);
        // The tips dialog is closed only when it is the latest dialog, is still showing and holds
        // the got-it button.
        Dialog tips = ShadowDialog.getLatestDialog();
        if (tips != null && tips.isShowing() && tips.findViewById(R.id.wallet_add_account_tips_got_it_btn) != null) {
            tips.findViewById(R.id.wallet_add_account_tips_got_it_btn).performClick(); // the tips, once
        }
        assertShows(list, "Mandiri e-cash");
        View row = withText(list.getWindow().getDecorView(), "Mandiri e-cash");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        return next(list, MandiriLoginActivity.class);
    }

    /** The shown text view with that text. */
    static View withText(View view, String text) {
        // Only views on screen match, so a hidden view with the same text is skipped; the whole
        // text must match exactly.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The sign-in stand-in's chooser the app opened from this screen: the driver picks the account it offers. */
    public void pickGoogleAccount(Activity screen) throws Exception {
        // Polls up to 100 times at 100 ms. Each getNextStartedActivity removes the intent it
        // returns, so any start that is not the sign-in is consumed and dropped here.
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(session.app).getNextStartedActivity();
            if (next != null && Auth.ACTION_SIGN_IN.equals(next.getAction())) {
                AppSession.run(100); // a moment later
                // The sign-in intent goes back as its own result data with RESULT_OK, as if the
                // account had been picked.
                shadowOf(screen).receiveResult(next, Activity.RESULT_OK, next);
                return;
            }
            AppSession.run(100);
        }
        // Reached only when no sign-in start appeared within about 10 s.
        throw new AssertionError("the app did not ask for the Google account");
    }

    /** The screens open() started, to take them through their stop and restart as the screen on top comes and goes. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() takes the screen through create, start and resume before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        T activity = controller.get();
        // Kept so that backTo can pause, stop and restart this screen later.
        controllers.put(activity, controller);
        AppSession.run(500);
        await(MoneySession::loaded); // as a user, wait for the screen's loading spinner to go
        return activity;
    }

    /** The screen that from starts next (waits up to 10 s), opened from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peekNextStartedActivity leaves the intent in place while polling; getNextStartedActivity
        // then takes it, so the same start is never returned twice.
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            AppSession.run(100);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent after the wait fails here with a NullPointerException, and a wrong screen
        // fails the class-name assertion.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * The screen finished: the one that started it for a result gets it and, as it comes back to the
     * front, restarts (the app's screens take a result before they start again).
     */
    public static void backTo(Activity from, Activity to) throws InterruptedException {
        // await returns silently after 10 s, so this assertion is what reports a screen that did
        // not finish.
        await(from::isFinishing);
        assertTrue(from.getClass().getSimpleName() + " still open", from.isFinishing());
        ActivityController<? extends Activity> controller = controllers.get(to);
        // A screen not opened through open() has no controller and only receives the result.
        if (controller != null) controller.pause().stop();
        // The request is the finished screen's own intent, with its result code and data,
        // delivered while the receiving screen is stopped.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        if (controller != null) controller.restart().resume();
        AppSession.run(500);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity screen) {
        // The content frame's first child is the layout root that data binding inflated; T comes
        // from the caller's cast and is not checked here.
        return (T) DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Types the digits into a PIN view's boxes, one a box. */
    public static void typePin(Activity screen, String digits) {
        // There are six boxes: a longer string overruns the array, and a shorter one fills only
        // the first boxes, so 1234 fills four of them.
        int[] boxes = {R.id.pin_code_digit_1, R.id.pin_code_digit_2, R.id.pin_code_digit_3, R.id.pin_code_digit_4,
                R.id.pin_code_digit_5, R.id.pin_code_digit_6};
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(digits.substring(i, i + 1));
        }
    }

    private static boolean loaded() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True when no dialog has been shown yet (null fails instanceof), when the latest dialog
        // is not a ProgressDialog, or when it is no longer showing.
        return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
    }

    /** Lets the app and the stand-in work until done (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 100 rounds of 100 ms without failing; callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            AppSession.run(100);
        }
    }

    /** The last request of a list the stand-in received. */
    public static JsonObject last(List<JsonObject> received) {
        // An empty list throws IndexOutOfBoundsException.
        return received.get(received.size() - 1);
    }

    /** The texts shown on the screen. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A pre-order walk that adds only shown TextViews, including EditTexts as a subclass.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Waits up to 10 s for the text to show. */
    public static void assertShows(Activity screen, String text) throws InterruptedException {
        // Only whole texts match, so SGD 18.00 does not match a view that reads Balance SGD 18.00.
        for (int i = 0; i < 100 && !texts(screen).contains(text); i++) {
            AppSession.run(100);
        }
        List<String> texts = texts(screen);
        // The failure message lists every text found, to show what the screen held instead.
        assertTrue(text + " not in " + texts, texts.contains(text));
    }
}
