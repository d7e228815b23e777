/*
 * Wires the back control of the pairing success layout to the screen's onToolbarBackClick handler
 * and detaches it again on unbind, through ButterKnife's Unbinder contract.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class PairSuccessScreen_ViewBinding implements Unbinder {
    private PairSuccessScreen target;
    private View toolbarBackView;

    @UiThread
    public PairSuccessScreen_ViewBinding(PairSuccessScreen target) {
        // The one-argument form searches the whole window's decor view, so the back control only
        // has to exist somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PairSuccessScreen_ViewBinding(final PairSuccessScreen target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent; the description string names the handler in
        // that error message.
        View view = Utils.findRequiredView(source, R.id.pair_success_toolbar_back, "method 'onToolbarBackClick'");
        this.toolbarBackView = view;
        // The debouncing listener swallows rapid repeat clicks, so one tap does not run the back
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                target.onToolbarBackClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public final void unbind() {
        // unbind may run only once; a second call throws instead of silently passing.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the listener drops the anonymous listener's captured reference to the screen.
        this.toolbarBackView.setOnClickListener(null);
        this.toolbarBackView = null;
    }
}
