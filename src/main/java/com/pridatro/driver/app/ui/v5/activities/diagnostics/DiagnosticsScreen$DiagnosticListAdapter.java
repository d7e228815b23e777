/*
 * Binds each diagnostic status in the list to the same row layout, giving every row the shared
 * item view model plus its own status object.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticStatus;

public class DiagnosticsScreen$DiagnosticListAdapter extends DataBindingRecyclerViewAdapter {
    private final DiagnosticsScreen$DiagnosticItemViewModel itemViewModel;

    public DiagnosticsScreen$DiagnosticListAdapter(@NonNull DiagnosticsScreen$DiagnosticItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    /**
     * Every position uses one layout, so the view type argument is ignored.
     */
    @Override
    protected final int getLayoutResId(int i) {
        return R.layout.view_diagnostic_list_item;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding viewDataBinding, @NonNull View view, Object obj) {
        // The cast requires the adapter to hold only DiagnosticStatus items; any other object
        // throws ClassCastException here.
        DiagnosticStatus diagnosticStatus = (DiagnosticStatus) obj;
        // Binding variables are set by generated integer id; if the row layout declares no
        // variable under an id, setVariable returns false and nothing is set.
        viewDataBinding.setVariable(46, this.itemViewModel);
        viewDataBinding.setVariable(22, diagnosticStatus);
    }
}
