package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.animation.TimeInterpolator;

/**
 * Example: input 0.25 returns 0.5, and any input above 0.5 returns 1.
 */
class HomeScreen$2 implements TimeInterpolator {

    final HomeScreen screen;

    HomeScreen$2(HomeScreen screen) {
        this.screen = screen;
    }

    // plays the colour cycle in the first half, then holds the end value
    @Override
    public float getInterpolation(float i) {
        float f;
        if (i <= 0.5f) {
            f = 2.00F * i;
        } else {
            f = 1.00F;
        }
        return f;
    }
}
