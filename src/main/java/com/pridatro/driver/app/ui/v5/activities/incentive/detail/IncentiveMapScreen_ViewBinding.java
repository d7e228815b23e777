/*
 * Connects IncentiveMapScreen's back button to its onBackPress handler and undoes that link on
 * unbind. The single-argument constructor searches the activity's decor view. The listener is a
 * DebouncingOnClickListener, so rapid repeated taps are collapsed.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class IncentiveMapScreen_ViewBinding implements Unbinder {
    private IncentiveMapScreen target;
    private View backButton;

    @UiThread
    public IncentiveMapScreen_ViewBinding(IncentiveMapScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncentiveMapScreen_ViewBinding(IncentiveMapScreen target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when img_map_back_button is absent from source; the description
        // string names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.img_map_back_button, "method 'onBackPress'");
        this.backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress(p0);
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // A second unbind finds target null and throws, so unbind may be called only once per
        // binding.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Clearing the listener removes the view's reference back to target.
            this.backButton.setOnClickListener(null);
            this.backButton = null;
        }
    }
}
