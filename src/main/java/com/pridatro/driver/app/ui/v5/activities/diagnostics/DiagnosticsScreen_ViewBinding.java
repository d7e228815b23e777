/*
 * Fills the screen's two view fields by id and clears them again on unbind. Binding must happen
 * before the screen uses the fields, and unbind may be called only once per binder.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class DiagnosticsScreen_ViewBinding implements Unbinder {
    private DiagnosticsScreen target;

    @UiThread
    public DiagnosticsScreen_ViewBinding(DiagnosticsScreen diagnosticsScreen) {
        // Searches the whole window decor, so the screen's layout must already be attached or the
        // lookups below throw.
        this(diagnosticsScreen, diagnosticsScreen.getWindow().getDecorView());
    }

    @UiThread
    public DiagnosticsScreen_ViewBinding(DiagnosticsScreen diagnosticsScreen, View view) {
        this.target = diagnosticsScreen;
        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from the view tree.
        diagnosticsScreen.diagnosticRotatePlug = Utils.findRequiredView(view, R.id.diagnostic_rotator_plug, "field 'diagnosticRotatePlug'");
        diagnosticsScreen.diagnosticProgressLayout = Utils.findRequiredView(view, R.id.diagnostic_animation_progress_layout, "field 'diagnosticProgressLayout'");
    }

    @Override
    @CallSuper
    public final void unbind() {
        DiagnosticsScreen diagnosticsScreen = this.target;
        // The first unbind nulls target, so a second unbind throws instead of silently clearing
        // the fields again.
        if (diagnosticsScreen == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        diagnosticsScreen.diagnosticRotatePlug = null;
        diagnosticsScreen.diagnosticProgressLayout = null;
    }
}
