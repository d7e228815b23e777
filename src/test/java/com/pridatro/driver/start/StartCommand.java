package com.pridatro.driver.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.android.gms.auth.api.Auth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandIn;
import timber.log.Timber;

/**
 * The start command: runs the app under Robolectric from its launcher activity, against the server
 * stand-in (stubs/standin) on 127.0.0.1:8082, and plays a user's steps. After the launch and after
 * each step it writes out/NN.png (the screen) and prints the screen's visible texts and a new toast.
 *
 * mvn -B test -Dtest=StartCommand -Dstate=../src/test/resources/start-state.json
 *   -Dsteps="click:Accept;click:Sign in now;wait:1000;click:Sign in now;wait:8000"   [-Dout=target/start]
 *
 * The device: permissions granted, one Google account in its AccountManager for the sign-in
 * stand-in (stubs/com/google/android/gms/auth/api/Auth: the state file's "google", else its first
 * account: email, and its password as the id token), its IMEI the first account's credential. The stand-in speaks TLS, trusted through the JVM trust store.
 *
 * Steps, separated by ';':
 *   open:CLASS[?key=value&...]   start an activity of the app by its intent (string extras)
 *   click:ID_OR_TEXT             click the view with that id name, or else the one showing that text
 *   type:ID=TEXT                 type TEXT into the field with that id name
 *   back                         press back
 *   wait[:MS]                    let the main looper and the app's threads run MS ms (default 500)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    /** The device's Google account: "google" in the state file, else the first account; its email and, as id token, its password. */
    private JsonObject googleAccount;
    private JsonObject device;
    private StandIn standIn;
    private final Map<Integer, Integer> logins = new HashMap<>();

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private File out;
    private String lastToast;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        Assume.assumeTrue("run with -Dsteps=...", steps != null);
        out = new File(System.getProperty("out", "target/start"));
        out.mkdirs();
        // The app's warnings and errors (Timber) are printed with the texts.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (priority >= Log.WARN) System.out.println("  log: " + message.split("\n")[0] + (t != null ? " [" + t + "]" : ""));
            }
        });
        standIn = new StandIn();
        String state = System.getProperty("state");
        if (state != null) {
            JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(new File(state).toPath()))).getAsJsonObject();
            standIn.load(json);
            if (json.has("accounts")) device = json.getAsJsonArray("accounts").get(0).getAsJsonObject();
            googleAccount = json.has("google") ? json.getAsJsonObject("google") : device;
        }
        // The client always speaks TLS: the stand-in's self-signed certificate is trusted through the JVM's trust store.
        standIn.enableTls();
        standIn.start(8082);
        System.setProperty("javax.net.ssl.trustStore", standIn.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            Application app = RuntimeEnvironment.getApplication();
            String base = standIn.baseUrl();
            // The env prefs (EnvSharedPrefs, file GTDebugPrefs) point the socket and the REST services here.
            app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit()
                    .putString("debug_server", "127.0.0.1").putString("debug_gm_server", base)
                    .putString("debug_auth_server", base).putString("debug_paysi_server", base)
                    .putString("jnfknt", base)
                    // The device's IMEI (no telephony here) is the first account's credential.
                    .putString("debug_credential", device != null ? device.get("credential").getAsString() : "")
                    .commit();
            // The user accepts the system's permission requests (runtime and overlay).
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
            ShadowSettings.setCanDrawOverlays(true);
            if (googleAccount != null) {
                AccountManager.get(app).addAccountExplicitly(new Account(googleAccount.get("email").getAsString(), "com.google"),
                        googleAccount.get("password").getAsString(), null);
            }
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            show(0, "launch");
            int n = 1;
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    perform(step.trim());
                    show(n++, step.trim());
                }
            }
        } finally {
            standIn.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) below.pause();
        screens.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
        settle();
    }

    private void perform(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        Activity top = screens.peek().get();
        if (step.startsWith("open:")) {
            String[] parts = arg.split("\\?", 2);
            Intent intent = new Intent().setClassName(top, parts[0]);
            if (parts.length > 1) {
                for (String pair : parts[1].split("&")) {
                    String[] kv = pair.split("=", 2);
                    intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
            open(intent);
        } else if (step.startsWith("click:")) {
            View view = find(arg);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) throw new IllegalArgumentException("no view " + arg);
            view.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            ((EditText) find(kv[0])).setText(kv[1]);
        } else if (step.equals("back")) {
            Dialog dialog = topDialog();
            if (dialog != null) dialog.onBackPressed(); else top.onBackPressed();
        } else if (step.startsWith("wait")) {
            run(arg.isEmpty() ? 500 : Long.parseLong(arg));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** Runs the main looper; opens what the screen started; closes the screens that finished. */
    private void settle() throws Exception {
        run(100);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Auth.ACTION_SIGN_IN.equals(next.getAction())) {
                // The sign-in stand-in's account chooser: the user picks the account it offers, a moment
                // later (the app makes the subject that takes the result just after starting it).
                run(100);
                String email = next.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                System.out.println("  (Google sign-in: " + email + ")");
                shadowOf(screens.peek().get()).receiveResult(next, email != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, next);
            } else if (next.getComponent() == null) {
                System.out.println("  (outside the app: " + next + ")");
            } else {
                open(next);
            }
        }
        ActivityController<? extends Activity> top = screens.peek();
        screens.removeIf(screen -> screen != top && screen.get().isFinishing() && screen.destroy() != null);
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            screens.peek().restart().resume();
        }
    }

    private void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private View root() {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : screens.peek().get().getWindow().getDecorView();
    }

    /** The latest dialog if it is showing on the top screen (a screen below keeps its own). */
    private Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context context = dialog != null && dialog.isShowing() ? dialog.getContext() : null;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == screens.peek().get() ? dialog : null;
    }

    private View find(String idOrText) {
        Activity top = screens.peek().get();
        int id = top.getResources().getIdentifier(idOrText, "id", top.getPackageName());
        View view = id != 0 ? root().findViewById(id) : null;
        return view != null ? view : findText(root(), idOrText);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(int n, String step) throws Exception {
        View decor = screens.peek().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        View dialog = root();
        if (dialog != decor) {
            canvas.translate((decor.getWidth() - dialog.getWidth()) / 2f, (decor.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        File png = new File(out, String.format("%02d.png", n));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + n + " " + step + ": " + screens.peek().get().getClass().getSimpleName() + " -> " + png);
        printTexts(decor);
        if (dialog != decor) printTexts(dialog);
        for (int type : new int[] {300, 202, 203}) { // the logins the app sent to the stand-in
            List<JsonObject> sent = standIn.received(type);
            for (int i = logins.getOrDefault(type, 0); i < sent.size(); i++) System.out.println("  sent: " + sent.get(i));
            logins.put(type, sent.size());
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  toast: " + toast);
        lastToast = toast;
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
