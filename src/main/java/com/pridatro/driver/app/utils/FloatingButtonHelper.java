/*
 * Tracks the floating button's window position and turns touches into drags, edge slides or a tap.
 * layoutParams.x and y are the window's position: onTouch moves them during a drag, and the shared
 * ValueAnimator animates x toward an edge, writing each step back through the WindowManager.
 * layoutParams, buttonSize and bottomOffset are public and must be set before a touch or
 * moveToEdge, which read them without checks. openApp ends it all by stopping the service.
 */
package com.pridatro.driver.app.utils;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.services.FloatingButtonService;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import rx.Subscription;

/**
 * State and touch handling of the floating button that FloatingButtonService shows over other
 * apps. The button can be dragged; let go, it slides to the nearer side edge. A tap opens the
 * returned intent (back into the app) and stops the service.
 */
public class FloatingButtonHelper implements View.OnTouchListener {

    final FloatingButtonService service;
    public final Context context;
    public final Context baseContext;
    public final WindowManager windowManager;
    final VibrateUtils vibrateUtils;
    public final ActivityMonitor activityMonitor;
    /**
     * Filled once in the constructor from the default display; later size changes are not picked
     * up.
     */
    public final Point screenSize = new Point();
    /**
     * One animator serves every slide; cancelling it before each new slide or drag keeps two
     * motions from fighting over x.
     */
    public final ValueAnimator animator = new ValueAnimator();
    public View floatingView;
    public View floatingButton;
    public WindowManager.LayoutParams layoutParams;
    public int buttonSize;
    public int bottomOffset;
    public Subscription subscription;
    /**
     * Activity to go back to on a tap; while null, a tap only stops the service.
     */
    public Intent returnedIntent;
    private float touchX;
    private float touchY;
    private int startX;
    private int startY;
    /**
     * Set once a move passes the touch slop and cleared on the next ACTION_DOWN; on ACTION_UP it
     * decides between a drag and a tap.
     */
    private boolean dragged;

    public FloatingButtonHelper(FloatingButtonService service, Application application, WindowManager windowManager,
                                VibrateUtils vibrateUtils, ActivityMonitor activityMonitor) {
        this.service = service;
        this.context = application;
        this.baseContext = service;
        this.windowManager = windowManager;
        this.vibrateUtils = vibrateUtils;
        this.activityMonitor = activityMonitor;
        windowManager.getDefaultDisplay().getSize(screenSize);
        animator.setDuration(250L);
        // Each frame copies the animated x into the window's layout, and does nothing once the
        // view is gone.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (floatingView != null) {
                    layoutParams.x = (int) animation.getAnimatedValue();
                    FloatingButtonHelper.this.windowManager.updateViewLayout(floatingView, layoutParams);
                }
            }
        });
    }

    /** Slides the button to the left or right edge, whichever is nearer its centre. */
    public void moveToEdge(int screenWidth) {
        // Compares the button's centre with the middle of the screen: with a width of 1080 and a
        // button of 160, x = 400 gives a centre of 480 < 540 and a target of 0, while x = 500
        // gives 580 and a target of 1080 - 160 = 920.
        int target = layoutParams.x + buttonSize / 2 < screenWidth / 2 ? 0 : screenWidth - buttonSize;
        animator.cancel();
        animator.setIntValues(layoutParams.x, target);
        animator.start();
    }

    /** Back into the app: the returned intent opens, and the button goes away with the service. */
    void openApp() {
        vibrateUtils.vibrateMediumIfEnabled();
        if (returnedIntent != null) {
            // A copy of the intent gets FLAG_ACTIVITY_NEW_TASK, which the platform requires when
            // starting an activity from a non-activity context such as the application;
            // returnedIntent itself stays unchanged.
            context.startActivity(new Intent(returnedIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        service.stopSelf();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running slide so the drag starts from where the button really is; raw
                // screen coordinates are kept because the window itself moves under the finger.
                animator.cancel();
                touchX = event.getRawX();
                touchY = event.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - touchX);
                int dy = (int) (event.getRawY() - touchY);
                int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                // Movement within the touch slop is still a tap; past it, dragged stays true, so
                // later small moves keep following the finger.
                if (dragged || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragged = true;
                    // x is not limited here, since the slide on ACTION_UP brings the button back
                    // to an edge; y is, e.g. height 1920, button 160 and offset 100 allow 0..1660.
                    layoutParams.x = startX + dx;
                    // Kept between the top and the bottom offset above the screen's bottom
                    layoutParams.y = Math.max(0, Math.min(startY + dy, screenSize.y - buttonSize - bottomOffset));
                    windowManager.updateViewLayout(floatingView, layoutParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    moveToEdge(screenSize.x);
                } else {
                    openApp();
                }
                return true;
            default:
                // Other actions, such as ACTION_CANCEL, are not handled here.
                return false;
        }
    }
}
