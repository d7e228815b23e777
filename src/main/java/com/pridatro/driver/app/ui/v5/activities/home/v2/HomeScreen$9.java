/*
 * Restarts the colour animator from its first frame and cancels any running pass first. It does
 * nothing while the animator is null.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

public class HomeScreen$9 implements Runnable {

    final HomeScreen screen;

    @Override
    public void run() {
        if(screen.colorAnimator != null){
            screen.colorAnimator.cancel();
            screen.colorAnimator.start();
        }
    }

    public HomeScreen$9(HomeScreen homescreeen)
    {
        screen = homescreeen;
    }
}
