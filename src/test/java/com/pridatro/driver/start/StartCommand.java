/*
 * Scripts the whole app inside Robolectric. run() reads a state file, sets up the device (SIM
 * country, server prefs, permissions, account, installed packages, position), starts the StandIn
 * server over TLS, launches the launcher activity and performs each step of the steps property.
 * Activities live as a stack of ActivityControllers in screens, topmost at the head: open()
 * pushes, and settle() opens what the app started and pops finished screens, handing results down.
 * App time moves only through run(), in 50 ms ticks that idle the main looper, draw a frame,
 * refresh the GPS fix and answer the sign-in chooser. Views are looked up in the popups over the
 * top window, then in that window; show() writes a PNG and prints what changed.
 */
package com.pridatro.driver.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Set;

import standin.StandIn;
import timber.log.Timber;

/**
 * The start command: runs the app under Robolectric from its launcher activity, against the server
 * stand-in (stubs/standin) on 127.0.0.1:8082, and plays a user's steps. After the launch and after
 * each step it writes out/NN.png (the screen) and prints what is on the screen (its texts, dialogs,
 * snackbars), new toasts and notifications, and what the app sent to the stand-in and what the
 * stand-in pushed.
 *
 * mvn -B test -Dtest=StartCommand -Dstate=../src/test/resources/start-state.json
 *   -Dsteps="click:Accept;click:Sign in now;wait:1000;click:Sign in now;wait:8000"   [-Dout=target/start]
 *
 * The device: permissions granted; one Google account in its AccountManager for the sign-in
 * stand-in (stubs/com/google/android/gms/auth/api/Auth: the state file's "google", else its first
 * account: email, and its password as the id token); its IMEI the first account's credential and
 * its SIM country that account's country; its position the state file's "location" {lat, lng}
 * (the platform's location providers report it). The stand-in speaks TLS, trusted through the JVM
 * trust store (unless the state file sets "untrustedCertificate").
 *
 * Steps, separated by ';':
 *   open:CLASS[?key=value&...]   start an activity or a service of the app by its intent (string extras;
 *                                int:N, long:N, bool:B for typed ones)
 *   open:URI                     open a link as Android opens a VIEW intent (e.g. grabdriver://...)
 *   click:ID_OR_TEXT             tap the view shown on screen with that id name (also @android:id/NAME) or text (⏎ for a
 *                                line break in it); of several, the topmost (a shown popup's first); once it stands
 *                                still; a modal popup over it takes the tap (outside it: the popup closes)
 *   type:ID=TEXT                 type TEXT into the field with that id name (also @android:id/NAME), or key by
 *                                key into a group of fields with that id (the focused one, from the first)
 *   swipe:up|down|left|right     drag a finger across the middle of the screen that way
 *   back                         press back (a focusable popup on top takes it and closes)
 *   wait[:MS]                    let the main looper and the app's threads run MS ms (default 500), in ticks that draw
 *                                a frame and answer the account chooser when the app opens it
 *   offer:CODE[:MS]              the server offers the state file's job CODE, closing in MS ms (default 30000)
 *   award:CODE                   the server awards job CODE to the driver
 *   chat:CODE=TEXT               the passenger of job CODE writes TEXT
 *   drop                         the server drops the socket connection
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartCommand {
    /** The device's Google account: "google" in the state file, else the first account; its email and, as id token, its password. */
    private JsonObject googleAccount;
    /**
     * The state file's first "accounts" entry, or null; it supplies the credential and the SIM
     * country.
     */
    private JsonObject device;
    /**
     * The state file's "location" with lat and lng, or null, in which case no fix is ever sent.
     */
    private JsonObject location;
    /** Packages of other apps on the device (the state file's "installedApps", e.g. navigation apps). */
    private final List<String> installedApps = new ArrayList<>();
    private StandIn standIn;
    /**
     * How far show() has printed standIn.received() and standIn.pushed(), so each step prints only
     * the new traffic.
     */
    private int received;
    private int pushed;

    /**
     * push, peek and pop all work on the head, so peek() is always the screen on top.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Started services; the list's size gives each new one its start id: 1, 2, and so on.
     */
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /**
     * Notifications already printed, so show() prints each one only once.
     */
    private final Set<Notification> notifications = new HashSet<>();
    private File out;
    /**
     * The toast show() saw last; compared by identity, so a toast is printed once.
     */
    private android.widget.Toast lastToast;
    /**
     * elapsedRealtime of the last fix; run() sends a new fix once 1000 ms have passed since.
     */
    private long lastFix;
    /** What frame() draws on. */
    private Bitmap frame;
    /**
     * Start time for the seconds printed with each step.
     */
    private final long started = System.nanoTime();

    /**
     * Without -Dsteps, Assume skips the test rather than failing it, so an ordinary test run
     * passes over it.
     */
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
                // Only WARN and above is printed, with the message's first line and, for a
                // throwable, its toString and top stack frame.
                if (priority >= Log.WARN) System.out.println("  log: " + message.split("\n")[0] + (t != null ? " [" + t
                        + (t.getStackTrace().length > 0 ? " at " + t.getStackTrace()[0] : "") + "]" : ""));
            }
        });
        standIn = new StandIn();
        String state = System.getProperty("state");
        if (state != null) {
            // The whole state file is parsed once, and StandIn.load gets the same object, so the
            // server and the device read one source.
            JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(new File(state).toPath()))).getAsJsonObject();
            standIn.load(json);
            // Only the first account becomes the device. With no "accounts", device stays null,
            // and so does googleAccount unless "google" is set.
            if (json.has("accounts")) device = json.getAsJsonArray("accounts").get(0).getAsJsonObject();
            googleAccount = json.has("google") ? json.getAsJsonObject("google") : device;
            location = json.has("location") ? json.getAsJsonObject("location") : null;
            if (json.has("installedApps")) json.getAsJsonArray("installedApps").forEach(name -> installedApps.add(name.getAsString()));
        }
        // The client always speaks TLS: the stand-in's self-signed certificate is trusted through the JVM's trust store.
        standIn.enableTls();
        // The port is fixed at 8082, so it must be free.
        standIn.start(8082);
        // The key store and password are set as system properties before the application exists,
        // so the default TLS setup of the app's first connection trusts the server's certificate.
        System.setProperty("javax.net.ssl.trustStore", standIn.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The SIM's country, read as the app starts (the application is made after this, on first use).
        if (device != null && device.has("country")) { // (the telephony shadow keeps it for every TelephonyManager)
            // TelephonyManager's no-argument constructor is not public, hence the reflection; the
            // instance only serves to reach the shadow. The country is lowercased, e.g. "SG"
            // becomes "sg".
            java.lang.reflect.Constructor<TelephonyManager> telephony = TelephonyManager.class.getDeclaredConstructor();
            telephony.setAccessible(true);
            shadowOf(telephony.newInstance()).setSimCountryIso(device.get("country").getAsString().toLowerCase(Locale.US));
        }
        try {
            // This first call creates the application, so everything set above is in place when it
            // starts.
            Application app = RuntimeEnvironment.getApplication();
            // Printed so the run shows the SIM country the app reads.
            System.out.println("  (device: SIM country " + ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso() + ")");
            String base = standIn.baseUrl();
            // The env prefs (EnvSharedPrefs, file GTDebugPrefs) point the socket and the REST services here.
            app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit()
                    .putString("debug_server", "127.0.0.1").putString("debug_gm_server", base)
                    .putString("debug_auth_server", base).putString("debug_paysi_server", base)
                    .putString("jnfknt", base).putString("debug_leanplum_server", "127.0.0.1:" + standIn.port())
                    // The device's IMEI (no telephony here) is the first account's credential.
                    .putString("debug_credential", device != null ? device.get("credential").getAsString() : "")
                    .commit();
            // The user accepts the system's permission requests (runtime and overlay).
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
            // Drawing over other apps is a setting, not one of the requested permissions granted
            // above.
            ShadowSettings.setCanDrawOverlays(true);
            if (googleAccount != null) {
                // Account type "com.google", with the state file's password stored as the
                // account's password.
                AccountManager.get(app).addAccountExplicitly(new Account(googleAccount.get("email").getAsString(), "com.google"),
                        googleAccount.get("password").getAsString(), null);
            }
            for (String name : installedApps) { // other apps the device has, as Android's package manager knows them
                // Gives just a package name and an ApplicationInfo carrying it, so package lookups
                // by that name find the app.
                android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
                installed.packageName = name;
                installed.applicationInfo = new android.content.pm.ApplicationInfo();
                installed.applicationInfo.packageName = name;
                installed.applicationInfo.name = name;
                shadowOf(app.getPackageManager()).installPackage(installed);
            }
            if (location != null) {
                // Location on and both providers enabled, then a first fix at once, so a position
                // is there as soon as the app asks.
                LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(locations).setLocationEnabled(true);
                shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
                fix();
            }
            // The launch intent names the launcher activity; open() brings it to resumed and
            // settles whatever it starts.
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            show(0, "launch");
            int n = 1;
            // Blank steps, e.g. after a trailing ';', are skipped without using a number, so PNG
            // numbers count only performed steps.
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

    /** The device's GPS reports its position (the state file's "location"), with the time of now. */
    private void fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(location.get("lat").getAsDouble());
        fix.setLongitude(location.get("lng").getAsDouble());
        fix.setAccuracy(5f);
        // Both wall time and elapsed realtime are set to now, so the fix carries a current time on
        // both clocks.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Taken on the same clock that run() compares against.
        lastFix = SystemClock.elapsedRealtime();
    }

    private void open(Intent intent) throws Exception {
        // The intent must name a class that is an Activity; asSubclass throws for anything else,
        // e.g. a service.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The screen below pauses before the new one is created and resumed, and stops after it,
        // in the same order as the platform.
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) below.pause();
        screens.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
        settle();
    }

    private void perform(String step) throws Exception {
        // Everything after the first ':' is the argument, e.g. "wait:1000" gives "1000", and
        // "back" gives "".
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        // The screen on top before the step; steps use it to resolve names and packages.
        Activity top = screens.peek().get();
        if (step.startsWith("open:")) {
            // Limit 2, so a '?' inside an extra's value stays in that value.
            String[] parts = arg.split("\\?", 2);
            Class<?> type = null;
            try {
                // An argument that is not a loadable class name is taken as a URI.
                type = Class.forName(parts[0]);
            } catch (ClassNotFoundException notAClass) {
                // a link
            }
            if (type == null) {
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE);
                // resolveActivity picks the app's activity whose filter matches the VIEW intent;
                // with no match the step fails.
                ResolveInfo target = top.getPackageManager().resolveActivity(view, 0);
                if (target == null) throw new IllegalArgumentException("no screen of the app opens " + arg);
                // setClassName pins the resolved activity so open() can load its class.
                open(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
                return;
            }
            // setClassName with top as the context uses the app's own package.
            Intent intent = new Intent().setClassName(top, parts[0]);
            if (parts.length > 1) {
                for (String pair : parts[1].split("&")) {
                    String[] kv = pair.split("=", 2);
                    // Uri.decode lets an encoded value carry '&' or '='. A key without '=' gets
                    // "".
                    String value = kv.length > 1 ? Uri.decode(kv[1]) : "";
                    // Typed prefixes: "int:5" puts an Integer 5, "long:-2" a Long, "bool:true" a
                    // Boolean. Anything else, including "int:x", stays a string.
                    if (value.matches("int:-?\\d+")) intent.putExtra(kv[0], Integer.parseInt(value.substring(4)));
                    else if (value.matches("long:-?\\d+")) intent.putExtra(kv[0], Long.parseLong(value.substring(5)));
                    else if (value.matches("bool:(true|false)")) intent.putExtra(kv[0], Boolean.parseBoolean(value.substring(5)));
                    else intent.putExtra(kv[0], value);
                }
            }
            if (Service.class.isAssignableFrom(type)) {
                // A service is created, then started with start id services.size() + 1, so the
                // first one gets 1.
                services.add(Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, services.size() + 1));
            } else {
                open(intent);
            }
        } else if (step.startsWith("click:")) {
            run(100); // the screen as it stands when the finger comes down (what the last look drew may still be settling)
            View view = find(arg);
            // the finger comes down once the view stands still (e.g. a drawer's row while the drawer slides open;
            // a list row that is bound again in between is looked up again)
            for (int i = 0; i < 40; i++) {
                int[] before = view != null ? center(view) : null;
                run(50);
                View now = find(arg);
                if (now != null && now == view && java.util.Arrays.equals(before, center(now))) break;
                view = now;
            }
            // Still nothing after the rounds: the step fails.
            if (view == null) throw new IllegalArgumentException("no view " + arg + " on screen");
            tap(view);
        } else if (step.startsWith("type:")) {
            // Split on the first '=' only, so the typed text may itself contain '='.
            String[] kv = arg.split("=", 2);
            View field = find(kv[0]);
            // A single field gets focus, then its whole text at once.
            if (field instanceof EditText) {
                field.requestFocus();
                ((EditText) field).setText(kv[1]);
            } else if (field instanceof ViewGroup && firstField((ViewGroup) field) != null) {
                // a group of fields (e.g. a PIN's boxes): what they hold deleted, then key by key into the focused one, from its first
                for (EditText box; (box = filledField((ViewGroup) field)) != null; ) box.setText("");
                // Focus starts at the group's first field, after every filled box has been
                // emptied.
                firstField((ViewGroup) field).requestFocus();
                // Each key goes into whichever box has focus, then 50 ms run, so focus can move on
                // to the next box before the next key.
                for (char key : kv[1].toCharArray()) {
                    View focused = field.findFocus();
                    if (!(focused instanceof EditText)) throw new IllegalArgumentException("no field in focus in " + kv[0]);
                    ((EditText) focused).append(String.valueOf(key));
                    run(50);
                }
            } else {
                throw new IllegalArgumentException("no field " + kv[0] + " on screen");
            }
        } else if (step.startsWith("swipe:")) {
            swipe(arg);
        } else if (step.equals("back")) {
            View popup = null; // the focused window: the topmost focusable popup over the screen or dialog, if any
            for (View over : popups(top, root())) {
                // Popups come topmost last, so the last focusable one is the one that ends up in
                // popup.
                if ((((WindowManager.LayoutParams) over.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) popup = over;
            }
            Dialog dialog = topDialog();
            if (popup != null) {
                long down = SystemClock.uptimeMillis(); // the key to the popup's window (it closes on back, as on a device)
                popup.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                popup.dispatchKeyEvent(new KeyEvent(down, down + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            } else if (dialog != null) {
                // With no focusable popup, a showing dialog of the top screen gets back before the
                // screen does.
                dialog.onBackPressed();
            } else {
                top.onBackPressed();
            }
        } else if (step.startsWith("wait")) {
            // "wait" alone runs 500 ms; "wait:1000" runs 1000.
            run(arg.isEmpty() ? 500 : Long.parseLong(arg));
        } else if (step.startsWith("offer:")) {
            // The job's surface time is now and its close time is now plus MS, e.g. a step with MS
            // 5000 closes 5 s later. A deep copy is offered, so the stored job's later changes do
            // not alter it.
            String[] parts = arg.split(":");
            JsonObject job = standIn.job(parts[0]);
            if (job == null) throw new IllegalArgumentException("no job " + parts[0] + " in the state file");
            job.addProperty("surfaceTime", System.currentTimeMillis());
            job.addProperty("closeTime", System.currentTimeMillis() + (parts.length > 1 ? Long.parseLong(parts[1]) : 30000L));
            standIn.offerJob(job.deepCopy());
        } else if (step.startsWith("pair:")) {
            String[] parts = arg.split(":");
            if (!standIn.pairingCodeMatches(parts[0])) {
                System.out.println("  (wrong code " + parts[0] + ": nothing reaches the driver)");
            } else {
                // return skips the settle below, because the nested offer step has already
                // settled.
                perform("offer:" + parts[1]);
                return;
            }
        } else if (step.startsWith("award:")) {
            standIn.awardJob(arg);
        } else if (step.startsWith("chat:")) {
            String[] kv = arg.split("=", 2);
            standIn.sendChat(kv[0], kv[1]);
        } else if (step.equals("drop")) {
            standIn.drop();
        } else {
            // Any other step name fails the run.
            throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step except a matching pair ends here: the looper runs, and the screens the step
        // opened or finished are handled.
        settle();
    }

    /**
     * A finger's tap on the middle of the view's part on screen (so a list row's tap is the list's item click). The
     * popups over the view's window get it first, as the window manager hands it out: one that holds the point or is
     * modal (focusable and touch-modal: it closes on a touch outside) takes it; one that watches outside touches is
     * told of it (ACTION_OUTSIDE) and the tap goes on beneath.
     */
    private void tap(View view) {
        // The point is in the root window's coordinates, as given by center().
        int[] at = center(view);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        List<View> over = popups(screens.peek().get(), root);
        // Walks from the topmost popup, at the list's end, downward.
        for (int i = over.size() - 1; i >= 0; i--) {
            View popup = over.get(i);
            int flags = ((WindowManager.LayoutParams) popup.getLayoutParams()).flags;
            // An untouchable popup lets the touch pass as if it were not there.
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            // Moves the point from the root window into the popup's: add the root's place on
            // screen, subtract the popup's.
            float x = at[0] + place(root)[0] - place(popup)[0], y = at[1] + place(root)[1] - place(popup)[1];
            boolean inside = x >= 0 && y >= 0 && x < popup.getWidth() && y < popup.getHeight();
            // Taken when the point is inside, or when the popup is modal, meaning neither
            // NOT_FOCUSABLE nor NOT_TOUCH_MODAL is set.
            if (inside || (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                popup.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                popup.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
            // A popup that watches outside touches is told of it, and the walk goes on to the
            // popups beneath.
            if ((flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                popup.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_OUTSIDE, x, y, 0));
            }
        }
        // No popup took it: a down and an up 50 ms apart at the same point, which the view tree
        // takes as a click.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** Where a window lies on the screen, as show() draws it: a popup at its layout's x and y, a dialog in the middle. */
    private int[] place(View window) {
        View decor = screens.peek().get().getWindow().getDecorView();
        // A PopupWindow's own view class name starts with android.widget.PopupWindow, and its
        // params' x and y are where it sits.
        if (window.getLayoutParams() instanceof WindowManager.LayoutParams && window.getClass().getName().startsWith("android.widget.PopupWindow")) {
            return new int[] {((WindowManager.LayoutParams) window.getLayoutParams()).x, ((WindowManager.LayoutParams) window.getLayoutParams()).y};
        }
        // The screen itself is at 0,0, and any other window is centered, e.g. a 600x400 dialog on
        // a 1080x1920 screen sits at 240,760.
        return window == decor ? new int[2] : new int[] {(decor.getWidth() - window.getWidth()) / 2, (decor.getHeight() - window.getHeight()) / 2};
    }

    /** A finger's drag across the middle of the screen (or the dialog), in 10 moves. */
    private void swipe(String direction) throws Exception {
        View root = root();
        int w = root.getWidth(), h = root.getHeight();
        // Horizontal swipes cover 3/5 of the width, vertical ones half the height.
        int dx = direction.equals("left") ? -w * 3 / 5 : direction.equals("right") ? w * 3 / 5 : 0;
        int dy = direction.equals("up") ? -h / 2 : direction.equals("down") ? h / 2 : 0;
        if (dx == 0 && dy == 0) throw new IllegalArgumentException("swipe:up, down, left or right");
        // The start point centers the path, e.g. up on a height of 1920 gives dy -960, starting at
        // y 1440 and ending at 480.
        float x = w / 2f - dx / 2f, y = h / 2f - dy / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms of app time apart, each a tenth further, all sharing the down time t.
        for (int i = 1; i <= 10; i++) {
            run(20);
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Runs the main looper; opens what the screen started; closes the screens that finished. */
    private void settle() throws Exception {
        run(100);
        // the started screens, oldest first (Robolectric hands out the newest first), so the last started ends on top
        Deque<Intent> started = new ArrayDeque<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.push(intent);
        }
        for (Intent next : started) {
            // The sign-in chooser is answered, not opened as a screen.
            if (Auth.ACTION_SIGN_IN.equals(next.getAction())) {
                chooseAccount(next);
            } else if (next.getComponent() == null) {
                System.out.println("  (outside the app: " + next + ")");
            } else {
                System.out.println("  (opens " + next.getComponent().getShortClassName() + ")");
                open(next);
            }
        }
        ActivityController<? extends Activity> top = screens.peek();
        // Finished screens below the top are destroyed and dropped without resuming anything.
        // destroy() runs inside the condition and returns its controller, so the test is true for
        // every finished screen.
        screens.removeIf(screen -> screen != top && screen.get().isFinishing() && screen.destroy() != null);
        boolean resumed = false;
        // Then finished screens on top are popped one at a time, always leaving at least one, and
        // each resumes the screen below.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> finished = screens.pop().pause().stop();
            // a screen started for a result hands its result to the one below, as it comes back
            try {
                // receiveResult throws when the finished screen was not started for a result from
                // this one; that case is caught below.
                shadowOf(screens.peek().get()).receiveResult(finished.getIntent(), shadowOf(finished.get()).getResultCode(),
                        shadowOf(finished.get()).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // started without asking for a result
            }
            // Destroyed only after its result has been handed down; the screen below then restarts
            // and resumes, as when a user comes back to it.
            finished.destroy();
            screens.peek().restart().resume();
            resumed = true;
        }
        if (resumed) run(100); // the screen that came back shows what its restart and result set (its bindings update on the next frame)
    }

    /**
     * The sign-in stand-in's account chooser: the user picks the account it offers, a moment later (the app
     * makes the subject that takes the result just after starting it).
     */
    private void chooseAccount(Intent chooser) throws InterruptedException {
        run(100);
        // The chooser intent carries the account name; with none, the result is RESULT_CANCELED.
        String email = chooser.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        System.out.println("  (Google sign-in: " + email + ")");
        // The chooser intent itself is returned as the result data, so its extras reach the app.
        shadowOf(screens.peek().get()).receiveResult(chooser, email != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, chooser);
    }

    /**
     * Lets the app run MS ms in ticks of 50: the main looper runs, the screen on top draws a frame (as the
     * device's display would: the drawer slides, lists lay out), the device's position is reported each
     * second, and the account chooser is answered as soon as the app opens it.
     */
    private void run(long ms) throws InterruptedException {
        // Whole ticks of 50: ms 120 runs ticks at 0, 50 and 100, so the time rounds up to 150.
        for (long t = 0; t < ms; t += 50) {
            // The real sleep lets the app's background threads and the StandIn server move on
            // while the main looper is idled.
            Thread.sleep(50);
            // idleFor also moves Robolectric's SystemClock forward, which the fix timing below
            // relies on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
            // With 50 ms ticks, a new fix goes out every 20 ticks.
            if (location != null && SystemClock.elapsedRealtime() - lastFix >= 1000) fix();
            // Only peeked, so other started activities stay queued for settle(); the chooser is
            // taken off the queue and answered.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && Auth.ACTION_SIGN_IN.equals(next.getAction())) {
                chooseAccount(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        }
    }

    /** Draws a frame of the top screen and of the dialog over it. */
    private void frame() {
        // Nothing to draw before the first screen is pushed.
        if (screens.isEmpty()) return;
        View decor = screens.peek().get().getWindow().getDecorView();
        View dialog = root();
        // The screen, then a dialog over it if any, drawn onto the one shared bitmap.
        for (View window : dialog != decor ? new View[] {decor, dialog} : new View[] {decor}) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                // Reallocated only when the window is bigger than the current bitmap.
                if (frame == null || frame.getWidth() < window.getWidth() || frame.getHeight() < window.getHeight()) {
                    frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                }
                window.draw(new Canvas(frame));
            }
        }
    }

    /** The window on top: a dialog showing over the top screen (its own or the app's), else the screen. */
    private View root() {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : screens.peek().get().getWindow().getDecorView();
    }

    /** The latest showing dialog of the top screen or of the application (a screen below keeps its own). */
    private Dialog topDialog() {
        // Scanned from the newest shown dialog back.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            // A dialog that is no longer showing gets a null context and is passed over.
            Context context = dialog.isShowing() ? dialog.getContext() : null;
            // Unwraps wrappers until it reaches an Activity or the Application, or a context that
            // wraps nothing further.
            while (context instanceof ContextWrapper && !(context instanceof Activity) && !(context instanceof Application)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Taken when it belongs to the top screen or to no activity at all; a dialog of a
            // screen further down is skipped.
            if (context != null && (context == screens.peek().get() || !(context instanceof Activity))) return dialog;
        }
        return null;
    }

    private View find(String idOrText) {
        Activity top = screens.peek().get();
        // Strips "@id/", "id/", "@android:id/" or "android:id/", e.g. "@android:id/button1"
        // becomes "button1".
        String name = idOrText.replaceFirst("^@?(android:)?id/", "");
        // Looks in the android package for names written with android:id/, else in the app's.
        // getIdentifier gives 0 for an unknown name, so plain texts skip the id lookup.
        int id = top.getResources().getIdentifier(name, "id", idOrText.matches("^@?android:id/.*") ? "android" : top.getPackageName());
        List<View> windows = popups(top, root()); // the popups over the screen or dialog, topmost first
        // Reversed to topmost first, then the window itself last.
        java.util.Collections.reverse(windows);
        windows.add(root());
        for (View window : windows) {
            // In each window the id is tried before the text, and the first window with a match
            // wins.
            View view = id != 0 ? findId(window, id) : null;
            if (view == null) view = findText(window, idOrText);
            if (view != null) return view;
        }
        return null;
    }

    /**
     * Depth-first in child order: the first EditText that holds text, or null.
     */
    private static EditText filledField(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            EditText found = child instanceof EditText ? (((EditText) child).length() > 0 ? (EditText) child : null)
                    : child instanceof ViewGroup ? filledField((ViewGroup) child) : null;
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first in child order: the first EditText, or null.
     */
    private static EditText firstField(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            EditText found = child instanceof EditText ? (EditText) child : child instanceof ViewGroup ? firstField((ViewGroup) child) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the view is shown and some of it is inside the window. */
    private static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when nothing of the view is left after clipping.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The topmost view shown with that id (a group's later children are drawn over its earlier ones: an open drawer over the content). */
    private static View findId(View view, int id) {
        // The view itself is checked before its children.
        if (view.getId() == id && onScreen(view)) return view;
        if (view instanceof ViewGroup) {
            // Children from last to first, so a later sibling drawn over an earlier one wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The topmost view shown with that text (as findId; ⏎ for a line break in it). */
    private static View findText(View view, String text) {
        // Case-insensitive and trimmed. Line breaks become ⏎ before comparing, so "Sign in⏎now"
        // matches a two-line label.
        if (view instanceof TextView && onScreen(view) && text.equalsIgnoreCase(((TextView) view).getText().toString().trim().replace("\n", "⏎"))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The middle of the view's visible part, in its window's coordinates. */
    private static int[] center(View view) {
        Rect visible = new Rect();
        // The rect is in the root window's coordinates.
        view.getGlobalVisibleRect(visible);
        return new int[] {visible.centerX(), visible.centerY()};
    }

    private void show(int n, String step) throws Exception {
        View decor = screens.peek().get().getWindow().getDecorView();
        // At least 1x1, so the bitmap can be made before the screen has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        View dialog = root();
        List<View> popups = popups(screens.peek().get(), decor);
        drawPopups(canvas, popups); // the screen's popups, under its dialog if any
        if (dialog != decor) {
            // Centered, matching what place() computes for a dialog.
            canvas.translate((decor.getWidth() - dialog.getWidth()) / 2f, (decor.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            List<View> overDialog = popups(screens.peek().get(), dialog);
            drawPopups(canvas, overDialog);
            popups.addAll(overDialog);
        }
        // Two digits at least: 0 gives 00.png, 12 gives 12.png.
        File png = new File(out, String.format("%02d.png", n));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + n + " " + step + ": " + screens.peek().get().getClass().getSimpleName() + " -> " + png
                + String.format(Locale.US, " (%.1f s)", (System.nanoTime() - started) / 1e9));
        printTexts(decor, "  ");
        if (dialog != decor) printTexts(dialog, "  dialog: ");
        for (View popup : popups) printTexts(popup, "  popup: ");
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Printed only when the latest toast differs from the one seen at the previous show().
        if (toast != null && toast != lastToast) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // add is false for a notification already printed.
            if (notifications.add(notification)) {
                System.out.println("  notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        // What the app sent to the stand-in (its acks of pushes left out) and what the stand-in pushed.
        // (of a type sent more than 3 times in a step, the first 3 and a count)
        Map<String, Integer> times = new LinkedHashMap<>();
        List<JsonObject> sent = standIn.received();
        for (; received < sent.size(); received++) {
            JsonObject message = sent.get(received);
            // An ack is a message with a type and msgId but no payload, or a null one.
            if (message.has("type") && (!message.has("payload") || message.get("payload").isJsonNull()) && message.has("msgId")) continue;
            // Socket messages are grouped by type, REST requests by path.
            String kind = message.has("type") ? message.get("type").getAsString() : message.get("path").getAsString();
            // Counts each kind within this call; from the fourth on, the line is not printed.
            if (times.merge(kind, 1, Integer::sum) > 3) continue;
            String line = message.has("type") ? message.get("type") + " " + message.get("payload")
                    : message.get("method").getAsString() + " " + message.get("path").getAsString() + " " + message.get("params")
                    + (message.has("body") ? " " + message.get("body") : "");
            // Lines over 240 characters are cut to 240 plus an ellipsis.
            System.out.println("  sent: " + (line.length() > 240 ? line.substring(0, 240) + "…" : line));
        }
        times.forEach((kind, count) -> {
            // After the loop, each kind seen more than 3 times gets one line with the number left
            // out.
            if (count > 3) System.out.println("  sent: " + kind + " " + (count - 3) + " more times");
        });
        List<JsonObject> pushes = standIn.pushed();
        // Pushes are all printed, with no grouping.
        for (; pushed < pushes.size(); pushed++) {
            String line = pushes.get(pushed).get("type") + " " + pushes.get(pushed).get("payload");
            System.out.println("  pushed: " + (line.length() > 240 ? line.substring(0, 240) + "…" : line));
        }
    }

    /** Draws the popups (tooltips) at their place on the screen. */
    private void drawPopups(Canvas canvas, List<View> popups) {
        for (View popup : popups) { // the app's PopupWindows (tooltips) at their place on the screen, drawn before the PNG is written
            // save and restore keep one popup's offset from carrying over to the next.
            canvas.save();
            canvas.translate(place(popup)[0], place(popup)[1]);
            popup.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The top screen's PopupWindows attached to the window (their windows, as WindowManagerGlobal lists the app's windows:
     * topmost last). A popup is a panel of the window it is attached to: a dialog over that window is over its popups too.
     */
    private static List<View> popups(Activity top, View window) {
        List<View> found = new java.util.ArrayList<>();
        try {
            // WindowManagerGlobal is reached by reflection; its mViews field is the list of root
            // views of the windows the app has added.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied before the loop, so windows added or removed meanwhile do not disturb it.
            for (Object view : new java.util.ArrayList<>((List<?>) views.get(global))) {
                // Only windows attached through the given window's token, that is, panels of that
                // window.
                if (!(((View) view).getLayoutParams() instanceof WindowManager.LayoutParams)
                        || ((WindowManager.LayoutParams) ((View) view).getLayoutParams()).token != window.getWindowToken()) {
                    continue;
                }
                Context context = ((View) view).getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
                if (view.getClass().getName().startsWith("android.widget.PopupWindow") && ((View) view).isShown() && context == top) found.add((View) view);
            }
        } catch (ReflectiveOperationException unknown) {
            // If reflection fails, the reason is printed and an empty list is returned, so lookups
            // and drawing go on without popups.
            System.out.println("  log: popups not listed: " + unknown);
        }
        return found;
    }

    /** The texts on screen, a snackbar's marked as such. */
    private static void printTexts(View view, String prefix) {
        // Once a view's class name contains Snackbar, its whole subtree prints with the snackbar
        // prefix.
        if (view.getClass().getName().contains("Snackbar")) prefix = "  snackbar: ";
        // TextViews that are not on screen or hold empty text are not printed.
        if (view instanceof TextView && onScreen(view) && ((TextView) view).getText().length() > 0) {
            System.out.println(prefix + ((TextView) view).getText().toString().replace("\n", "⏎")); // a line break as ⏎, as click: takes it
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), prefix);
            }
        }
    }
}
