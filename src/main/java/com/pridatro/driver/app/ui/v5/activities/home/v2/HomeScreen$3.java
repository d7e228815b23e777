/*
 * Copies each colour frame produced by HomeScreen's ArgbEvaluator-driven colour animator onto the
 * favourite-location banner's background, so the banner follows every animation step.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.animation.ValueAnimator;

class HomeScreen$3 implements ValueAnimator.AnimatorUpdateListener {

    final HomeScreen screen;

    HomeScreen$3(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        screen.favouriteLocationBannerView.setBackgroundColor((Integer) animator.getAnimatedValue());
    }
}
