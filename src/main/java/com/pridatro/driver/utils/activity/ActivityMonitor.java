/*
 * Tracks every activity of the application through lifecycle callbacks it registers for in its
 * constructor, so nothing that happens before construction is recorded. Each callback first
 * updates the bookkeeping: the created and saved-state class lists, the last resumed class and a
 * count of started activities. Then every callback except save-state passes one reused event
 * object to lifecycleSubject through dispatchLifecycle. isActivityAlive, isOnJobScreen and
 * isActivityVisible answer from that bookkeeping, so their results follow the order in which the
 * platform delivers callbacks.
 */
package com.pridatro.driver.utils.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.pridatro.common.utils.Preconditions;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * This keeps track of the life cycle of activities and publishes each event.
 */
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Only current subscribers get each event, and every emission is the same object, so a
     * subscriber must read its fields inside onNext rather than keep the reference.
     */
    public final PublishSubject<ActivityMonitor$ActivityLifecycle> lifecycleSubject = PublishSubject.create();

    /**
     * Holds one entry per created instance, keyed by class. Two live instances of a class give two
     * entries, and each destroy removes one, so the class counts as alive until both are gone.
     */
    private final List<Class<? extends Activity>> createdActivities = Collections.synchronizedList(new ArrayList<Class<? extends Activity>>());
    // keep track of all activities whose instance state was saved.
    private final List<Class<? extends Activity>> savedStateActivities = Collections.synchronizedList(new ArrayList<Class<? extends Activity>>());

    /**
     * Single event object that every dispatch overwrites.
     */
    private final ActivityMonitor$ActivityLifecycle lifecycle = new ActivityMonitor$ActivityLifecycle();

    /**
     * Set on resume and never cleared on pause or stop, so it still names the last resumed class
     * after that activity leaves the screen.
     */
    private Class<? extends Activity> resumedActivity;

    /** Activities started and not yet stopped. */
    private int startedActivities;

    public ActivityMonitor(@NonNull Application application) {
        application = Preconditions.checkNotNull(application, "Application should not be null");
        application.registerActivityLifecycleCallbacks(this);
    }

    public final boolean isActivityAlive(@NonNull Class<? extends Activity> activityClass) {
        return createdActivities.contains(activityClass) || savedStateActivities.contains(activityClass);
    }

    /**
     * Accepts the resumed class or any subclass of activityType. The liveness check uses
     * activityType itself, so a resumed subclass counts only if an activity of exactly
     * activityType is also recorded.
     */
    private boolean isResumedActivity(@NonNull Class<? extends Activity> activityType) {
        return resumedActivity != null && activityType.isAssignableFrom(resumedActivity)
                && isActivityAlive(activityType);
    }

    /** True while any activity of the app is on screen (between its start and stop). */
    public final boolean isActivityVisible() {
        return startedActivities > 0;
    }

    public final boolean isOnJobScreen() {
        return isResumedActivity(OnJobActivity.class) ||
                isResumedActivity(OnGrabFoodJobActivity.class) ||
                isResumedActivity(ChatV2Activity.class);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Class<? extends Activity> activityClass = activity.getClass();
        // Recreation drops the saved-state entry because the created list now records the class.
        savedStateActivities.remove(activityClass);
        createdActivities.add(activityClass);
        dispatchLifecycle(activity.getClass(), 0); // created
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: going from A to B, B starts before A stops, so the count goes 1, 2, 1 and never
        // reaches zero in between.
        startedActivities++;
        dispatchLifecycle(activity.getClass(), 1); // started
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity.getClass();
        dispatchLifecycle(activity.getClass(), 2); // resumed
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLifecycle(activity.getClass(), 3); // paused
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        dispatchLifecycle(activity.getClass(), 4); // stopped
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Class<? extends Activity> activityClass = activity.getClass();
        // State may be saved many times, so an entry is added only when the class has none, as
        // onActivityCreated and onActivityDestroyed remove only one occurrence.
        if (!savedStateActivities.contains(activityClass)) {
            savedStateActivities.add(activityClass);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Class<? extends Activity> activityClass = activity.getClass();
        // List.remove drops only the first matching entry, so other live instances of the same
        // class stay recorded.
        createdActivities.remove(activityClass);
        savedStateActivities.remove(activityClass);
        dispatchLifecycle(activity.getClass(), 5); // destroyed
    }

    /**
     * Synchronized so two threads cannot interleave setting the class and the event code before
     * onNext. Because the object is reused, a reader that looks at it after this call returns may
     * see a later event's values.
     */
    private synchronized void dispatchLifecycle(@NonNull Class<? extends Activity> activityClass, int activityLifecycle) {
        lifecycle.activityClass = activityClass;
        lifecycle.event = activityLifecycle;
        lifecycleSubject.onNext(lifecycle);
    }
}
