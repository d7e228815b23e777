package com.pridatro.driver.utils.activity;

import android.app.Activity;

/**
 * This mutable holder is reused for every event. Each dispatch overwrites both fields.
 */
final class ActivityMonitor$ActivityLifecycle {
    Class<? extends Activity> activityClass;
    // 0 created, 1 started, 2 resumed, 3 paused, 4 stopped, 5 destroyed
    int event;
}
