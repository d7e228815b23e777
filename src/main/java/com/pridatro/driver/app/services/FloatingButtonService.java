/*
 * Android service that shows an overlay button over other apps and keeps its view, window
 * parameters, screen size, subscription and animator in an injected FloatingButtonHelper rather
 * than in its own fields. onCreate must inject the helper first. Each start adds the view only
 * once, restarts a one-second timer merged with the activity monitor, and stores the intent passed
 * in the extras. Rotation re-reads the screen size and pulls the button back inside it, and
 * onDestroy removes the view and stops the subscription and animator.
 */
package com.pridatro.driver.app.services;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.utils.FloatingButtonHelper;
import com.pridatro.driver.app.utils.FloatingButtonHelper$4;
import com.pridatro.driver.app.utils.FloatingButtonHelper$5;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.activity.ActivityMonitor$1;
import com.pridatro.driver.utils.activity.ActivityMonitor$2;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.operators.Loggable;

import dagger.android.AndroidInjection;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FloatingButtonService extends Service {

    @Inject
    FloatingButtonHelper helper;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // getParcelableExtra yields null when the extra is absent, and that null is then stored in
        // the helper below.
        Intent returnedIntent = intent.getParcelableExtra("returnedIntent");
        // Add the floating view to the window the first time the service starts
        if (helper.floatingView == null) {
            helper.buttonSize = (int) helper.context.getResources().getDimension(R.dimen.floating_button_size);
            helper.floatingView = LayoutInflater.from(Config.getConverter().localizeContext(helper.baseContext, Locale.getDefault()))
                    .inflate(R.layout.view_grab_floating_button, null);
            helper.floatingView.setOnTouchListener(helper);
            helper.floatingButton = helper.floatingView.findViewById(R.id.bt_g_floating);
            // The overlay window type depends on the API level: TYPE_APPLICATION_OVERLAY from
            // Android O, TYPE_PHONE before; FLAG_NOT_FOCUSABLE keeps key input with the app
            // underneath.
            helper.layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            helper.layoutParams.gravity = Gravity.TOP | Gravity.START;
            helper.layoutParams.x = 0;
            // Starts at the left edge, one button height above the vertical centre; with a 1920 px
            // screen height and a 150 px button, y is 960 - 150 = 810.
            helper.layoutParams.y = helper.screenSize.y / 2 - helper.buttonSize;
            helper.windowManager.addView(helper.floatingView, helper.layoutParams);
        }
        // Dropping the previous subscription first keeps repeated start commands from leaving
        // several timers and lifecycle listeners running at once.
        RxUtils.unsubscribeAll(helper.subscription);
        Observable observable = Observable.timer(1000L, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new FloatingButtonHelper$5(helper));
        ActivityMonitor activityMonitor = helper.activityMonitor;
        // The merge completes only after the single timer tick and the first filtered lifecycle
        // event have both been handled, and Loggable is lifted onto it before subscribing.
        helper.subscription = Observable.merge(observable,
                activityMonitor.lifecycleSubject.filter(new ActivityMonitor$2(activityMonitor)).map(new ActivityMonitor$1(activityMonitor))
                        .take(1).doOnNext(new FloatingButtonHelper$4(helper)))
                .lift(new Loggable()).subscribe();
        helper.returnedIntent = returnedIntent;
        // START_NOT_STICKY means the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        // Injection must run before anything touches helper, since every other callback
        // dereferences it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (helper.floatingView != null && helper.windowManager != null && helper.layoutParams != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                helper.windowManager.getDefaultDisplay().getSize(helper.screenSize);
                // Keep the button inside the shorter screen height
                if (helper.layoutParams.y + helper.buttonSize + helper.bottomOffset > helper.screenSize.y) {
                    // Clamps y so the button plus bottomOffset fits; with height 1080, button 150,
                    // offset 50 and y 1000, 1200 > 1080, so y becomes 880.
                    helper.layoutParams.y = helper.screenSize.y - helper.buttonSize - helper.bottomOffset;
                    helper.windowManager.updateViewLayout(helper.floatingView, helper.layoutParams);
                }
                // A button at x 0 stays on the left edge; any other x inside the new width is
                // handed to moveToEdge with that width.
                if (helper.layoutParams.x != 0 && helper.layoutParams.x < helper.screenSize.x) {
                    helper.moveToEdge(helper.screenSize.x);
                }
            }
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                helper.windowManager.getDefaultDisplay().getSize(helper.screenSize);
                if (helper.layoutParams.x > helper.screenSize.x) {
                    helper.moveToEdge(helper.screenSize.x);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (helper.floatingView != null) {
            helper.floatingView.setOnTouchListener(null);
            helper.windowManager.removeView(helper.floatingView);
            // Clearing the reference lets a later onStartCommand build and add a fresh view.
            helper.floatingView = null;
        }
        RxUtils.unsubscribeAll(helper.subscription);
        helper.animator.cancel();
        super.onDestroy();
    }
}
